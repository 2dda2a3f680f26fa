/*
 * Hosts a vertical RecyclerView backed by a PayrollListAdapter that starts with an empty list, and
 * lets the user pick a date range from the action bar. The date menu item opens a
 * ChooseDateFragment seeded with the last chosen range. The fragment reports back through
 * onDateSelect, which stores the range and shows it as the action bar subtitle.
 */
package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import cylanor.chase.employee.R
import cylanor.chase.employee.fragments.ChooseDateFragment
import cylanor.chase.employee.utils.M

class PayrollListActivity: AppCompatActivity(), ChooseDateFragment.OnChooseDateListener {
    private var idOfEmployee: String? = null
    var adaptePayroll: PayrollListAdapter? = null
    /**
     * startDate and endDate start empty and are filled only by onDateSelect; they seed the next
     * opening of the picker.
     */
    private var startDate: String = ""
    private var endDate: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payroll_list)
        idOfEmployee = intent?.getStringExtra("idOfEmployee")
        findViewById<RecyclerView>(R.id.recyclerviewOfPayroll).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerviewOfPayroll).setHasFixedSize(true)
        adaptePayroll = PayrollListAdapter(this,ArrayList())
        findViewById<RecyclerView>(R.id.recyclerviewOfPayroll).adapter = adaptePayroll
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_date_picker, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item?.itemId == R.id.dateSelect){
            openDatePicker()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun openDatePicker() {
        val fragment = ChooseDateFragment()
        fragment.setOnChooseDateListener(this)

        val bundle = Bundle()
        // Today is used for both ends only when both stored dates are empty; if just one were
        // empty, the pair is passed on as stored.
        if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
            bundle.putString("start", M.todayDate())
            bundle.putString("end", M.todayDate())
        } else {
            bundle.putString("start", startDate)
            bundle.putString("end", endDate)
        }
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "CHOOSE_DATE")
    }

    /**
     * The range is stored before parsing, so the picker reopens with it even when formatting
     * fails. Both dates are read as yyyy-MM-dd and rewritten as abbreviated month, two-digit day
     * and four-digit year, joined with " - ". Month names follow the default locale.
     */
    override fun onDateSelect(startDate: String, endDate: String) {
        this.startDate = startDate
        this.endDate = endDate

        val format1 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dt1: Date
        val dt2: Date
        try {
            dt1 = format1.parse(startDate)
            dt2 = format1.parse(endDate)

            val format2 = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            val start = format2.format(dt1)
            val end = format2.format(dt2)

            // Without an action bar the subtitle step is skipped.
            supportActionBar?.also {
                it.subtitle = String.format(Locale.ENGLISH, "%s - %s", start, end)
            }
        } catch (e: ParseException) {
            e.printStackTrace()

            // Fall back to the raw dates when they cannot be parsed
            supportActionBar?.also {
                it.subtitle = String.format(Locale.ENGLISH, "%s - %s", startDate, endDate)
            }
        }
    }

    companion object {
        /**
         * Passes the employee id as the "idOfEmployee" extra, which onCreate reads back with the
         * same key.
         */
        fun start(context: Context, idOfEmployee: String?) {
            Intent(context, PayrollListActivity::class.java).also(){
                it.putExtra("idOfEmployee",idOfEmployee)
                context.startActivity(it)
            }
        }
    }
}
