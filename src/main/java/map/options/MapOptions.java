/*
 * Holds the settings a map view is created with: camera, style source, gesture switches, zoom
 * limits, rendering flags, and the placement of the compass, logo, event, layer control and safety
 * strip overlays. Values come from the no-argument constructor's defaults, from fromAttributes
 * reading a view's XML attributes, or from the Parcel constructor restoring what writeToParcel
 * stored. Most setters return this, so calls can be chained. The fields are public and setters
 * store arrays by reference, so whoever holds an array or the object can change it later. equals
 * and hashCode compare the options by value, and compare arrays by content.
 */
package map.options;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.core.content.res.ResourcesCompat;

import com.mapbox.mapboxsdk.camera.CameraPosition;

import com.behrouzbiryani.R;
import app.map.core.utils.DrawableParcelHelper;

import java.util.Arrays;

public class MapOptions implements Parcelable {

    /**
     * Gravity values here and below are android.view.Gravity bit flags combined with |, such as
     * TOP | START.
     */
    public int eventGravity;
    /**
     * Margin arrays here and below hold four pixel values in the order left, top, right, bottom,
     * which is the order fromAttributes fills them in.
     */
    public int[] eventMargins;

    public String localIdeographFontFamily;

    public int[] attributionMargins;

    public boolean crossSourceCollisions;
    public CameraPosition cameraPosition;
    public boolean locationEnabled;

    public boolean compassEnabled;
    public boolean compassFadeFacingNorth;

    public boolean logoEnabled;
    public boolean debugEnabled;

    public boolean rotateGesturesEnabled;
    public boolean scrollGesturesEnabled;
    public boolean tiltGesturesEnabled;
    public boolean zoomGesturesEnabled;
    public boolean zoomControlsEnabled;

    public boolean doubleTapEnabled;

    /**
     * These stay null when the attribute is absent; equals and hashCode treat null as its own
     * value.
     */
    public String styleUrl;
    public String styleJson;
    public String apiBaseUrl;

    public boolean renderTextureMode;
    public boolean renderTextureTranslucentSurface;

    public boolean tilePrefetchEnabled;
    public boolean zMediaOverlayEnabled;

    /**
     * fromAttributes falls back to 0 when the attribute is absent.
     */
    public float pixelRatio;

    /**
     * A color packed into an int; fromAttributes falls back to 0xfff0e9e1.
     */
    public int foregroundLoadColor;

    public boolean layerControlEnabled;

    public int compassGravity;

    public int[] compassMargins;

    /**
     * Parcelled as a bitmap, not as a Drawable, so a restored object holds a new BitmapDrawable
     * instance rather than the one that was set.
     */
    public Drawable compassImage;

    public int logoGravity;

    public int[] logoMargins;

    public int layerControlGravity;

    public int safetyStripGravity;


    public int[] layerControlMargins;

    /**
     * The no-argument constructor sets these to 3 and 18, while fromAttributes falls back to 1 and
     * 20 when the attributes are missing.
     */
    public double cameraZoomMin;
    public double cameraZoomMax;


