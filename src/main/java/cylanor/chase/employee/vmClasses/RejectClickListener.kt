/*
 * Sends a rejection, status "2" with the typed reason, for the view model's loaded allowance;
 * RejectCallback handles the reply.
 */
package cylanor.chase.employee.vmClasses

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import cylanor.chase.employee.api.APIService

class RejectClickListener(internal val vm: AllowancesVM, internal val reason: EditText) : View.OnClickListener {
    override fun onClick(view: View) {
        // An empty reason stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(reason.text.toString())) {
            Toast.makeText(vm.context, "Enter Reason", Toast.LENGTH_SHORT).show()
            return
        }
        APIService.getEmployeeApi().updateAllowanceStatus(vm.allowanceList?.id, "2", reason.text.toString()).enqueue(RejectCallback(this))
    }
}
