/*
 * Stand-in for the Mapbox / MapmyIndia map SDK (a map renderer; not served by any registry here):
 * a symbol layer drawn from a source; withProperties sets its properties, setFilter its filter.
 */
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

public class SymbolLayer extends Layer {

    private Expression filter;

    public SymbolLayer(String layerId, String sourceId) {
        super(layerId);
    }

    public SymbolLayer withProperties(PropertyValue<?>... values) {
        setProperties(values);
        return this;
    }

    public void setFilter(Expression filter) {
        this.filter = filter;
    }
}
