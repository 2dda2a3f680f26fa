package cylanor.chase.employee.vmClasses

import android.content.Context
import android.content.Intent
import android.databinding.ObservableField
import android.view.View
import cylanor.chase.employee.activities.DailyStatusActivity
import cylanor.chase.employee.activities.GetAttendanceActivity
import cylanor.chase.employee.activities.LiaisonListActivity
import cylanor.chase.employee.activities.MedicalSalesListActivity
import cylanor.chase.employee.activities.ServiceListActivity
import cylanor.chase.employee.models.History_
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * One day's card on the history screen. Each area opens that day's records; id is the employee an
 * admin is viewing, null for the logged-in user's own history.
 */
class HistoryAdapterVM(private val context: Context, val History_: History_, private val view: View, private val id: String?) {

    val SalesEnable = ObservableField(PreferenceUtils.getInstance().getSalesEnable())
    val MedicalSalesEnable = ObservableField(PreferenceUtils.getInstance().getPmsEnable())

    fun onCardClick() {
        if (id == null) DailyStatusActivity.startHistory(context, History_.created)
        else DailyStatusActivity.startCompany(context, History_.created, id)
    }

    fun onAttendanceClick() {
        if (id == null) GetAttendanceActivity.start(context, History_.created)
        else GetAttendanceActivity.startForId(context, History_.created, id)
    }

    fun onCardClickCheckIn() {
        if (id == null) DailyStatusActivity.startCheckIn(context, History_.created)
        else DailyStatusActivity.startCompanyCheckIn(context, History_.created, id)
    }

    fun onCardClickNotVisited() {
        DailyStatusActivity.startCompanyNotVisited(context, History_.created, id ?: PreferenceUtils.getInstance().userId)
    }

    fun onServiceClick() {
        ServiceListActivity.startToViewFromHistory(context, History_.created, id ?: PreferenceUtils.getInstance().userId)
    }

    /** The liaison visits of the day, opened as ServiceListActivity.startToViewFromHistory opens its list. */
    fun onLiaisonClick() {
        val intent = Intent(context, LiaisonListActivity::class.java)
        intent.action = LiaisonListActivity.ACTION_FROM_HISTORY
        intent.putExtra("created", History_.created)
        intent.putExtra("id", id)
        context.startActivity(intent)
    }

    fun onMedicalSaleClick() {
        if (id == null) MedicalSalesListActivity.start(context, PreferenceUtils.getInstance().userId, History_.created)
        else MedicalSalesListActivity.startForAdmin(context, id, History_.created)
    }
}
