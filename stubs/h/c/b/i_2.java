/*
 * Stand-in, under the app's obfuscated name h.c.b.i, for CleverTap's push-template check:
 * D(Bundle) tells whether a push uses a CleverTap template, which none does here.
 */
package h.c.b;

import android.os.Bundle;

public final class i_2 {

    private i_2() {
    }

    public static boolean D(Bundle extras) {
        return false;
    }
}
