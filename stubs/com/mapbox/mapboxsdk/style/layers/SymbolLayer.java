/*
 * Stand-in for the Mapbox / MapmyIndia map SDK (a map renderer; not served by any registry here):
 * a symbol layer drawn from a source; d sets its properties, c its filter.
 */
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

public class SymbolLayer extends Layer {

    private Expression filter;

    public SymbolLayer(String layerId, String sourceId) {
        super(layerId);
    }

    public SymbolLayer d(PropertyValue<?>... values) {
        setProperties(values);
        return this;
    }

    public void c(Expression filter) {
        this.filter = filter;
    }
}
