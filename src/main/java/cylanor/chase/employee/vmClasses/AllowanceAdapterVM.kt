package cylanor.chase.employee.vmClasses

import android.content.Context
import android.databinding.BaseObservable
import android.view.View

import cylanor.chase.employee.activities.AllowancesActivity
import cylanor.chase.employee.models.Allowance.Allowance_list

/**
 * One row of the allowance list: the card opens the claim to view (and, for an admin, accept or
 * reject); the options icon opens it for update.
 */
class AllowanceAdapterVM(private val context: Context, val allowance_list: Allowance_list) : BaseObservable() {

    fun onCardClick() {
        AllowancesActivity.start(context, allowance_list, "view")
    }

    fun optionsClick(view: View) {
        AllowancesActivity.start(context, allowance_list, AllowancesVM.ACTION_UPDATE)
    }
}
