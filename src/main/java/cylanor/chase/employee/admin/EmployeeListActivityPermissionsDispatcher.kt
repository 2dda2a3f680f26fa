/*
 * Runs the storage permission check before employee export: if the permission is already held,
 * export runs at once; otherwise it is requested with a request code, and the result handler
 * matches that code to call either exportData or writePermissionDenied.
 */
package cylanor.chase.employee.admin

import android.Manifest
import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private val REQUEST_EXPORTDATA = 4


private val PERMISSION_EXPORTDATA = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)


internal fun EmployeeListActivity.exportDataWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_EXPORTDATA)) {
        exportData()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_EXPORTDATA, REQUEST_EXPORTDATA)
    }
}

internal fun EmployeeListActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Results for any other request code are ignored here.
    when (requestCode) {
        REQUEST_EXPORTDATA -> {
            // Export runs only when verifyPermissions reports the returned results as granted.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                exportData()
            } else {
                writePermissionDenied()
            }
        }
    }
}
