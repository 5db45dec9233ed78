package app.services.core.utils;

/**
 * Checks the form of the keys the app hands to the map SDK.
 */
public class KeyUtils {

  /**
   * A key is valid when it is not blank and holds only letters and digits.
   */
  public static boolean isValidKey(String key) {
    return key != null && key.matches("[A-Za-z0-9]+");
  }
}
