/*
 * Runs the photo or document picker on DailyReportActivity only after storage permission is
 * granted: each picker is called at once if permission is held, or after a request that is
 * answered through onRequestPermissionsResult.
 */
package cylanor.chase.employee.activities

import android.support.v4.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

/**
 * Request codes 2 and 3 let onRequestPermissionsResult tell the two pickers apart, so they must
 * stay distinct.
 */
private const val REQUEST_DOCUMENTPICKER = 2
private var REQUEST_PHOTOPICKER = 3
private val PERMISSION_DOCUMENTPICKER = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
private val PERMISSION_PHOTOPICKER = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

fun DailyReportActivity.photoPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_PHOTOPICKER)) {
        photoPicker()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_PHOTOPICKER, REQUEST_PHOTOPICKER)
    }
}

fun DailyReportActivity.documentPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_DOCUMENTPICKER)) {
        documentPicker()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_DOCUMENTPICKER, REQUEST_DOCUMENTPICKER)
    }
}

/**
 * Must be forwarded from the activity's permission callback; other codes and denied grants do
 * nothing.
 */
fun DailyReportActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_PHOTOPICKER -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            photoPicker()
        }
        REQUEST_DOCUMENTPICKER -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            documentPicker()
        }
    }
}
