/*
 * Asks for fine location on behalf of SearchLocationActivity and turns the answer into one of
 * three activity calls: a store lookup retry when granted, a permanent-denial dialog when the
 * system would no longer show a rationale, or onLocationDenied otherwise.
 */
package app.location;

import android.Manifest;

import androidx.annotation.NonNull;

import com.minetra.faasos.activity.SearchLocationActivity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

public final class LocationPermissions {

    private static final int LOCATION_REQ = 7;

    public static final String[] LOCATION_PERMISSIONS =
            new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * When permission is already held, the lookup is retried at once and no system dialog appears;
     * otherwise the answer comes back through onRequestPermissionsResult.
     */
    public static void requestLocationPermission(SearchLocationActivity searchLocationActivity) {
        if (PermissionUtils.hasSelfPermissions(searchLocationActivity, LOCATION_PERMISSIONS)) {
            searchLocationActivity.retryStoreLookup();
            return;
        }
        ActivityCompat.requestPermissions(searchLocationActivity, LOCATION_PERMISSIONS, LOCATION_REQ);

    }

    public static void onRequestPermissionsResult(
            SearchLocationActivity activity,
            int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            // The literal 7 matches LOCATION_REQ; any other request code is ignored.
            case 7:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    //user allowed location
                    activity.retryStoreLookup();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {
                    // Reached when shouldShowRequestPermissionRationale is false; this screen then shows its permanent-denial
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
