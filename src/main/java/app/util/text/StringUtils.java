/*
 * Null-safe emptiness test for any CharSequence; whitespace-only input counts as non-empty.
 */
package app.util.text;

public final class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
