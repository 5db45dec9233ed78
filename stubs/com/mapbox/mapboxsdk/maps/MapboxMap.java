/*
 * Stand-in for the Mapbox / MapmyIndia map SDK (a map renderer; not served by any registry here):
 * the map. It draws nothing; it keeps the style's layers, sources and images by id and the camera
 * position, and tells the camera listeners when the camera is moved.
 */
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapboxMap {

    /** Told on each camera move. */
    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    /** Told when the map is tapped. */
    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    /** Told when the camera has stopped moving. */
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    /** Told when the camera starts to move, with the reason. */
    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    /** The reason given when the app moves the camera. */
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    private final Map<String, Layer> layers = new HashMap<>();
    private final Map<String, Source> sources = new HashMap<>();
    private final Map<String, Bitmap> images = new HashMap<>();
    private final List<Marker> markers = new ArrayList<>();
    private final List<OnCameraMoveListener> moveListeners = new ArrayList<>();
    private final List<OnMapClickListener> clickListeners = new ArrayList<>();
    private final List<OnCameraIdleListener> idleListeners = new ArrayList<>();
    private final List<OnCameraMoveStartedListener> moveStartedListeners = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(), 0);
    private double minZoom;

    public MapboxMap() {
    }

    /** The layer with this id, or null. */
    public Layer getLayer(String layerId) {
        return layers.get(layerId);
    }

    /** Adds a layer. */
    public void addLayer(Layer layer) {
        layers.put(layer.getId(), layer);
    }

    /** The source with this id, or null. */
    public Source getSource(String sourceId) {
        return sources.get(sourceId);
    }

    /** Adds a source. */
    public void addSource(Source source) {
        sources.put(source.getId(), source);
    }

    /** The image with this name, or null. */
    public Bitmap getImage(String name) {
        return images.get(name);
    }

    /** Adds an image under a name. */
    public void addImage(String name, Bitmap image) {
        images.put(name, image);
    }

    /** The features of the given layers' sources; with nothing drawn, the point does not narrow them. */
    public List<Feature> queryRenderedFeatures(PointF point, String... layerIds) {
        List<Feature> found = new ArrayList<>();
        for (String layerId : layerIds) {
            Source source = sources.get(layerId);
            if (source instanceof GeoJsonSource) {
                FeatureCollection collection = ((GeoJsonSource) source).getFeatures();
                if (collection != null && collection.features() != null) {
                    found.addAll(collection.features());
                }
            }
        }
        return found;
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Adds a marker. */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = options.build();
        markers.add(marker);
        return marker;
    }

    /** Removes the markers. */
    public void clear() {
        markers.clear();
    }

    /** Moves the camera, telling the listeners. */
    public void animateCamera(CameraUpdate update) {
        for (OnCameraMoveStartedListener listener : new ArrayList<>(moveStartedListeners)) {
            listener.onCameraMoveStarted(REASON_DEVELOPER_ANIMATION);
        }
        CameraPosition next = update.getCameraPosition(cameraPosition);
        cameraPosition = new CameraPosition(next.target, Math.max(minZoom, next.zoom));
        for (OnCameraMoveListener listener : new ArrayList<>(moveListeners)) {
            listener.onCameraMove();
        }
        for (OnCameraIdleListener listener : new ArrayList<>(idleListeners)) {
            listener.onCameraIdle();
        }
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Sets the smallest zoom the camera may take. */
    public void setMinZoomPreference(double zoom) {
        minZoom = zoom;
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    public void addOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListeners.add(listener);
    }

    public void addOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListeners.add(listener);
    }

    /** Adds a camera-idle listener. */
    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListeners.add(listener);
    }

    /** Removes a camera-idle listener. */
    public void removeOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListeners.remove(listener);
    }
}
