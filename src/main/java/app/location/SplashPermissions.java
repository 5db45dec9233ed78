package app.location;

import android.Manifest;

import androidx.annotation.NonNull;

import com.minetra.faasos.activity.SplashActivity;

import t.a.b;

public final class SplashPermissions {
    
    /**
     * Differs from the 7 used in LocationPermissions; results under any other code are ignored by
     * the switch.
     */
    private static final int LOCATION_REQ = 8;

    public static final String[] LOCATION_PERMISSIONS =
            new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

    public static void onRequestPermissionsResult(SplashActivity activity,
            int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case LOCATION_REQ:

                if (b.g(grantResults)) {

                    activity.onLocationAllowed();

                } else if (!b.e(activity, LOCATION_PERMISSIONS)) {

                    // On this screen a false b.e means skipping location rather than reporting a
                    // denial.
                    activity.onLocationSkipped();

                } else {

                    activity.onLocationDenied();
                }
                break;
        }
    }
}
