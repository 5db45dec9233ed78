/*
 * Draws one route as a line on a Mapbox map, using a GeoJSON source "line-source-upper-id" and a
 * LineLayer "line-layer-upper-id" that reads from it. The constructor calls refresh, which adds
 * the layer, and registers for map change events. On change code 14, the layer is added or
 * re-bound and the stored points are drawn again. setRoute styles the layer and creates the source
 * if it is missing, while updateRoute styles the layer and pushes new data through refresh. Both
 * route methods need routeLayer, which addLayer sets.
 */
package app.map;

import android.graphics.Color;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.utils.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class RouteLineRenderer implements MapView.OnMapChangedListener {
    public FeatureCollection featureCollection;
    public LineLayer routeLayer;
    public GeoJsonSource routeSource;
    /**
     * The last list passed to setRoute, replayed by onMapChanged.
     */
    public List<LatLng> points = new ArrayList<>();
    /**
     * Dash and gap lengths for walking routes, in multiples of the line width, as Mapbox measures
     * dash arrays.
     */
    public float dashLength = 5.0f;
    public float dashGap = 5.0f;
    public MapboxMap mapboxMap;
    public String travelMode;

    public RouteLineRenderer(MapboxMap mapboxMap, MapView mapView, String travelMode) {

        this.mapboxMap = mapboxMap;
        this.travelMode = travelMode;

        refresh();
        mapView.addOnMapChangedListener(this);

    }


    @Override
    public void onMapChanged(int changed) {
        // Only change code 14 triggers a rebuild; every other code is ignored.
        if (changed == 14) {
            refresh();
            // setRoute reapplies the style and recreates the source if the map no longer has it.
            setRoute(points);
        }
    }


    public final void addLayer() {
        // The layer refers to its source by id, so it can be added before the source exists. A
        // layer already on the map is reused by casting it.
        if (mapboxMap.getLayer("line-layer-upper-id") == null) {
            routeLayer = new LineLayer("line-layer-upper-id", "line-source-upper-id");
            routeLayer.withProperties(
                    PropertyFactory.lineCap("round"),
                    PropertyFactory.lineJoin("round"),
                    PropertyFactory.lineWidth(4.0f)
            );

            mapboxMap.addLayer(routeLayer);
            // Walking routes get their dash pattern when the layer is created, and setRoute and
            // updateRoute reapply the style anyway.
            if (travelMode.equalsIgnoreCase("walking")) {
                routeLayer.setProperties(
                        PropertyFactory.lineDasharray(new Float[]{dashGap, dashLength}));
            }
        } else {
            routeLayer = (LineLayer) mapboxMap.getLayer("line-layer-upper-id");
        }
    }

    public void setRoute(List<LatLng> points) {


        this.points = points;

        List<Point> pointList = new ArrayList<>();

        for (LatLng point : points
        ) {
            // GeoJSON stores longitude first, so each LatLng is swapped into that order here.
            pointList.add(Point.fromLngLat(point.getLongitude(), point.getLatitude()));
        }

        Feature feature =
                Feature.fromGeometry(LineString.fromLngLats(pointList));


        if (travelMode.equalsIgnoreCase("walking")) {
            routeLayer.setProperties(
                    PropertyFactory.lineDasharray(new Float[]{dashLength, dashGap}), PropertyFactory.lineColor(Color.BLACK));
        } else {
            // An empty dash array draws a solid line for any mode other than "walking" (compared
            // ignoring case).
            routeLayer.setProperties(
                    PropertyFactory.lineDasharray(new Float[]{}),
                    PropertyFactory.lineColor(ColorUtils.colorToRgbaString(Color.parseColor("#000000"))));
        }


        featureCollection = FeatureCollection.fromFeature(feature);
        // The source is created only when absent. An existing source keeps its old data here;
        // refresh is what pushes featureCollection into it.
        addSource(featureCollection);


    }


    public final void addSource(FeatureCollection featureCollection) {
        if (mapboxMap.getSource("line-source-upper-id") == null) {
            GeoJsonOptions options = new GeoJsonOptions();
            // Line metrics are enabled on the new source, which is built with the current
            // collection.
            options.withLineMetrics(true);
            options.withMaxZoom(2);
            routeSource = new GeoJsonSource("line-source-upper-id", featureCollection, options);
            mapboxMap.addSource(routeSource);
        }
    }


    /**
     * The points field is not changed here, so a later change-code-14 event redraws the list last
     * given to setRoute, not these points.
     */
    public void updateRoute(String travelMode, List<LatLng> points) {
        this.travelMode = travelMode;
        List<Point> pointList = new ArrayList<>();

        for (LatLng point : points
        ) {
            pointList.add(Point.fromLngLat(point.getLongitude(), point.getLatitude()));
        }

        Feature feature =
                Feature.fromGeometry(LineString.fromLngLats(pointList));


        if (travelMode.equalsIgnoreCase("walking")) {
            routeLayer.setProperties(
                    PropertyFactory.lineDasharray(new Float[]{dashLength, dashGap}), PropertyFactory.lineColor(Color.BLACK));
        } else {
            routeLayer.setProperties(
                    PropertyFactory.lineDasharray(new Float[]{}),
                    PropertyFactory.lineColor(ColorUtils.colorToRgbaString(Color.parseColor("#000000"))));
        }
        featureCollection = FeatureCollection.fromFeature(feature);

        // refresh pushes the new collection only if both the source and the layer exist; otherwise
        // it just adds or re-binds the layer.
        refresh();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public final void refresh() {
        // No source, or no layer held yet, means the layer is added or taken from the map.
        // Otherwise the latest collection, if any, replaces the source data.
        GeoJsonSource source = (GeoJsonSource) mapboxMap.getSource("line-source-upper-id");
        if (source == null || routeLayer == null) {
            addLayer();
        } else if (featureCollection != null) {
            source.setGeoJson(featureCollection);
        }

    }


}
