/*
 * Stand-in for the Mapbox / MapmyIndia map SDK (a map renderer; not served by any registry here):
 * a marker's image.
 */
package com.mapbox.mapboxsdk.annotations;

public final class Icon {

    Icon(int resourceId) {
    }
}
