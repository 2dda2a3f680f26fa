/*
 * Provides one permission-check wrapper for each @NeedsPermission method of
 * MarkAttendanceActivity, each with its own request code and a coarse-location permission array.
 * If the permission is already held, the wrapped method runs at once; otherwise a request is made,
 * and the two-argument onRequestPermissionsResult maps the request code back to the method. A
 * denial means the method is never called and no message is shown.
 */
package cylanor.chase.employee.activities

import android.support.v4.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

/**
 * Request codes 13, 14 and 15 differ so each result reaches the right method, and they must not
 * match the activity's other request codes, such as the photo code 333.
 */
private const val REQUEST_INITMAPPERMISSION = 14

private val PERMISSION_INITMAPPERMISSION = arrayOf("android.permission.ACCESS_COARSE_LOCATION")

fun MarkAttendanceActivity.initMapPermissionWithPermissionCheck() {
    // The spread operator passes the array as the varargs parameter.
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_INITMAPPERMISSION)) {
        initMapPermission()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_INITMAPPERMISSION, REQUEST_INITMAPPERMISSION)
    }
}

private const val REQUEST_CREATELOCATIONREQUESTPERMISSION = 13

private val PERMISSION_CREATELOCATIONREQUESTPERMISSION = arrayOf("android.permission.ACCESS_COARSE_LOCATION")

fun MarkAttendanceActivity.createLocationRequestPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CREATELOCATIONREQUESTPERMISSION)) {
        createLocationRequestPermission()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_CREATELOCATIONREQUESTPERMISSION, REQUEST_CREATELOCATIONREQUESTPERMISSION)
    }
}

private const val REQUEST_ONFINDMEPERMISSION = 15

private val PERMISSION_ONFINDMEPERMISSION = arrayOf("android.permission.ACCESS_COARSE_LOCATION")

fun MarkAttendanceActivity.onFindMePermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ONFINDMEPERMISSION)) {
        onFindMePermission()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_ONFINDMEPERMISSION, REQUEST_ONFINDMEPERMISSION)
    }
}

/**
 * Unknown request codes are ignored; verifyPermissions returns false for an empty result array, as
 * happens when the request is cancelled, so nothing runs then.
 */
fun MarkAttendanceActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_INITMAPPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                initMapPermission()
            }
        }
        REQUEST_CREATELOCATIONREQUESTPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                createLocationRequestPermission()
            }
        }
        REQUEST_ONFINDMEPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onFindMePermission()
            }
        }
    }
}
