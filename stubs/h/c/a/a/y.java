/*
 * Stand-in, under the app's obfuscated name h.c.a.a.y, for CleverTap's in-app notification
 * button listener, which BaseActivity implements: n0 gets a tapped button's payload. The stand-in
 * shows no in-app messages, so it never calls it.
 */
package h.c.a.a;

import java.util.HashMap;

public interface y {
    void n0(HashMap<String, String> payload);
}
