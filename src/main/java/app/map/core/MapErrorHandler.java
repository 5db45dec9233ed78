/*
 * Static error reporting that throws a MapException only while failOnError is true; otherwise
 * every report call returns without effect. Each message is built from the given text and the
 * string form of the exception or error.
 */
package app.map.core;

public class MapErrorHandler {

  /**
   * Volatile so report calls on other threads see changes made through setFailOnError.
   */
  public static volatile boolean failOnError = false;

  public static synchronized void setFailOnError(boolean value) {
    failOnError = value;
  }

  public static void reportException(Exception e) {
    if (failOnError) {
      throw new MapException(String.format("%s", e));
    }
  }

  public static void reportMessage(String message) {
    if (failOnError) {
      throw new MapException(message);
    }
  }

  public static void reportError(String message, Error e) {
    if (failOnError) {
      throw new MapException(String.format("%s - %s", message, e));
    }
  }

  public static void reportFailure(String message, Exception e) {
    if (failOnError) {
      throw new MapException(String.format("%s - %s", message, e));
    }
  }

}
