/*
 * Stand-in for the Mapbox / MapmyIndia map SDK (a map renderer; not served by any registry here):
 * under the app's obfuscated name map.options.n, the map (MapboxMap). It draws nothing; it keeps the
 * style's layers, sources and images by id and the camera position, and tells the camera listeners
 * when the camera is moved.
 */
package map.options;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.Projection;
import com.mapbox.mapboxsdk.maps.UiSettings;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class n_2 {

    /** Told on each camera move. */
    public interface e0 {
        void a();
    }

    /** Told when the map is tapped. */
    public interface u_2 {
        void b(LatLng point);
    }

    /** Told when the camera has stopped moving. */
    public interface i_2 {
        void onCameraIdle();
    }

    /** Told when the camera starts to move, with the reason. */
    public interface OnCameraMoveStartedListener {
        void a(int reason);
    }

    /** The reason given when the app moves the camera. */
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    private final Map<String, Layer> layers = new HashMap<>();
    private final Map<String, Source> sources = new HashMap<>();
    private final Map<String, Bitmap> images = new HashMap<>();
    private final List<Marker> markers = new ArrayList<>();
    private final List<e0> moveListeners = new ArrayList<>();
    private final List<u_2> clickListeners = new ArrayList<>();
    private final List<i_2> idleListeners = new ArrayList<>();
    private final List<OnCameraMoveStartedListener> moveStartedListeners = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(), 0);
    private double minZoom;

    public n_2() {
    }

    /** The layer with this id, or null. */
    public Layer D(String layerId) {
        return layers.get(layerId);
    }

    /** Adds a layer. */
    public void h(Layer layer) {
        layers.put(layer.getId(), layer);
    }

    /** The source with this id, or null. */
    public Source M(String sourceId) {
        return sources.get(sourceId);
    }

    /** Adds a source. */
    public void q(Source source) {
        sources.put(source.getId(), source);
    }

    /** The image with this name, or null. */
    public Bitmap A(String name) {
        return images.get(name);
    }

    /** Adds an image under a name. */
    public void e(String name, Bitmap image) {
        images.put(name, image);
    }

    /** The features of the given layers' sources; with nothing drawn, the point does not narrow them. */
    public List<Feature> i0(PointF point, String... layerIds) {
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

    public Projection K() {
        return projection;
    }

    public UiSettings N() {
        return uiSettings;
    }

    /** Adds a marker. */
    public Marker k(MarkerOptions options) {
        Marker marker = options.build();
        markers.add(marker);
        return marker;
    }

    /** Removes the markers. */
    public void t() {
        markers.clear();
    }

    /** Moves the camera, telling the listeners. */
    public void r(CameraUpdate update) {
        for (OnCameraMoveStartedListener listener : new ArrayList<>(moveStartedListeners)) {
            listener.a(REASON_DEVELOPER_ANIMATION);
        }
        CameraPosition next = update.getCameraPosition(cameraPosition);
        cameraPosition = new CameraPosition(next.target, Math.max(minZoom, next.zoom));
        for (e0 listener : new ArrayList<>(moveListeners)) {
            listener.a();
        }
        for (i_2 listener : new ArrayList<>(idleListeners)) {
            listener.onCameraIdle();
        }
    }

    public CameraPosition y() {
        return cameraPosition;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Sets the smallest zoom the camera may take. */
    public void r0(double zoom) {
        minZoom = zoom;
    }

    public void o(u_2 listener) {
        clickListeners.add(listener);
    }

    public void p(e0 listener) {
        moveListeners.add(listener);
    }

    public void n(OnCameraMoveStartedListener listener) {
        moveStartedListeners.add(listener);
    }

    /** Adds a camera-idle listener. */
    public void l(i_2 listener) {
        idleListeners.add(listener);
    }

    /** Removes a camera-idle listener. */
    public void k0(i_2 listener) {
        idleListeners.remove(listener);
    }
}
