package app.address.permission

import android.Manifest
import androidx.core.app.ActivityCompat
import com.minetra.faasos.activity.address.eatsureaddaddress.ui.AddAddressAndEditActivity
import t.a.b

const val requestCode = 0
val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)


fun checkLocationPermission(activity : AddAddressAndEditActivity){
    if (b.c(activity, *locationPermissions)) {
        activity.reloadLocation()
    } else {
        ActivityCompat.requestPermissions(activity, locationPermissions, requestCode)
    }
}


fun handlePermissionResult( activity : AddAddressAndEditActivity,permissionRequestCode: Int, grantResults: IntArray) {
    // Results carrying any other request code are ignored entirely.
    if (permissionRequestCode == requestCode) {
        if (b.g(*grantResults)) {
            activity.reloadLocation()
        } else {
            // When permission is not granted, the b.e result chooses between the permanent-denial
            // dialog and a plain denial report.
            if (!b.e(activity, *locationPermissions)) {
                activity.showPermanentDenialDialog()
            } else {
                activity.reportLocationDenied()
            }
        }
    }
}
