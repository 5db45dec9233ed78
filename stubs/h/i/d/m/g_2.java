/*
 * Stand-in, under the app's obfuscated name h.i.d.m.g, for the Firebase crash reporter's
 * instance (a() gives the instance, d(String) sets the user id). Nothing is reported.
 */
package h.i.d.m;

public final class g_2 {

    private static final g_2 INSTANCE = new g_2();

    private g_2() {
    }

    public static g_2 a() {
        return INSTANCE;
    }

    public void d(String userId) {
    }
}