    /**
     * Starts from the constructor defaults and then overwrites every value it reads, using its own
     * fallback for each missing attribute. A missing attribute therefore gets the fallback given
     * here, not the constructor default. locationEnabled, debugEnabled and attributionMargins are
     * not read, so they keep their constructor values.
     */
    public static MapOptions fromAttributes(Context context, AttributeSet attrs) {
        MapOptions mapOptions = new MapOptions();

        // Converts the dp-based fallback margins to pixels. With density 2.75, 4 dp gives 11.0,
        // which is cast to 11 px.
        final float screenDensity = context.getResources().getDisplayMetrics().density;

        // Reads the mapbox_MapView styleable with no default style attribute or resource. The
        // TypedArray must be recycled, which is why the reads sit in try/finally.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.mapbox_MapView, 0, 0);
        try {
            /* Produces the camera position from the view attributes. */
            mapOptions.setCameraPosition(new CameraPosition.Builder(typedArray).build());

            // getString returns null when an attribute is absent, so any of these three may stay
            // null.
            mapOptions.setStyleUrl(typedArray.getString(R.styleable.mapbox_MapView_mapbox_styleUrl));
            mapOptions.setStyleJson(typedArray.getString(R.styleable.mapbox_MapView_mapbox_styleJson));
            mapOptions.setApiBaseUrl(typedArray.getString(R.styleable.mapbox_MapView_mapbox_apiBaseUrl));

            mapOptions.setZoomGesturesEnabled(
                    typedArray.getBoolean(R.styleable.mapbox_MapView_mapbox_uiZoomGestures, true));
            mapOptions.setScrollGesturesEnabled(
                    typedArray.getBoolean(R.styleable.mapbox_MapView_mapbox_uiScrollGestures, true));
            mapOptions.setRotateGesturesEnabled(
                    typedArray.getBoolean(R.styleable.mapbox_MapView_mapbox_uiRotateGestures, true));
            mapOptions.setTiltGesturesEnabled(
                  typedArray.getBoolean(R.styleable.mapbox_MapView_mapbox_uiTiltGestures, true));
            mapOptions.setZoomControlsEnabled(
                  typedArray.getBoolean(R.styleable.mapbox_MapView_mapbox_uiZoomControls, false));
            mapOptions.setDoubleTapEnabled(
              typedArray.getBoolean(R.styleable.mapbox_MapView_mapbox_uiDoubleTapGestures, true));

            // The float result widens to double.
            mapOptions.setCameraZoomMax(
              typedArray.getFloat(R.styleable.mapbox_MapView_mapbox_cameraZoomMax, 20));
            mapOptions.setCameraZoomMin(
              typedArray.getFloat(R.styleable.mapbox_MapView_mapbox_cameraZoomMin, 1));

            mapOptions.setCompassEnabled(
                    typedArray.getBoolean(R.styleable.mapbox_MapView_mapbox_uiCompass, true));
            mapOptions.setCompassGravity(
                    typedArray.getInt(R.styleable.mapbox_MapView_mapbox_uiCompassGravity, Gravity.TOP | Gravity.END));
            // The int cast truncates. At density 1.5, 4 * 1.5 = 6.0 becomes 6, and a supplied
            // margin of 10.7 px becomes 10.
            mapOptions.setCompassMargins(new int[] {
                    (int) typedArray.getDimension(R.styleable.mapbox_MapView_mapbox_uiCompassMarginLeft, 4 * screenDensity),
                    (int) typedArray.getDimension(R.styleable.mapbox_MapView_mapbox_uiCompassMarginTop, 4 * screenDensity),
                    (int) typedArray.getDimension(R.styleable.mapbox_MapView_mapbox_uiCompassMarginRight, 4 * screenDensity),
                    (int) typedArray.getDimension(R.styleable.mapbox_MapView_mapbox_uiCompassMarginBottom, 4 * screenDensity)});
            mapOptions.setCompassFadeFacingNorth(
                    typedArray.getBoolean(R.styleable.mapbox_MapView_mapbox_uiCompassFadeFacingNorth, true));

            // With no drawable attribute, the bundled compass icon is loaded instead;
            // ResourcesCompat is given a null theme.
            Drawable compass = typedArray.getDrawable(R.styleable.mapbox_MapView_mapbox_uiCompassDrawable);
            if (compass == null) {
                compass = ResourcesCompat.getDrawable(context.getResources(), R.drawable.mapbox_compass_icon, null);
            }
            mapOptions.setCompassImage(compass);

            mapOptions.setLogoEnabled(
                    typedArray.getBoolean(R.styleable.mapbox_MapView_mapbox_uiLogo, true));
            mapOptions.setLogoGravity(
                    typedArray.getInt(R.styleable.mapbox_MapView_mapbox_uiLogoGravity, Gravity.BOTTOM | Gravity.START));
            mapOptions.setLogoMargins(new int[] {
                    (int) typedArray.getDimension(R.styleable.mapbox_MapView_mapbox_uiLogoMarginLeft, 4 * screenDensity),
                    (int) typedArray.getDimension(R.styleable.mapbox_MapView_mapbox_uiLogoMarginTop, 4 * screenDensity),
                    (int) typedArray.getDimension(R.styleable.mapbox_MapView_mapbox_uiLogoMarginRight, 4 * screenDensity),
                    (int) typedArray.getDimension(R.styleable.mapbox_MapView_mapbox_uiLogoMarginBottom, 4 * screenDensity)});

            mapOptions.setEventGravity(
                  typedArray.getInt(R.styleable.mapbox_MapView_mapbox_uiEventGravity, Gravity.TOP | Gravity.START));
            mapOptions.setEventMargins(new int[] {
                    (int) typedArray.getDimension(R.styleable.mapbox_MapView_mapbox_uiEventMarginLeft, 4 * screenDensity),
                    (int) typedArray.getDimension(R.styleable.mapbox_MapView_mapbox_uiEventMarginTop, 4 * screenDensity),
                    (int) typedArray.getDimension(R.styleable.mapbox_MapView_mapbox_uiEventMarginRight, 4 * screenDensity),
                    (int) typedArray.getDimension(R.styleable.mapbox_MapView_mapbox_uiEventMarginBottom, 4 * screenDensity)});

            mapOptions.setLayerControlEnabled(
                    typedArray.getBoolean(R.styleable.mapbox_MapView_mapbox_uiLayerControl, true));
            mapOptions.setLayerControlGravity(
                    typedArray.getInt(R.styleable.mapbox_MapView_mapbox_uiLayerControlGravity, Gravity.BOTTOM | Gravity.START));
            // The layer control uses wider fallbacks: 14 dp on the left and 49 dp at the bottom.
            // At density 2.75 these give 38.5 and 134.75, truncated to 38 and 134 px.
            mapOptions.setLayerControlMargins(new int[] {
                    (int) typedArray.getDimension(R.styleable.mapbox_MapView_mapbox_uiLayerControlMarginLeft, 14 * screenDensity),
                    (int) typedArray.getDimension(R.styleable.mapbox_MapView_mapbox_uiLayerControlMarginTop, 4 * screenDensity),
                    (int) typedArray.getDimension(R.styleable.mapbox_MapView_mapbox_uiLayerControlMarginRight, 4 * screenDensity),
                    (int) typedArray.getDimension(R.styleable.mapbox_MapView_mapbox_uiLayerControlMarginBottom, 49 * screenDensity)});

            mapOptions.setSafetyStripGravity(
                    typedArray.getInt(R.styleable.mapbox_MapView_mapbox_uiSafetyStripGravity, Gravity.TOP));

            mapOptions.setRenderTextureMode(
                    typedArray.getBoolean(R.styleable.mapbox_MapView_mapbox_renderTextureMode, false));
            mapOptions.setRenderTextureTranslucentSurface(
                    typedArray.getBoolean(R.styleable.mapbox_MapView_mapbox_renderTextureTranslucentSurface, false));

            mapOptions.setTilePrefetchEnabled(
                    typedArray.getBoolean(R.styleable.mapbox_MapView_mapbox_enableTilePrefetch, true));
            mapOptions.setZMediaOverlayEnabled(
                    typedArray.getBoolean(R.styleable.mapbox_MapView_mapbox_enableZMediaOverlay, false));
            mapOptions.setLocalIdeographFontFamily(
                    typedArray.getString(R.styleable.mapbox_MapView_mapbox_localIdeographFontFamily));
            mapOptions.setPixelRatio(
                    typedArray.getFloat(R.styleable.mapbox_MapView_mapbox_pixelRatio, 0));
            mapOptions.setForegroundLoadColor(
                    typedArray.getInt(R.styleable.mapbox_MapView_mapbox_foregroundLoadColor, 0xfff0e9e1)
            );
            mapOptions.setCrossSourceCollisions(
                    typedArray.getBoolean(R.styleable.mapbox_MapView_mapbox_cross_source_collisions, true)
            );
        } finally {
            // Runs even when a read throws, so the TypedArray is always returned to the system.
            typedArray.recycle();
        }

        return mapOptions;
    }

