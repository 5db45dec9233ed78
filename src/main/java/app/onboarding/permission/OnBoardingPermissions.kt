package app.onboarding.permission

import android.Manifest
import com.minetra.faasos.activity.eatsureonboarding.ui.OnBoardingActivity
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * onLocationPermissionResult ignores results carrying any other request code.
 */
const val LOCATION_REQUEST_CODE = 4

val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

fun OnBoardingActivity.requestLocationWithPermissionCheck() {
    // When hasSelfPermissions accepts the permissions, the granted path runs at once and no request is made.
    if (PermissionUtils.hasSelfPermissions(this, *LOCATION_PERMISSIONS))
        onLocationPermissionGranted()
    else
        ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, LOCATION_REQUEST_CODE)
}

fun OnBoardingActivity.onLocationPermissionResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == LOCATION_REQUEST_CODE) {
        if (PermissionUtils.verifyPermissions(*grantResults))
            onLocationPermissionGranted()
        else {
            // A failed grant splits on shouldShowRequestPermissionRationale. False means dismissed, true means denied.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *LOCATION_PERMISSIONS))
                onLocationDismissed()
            else
               onLocationDenied()
        }
    }
}
