/*
 * Extension functions on EditProfileDialog open the image picker once camera and storage
 * permissions are held, and ask for them with request code 2 when any is missing.
 */
package app.ui.profile.edit

import permissions.dispatcher.PermissionUtils

val REQUEST_CODE: Int = 2
val PERMISSIONS =  arrayOf(
    "android.permission.CAMERA",
    "android.permission.READ_EXTERNAL_STORAGE",
    "android.permission.WRITE_EXTERNAL_STORAGE"
)

fun EditProfileDialog.onPermissionsResult(requestCode: Int, grantResults : IntArray){
    when (requestCode) {
        // The picker opens only if every requested permission was granted.
        REQUEST_CODE ->
            if (PermissionUtils.verifyPermissions(*grantResults)) onPickImageRequested()
    }
}

fun EditProfileDialog.requestStoragePermissions(){
    if (PermissionUtils.hasSelfPermissions(activity, *PERMISSIONS)){
        onPickImageRequested()
        return
    }else{
        requestPermissions(PERMISSIONS, REQUEST_CODE)
    }
}
