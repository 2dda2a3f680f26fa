/*
 * Dismisses the progress dialog once the location task finishes, whether it succeeded or failed;
 * the resulting location is not read.
 */
package cylanor.chase.employee.activities

import android.app.ProgressDialog
import android.location.Location
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.learnpainless.core.utils.LPLUtils

internal class OpenRouteMapCompleteListener<in TResult>(private val progressDialog: ProgressDialog) : OnCompleteListener<Location> {
    override fun onComplete(task: Task<Location>) {
        LPLUtils.hideProgress(progressDialog)
    }

}
