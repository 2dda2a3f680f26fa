package cylanor.chase.employee.activities

import android.support.v4.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

/**
 * The two request codes differ so the result callback reopens the right picker, even though both
 * ask for the same permission.
 */
private val REQUEST_DOCUMENTPICKER = 17

private val PERMISSION_DOCUMENTPICKER = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

private val REQUEST_PHOTOPICKER = 18

private val PERMISSION_PHOTOPICKER = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

fun ServiceTeamActivity.photoPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_PHOTOPICKER)) {
        photoPicker()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_PHOTOPICKER, REQUEST_PHOTOPICKER)
    }
}

fun ServiceTeamActivity.documentPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_DOCUMENTPICKER)) {
        documentPicker()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_DOCUMENTPICKER, REQUEST_DOCUMENTPICKER)
    }
}

/**
 * The picker opens only when every requested permission was granted; a denial or any other request
 * code does nothing.
 */
fun ServiceTeamActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_PHOTOPICKER -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            photoPicker()
        }
        REQUEST_DOCUMENTPICKER -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            documentPicker()
        }
    }
}
