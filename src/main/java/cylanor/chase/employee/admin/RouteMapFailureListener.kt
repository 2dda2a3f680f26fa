/*
 * Hides the progress dialog when a location task fails. The exception is neither logged nor shown.
 */
package cylanor.chase.employee.admin

import android.app.ProgressDialog

import com.google.android.gms.tasks.OnFailureListener
import com.learnpainless.core.utils.LPLUtils

//위치 요청이 실패하면 progressDialog 종료시킴
class RouteMapFailureListener(progressDialog: ProgressDialog) : OnFailureListener {

    private val progressDialog = progressDialog

    override fun onFailure(e: Exception) {
        LPLUtils.hideProgress(progressDialog)
    }
}
