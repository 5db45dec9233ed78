/*
 * Stand-in for the Mapbox / MapmyIndia map SDK (a map renderer; not served by any registry here):
 * colour helpers: colorToRgbaString(int) gives the style's rgba() text.
 */
package com.mapbox.mapboxsdk.utils;

import android.graphics.Color;

public final class ColorUtils {

    private ColorUtils() {
    }

    public static String colorToRgbaString(int color) {
        return "rgba(" + Color.red(color) + ", " + Color.green(color) + ", " + Color.blue(color) + ", "
                + (Color.alpha(color) / 255f) + ")";
    }
}
