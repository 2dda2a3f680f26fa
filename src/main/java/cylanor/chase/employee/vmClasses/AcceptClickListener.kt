package cylanor.chase.employee.vmClasses

import android.view.View
import cylanor.chase.employee.api.APIService

/**
 * Accepts the allowance on screen: status "1" with no reason; AcceptCallback handles the reply.
 */
class AcceptClickListener(internal val vm: AllowancesVM) : View.OnClickListener {
    override fun onClick(view: View) {
        APIService.getEmployeeApi().updateAllowanceStatus(vm.allowanceList?.id, "1", "").enqueue(AcceptCallback(this))
    }
}
