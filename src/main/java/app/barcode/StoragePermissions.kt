/*
 * Runs the storage-permission flow for the barcode dialog: it downloads at once when both read and
 * write storage are held, and otherwise requests them. On the result it downloads, offers app
 * settings or calls the no-op refusal handler.
 */
package app.barcode

import android.Manifest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_CODE_STORAGE = 1

private val STORAGE_PERMISSIONS = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

internal fun BarcodeDialogFragment.requestStoragePermissionOrDownload() {
    if (PermissionUtils.hasSelfPermissions(activity, *STORAGE_PERMISSIONS)) {
        downloadBarcode()
    } else {
        requestPermissions(STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE)
    }
}

internal fun BarcodeDialogFragment.handleStoragePermissionResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == REQUEST_CODE_STORAGE) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            downloadBarcode()
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *STORAGE_PERMISSIONS)) {
            showPermissionRationale()
        } else {
            onPermissionRefused()
        }
    }
}
