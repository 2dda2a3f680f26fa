/*
 * Guards the two map-opening methods of GetAttendanceActivity behind a fine-location check: each
 * runs its method directly if the permission is held, otherwise it shows the system prompt under
 * its own request code. Unlike the export dispatcher, nothing is parked; the result handler simply
 * calls the matching method again when every result is granted.
 */
package cylanor.chase.employee.activities

import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_OPENINPERMISSIONS = 8

private val PERMISSION_OPENINPERMISSIONS = arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")

private var REQUEST_OPENOUTPERMISSIONS = 9

private val PERMISSION_OPENOUTPERMISSIONS = arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")

fun GetAttendanceActivity.openInPermissionsWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENINPERMISSIONS)) {
        openInPermissions()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_OPENINPERMISSIONS, REQUEST_OPENINPERMISSIONS)
    }
}

fun GetAttendanceActivity.openOutPermissionsWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENOUTPERMISSIONS)) {
        openOutPermissions()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_OPENOUTPERMISSIONS, REQUEST_OPENOUTPERMISSIONS)
    }
}

/**
 * Codes other than 8 and 9 are ignored here, and a denial leaves the map unopened without further
 * action.
 */
fun GetAttendanceActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_OPENINPERMISSIONS -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openInPermissions()
            }
        }
        REQUEST_OPENOUTPERMISSIONS -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openOutPermissions()
            }
        }
    }
}
