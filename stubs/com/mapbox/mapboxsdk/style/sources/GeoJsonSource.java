/*
 * Stand-in for the Mapbox / MapmyIndia map SDK (a map renderer; not served by any registry here):
 * a source holding GeoJSON features; a and b replace them.
 */
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;

public class GeoJsonSource extends Source {

    private FeatureCollection features;

    public GeoJsonSource(String id, Feature feature) {
        super(id);
        a(feature);
    }

    public GeoJsonSource(String id, FeatureCollection features, GeoJsonOptions options) {
        super(id);
        b(features);
    }

    public void a(Feature feature) {
        b(feature == null ? null : FeatureCollection.fromFeature(feature));
    }

    public void b(FeatureCollection features) {
        this.features = features;
    }

    public FeatureCollection getFeatures() {
        return features;
    }
}
