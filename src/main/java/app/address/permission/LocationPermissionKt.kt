/*
 * Decides whether the add/edit-address screen may use precise location. checkLocationPermission
 * calls back at once when fine location is already held; otherwise it asks the system. The
 * activity must then pass the system's answer to handlePermissionResult. That call reports the
 * permission as granted, permanently denied or plainly denied.
 */
package app.address.permission

import android.Manifest
import androidx.core.app.ActivityCompat
import com.minetra.faasos.activity.address.eatsureaddaddress.ui.AddAddressAndEditActivity
import permissions.dispatcher.PermissionUtils

/**
 * The request and the result check share this code. handlePermissionResult ignores results that
 * carry any other code.
 */
const val requestCode = 0
val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)


fun checkLocationPermission(activity : AddAddressAndEditActivity){
    if (PermissionUtils.hasSelfPermissions(activity, *locationPermissions)) {
        activity.onLocationPermissionGranted()
    } else {
        ActivityCompat.requestPermissions(activity, locationPermissions, requestCode)
    }
}


fun handlePermissionResult( activity : AddAddressAndEditActivity,permissionRequestCode: Int, grantResults: IntArray) {
    if (permissionRequestCode == requestCode) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            activity.onLocationPermissionGranted()
        } else {
            // When permission is not granted, the shouldShowRequestPermissionRationale result chooses between the permanent-denial
            // dialog and a plain denial report.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *locationPermissions)) {
                activity.showPermanentDenialDialog()
            } else {
                activity.reportLocationDenied()
            }
        }
    }
}
