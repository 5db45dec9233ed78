/*
 * Stand-in for the Mapbox / MapmyIndia map SDK (a map renderer; not served by any registry here):
 * what a new marker shows (its position, icon and title); nothing is drawn.
 */
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class MarkerOptions {

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(Icon icon) {
        return this;
    }

    public MarkerOptions title(String title) {
        return this;
    }

    public Marker build() {
        return new Marker();
    }
}
