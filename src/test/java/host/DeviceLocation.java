/*
 * Test support for the location screen tests (not part of the app): the device's location services
 * that this machine lacks. The app reads its position through Play services' fused provider and names
 * places with the platform geocoder; these Robolectric shadows stand in for them. The position is the
 * one Robolectric's location manager holds (ShadowLocationManager); the geocoder answers the address
 * a test gives for the point asked.
 */
package host;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class DeviceLocation {

    private DeviceLocation() {
    }

    /** Puts the device at the point, with GPS on, and names the street the geocoder gives for it. */
    public static void at(double latitude, double longitude, String subLocality, String addressLine) {
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        org.robolectric.Shadows.shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        org.robolectric.Shadows.shadowOf(gps).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Address street = new Address(Locale.ENGLISH);
        street.setLatitude(latitude);
        street.setLongitude(longitude);
        street.setSubLocality(subLocality);
        street.setAddressLine(0, addressLine);
        PlatformGeocoder.street = street;
    }

    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Implements(SettingsClient.class)
    public static class LocationSettings {
        @Implementation
        protected Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
            return Tasks.forResult(new LocationSettingsResponse());
        }
    }

    /** Hands on the last position Robolectric's location manager holds. */
    @Implements(FusedLocationProviderClient.class)
    public static class FusedLocation {
        @Implementation
        protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            Location here = gps.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            new Handler(Looper.getMainLooper()).post(() -> callback.onLocationResult(LocationResult.create(Collections.singletonList(here))));
            return Tasks.forResult(null);
        }

        @Implementation
        protected Task<Void> removeLocationUpdates(LocationCallback callback) {
            return Tasks.forResult(null);
        }
    }

    /** Answers the street given to at() for a point near it (within about 2 km), else nothing. */
    @Implements(Geocoder.class)
    public static class PlatformGeocoder {
        static volatile Address street;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<Address> found = new ArrayList<>();
            Address s = street;
            if (s != null && Math.abs(s.getLatitude() - latitude) < 0.02 && Math.abs(s.getLongitude() - longitude) < 0.02) found.add(s);
            return found;
        }
    }
}
