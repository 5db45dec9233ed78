/*
 * Stand-in for the Mapbox / MapmyIndia map SDK (a map renderer; not served by any registry here):
 * under the app's obfuscated name h.j.c.a0.c.a, a GeoJSON source's options (b: line metrics, a: max zoom).
 */
package h.j.c.a0.c;

public class a {

    public a b(boolean lineMetrics) {
        return this;
    }

    public a a(int maxZoom) {
        return this;
    }
}
