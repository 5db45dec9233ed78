/*
 * Stand-in for the Mapbox / MapmyIndia map SDK (a map renderer; not served by any registry here):
 * under the app's obfuscated name h.j.c.a0.a.a, a style expression: d reads a feature property, f is a literal, b compares two.
 */
package h.j.c.a0.a;

public class a {

    private final String operator;
    private final Object[] arguments;

    a(String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public static a d(String key) {
        return new a("get", key);
    }

    public static a f(boolean value) {
        return new a("literal", value);
    }

    public static a b(a left, a right) {
        return new a("==", left, right);
    }
}
