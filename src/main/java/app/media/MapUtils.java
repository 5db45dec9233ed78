package app.media;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import app.dialogs.ScreenNavigator;

import androidx.core.location.LocationManagerCompat;

public class MapUtils {
    /**
     * Rotates from the marker's current rotation to degrees over 500 ms. A null degrees throws
     * when unboxed.
     */
    public static void animateMarkerRotation(Marker marker, Float degrees) {
        ValueAnimator animator = ValueAnimator.ofFloat(marker.getRotation(), degrees);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> marker.setRotation((Float) animation.getAnimatedValue()));
        animator.start();
    }

    public static boolean isGpsEnabled(Context context) {
        return isProviderEnabled(context, LocationManager.GPS_PROVIDER);
    }


    public static boolean isGoogleMapsInstalled(Context context) {
        return AppUtils.isPackageInstalled(context, "com.google.android.apps.maps");
    }


    // Checks whether location is enabled; the provider argument is not used
    public static boolean isProviderEnabled(Context context, String locationProvider) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        try {
            gps_enabled = LocationManagerCompat.isLocationEnabled(lm);
        } catch (Exception ex) {

        }
        return gps_enabled;
    }
    /**
     * Checks that a {@link LatLng} object is not null and its latitude/longitude are not zero.
     *
     * @param latLng The {@link LatLng} object to be tested.
     * @return A boolean indicating that the latLng is non null and its latitude/longitude are not zero.
     */
    public static boolean isValidLatLng(LatLng latLng) {
        // Either coordinate at exactly 0 fails, so points on the equator or the prime meridian are
        // rejected as well.
        if (latLng != null) {
            return latLng.latitude != 0.00d && latLng.longitude != 0.00d;
        } else {
            return false;
        }
    }

    /**
     * Checks that a {@link com.mapbox.mapboxsdk.geometry.LatLng} object is not null and its latitude/longitude are not zero.
     *
     * @param latLng The {@link com.mapbox.mapboxsdk.geometry.LatLng} object to be tested.
     * @return A boolean indicating that the latLng is non null and its latitude/longitude are not zero.
     */
    public static boolean isValidMapboxLatLng(com.mapbox.mapboxsdk.geometry.LatLng latLng) {
        // Either accessor returning exactly 0 fails, matching isValidLatLng.
        if (latLng != null) {
            return latLng.getLatitude() != 0.00d && latLng.getLongitude() != 0.00d;
        } else {
            return false;
        }
    }

    /**
     * This method Hides the keyboard if its visible and opens up the navigation from current location to the destination location
     *
     * @param homeLocation        The source location
     * @param destinationLocation The destination location
     */
    public static void openNavigation(Context context, final LatLng homeLocation, final LatLng destinationLocation) {
        // The context must be an Activity. The cast sits outside the try, so any other context
        // throws ClassCastException to the caller.
        AppUtils.hideKeyboard((Activity) context);
        String searchUri;
        // destinationLocation must be non-null. Without a known source only the destination is
        // passed, so the map opens there instead of routing.
        if (homeLocation != null) {
            searchUri = "http://maps.google.com/maps?" + "saddr=" + homeLocation.latitude + "," + homeLocation.longitude + "&daddr=" + destinationLocation.latitude + "," + destinationLocation.longitude;
        } else {
            //In case the current location is not known, open the navigation without the source click to enable search options, when destination is searched.
            searchUri = "http://maps.google.com/maps?" + "ll=" + destinationLocation.latitude + "," + destinationLocation.longitude;
        }

        // searchUri is built before the try so the catch block can fall back to it when the
        // navigation intent cannot start.
        try {
            if (isGoogleMapsInstalled(context)) {
                // mode=d requests driving directions. Pinning the package keeps the intent from
                // resolving to any other app.
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + destinationLocation.latitude + "," + destinationLocation.longitude + "&mode=d");
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                context.startActivity(mapIntent);
            } else {
                ScreenNavigator.openLink(context, searchUri);
            }

        } catch (Exception e) {
            // Fall back to opening the link externally.
            e.printStackTrace();
            ScreenNavigator.openLink(context, searchUri);
        }
    }
}
