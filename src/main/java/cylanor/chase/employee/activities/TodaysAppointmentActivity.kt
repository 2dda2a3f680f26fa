/*
 * Shows one employee's appointments, taking the employee from the "model" intent extra and handing
 * the loading and list display to TodayAppntmntVM, which gets the recycler view, the employee id
 * and the fab. onCreate builds the binding and the view model. onResume and onDestroy pass
 * straight to that view model. The date-picker menu item opens ChooseDateFragment, seeded with the
 * last chosen range or with today for both ends. Its onDateSelect callback stores the range, shows
 * it in the action bar subtitle and asks the view model for appointments in that range.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import cylanor.chase.employee.R
import cylanor.chase.employee.databinding.ActivityTodaysAppointmentBinding
import cylanor.chase.employee.fragments.ChooseDateFragment
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.vmClasses.TodayAppntmntVM

class TodaysAppointmentActivity : LocationAwareActivity(), ChooseDateFragment.OnChooseDateListener {

    internal var model: EmployeeModel? = null
    internal var id: String? = null
    private lateinit var todayAppntmntVM: TodayAppntmntVM
    private lateinit var todaysAppointmentBinding: ActivityTodaysAppointmentBinding

    private var startDate = ""
    private var endDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        todaysAppointmentBinding = DataBindingUtil.setContentView(this, R.layout.activity_todays_appointment)
        model = intent.getParcelableExtra("model")
        // id is taken from the model only when it is not already set; with no "model" extra, id
        // stays null and reaches the view model as null.
        if (model != null && id == null) {
            id = model?.id
        }
        // Built here because onResume and onDestroy call it unconditionally, and the lateinit
        // field would throw if it were unset.
        todayAppntmntVM = TodayAppntmntVM(this, todaysAppointmentBinding.recyclerview, "cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_APPOINTMENT", null, id, todaysAppointmentBinding.fab)
        todayAppntmntVM.fabVisible.set(false)
        todaysAppointmentBinding.todayVM = todayAppntmntVM

        // The default subtitle is today's date in the device locale, and onDateSelect replaces it
        // once a range is picked.
        val d = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        supportActionBar?.subtitle = d.format(Date())
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun updateMeetingButtons() {

    }

    override fun validate(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        todayAppntmntVM.onResume()
    }


    override fun onDestroy() {
        super.onDestroy()
        todayAppntmntVM.onDestroy()
    }

    companion object {
        fun start(context: Context, model: EmployeeModel?) {
            val intent = Intent(context, TodaysAppointmentActivity::class.java)
            intent.putExtra("model", model)
            context.startActivity(intent)
        }


        fun starSub(context: Context, model: EmployeeModel?, subadmin_action: String?) {
            val intent = Intent(context, TodaysAppointmentActivity::class.java)
            intent.putExtra("model", model)
            intent.putExtra("subadmin_action", subadmin_action)
            context.startActivity(intent)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_date_picker, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        if (item.itemId == R.id.dateSelect) {
            openDatePicker()
        }
        // Every item is reported as handled, including ones this method does not match.
        return true
    }

    private fun openDatePicker() {
        val chooseDateFragment = ChooseDateFragment()
        chooseDateFragment.setOnChooseDateListener(this)
        val bundle = Bundle()

        // Both fields are empty only before the first pick, because onDateSelect always sets both
        // together. The picker then opens on today for both ends; afterwards it reopens on the
        // previous range.
        val s = if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
            M.todayDate()
        } else {
            startDate
        }

        val e = if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
            M.todayDate()
        } else {
            endDate
        }

        bundle.putString("start", s)
        bundle.putString("end", e)
        chooseDateFragment.arguments = bundle
        chooseDateFragment.show(supportFragmentManager, "CHOOSE_DATE")

    }

    override fun onDateSelect(startDate: String, endDate: String) {

        this.startDate = startDate
        this.endDate = endDate

        // Incoming dates are expected as year-month-day, and the same formatter is switched to the
        // display pattern only after both parse.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            val start = sdf.parse(startDate)
            val end = sdf.parse(endDate)
            sdf.applyPattern("MMM dd, yyyy")
            val s1 = sdf.format(start)
            val e1 = sdf.format(end)
            supportActionBar?.subtitle = String.format(Locale.ENGLISH, "%s - %s", s1, e1)

        } catch (e: ParseException) {
            // If either date fails to parse, the subtitle falls back to the raw strings.
            e.printStackTrace()
            supportActionBar?.subtitle = String.format(Locale.ENGLISH, "%s - %s", startDate, endDate)
        }

        // The fetch runs whether or not parsing succeeded and always receives the unparsed
        // strings.
        todayAppntmntVM.getDatePickerAppointments(startDate, endDate)
    }

}