    public boolean isLocationEnabled() {
        return locationEnabled;
    }

    public MapOptions setTiltGesturesEnabled(boolean tiltGesturesEnabled) {
        this.tiltGesturesEnabled = tiltGesturesEnabled;
        return this;
    }

    public boolean isDoubleTapEnabled() {
        return doubleTapEnabled;
    }

    public MapOptions setRenderTextureTranslucentSurface(boolean renderTextureTranslucentSurface) {
        this.renderTextureTranslucentSurface = renderTextureTranslucentSurface;
        return this;
    }

    public int getEventGravity() {
        return eventGravity;
    }

    public MapOptions setZoomControlsEnabled(boolean zoomControlsEnabled) {
        this.zoomControlsEnabled = zoomControlsEnabled;
        return this;
    }

    public int[] getEventMargins() {
        return eventMargins;
    }

    public MapOptions setZoomGesturesEnabled(boolean zoomGesturesEnabled) {
        this.zoomGesturesEnabled = zoomGesturesEnabled;
        return this;
    }

    public int getForegroundLoadColor() {
        return foregroundLoadColor;
    }

    public boolean isLayerControlEnabled() {
        return layerControlEnabled;
    }

    public int getLayerControlGravity() {
        return layerControlGravity;
    }

    public int[] getLayerControlMargins() {
        return layerControlMargins;
    }

