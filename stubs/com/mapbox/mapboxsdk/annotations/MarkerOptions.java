/*
 * Stand-in for the Mapbox / MapmyIndia map SDK (a map renderer; not served by any registry here):
 * what a new marker shows (e its position, d its icon, i its title); nothing is drawn.
 */
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class MarkerOptions {

    public MarkerOptions e(LatLng position) {
        return this;
    }

    public MarkerOptions d(Icon icon) {
        return this;
    }

    public MarkerOptions i(String title) {
        return this;
    }

    public Marker build() {
        return new Marker();
    }
}
