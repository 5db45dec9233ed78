/*
 * Maps the result of a fine-location request made with code 8 to SplashActivity: a grant goes to
 * onLocationAllowed, a denial with a rationale to onLocationDenied, and a denial without one to
 * onLocationSkipped.
 */
package app.location;

import android.Manifest;

import androidx.annotation.NonNull;

import com.minetra.faasos.activity.SplashActivity;

import permissions.dispatcher.PermissionUtils;

public final class SplashPermissions {
    
    /**
     * Differs from the code 7 used by LocationPermissions, so each switch reacts only to its own
     * request and other codes pass through untouched.
     */
    private static final int LOCATION_REQ = 8;

    public static final String[] LOCATION_PERMISSIONS =
            new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

    public static void onRequestPermissionsResult(SplashActivity activity,
            int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case LOCATION_REQ:

                if (PermissionUtils.verifyPermissions(grantResults)) {

                    activity.onLocationAllowed();

                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {

                    // On this screen a false shouldShowRequestPermissionRationale means skipping location rather than reporting a
                    // denial.
                    activity.onLocationSkipped();

                } else {

                    activity.onLocationDenied();
                }
                break;
        }
    }
}
