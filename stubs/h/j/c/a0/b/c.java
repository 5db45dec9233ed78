/*
 * Stand-in for the Mapbox / MapmyIndia map SDK (a map renderer; not served by any registry here):
 * under the app's obfuscated name h.j.c.a0.b.c, the factory of layer properties the app sets.
 */
package h.j.c.a0.b;

import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.utils.ColorUtils;

public final class c {

    private c() {
    }

    public static PropertyValue<String> k(String value) {
        return new PropertyValue<>("line-cap", value);
    }

    public static PropertyValue<String> o(String value) {
        return new PropertyValue<>("line-join", value);
    }

    public static PropertyValue<Float> p(Float value) {
        return new PropertyValue<>("line-width", value);
    }

    public static PropertyValue<Float[]> n(Float[] value) {
        return new PropertyValue<>("line-dasharray", value);
    }

    public static PropertyValue<String> l(int color) {
        return new PropertyValue<>("line-color", ColorUtils.colorToRgbaString(color));
    }

    public static PropertyValue<String> m(String color) {
        return new PropertyValue<>("line-color", color);
    }

    public static PropertyValue<String> h(String value) {
        return new PropertyValue<>("icon-image", value);
    }

    public static PropertyValue<Expression> j(Expression value) {
        return new PropertyValue<>("icon-rotate", value);
    }

    public static PropertyValue<Boolean> e(Boolean value) {
        return new PropertyValue<>("icon-allow-overlap", value);
    }

    public static PropertyValue<Boolean> g(Boolean value) {
        return new PropertyValue<>("icon-ignore-placement", value);
    }

    public static PropertyValue<String> f(String value) {
        return new PropertyValue<>("text-anchor", value);
    }

    public static PropertyValue<Float[]> i(Float[] value) {
        return new PropertyValue<>("text-offset", value);
    }
}
