package app.onboarding.permission

import android.Manifest
import com.minetra.faasos.activity.eatsureonboarding.ui.OnBoardingActivity
import f.i.e.a
import t.a.b

/**
 * onLocationPermissionResult ignores results carrying any other request code.
 */
const val LOCATION_REQUEST_CODE = 4

val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

fun OnBoardingActivity.requestLocationPermission() {
    // When b.c accepts the permissions, the granted path runs at once and no request is made.
    if (b.c(this, *LOCATION_PERMISSIONS))
        onLocationPermissionGranted()
    else
        a.r(this, LOCATION_PERMISSIONS, LOCATION_REQUEST_CODE)
}

fun OnBoardingActivity.onLocationPermissionResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == LOCATION_REQUEST_CODE) {
        if (b.g(*grantResults))
            onLocationPermissionGranted()
        else {
            // A failed grant splits on b.e. False means dismissed, true means denied.
            if (!b.e(this, *LOCATION_PERMISSIONS))
                onLocationDismissed()
            else
               onLocationDenied()
        }
    }
}
