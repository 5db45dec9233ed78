package app.ui.permission

import android.Manifest
import com.minetra.faasos.activity.newaddress.NewAddressActivity
import f.i.e.a
import t.a.b

/**
 * Both request and result handling check this code. Results with any other code are ignored.
 */
private const val locationRequestCode = 3
private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

fun NewAddressActivity.requestLocationPermission() {
    if (b.c(this, *locationPermissions)) {
        resetLocationAndLoad()
    } else {
      // The outcome arrives later through onPermissionResult with requestCode 3.
      a.r(this, locationPermissions, locationRequestCode)
    }
}

fun NewAddressActivity.onPermissionResult(requestCode: Int, grantResults: IntArray) {

    if (requestCode == locationRequestCode) {
        if (b.g(*grantResults)) {
            resetLocationAndLoad()
        } else {
            // A denial branches on b.e: false shows the dialog, true calls
            // onLocationPermissionDenied.
            if (!b.e(this, *locationPermissions))
                showPermissionDeniedDialog()
            else
                onLocationPermissionDenied()
        }
    }
}
