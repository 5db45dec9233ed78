package app.location;

import android.Manifest;

import androidx.annotation.NonNull;

import com.minetra.faasos.activity.SearchLocationActivity;

import f.i.e.a;

import t.a.b;

public final class LocationPermissions {

    private static final int LOCATION_REQ = 7;

    public static final String[] LOCATION_PERMISSIONS =
            new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

    public static void requestLocationPermission(SearchLocationActivity searchLocationActivity) {
        // If the permission is already granted, the lookup is retried directly with no system
        // dialog.
        if (b.c(searchLocationActivity, LOCATION_PERMISSIONS)) {
            searchLocationActivity.retryStoreLookup();
            return;
        }
        // Request code 7 is what routes the result to the case 7 branch below.
        a.r(searchLocationActivity, LOCATION_PERMISSIONS, LOCATION_REQ);

    }

    public static void onRequestPermissionsResult(
            SearchLocationActivity activity,
            int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 7:
                if (b.g(grantResults)) {
                    //user allowed location
                    activity.retryStoreLookup();
                } else if (!b.e(activity, LOCATION_PERMISSIONS)) {
                    // Reached when b.e is false; this screen then shows its permanent-denial
                    // dialog instead of calling onLocationDenied.
                    activity.showPermanentDeniedDialog();
                } else {
                    //user denied location
                    activity.onLocationDenied();
                }
                break;
        }
    }

}
