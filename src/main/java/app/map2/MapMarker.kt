/*
 * Shows one marker on a Mapbox map as a single GeoJSON feature held in a source. An icon layer
 * draws it rotated by the feature's "rotation" property, and a label layer shows only while
 * "property-selected" is true. The constructor runs refreshSource, which adds the layers while no
 * source exists, then subscribes to map changes and clicks. setIconResId must come before
 * placeMarker, which registers the icon and creates the source. setPosition, setRotation and
 * animateRotation then rebuild or edit the stored feature and push it through refreshSource, while
 * taps toggle selection and notify the listener.
 */
package app.map2

import android.animation.ValueAnimator
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.utils.BitmapUtils

/**
 * One marker, identified by markerId, which is also the id of its image, source and icon layer.
 * Its label layer uses markerId with a "-label" suffix.
 */
class MapMarker constructor(
    private val markerId: String,
    private val mapmyIndiaMap: MapboxMap,
    private val mapView: MapView
) : MapView.OnMapChangedListener, MapboxMap.OnMapClickListener {


    /**
     * Notified only when a tap selects the marker, not when a tap clears the selection.
     */
    private var listener: MarkerClickListener? = null
    private var iconResId: Int? = null
    /**
     * Current icon angle, written into each new feature and used as the start value of
     * animateRotation.
     */
    private var rotation = 0f
    private var rotationPaused = false
    /**
     * Set only by placeMarker, so onMapChanged re-places the marker at that point even after
     * setPosition has moved it.
     */
    private var lastPosition: LatLng? = null
    private var feature: Feature? = null
    private var geoJsonSource: GeoJsonSource? = null
    private var rotationAnimator: ValueAnimator? = null

    init {
        refreshSource()
        mapView.addOnMapChangedListener(this);
        mapmyIndiaMap.addOnMapClickListener(this)
    }

    override fun onMapChanged(change: Int) {
        // map change event 14: rebuild the source and re-place the marker
        if (change == 14) {
            refreshSource()
            // Skipped if a change 14 event arrives before placeMarker has set lastPosition.
            lastPosition?.let { placeMarker(it) }
        }
    }

    override fun onMapClick(latLng: LatLng) {
        // Without a feature, the tap goes straight to the feature query.
        if (feature?.hasProperty("property-selected") == true) {
            val isSelected = feature?.getBooleanProperty("property-selected")
            // A tap while the marker is selected only clears the flag and returns, wherever it
            // lands, so selecting again takes a second tap on the icon.
            if (isSelected == true) {
                feature?.addBooleanProperty("property-selected", false)
                refreshSource()
                return
            }
        }
        // Hit-tests only the icon layer, whose id is markerId; the first hit replaces the stored
        // feature before it is marked selected.
        val features: List<Feature> = mapmyIndiaMap.queryRenderedFeatures(mapmyIndiaMap.projection.toScreenLocation(latLng), markerId)
        if (features.isNotEmpty()) {
            feature = features[0]
            feature?.addBooleanProperty("property-selected", true)
            refreshSource()
            println("Marker Clicked")
            listener?.onClick()
        }
    }


    fun placeMarker(latLng: LatLng) {
        rotationPaused = false
        lastPosition = latLng
        feature = Feature.fromGeometry(Point.fromLngLat(latLng.longitude, latLng.latitude))
        feature?.addNumberProperty("rotation", rotation)
        feature?.addBooleanProperty("property-selected", true)
        // setIconResId must have supplied a non-null id first, otherwise the !! throws.
        val icon = androidx.core.content.ContextCompat.getDrawable(mapView.getContext(), iconResId!!)

        mapmyIndiaMap.addImage(markerId, BitmapUtils.getBitmapFromDrawable(icon))

        // The source is created only once; when it already exists, the new feature reaches the map
        // only through a later refreshSource, as setPosition does.
        if (mapmyIndiaMap.getSource(markerId) == null) {
            geoJsonSource = GeoJsonSource(markerId, feature)
            mapmyIndiaMap.addSource(geoJsonSource!!)
        }

    }

    fun getLastPosition(): LatLng? {
        return lastPosition
    }


    fun ensureLayers() {
        // The layer is added only when getLayer returns null for markerId, so repeated calls do
        // not duplicate it. Its "rotation" key matches the feature property.
        if (mapmyIndiaMap.getLayer(markerId) == null) {
            val layer = SymbolLayer(markerId, markerId)
            layer.withProperties(
                PropertyFactory.iconImage(markerId), PropertyFactory.iconRotate(Expression.get("rotation")), PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.iconIgnorePlacement(true)
            )
            mapmyIndiaMap.addLayer(layer)
        }
        if (mapmyIndiaMap.getLayer("$markerId-label") == null) {
            val layer = SymbolLayer("$markerId-label", markerId)
            // The "{name}" token picks the image whose id equals the feature's name property, and
            // the filter below shows this layer only for selected features.
            layer.withProperties(
                PropertyFactory.iconImage("{name}"),
                PropertyFactory.textAnchor("bottom"),
                PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.textOffset(arrayOf(-2f, -25f))
            )
            layer.setFilter(
                Expression.eq(
                    Expression.get("property-selected"),
                    Expression.literal(true)
                )
            )
            mapmyIndiaMap.addLayer(layer)
        }

    }


    fun pauseRotation() {
        // Only stops animation frames from being applied; the running animator is not cancelled,
        // and animateRotation or placeMarker clears the flag.
        rotationPaused = true
    }

    fun setRotation(rotation: Float) {
        this.rotation = rotation;
        // Needs a feature from placeMarker, setPosition or a click, or the !! throws.
        feature!!.properties()!!.addProperty("rotation", rotation);
        refreshSource()
    }


    fun setListener(markerClickListener: MarkerClickListener?) {
        listener = markerClickListener
    }

    fun setIconResId(iconResId: Int?) {
        this.iconResId = iconResId
    }


    fun animateRotation(rotation: Float) {
        rotationPaused = false
        rotationAnimator?.cancel()
        // Starts from the last applied angle, so a call mid-animation continues from there: at 120
        // on the way from 90 to 180, animateRotation(0) animates 120 to 0 over 500 ms.
        val animator = ValueAnimator.ofFloat(this.rotation, rotation)
        animator.duration = 500
        animator.addUpdateListener {
            if (!rotationPaused) {
                setRotation(it.animatedValue as Float)
            }
        }
        animator.start()
        rotationAnimator = animator
    }


    fun setPosition(position: LatLng) {
        // While no image is registered under markerId, the position goes through placeMarker.
        if (mapmyIndiaMap.getImage(markerId) == null) placeMarker(position)
        else {
            var name: String? = null
            if (feature?.hasProperty("name") == true) {
                name = feature?.getStringProperty("name")
            }

            var address: String? = null
            if (feature?.hasProperty("address") == true) {
                address = feature?.getStringProperty("address")
            }

            var selected = false
            if (feature?.hasProperty("property-selected") == true) {
                val isSelected = feature?.getBooleanProperty("property-selected")
                selected = isSelected ?: false
            }

            // The new feature carries over name, address, selection and rotation, so moving the
            // marker keeps its label state and angle.
            feature = Feature.fromGeometry(Point.fromLngLat(position.longitude, position.latitude))
            if (name != null) feature?.addStringProperty("name", name)
            if (address != null) feature?.addStringProperty("address", address)
            feature?.addBooleanProperty("property-selected", selected)
            feature?.addNumberProperty("rotation", rotation)
        }
        refreshSource()
    }

    fun refreshSource() {
        // With no source yet there is nothing to update, so only the layers are ensured; a null
        // feature is likewise skipped.
        if (mapmyIndiaMap.getSource(markerId) as GeoJsonSource? == null) {
            ensureLayers();
            return;
        }
        if (feature != null)
            geoJsonSource?.setGeoJson(feature)
    }

    interface MarkerClickListener {
        fun onClick()
    }


}
