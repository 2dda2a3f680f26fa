/*
 * Runs the photo and document pickers of SalesTrackerActivity only once external-storage write
 * access is held. If access is missing, it asks the system under a request code kept per picker.
 * The result handler maps that code back to its picker and runs it only when the grant results
 * verify; a denial does nothing.
 */
package cylanor.chase.employee.activities

import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

// Methods to handle permission requests for an Activity. This file is intentionally
// in the same package as the Activity.

private const val REQUEST_DOCUMENTPICKER = 19

/**
 * Both pickers ask for the same permission but use different request codes (19 and 20), so the
 * result handler can tell which picker to resume.
 */
private val PERMISSION_DOCUMENTPICKER = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

private var REQUEST_PHOTOPICKER = 20

private val PERMISSION_PHOTOPICKER = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

fun SalesTrackerActivity.photoPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_PHOTOPICKER)) {
        photoPicker();
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_PHOTOPICKER, REQUEST_PHOTOPICKER)
    }
}

fun SalesTrackerActivity.documentPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_DOCUMENTPICKER)) {
        documentPicker();
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_DOCUMENTPICKER, REQUEST_DOCUMENTPICKER)
    }
}

/**
 * The activity's permission-result override must call this with the delivered code and results;
 * any code other than the two above falls through the when and is ignored.
 */
fun SalesTrackerActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_PHOTOPICKER -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                photoPicker();
            }
        }
        REQUEST_DOCUMENTPICKER -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                documentPicker();
            }
        }
    }
}
