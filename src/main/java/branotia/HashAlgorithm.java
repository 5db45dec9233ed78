/*
 * Lists supported hash algorithms, each with a library name and a numeric code. The static block
 * fills both lookup maps once from values() when the enum is loaded. getNameByCode(1) returns
 * "SHA-256".
 */
package branotia;

import java.util.HashMap;
import java.util.Map;

public enum HashAlgorithm {
  SHA_256("SHA-256", 1);

  private final String value;
  private final int code;
  private static final Map<Integer, String> map;
  private static final Map<HashAlgorithm, Integer> mapStr;

  static {
    map = new HashMap<Integer, String>();
    for(HashAlgorithm v : HashAlgorithm.values()) {
      map.put(v.code, v.value);
    }
    mapStr = new HashMap<HashAlgorithm, Integer>();
    for(HashAlgorithm v : HashAlgorithm.values()) {
      mapStr.put(v, v.code);
    }

  }

  private HashAlgorithm(final String value, final int code) {
    this.value = value;
    this.code = code;
  }

  /**
   * Returns null for a code no constant uses.
   */
  public static String getNameByCode(final int code) {
    return map.get(code);
  }
}
