/*
 * Carries a location-history export for one user across the storage-permission prompt; the
 * dispatcher parks it and calls grant once every result is granted.
 */
package cylanor.chase.employee.activities

import android.support.v4.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class ExportActivityExportLocationHistoryPermissionRequest(target: ExportActivity, private val userId: String) : GrantableRequest {

    /**
     * Weak, so a parked request never pins the activity; proceed and grant return silently after
     * it is collected.
     */
    private val weakTarget: WeakReference<ExportActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target,
                PERMISSION_EXPORTLOCATIONHISTORY,
                REQUEST_EXPORTLOCATIONHISTORY)
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.exportLocationHistory(userId)
    }

    override fun cancel() {

    }
}
