/*
 * Stand-in for the Mapbox / MapmyIndia map SDK (a map renderer; not served by any registry here):
 * under the app's obfuscated name map.options.s, told when a MapView's map is ready (s) or failed (H).
 */
package map.options;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface s_2 {
    void s(MapboxMap map);

    void H(int code, String message);
}
