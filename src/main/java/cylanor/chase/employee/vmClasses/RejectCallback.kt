/*
 * Handles the server reply to a reject request sent by RejectClickListener. On success it sets the
 * loaded allowance's status to "2", copies that into mStatus, leaves the screen and shows "Reason
 * Saved". A refusal toasts the server message, and a network failure shows a snackbar on the view
 * model's root.
 */
package cylanor.chase.employee.vmClasses

import android.app.Activity
import android.support.design.widget.Snackbar
import android.widget.Toast
import java.net.ConnectException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.chase.employee.R
import cylanor.chase.employee.models.BaseResponse

class RejectCallback(internal val listener: RejectClickListener) : Callback<BaseResponse> {
    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
        val baseResponse = response.body()
        // The else binds to the inner success check, so a null body produces no message.
        if (baseResponse != null) if ("1".equals(baseResponse.success, ignoreCase = true)) {
            if (listener.vm.allowanceList != null) listener.vm.allowanceList!!.status = "2"
            listener.vm.mStatus = listener.vm.allowanceList?.status
            (listener.vm.context as Activity).onBackPressed()
            Toast.makeText(listener.vm.context, "Reason Saved", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(listener.vm.context, "" + baseResponse.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
        if (t is ConnectException) {
            Snackbar.make(listener.vm.root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
        } else {
            Snackbar.make(listener.vm.root, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show()
        }
    }
}
