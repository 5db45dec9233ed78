/*
 * Stand-in for the Mapbox / MapmyIndia map SDK (a map renderer; not served by any registry here):
 * a GeoJSON source's options (withLineMetrics, withMaxZoom).
 */
package com.mapbox.mapboxsdk.style.sources;

public class GeoJsonOptions {

    public GeoJsonOptions withLineMetrics(boolean lineMetrics) {
        return this;
    }

    public GeoJsonOptions withMaxZoom(int maxZoom) {
        return this;
    }
}
