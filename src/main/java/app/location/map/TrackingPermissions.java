/*
 * Handles runtime storage and location permission requests for the pickup order tracking activity.
 * Each request method runs its action at once when every permission in its group is already held;
 * otherwise it asks the system, using request code 5 for storage or 6 for location. The activity's
 * results must be forwarded to onPermissionResult. On a grant it runs the action; on a denial it
 * picks either a dialog or a fallback call, depending on whether a rationale should be shown. The
 * location action is kept in a static field between the request and its result.
 */
package app.location.map;

import com.minetra.faasos.activity.orderTracking.PickupOrderTrackingActivity;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

public final class TrackingPermissions {

    public static final String[] storagePermissions = new String[]{
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final String[] locationPermissions = new String[]{
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Holds only the location request between requestLocationForOrder and its result, and is
     * cleared after every code 6 result, whether granted or not.
     */
    public static GrantableRequest pendingAction;

    public static void requestStoragePermission(PickupOrderTrackingActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            activity.downloadBarcode();
            return;
        }
        // No pending action is saved for storage; a granted result calls downloadBarcode directly.
        androidx.core.app.ActivityCompat.requestPermissions(activity, storagePermissions, 5);
    }

    public static void requestLocationForOrder(PickupOrderTrackingActivity activity, OrderDetailsResponse response) {
        if (PermissionUtils.hasSelfPermissions(activity, locationPermissions)) {
            activity.requestLocationAndUpdate(response);
            return;
        }

        // Saved before the request so that the result handler can resume with the same order
        // response.
        pendingAction = new PendingLocationAction(activity, response);
        androidx.core.app.ActivityCompat.requestPermissions(activity, locationPermissions, 6);
    }

    public static void onPermissionResult(PickupOrderTrackingActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 5:
                // True only when every result is PERMISSION_GRANTED.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.downloadBarcode();
                    return;
                }

                // When not granted, shouldShowRequestPermissionRationale decides the outcome: false shows the confirm dialog, true
                // calls onRouteCleared.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                    activity.showConfirmDialog();
                } else {
                    activity.onRouteCleared();
                }
                return;
            case 6:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // Guards against a code 6 result that arrives when no action is saved.
                    if (pendingAction != null) {
                        pendingAction.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, locationPermissions)) {
                    activity.showRetryDialog();
                } else {
                    activity.refreshRoute();
                }
                pendingAction = null;
                return;
            default:
                return;
        }
    }

    public static final class PendingLocationAction implements GrantableRequest {

        /**
         * Held weakly so that the static pending action does not keep an activity in memory. grant
         * does nothing once the activity has been collected.
         */
        public final WeakReference<PickupOrderTrackingActivity> activityRef;
        public final OrderDetailsResponse response;

        public PendingLocationAction(PickupOrderTrackingActivity activity, OrderDetailsResponse response) {
            this.activityRef = new WeakReference<>(activity);
            this.response = response;
        }

        /**
         * proceed and cancel are empty; only grant runs the saved request.
         */
        @Override
        public void proceed() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            PickupOrderTrackingActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.requestLocationAndUpdate(response);
        }
    }
}
