/*
 * Hides the given progress dialog once a location task completes, whether it succeeded or failed.
 * The task's location result is never read.
 */
package cylanor.chase.employee.admin

import android.app.ProgressDialog
import android.location.Location

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.learnpainless.core.utils.LPLUtils

//위치 요청이 완료되면 progressDialog 종료시킴
class RouteMapCompleteListener(progressDialog: ProgressDialog)
    : OnCompleteListener<Location> {

    private val progressDialog = progressDialog

    override fun onComplete(it: Task<Location>) {
        LPLUtils.hideProgress(progressDialog)
    }
}
