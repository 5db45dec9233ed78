package app.ui.permission

import android.Manifest
import com.minetra.faasos.activity.newaddress.NewAddressActivity
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Both request and result handling check this code. Results with any other code are ignored.
 */
private const val locationRequestCode = 3
private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

fun NewAddressActivity.requestLocationPermission() {
    if (PermissionUtils.hasSelfPermissions(this, *locationPermissions)) {
        resetLocationAndLoad()
    } else {
      // The outcome arrives later through onPermissionResult with requestCode 3.
      ActivityCompat.requestPermissions(this, locationPermissions, locationRequestCode)
    }
}

fun NewAddressActivity.onPermissionResult(requestCode: Int, grantResults: IntArray) {

    if (requestCode == locationRequestCode) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            resetLocationAndLoad()
        } else {
            // A denial branches on shouldShowRequestPermissionRationale: false shows the dialog, true calls
            // onLocationPermissionDenied.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *locationPermissions))
                showPermissionDeniedDialog()
            else
                onLocationPermissionDenied()
        }
    }
}
