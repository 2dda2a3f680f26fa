/*
 * Dismisses the given progress dialog when the location task fails; the exception itself is
 * ignored.
 */
package cylanor.chase.employee.activities

import android.app.ProgressDialog
import com.google.android.gms.tasks.OnFailureListener
import com.learnpainless.core.utils.LPLUtils

internal class OpenRouteMapFailureListener(private val progressDialog: ProgressDialog) : OnFailureListener {
    override fun onFailure(e: Exception) {
        LPLUtils.hideProgress(progressDialog)
    }
}
