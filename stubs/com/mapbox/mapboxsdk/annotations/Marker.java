/*
 * Stand-in for the Mapbox / MapmyIndia map SDK (a map renderer; not served by any registry here):
 * a marker on the map; d() shows its title, which here draws nothing.
 */
package com.mapbox.mapboxsdk.annotations;

public final class Marker {

    Marker() {
    }

    public void d() {
    }
}
