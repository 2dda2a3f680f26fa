package cylanor.chase.employee.vmClasses

import android.content.Context
import android.databinding.BaseObservable
import android.view.View

import cylanor.chase.employee.activities.LeaveActivity
import cylanor.chase.employee.models.Leaves
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * One row of the leave list. The row opens the leave; the options icon (an employee's own waiting
 * leave) opens it for update.
 */
class GetLeaveAdapterVM(private val context: Context, val leaves: Leaves) : BaseObservable() {

    val showEmployee: Boolean
        get() = !PreferenceUtils.getInstance().isEmployee

    fun onItemClick(view: View) {
        LeaveActivity.start(context, leaves, LeaveActivity.ACTION_VIEW)
    }

    fun optionsClick(view: View) {
        LeaveActivity.start(context, leaves, if ("0" == leaves.status) LeaveActivity.ACTION_UPDATE else LeaveActivity.ACTION_VIEW)
    }
}
