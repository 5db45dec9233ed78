/*
 * Unchecked exception that prefixes each message with one fixed explanatory sentence.
 */
package app.map.core;

public class MapException extends RuntimeException {
  public MapException(String message) {
    super(String.format(
      "Map detected an error that would fail silently otherwise: %s",
      message
    ));
  }
}
