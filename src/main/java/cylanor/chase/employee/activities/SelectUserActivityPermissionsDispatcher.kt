package cylanor.chase.employee.activities

import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

// Methods to handle permission requests for an Activity. This file is intentionally
// in the same package as the Activity.

private const val REQUEST_GOTOEMPLOYEE = 21

private val PERMISSION_GOTOEMPLOYEE = arrayOf("android.permission.ACCESS_FINE_LOCATION")

/**
 * This calls gotoEmployee at once when location is already held. Otherwise it requests with code
 * 21 and waits for the result.
 */
fun SelectUserActivity.gotoEmployeeWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_GOTOEMPLOYEE)) {
        gotoEmployee();
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_GOTOEMPLOYEE, REQUEST_GOTOEMPLOYEE)
    }
}

/**
 * Other request codes are ignored. Any denied entry leads to onLocationPermissionDenied.
 */
fun SelectUserActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_GOTOEMPLOYEE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                gotoEmployee();
            } else {
                onLocationPermissionDenied();
            }
        }
    }
}
