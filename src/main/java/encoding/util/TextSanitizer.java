/*
 * Replaces control and non-ASCII characters in text, copying the text only when there is something
 * to replace.
 */
package encoding.util;

import okio.Buffer;

public class TextSanitizer {

    // Replaces every code point outside printable ASCII with '?'.
    public static String sanitizeAscii(String text) {
        int n = text.length();
        // This first pass only scans, so fully printable text is returned as the same string
        // without copying.
        for (int i = 0;  i < n; ) {
            int c = text.codePointAt(i);
            if (c <= 0x1f || c >= 0x7f) {
                Buffer sb = new Buffer();
                // At the first bad code point the clean prefix is copied and the rest rewritten,
                // e.g. "a<TAB>b" becomes "a?b"; a surrogate pair yields a single '?'.
                sb.writeUtf8(text, 0, i);
                for (; i < n; ) {
                    c = text.codePointAt(i);
                    sb.writeUtf8CodePoint((c <= 0x1f || c >= 0x7f) ? '?' : c);
                    i += Character.charCount(c);
                }
                text = sb.readUtf8();
                break;
            }
            i += Character.charCount(c);
        }
        return text;
    }
}
