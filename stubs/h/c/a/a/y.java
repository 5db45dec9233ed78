/*
 * Stand-in, under the app's obfuscated name h.c.a.a.y, for CleverTap's in-app notification
 * listener, which BaseActivity implements; the stand-in shows no in-app messages, so it asks nothing.
 */
package h.c.a.a;

public interface y {
}
