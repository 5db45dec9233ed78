package app.media;

import android.graphics.Color;

/**
 * String helpers for building hex colour strings with an alpha given as a percentage.
 */
public class ColorUtils {

    /**
     * Convert the given Integer value to Alpha Hex
     *
     * @return A Hex value (with pre-post append)
     */
    public static String toAlphaHex(int alpha) {
        // alpha is a percentage mapped onto 0 to 255 and rounded. 50 gives 127.5, which rounds to
        // 128, or "80". 5 gives 12.75, which rounds to 13 and is zero-padded to "0d".
        int ALPHA = Math.round(alpha * 255 / 100f);
        String hx = Integer.toHexString(ALPHA);
        return (hx.length() < 2 ? "0" + hx : hx);
    }

    public static String getHexColor(int color, int alpha) {
        return toHexColor(color, alpha);
    }

    /**
     * Convert the given Integer color to Hex value (RGB)
     *
     * @param color The Integer color to be converted
     * @return A Hex value (with pre-post append)
     */
    public static String toHexColor(int color, int alpha) {
        String temp = "000000";
        try {
            // Drops the first two hex digits, which are the alpha byte for an opaque colour.
            // 0xFF336699 becomes "336699". The value is zero-padded to eight digits first, so a
            // low alpha byte still leaves all six RGB digits.
            temp = String.format("%08X", color).substring(2);
        } catch (Exception e) {
        }
        if (!temp.isEmpty() && alpha <= 100) {
            if (temp.trim().length() == 6) {
                // With color 0xFF336699 and alpha 50 the result is "#80336699", an alpha in
                // lowercase and RGB in uppercase.
                return "#" + toAlphaHex(alpha) + temp;
            } else {
                return toAlphaHex(alpha) + temp;
            }
        } else {
            return "#" + Integer.toHexString(Color.BLACK).toUpperCase().substring(2);
        }
    }

    public static int parseColor(int color, int alpha) {
        return Color.parseColor(getHexColor(color, alpha));
    }

}
