/*
 * Routes each of the three export actions of ExportActivity through a write-external-storage
 * check: if the permission is already held the export runs at once, otherwise a request object
 * carrying the user id is parked in a file-level slot and the system prompt is shown. When the
 * activity forwards the prompt result, the request code selects the slot, the parked export runs
 * only if every result is granted, and the slot is cleared either way. The slots are top-level, so
 * they are shared by every instance of the activity.
 */
package cylanor.chase.employee.activities

import android.support.v4.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * Codes 5, 6 and 7 tell the three prompts apart in onRequestPermissionsResult; if two were equal,
 * the when would only ever reach the first matching branch.
 */
internal const val REQUEST_EXPORTATTENDANCE = 5

/**
 * One slot per action: a second call before the result arrives replaces the first, so only the
 * latest user id is exported.
 */
private var PENDING_EXPORTATTENDANCE: GrantableRequest? = null

internal val PERMISSION_EXPORTATTENDANCE = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

internal var REQUEST_EXPORTLOCATIONHISTORY = 6

private var PENDING_EXPORTLOCATIONHISTORY: GrantableRequest? = null

internal val PERMISSION_EXPORTLOCATIONHISTORY = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

internal var REQUEST_EXPORTSTATUS = 7

private var PENDING_EXPORTSTATUS: GrantableRequest? = null

internal val PERMISSION_EXPORTSTATUS = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

internal fun ExportActivity.exportStatusWithPermissionCheck(userId: String) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_EXPORTSTATUS)) {
        exportStatus(userId)
    } else {
        // Stored before the prompt so the result handler can find it; the request holds the
        // activity weakly, so this slot does not keep it alive.
        PENDING_EXPORTSTATUS = ExportActivityExportStatusPermissionRequest(this, userId)
        ActivityCompat.requestPermissions(this,
                PERMISSION_EXPORTSTATUS, REQUEST_EXPORTSTATUS)
    }
}

internal fun ExportActivity.exportAttendanceWithPermissionCheck(userId: String) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_EXPORTATTENDANCE)) {
        exportAttendance(userId)
    } else {
        PENDING_EXPORTATTENDANCE = ExportActivityExportAttendancePermissionRequest(this, userId)
        ActivityCompat.requestPermissions(this,
                PERMISSION_EXPORTATTENDANCE, REQUEST_EXPORTATTENDANCE)
    }
}

internal fun ExportActivity.exportLocationHistoryWithPermissionCheck(userId: String) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_EXPORTLOCATIONHISTORY)) {
        exportLocationHistory(userId)
    } else {
        PENDING_EXPORTLOCATIONHISTORY = ExportActivityExportLocationHistoryPermissionRequest(this, userId)
        ActivityCompat.requestPermissions(this,
                PERMISSION_EXPORTLOCATIONHISTORY, REQUEST_EXPORTLOCATIONHISTORY)
    }
}

/**
 * Meant to be called from the activity's own permission-result override. Example: code 7 with
 * every result granted runs exportStatus for the parked id, while a denial runs nothing; codes
 * other than 5, 6 and 7 leave all slots untouched.
 */
internal fun ExportActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_EXPORTSTATUS -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_EXPORTSTATUS?.grant()
            }
            // Cleared whether granted or denied, so a stale request cannot fire on a later result.
            PENDING_EXPORTSTATUS = null
        }
        REQUEST_EXPORTATTENDANCE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_EXPORTATTENDANCE?.grant()
            }
            PENDING_EXPORTATTENDANCE = null
        }
        REQUEST_EXPORTLOCATIONHISTORY -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_EXPORTLOCATIONHISTORY?.grant()
            }
            PENDING_EXPORTLOCATIONHISTORY = null
        }
    }
}
