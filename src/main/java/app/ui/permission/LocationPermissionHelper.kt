/*
 * Asks for fine location permission on a NewAddressActivity and sends the outcome to that
 * activity's callbacks. When the permission is already held, the request goes straight to
 * onLocationPermissionGranted. Otherwise the system prompt is shown with request code 3.
 * onPermissionResult then acts only on that code.
 */
package app.ui.permission

import android.Manifest
import com.minetra.faasos.activity.newaddress.NewAddressActivity
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val locationRequestCode = 3
private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

object LocationPermissionHelper {
fun requestLocationPermission(activity: NewAddressActivity) = with(activity) {
    if (PermissionUtils.hasSelfPermissions(this, *locationPermissions)) {
        onLocationPermissionGranted()
    } else {
      ActivityCompat.requestPermissions(this, locationPermissions, locationRequestCode)
    }
}

fun onPermissionResult(activity: NewAddressActivity, requestCode: Int, grantResults: IntArray) = with(activity) {

    // Results for any other request code are ignored here.
    if (requestCode == locationRequestCode) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            onLocationPermissionGranted()
        } else {
            // A denial branches on shouldShowRequestPermissionRationale: false shows the dialog, true calls
            // onLocationPermissionDenied.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *locationPermissions))
                // After a denial, no rationale usually means the system will not prompt again, so
                // the dialog is the only next step shown.
                showPermissionDeniedDialog()
            else
                onLocationPermissionDenied()
        }
    }
}
}
