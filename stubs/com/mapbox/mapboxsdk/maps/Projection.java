/*
 * Stand-in for the Mapbox / MapmyIndia map SDK (a map renderer; not served by any registry here):
 * turns map points into screen points; with nothing drawn, every point is at the origin.
 */
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class Projection {

    public PointF toScreenLocation(LatLng latLng) {
        return new PointF();
    }
}