    /**
     * Returns the local ideograph font family, the same value setLocalIdeographFontFamily stores.
     */
    public String getStyleUrlFontFamily() {
        return localIdeographFontFamily;
    }

    public boolean isLogoEnabled() {
        return logoEnabled;
    }

    public int getLogoGravity() {
        return logoGravity;
    }

    public int[] getLogoMargins() {
        return logoMargins;
    }

    public double getCameraZoomMax() {
        return cameraZoomMax;
    }

    public double getCameraZoomMin() {
        return cameraZoomMin;
    }

    public float getPixelRatio() {
        return pixelRatio;
    }

    public boolean isTilePrefetchEnabled() {
        return tilePrefetchEnabled;
    }

    public boolean isZMediaOverlayEnabled() {
        return zMediaOverlayEnabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public int getSafetyStripGravity() {
        return safetyStripGravity;
    }

    public int[] getAttributionMargins() {
        return attributionMargins;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }

    public String getStyleJson() {
        return styleJson;
    }

    public String getStyleUrl() {
        return styleUrl;
    }

    public boolean isRenderTextureMode() {
        return renderTextureMode;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGesturesEnabled;
    }

    public boolean isRenderTextureTranslucentSurface() {
        return renderTextureTranslucentSurface;
    }

    public MapOptions setApiBaseUrl(String apiBaseUrl) {
        this.apiBaseUrl = apiBaseUrl;
        return this;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public MapOptions setCameraPosition(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
        return this;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }

    public MapOptions setCompassEnabled(boolean compassEnabled) {
        this.compassEnabled = compassEnabled;
        return this;
    }

    public MapOptions setLayerControlEnabled(boolean layerControlEnabled) {
        this.layerControlEnabled = layerControlEnabled;
        return this;
    }

    public MapOptions setCompassFadeFacingNorth(boolean compassFadeFacingNorth) {
        this.compassFadeFacingNorth = compassFadeFacingNorth;
        return this;
    }

    public MapOptions setLayerControlGravity(int layerControlGravity) {
        this.layerControlGravity = layerControlGravity;
        return this;
    }

    public MapOptions setCompassGravity(int compassGravity) {
        this.compassGravity = compassGravity;
        return this;
    }

    /**
     * Requires the exact same class, so a subclass instance never equals a MapOptions. Primitives
     * are compared with ==/!=, the zoom doubles with Double.compare, arrays by content, and
     * nullable objects null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MapOptions.class != o.getClass()) {
            return false;
        }

        MapOptions that = (MapOptions) o;

        if (locationEnabled != that.locationEnabled) {
            return false;
        }
        if (compassEnabled != that.compassEnabled) {
            return false;
        }
        if (compassFadeFacingNorth != that.compassFadeFacingNorth) {
            return false;
        }
        // Two null images are equal; otherwise the Drawable's own equals decides, and restoring
        // from a parcel produces a different Drawable instance.
        if (compassImage != null
                ? !compassImage.equals(that.compassImage) : that.compassImage != null) {
            return false;
        }
        if (compassGravity != that.compassGravity) {
            return false;
        }
        if (logoEnabled != that.logoEnabled) {
            return false;
        }
        if (logoGravity != that.logoGravity) {
            return false;
        }
        if (layerControlEnabled != that.layerControlEnabled) {
            return false;
        }
        if (layerControlGravity != that.layerControlGravity) {
            return false;
        }
        if (debugEnabled != that.debugEnabled) {
            return false;
        }
        if (safetyStripGravity != that.safetyStripGravity) {
            return false;
        }
        // Unlike ==, Double.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        if (Double.compare(that.cameraZoomMin, cameraZoomMin) != 0) {
            return false;
        }
        if (Double.compare(that.cameraZoomMax, cameraZoomMax) != 0) {
            return false;
        }
        if (rotateGesturesEnabled != that.rotateGesturesEnabled) {
            return false;
        }
        if (scrollGesturesEnabled != that.scrollGesturesEnabled) {
            return false;
        }
        if (tiltGesturesEnabled != that.tiltGesturesEnabled) {
            return false;
        }
        if (zoomGesturesEnabled != that.zoomGesturesEnabled) {
            return false;
        }
        if (zoomControlsEnabled != that.zoomControlsEnabled) {
            return false;
        }
        if (doubleTapEnabled != that.doubleTapEnabled) {
            return false;
        }
        if (cameraPosition != null
                ? !cameraPosition.equals(that.cameraPosition) : that.cameraPosition != null) {
            return false;
        }
        // Arrays.equals is true for two nulls and false for null against any array.
        if (!Arrays.equals(compassMargins, that.compassMargins)) {
            return false;
        }
        if (!Arrays.equals(logoMargins, that.logoMargins)) {
            return false;
        }
        if (!Arrays.equals(layerControlMargins, that.layerControlMargins)) {
            return false;
        }
        if (styleUrl != null ? !styleUrl.equals(that.styleUrl) : that.styleUrl != null) {
            return false;
        }
        if (styleJson != null ? !styleJson.equals(that.styleJson) : that.styleJson != null) {
            return false;
        }
        if (apiBaseUrl != null ? !apiBaseUrl.equals(that.apiBaseUrl) : that.apiBaseUrl != null) {
            return false;
        }
        if (tilePrefetchEnabled != that.tilePrefetchEnabled) {
            return false;
        }
        if (zMediaOverlayEnabled != that.zMediaOverlayEnabled) {
            return false;
        }
        if (localIdeographFontFamily != null
                ? !localIdeographFontFamily.equals(that.localIdeographFontFamily)
                : that.localIdeographFontFamily != null) {
            return false;
        }
        if (pixelRatio != that.pixelRatio) {
            return false;
        }
        if (!Arrays.equals(attributionMargins, that.attributionMargins)) {
            return false;
        }
        if (renderTextureMode != that.renderTextureMode) {
            return false;
        }
        if (renderTextureTranslucentSurface != that.renderTextureTranslucentSurface) {
            return false;
        }
        return crossSourceCollisions == that.crossSourceCollisions;
    }

    public MapOptions setLayerControlMargins(int[] layerControlMargins) {
        this.layerControlMargins = layerControlMargins;
        return this;
    }

    public MapOptions setCompassImage(Drawable compassImage) {
        this.compassImage = compassImage;
        return this;
    }

    public MapOptions setLocalIdeographFontFamily(String localIdeographFontFamily) {
        this.localIdeographFontFamily = localIdeographFontFamily;
        return this;
    }

    /**
     * Folds the fields in a fixed order with the 31 multiplier. Every field used here is also
     * compared in equals, so objects that equals accepts get the same hash. Changing the set of
     * fields in one method without the other breaks that contract.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        result = cameraPosition != null ? cameraPosition.hashCode() : 0;
        result = 31 * result + (locationEnabled ? 1 : 0);
        result = 31 * result + (compassEnabled ? 1 : 0);
        result = 31 * result + (compassFadeFacingNorth ? 1 : 0);
        result = 31 * result + compassGravity;
        result = 31 * result + (compassImage != null ? compassImage.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(compassMargins);
        result = 31 * result + (logoEnabled ? 1 : 0);
        result = 31 * result + logoGravity;
        result = 31 * result + Arrays.hashCode(logoMargins);
        result = 31 * result + (layerControlEnabled ? 1 : 0);
        result = 31 * result + layerControlGravity;
        result = 31 * result + Arrays.hashCode(layerControlMargins);
        result = 31 * result + (debugEnabled ? 1 : 0);
        result = 31 * result + safetyStripGravity;
        result = 31 * result + Arrays.hashCode(attributionMargins);
        // A double is hashed through its bit pattern, XOR-ing the high and low 32 bits. For 18.0
        // the bits are 0x4032000000000000, which gives 0x40320000.
        temp = Double.doubleToLongBits(cameraZoomMin);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(cameraZoomMax);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (rotateGesturesEnabled ? 1 : 0);
        result = 31 * result + (scrollGesturesEnabled ? 1 : 0);
        result = 31 * result + (tiltGesturesEnabled ? 1 : 0);
        result = 31 * result + (zoomGesturesEnabled ? 1 : 0);
        result = 31 * result + (zoomControlsEnabled ? 1 : 0);
        result = 31 * result + (doubleTapEnabled ? 1 : 0);
        result = 31 * result + (apiBaseUrl != null ? apiBaseUrl.hashCode() : 0);
        result = 31 * result + (renderTextureMode ? 1 : 0);
        result = 31 * result + (renderTextureTranslucentSurface ? 1 : 0);
        result = 31 * result + (styleUrl != null ? styleUrl.hashCode() : 0);
        result = 31 * result + (styleJson != null ? styleJson.hashCode() : 0);
        result = 31 * result + (tilePrefetchEnabled ? 1 : 0);
        result = 31 * result + (zMediaOverlayEnabled ? 1 : 0);
        result = 31 * result + (localIdeographFontFamily != null ? localIdeographFontFamily.hashCode() : 0);
        // The float is truncated before hashing, so ratios 2.0 and 2.75 both contribute 2; equal
        // ratios still hash alike.
        result = 31 * result + (int) pixelRatio;
        result = 31 * result + (crossSourceCollisions ? 1 : 0);
        return result;
    }

    public MapOptions setCompassMargins(int[] compassMargins) {
        this.compassMargins = compassMargins;
        return this;
    }

    public MapOptions setLogoEnabled(boolean logoEnabled) {
        this.logoEnabled = logoEnabled;
        return this;
    }

    public MapOptions setCrossSourceCollisions(boolean enabled) {
        this.crossSourceCollisions = enabled;
        return this;
    }

    public MapOptions setLogoGravity(int logoGravity) {
        this.logoGravity = logoGravity;
        return this;
    }

    public MapOptions setLogoMargins(int[] logoMargins) {
        this.logoMargins = logoMargins;
        return this;
    }

    public MapOptions setDoubleTapEnabled(boolean doubleTapGesturesEnabled) {
        this.doubleTapEnabled = doubleTapGesturesEnabled;
        return this;
    }

    public MapOptions setEventGravity(int eventGravity) {
        this.eventGravity = eventGravity;
        return this;
    }

    public MapOptions setEventMargins(int[] eventMargins) {
        this.eventMargins = eventMargins;
        return this;
    }

    public MapOptions setCameraZoomMax(double cameraZoomMax) {
        this.cameraZoomMax = cameraZoomMax;
        return this;
    }

    public MapOptions setCameraZoomMin(double cameraZoomMin) {
        this.cameraZoomMin = cameraZoomMin;
        return this;
    }

    public MapOptions setForegroundLoadColor(int color) {
        this.foregroundLoadColor = color;
        return this;
    }

    public MapOptions setPixelRatio(float pixelRatio) {
        this.pixelRatio = pixelRatio;
        return this;
    }

    /**
     * Unlike the other setters here it returns nothing, so it cannot be chained.
     */
    public void setZMediaOverlayEnabled(boolean zMediaOverlayEnabled) {
        this.zMediaOverlayEnabled = zMediaOverlayEnabled;
    }

    public String getApiBaseUrl() {
        return apiBaseUrl;
    }

    public MapOptions setRotateGesturesEnabled(boolean rotateGesturesEnabled) {
        this.rotateGesturesEnabled = rotateGesturesEnabled;
        return this;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public boolean isCompassFadeFacingNorth() {
        return compassFadeFacingNorth;
    }

    public MapOptions setSafetyStripGravity(int safetyStripGravity) {
        this.safetyStripGravity = safetyStripGravity;
        return this;
    }

    public MapOptions setScrollGesturesEnabled(boolean scrollGesturesEnabled) {
        this.scrollGesturesEnabled = scrollGesturesEnabled;
        return this;
    }

    public int getCompassGravity() {
        return compassGravity;
    }

    public MapOptions setTilePrefetchEnabled(boolean tilePrefetchEnabled) {
        this.tilePrefetchEnabled = tilePrefetchEnabled;
        return this;
    }

    public Drawable getCompassImage() {
        return compassImage;
    }

    public MapOptions setStyleJson(String styleJson) {
        this.styleJson = styleJson;
        return this;
    }

    public int[] getCompassMargins() {
        return compassMargins;
    }

    public MapOptions setStyleUrl(String styleUrl) {
        this.styleUrl = styleUrl;
        return this;
    }

    public boolean isCrossSourceCollisions() {
        return crossSourceCollisions;
    }

    public MapOptions setRenderTextureMode(boolean renderTextureMode) {
        this.renderTextureMode = renderTextureMode;
        return this;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a write without the matching read shifts every later value.
     * Each boolean is written as one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(cameraPosition, flags);

        dest.writeByte((byte) (locationEnabled ? 1 : 0));

        dest.writeByte((byte) (compassEnabled ? 1 : 0));
        dest.writeInt(compassGravity);
        // writeIntArray accepts a null array, and createIntArray on the reading side then returns
        // null.
        dest.writeIntArray(compassMargins);
        dest.writeByte((byte) (compassFadeFacingNorth ? 1 : 0));

        // The compass drawable is written as a bitmap
        Parcelable bitmap = null;
        // With no image, null is written, and the reader leaves compassImage null.
        if (compassImage != null) {
            bitmap = DrawableParcelHelper.getBitmap(compassImage);
        }
        dest.writeParcelable(bitmap, flags);

        dest.writeByte((byte) (logoEnabled ? 1 : 0));
        dest.writeInt(logoGravity);
        dest.writeIntArray(logoMargins);

        dest.writeInt(eventGravity);
        dest.writeIntArray(eventMargins);

        dest.writeByte((byte) (layerControlEnabled? 1 : 0));
        dest.writeInt(layerControlGravity);
        dest.writeIntArray(layerControlMargins);

        dest.writeByte((byte) (debugEnabled ? 1 : 0));
        dest.writeInt(safetyStripGravity);
        dest.writeIntArray(attributionMargins);

        dest.writeDouble(cameraZoomMin);
        dest.writeDouble(cameraZoomMax);

        dest.writeByte((byte) (rotateGesturesEnabled ? 1 : 0));
        dest.writeByte((byte) (scrollGesturesEnabled ? 1 : 0));
        dest.writeByte((byte) (tiltGesturesEnabled ? 1 : 0));
        // zoomControlsEnabled is written before zoomGesturesEnabled, which differs from
        // declaration order; the reader uses this same order.
        dest.writeByte((byte) (zoomControlsEnabled ? 1 : 0));
        dest.writeByte((byte) (zoomGesturesEnabled ? 1 : 0));
        dest.writeByte((byte) (doubleTapEnabled ? 1 : 0));

        dest.writeString(styleUrl);
        dest.writeString(styleJson);
        dest.writeString(apiBaseUrl);

        dest.writeByte((byte) (renderTextureMode ? 1 : 0));
        dest.writeByte((byte) (renderTextureTranslucentSurface ? 1 : 0));

        dest.writeByte((byte) (tilePrefetchEnabled ? 1 : 0));
        dest.writeByte((byte) (zMediaOverlayEnabled ? 1 : 0));
        dest.writeString(localIdeographFontFamily);
        dest.writeFloat(pixelRatio);
        dest.writeInt(foregroundLoadColor);
        dest.writeByte((byte) (crossSourceCollisions ? 1 : 0));
    }

    /**
     * Restores an instance written by writeToParcel. this() applies the defaults first, but every
     * field the defaults touch is then overwritten from the parcel.
     */
    public MapOptions(Parcel in) {
        this();
        // CameraPosition's class loader is passed so the parcel can instantiate that type.
        cameraPosition = in.readParcelable(CameraPosition.class.getClassLoader());

        locationEnabled = in.readByte() != 0;

        compassEnabled = in.readByte() != 0;
        compassGravity = in.readInt();
        compassMargins = in.createIntArray();
        compassFadeFacingNorth = in.readByte() != 0;
        // Wraps the restored bitmap in a new BitmapDrawable, so compassImage is a different
        // instance from the one originally written.
        Bitmap bitmap = in.readParcelable(MapOptions.class.getClassLoader());
        if (bitmap != null) {
            compassImage = new BitmapDrawable(bitmap);
        }

        logoEnabled = in.readByte() != 0;
        logoGravity = in.readInt();
        logoMargins = in.createIntArray();

        eventGravity = in.readInt();
        eventMargins = in.createIntArray();

        layerControlEnabled = in.readByte() != 0;
        layerControlGravity = in.readInt();
        layerControlMargins = in.createIntArray();

        debugEnabled = in.readByte() != 0;
        safetyStripGravity = in.readInt();
        attributionMargins = in.createIntArray();

        cameraZoomMin = in.readDouble();
        cameraZoomMax = in.readDouble();

        rotateGesturesEnabled = in.readByte() != 0;
        scrollGesturesEnabled = in.readByte() != 0;
        tiltGesturesEnabled = in.readByte() != 0;
        zoomControlsEnabled = in.readByte() != 0;
        zoomGesturesEnabled = in.readByte() != 0;
        doubleTapEnabled = in.readByte() != 0;

        styleUrl = in.readString();
        styleJson = in.readString();
        apiBaseUrl = in.readString();

        renderTextureMode = in.readByte() != 0;
        renderTextureTranslucentSurface = in.readByte() != 0;

        tilePrefetchEnabled = in.readByte() != 0;
        zMediaOverlayEnabled = in.readByte() != 0;
        localIdeographFontFamily = in.readString();
        pixelRatio = in.readFloat();
        foregroundLoadColor = in.readInt();
        crossSourceCollisions = in.readByte() != 0;
    }

    /**
     * Constructor - creates an options object with the library default.
     */
    public MapOptions() {
        // locationEnabled and attributionMargins are not set here, so they start as false and
        // null.
        this.compassEnabled = true;
        this.compassFadeFacingNorth = true;
        this.compassGravity = Gravity.TOP | Gravity.END;
        this.logoEnabled = true;
        this.logoGravity = Gravity.BOTTOM | Gravity.START;
        this.eventGravity = Gravity.TOP | Gravity.START;
        this.layerControlEnabled = true;
        this.layerControlGravity = Gravity.BOTTOM | Gravity.START;
        this.debugEnabled = true;
        this.safetyStripGravity = Gravity.TOP;

        // These defaults apply only to objects built directly; fromAttributes replaces them with 1
        // and 20 when the attributes are missing.
        this.cameraZoomMin = 3;
        this.cameraZoomMax = 18;
        this.rotateGesturesEnabled = true;
        this.scrollGesturesEnabled = true;
        this.tiltGesturesEnabled = true;
        this.zoomGesturesEnabled = true;
        this.zoomControlsEnabled = false;
        this.doubleTapEnabled = true;
        this.tilePrefetchEnabled = true;
        this.zMediaOverlayEnabled = false;
        this.crossSourceCollisions = true;

    }

    /**
     * Parcelable requires this static field. createFromParcel delegates to the Parcel constructor,
     * and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<MapOptions> CREATOR = new Creator<MapOptions>() {
        @Override
        public MapOptions createFromParcel(Parcel in) {
            return new MapOptions(in);
        }

        @Override
        public MapOptions[] newArray(int size) {
            return new MapOptions[size];
        }
    };

}
