/*
 * Stand-in for the Mapbox / MapmyIndia map SDK (a map renderer; not served by any registry here):
 * under the app's obfuscated name map.options.s, told when a MapView's map is ready (s) or failed (H).
 */
package map.options;

public interface s_2 {
    void s(n_2 map);

    void H(int code, String message);
}
