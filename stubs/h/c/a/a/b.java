/*
 * Stand-in, under the app's obfuscated name h.c.a.a.b, for CleverTap's activity lifecycle hook,
 * registered at application start; with no CleverTap service it has nothing to track.
 */
package h.c.a.a;

import android.app.Application;

public final class b {

    private b() {
    }

    public static void a(Application application) {
    }
}
