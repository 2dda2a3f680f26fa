/*
 * Checks and requests READ_PHONE_STATE for LoginActivity under request code 12. The check calls
 * readPhoneInfo directly when the permission is held and requests it otherwise. The result handler
 * calls readPhoneInfo only for code 12 with all grants given, so a denial is silently ignored.
 */
package cylanor.chase.employee.activities

import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private val REQUEST_READPHONEINFO = 12
private val PERMISSION_READPHONEINFO = arrayOf("android.permission.READ_PHONE_STATE")
fun LoginActivity.readPhoneInfoWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_READPHONEINFO)) {
      readPhoneInfo()
    } else {
      ActivityCompat.requestPermissions(this, PERMISSION_READPHONEINFO, REQUEST_READPHONEINFO)
    }
}

fun LoginActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
          REQUEST_READPHONEINFO -> {
             if (PermissionUtils.verifyPermissions(*grantResults)) {
               readPhoneInfo()
             }
            }
        }
}
