/*
 * Shows a daily status list chosen by a date, an employee id or an employee model taken from the
 * launching intent. onCreate reads those extras, inflates the data-bound layout and gives the
 * action, date, id, list view and FAB to a TodayAppntmntVM. It then sets the action-bar subtitle
 * and, when no date is given, decides whether the FAB shows. onResume and onDestroy are passed on
 * to that view model. The companion start functions decide which extras and which intent action
 * arrive.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import cylanor.chase.employee.R
import cylanor.chase.employee.databinding.ActivityTodaysAppointmentBinding
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.vmClasses.TodayAppntmntVM

class DailyStatusActivity : LocationAwareActivity() {
    internal var date: String? = null
    internal var id: String? = null
    internal var model: EmployeeModel? = null
    internal var action: String? = null

    private lateinit var todayAppntmntVM: TodayAppntmntVM
    private lateinit var todaysAppointmentBinding: ActivityTodaysAppointmentBinding

    override fun updateMeetingButtons() {

    }

    /**
     * Always returns true, so nothing on this screen is checked as invalid.
     */
    override fun validate(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        date = intent.getStringExtra("date")
        id = intent.getStringExtra("id")
        action = intent.action
        model = intent.getParcelableExtra("model")
        // An explicit id extra wins and the model's id is only a fallback; startFromHome sends a
        // model but no id, so id becomes model.id.
        if (model != null && id == null) {
            id = model?.id
        }
        todaysAppointmentBinding = DataBindingUtil.setContentView(this, R.layout.activity_todays_appointment)
        // This must come after setContentView, because the view model is handed the bound
        // RecyclerView and FAB directly, along with the action, date and id.
        todayAppntmntVM = TodayAppntmntVM(this, todaysAppointmentBinding.recyclerview, action, date, id, todaysAppointmentBinding.fab)
        // Progress is switched on before the binding gets the view model, so the first bind
        // already sees it as visible.
        todayAppntmntVM.progressVisible.set(true)
        todaysAppointmentBinding.todayVM = todayAppntmntVM
        if ("employee".equals(PreferenceUtils.getInstance().userType, true)) {
            val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            supportActionBar?.subtitle = sdf.format(Date())
        }
        // A given date only changes the subtitle here; FAB visibility stays at whatever the view
        // model holds.
        if (date != null) {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            try {
                // parse throws ParseException for text not in yyyy-MM-dd form; the catch then
                // shows the raw string as the subtitle instead.
                val d = sdf.parse(date)
                // The same formatter is reused with the display pattern, so a parsed yyyy-MM-dd
                // value is shown as abbreviated month, two-digit day and year.
                sdf.applyPattern("MMM dd, yyyy")
                supportActionBar?.subtitle = sdf.format(d)
            } catch (e: ParseException) {
                e.printStackTrace()
                supportActionBar?.subtitle = date
            }

        } else {
            // With no date, admins never get the FAB, sub-admins get it only when no employee
            // model was passed, and all other users get it.
            if (PreferenceUtils.getInstance().isAdmin) {
                todayAppntmntVM.fabVisible.set(false)
            } else if (PreferenceUtils.getInstance().isSubAdmin) {
                if (model == null) {
                    todayAppntmntVM.fabVisible.set(true)
                } else {
                    todayAppntmntVM.fabVisible.set(false)
                }
            } else {
                todayAppntmntVM.fabVisible.set(true)
            }
            val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            supportActionBar?.subtitle = sdf.format(Date())
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        // todayAppntmntVM is lateinit and is set in onCreate, which runs before onResume, so it is
        // initialised by this point.
        todayAppntmntVM.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        todayAppntmntVM.onDestroy()
    }

    /**
     * Returns true for every item, so super is never consulted; only the Up arrow does anything,
     * and it acts as Back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    companion object {

        /**
         * startHistory uses this as its intent action, while the other starters use full action
         * strings.
         */
        val fromHistory = "DailyStatusActivity"

        /**
         * A null created leaves the date extra null, which sends onCreate to today's subtitle and
         * the FAB rules.
         */
        fun start(context: Context, created: String?) {
            val intent = Intent(context, DailyStatusActivity::class.java)
            intent.putExtra("date", created)
            intent.action = "cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_STATUS"
            context.startActivity(intent)
        }

        fun startHistory(context: Context, created: String?) {
            val intent = Intent(context, DailyStatusActivity::class.java)
            intent.putExtra("date", created)
            intent.action = fromHistory
            context.startActivity(intent)
        }

        fun startCheckIn(context: Context, created: String?) {
            val intent = Intent(context, DailyStatusActivity::class.java)
            intent.putExtra("date", created)
            intent.action = "cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_CHECKIN"
            context.startActivity(intent)
        }

        fun startCompany(context: Context, created: String?, empId: String?) {
            val intent = Intent(context, DailyStatusActivity::class.java)
            intent.putExtra("date", created)
            intent.putExtra("id", empId)
            intent.action = "cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_STATUS"
            context.startActivity(intent)
        }

        fun startCompanyCheckIn(context: Context, created: String?, empId: String?) {
            val intent = Intent(context, DailyStatusActivity::class.java)
            intent.putExtra("date", created)
            intent.putExtra("id", empId)
            intent.action = "cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_CHECKIN"
            context.startActivity(intent)
        }

        fun startCompanyNotVisited(context: Context, created: String?, empId: String?) {
            val intent = Intent(context, DailyStatusActivity::class.java)
            intent.putExtra("date", created)
            intent.putExtra("id", empId)
            intent.action = "cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_NOT_VISITED"
            context.startActivity(intent)
        }

        fun startFromHome(context: Context, model: EmployeeModel?) {
            val intent = Intent(context, DailyStatusActivity::class.java)
            intent.putExtra("model", model)
            intent.action = "cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_STATUS"
            context.startActivity(intent)
        }

        fun startFromHomeSubAdmin(context: Context, model: EmployeeModel?, subadmin_action: String?) {
            val intent = Intent(context, DailyStatusActivity::class.java)
            intent.putExtra("model", model)
            intent.putExtra("subadmin_action", subadmin_action)
            intent.action = "cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_STATUS"
            context.startActivity(intent)
        }
    }
}
