/*
 * Stand-in for the Mapbox / MapmyIndia map SDK (a map renderer; not served by any registry here):
 * under the app's obfuscated name h.j.c.b0.b, colour helpers: a(int) gives the style's rgba() text.
 */
package h.j.c.b0;

import android.graphics.Color;

public final class b {

    private b() {
    }

    public static String a(int color) {
        return "rgba(" + Color.red(color) + ", " + Color.green(color) + ", " + Color.blue(color) + ", "
                + (Color.alpha(color) / 255f) + ")";
    }
}
