/*
 * Shows one user's medical sales for a single day and refreshes them from the employee API on
 * every resume and on pull-to-refresh. start and startForAdmin put userId and date extras into the
 * intent, and startForAdmin also sets the "history" action. onCreate reads those extras, sets the
 * day subtitle, wires the list, refresh and add button, and decides whether the button is shown.
 * getSalesList sends the results to MedicalSalesAdapter, and its subscriptions live in one
 * CompositeDisposable that onDestroy clears.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem
import io.reactivex.disposables.CompositeDisposable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.activity_medical_sales_list.*
import cylanor.chase.employee.ChaseException
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.combine
import cylanor.chase.employee.utils.snackBar

class MedicalSalesListActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "MedicalSalesList"

        /**
         * date is read back in onCreate as a "yyyy-MM-dd" string; null means the current day.
         */
        fun start(context: Context, userId: String?, date: String? = null) {
            val intent = Intent(context, MedicalSalesListActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("date", date)
            context.startActivity(intent)
        }

        fun startForAdmin(context: Context, userId: String?, date: String? = null) {
            val intent = Intent(context, MedicalSalesListActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("date", date)
            // The "history" action hides the add button even for employees.
            intent.action = "history"
            context.startActivity(intent)
        }
    }

    private val disposable = CompositeDisposable()
    private val adapter = MedicalSalesAdapter()

    private var userId: String? = null
    private var date: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        userId = intent?.getStringExtra("userId")
        date = intent.getStringExtra("date")

        val action = intent.action

        setContentView(R.layout.activity_medical_sales_list)

        if ("employee".equals(PreferenceUtils.instance.userType, true)) {
            val today = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            supportActionBar?.subtitle = today.format(Date())
        }

        // A yyyy-MM-dd extra is shown as "MMM dd, yyyy"; a string that fails to parse is shown
        // unchanged as the subtitle.
        if (date != null) {
            val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            try {
                val parsed = dayFormat.parse(date)
                // The same formatter is switched to the display pattern instead of building a
                // second one.
                dayFormat.applyPattern("MMM dd, yyyy")
                supportActionBar?.subtitle = dayFormat.format(parsed)
            } catch (e: ParseException) {
                e.printStackTrace()
                supportActionBar?.subtitle = date
            }
        } else {
            // With no date extra, the date sent to the API comes from M.todayDate() and the
            // subtitle shows the current day.
            date = M.todayDate()
            val today = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            supportActionBar?.subtitle = today.format(Date())
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter

        refreshLayout.setOnRefreshListener {
            getSalesList()
        }

        fab.setOnClickListener {
            MedicalSalesFormActivity.start(this)
        }

        // The add button shows only for employees opened through start; startForAdmin and
        // non-employees never see it.
        if (PreferenceUtils.instance.isEmployee) {
            if ("history".equals(action, true)) {
                fab.hide()
            } else {
                fab.show()
            }
        } else {
            fab.hide()
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloading here also picks up sales added in the form once the user comes back.
        getSalesList()
    }

    private fun getSalesList() {
        refreshLayout.isRefreshing = true
        disposable.add(APIService.employeeApi.getMedicalSaleList(userId, date).combine().map {
            // success is compared as the string "1"; any other value, or null data, becomes a
            // ChaseException carrying the server message and goes to the error callback.
            if (it.success == "1" && it.data != null) {
                return@map it.data
            } else {
                throw ChaseException(it.message)
            }
        }.subscribe({
            // Both callbacks stop the refresh spinner, so it never stays on after a request
            // finishes or fails.
            refreshLayout.isRefreshing = false
            adapter.submitList(it)
        }, {
            refreshLayout.isRefreshing = false
            root.snackBar(it.localizedMessage)
        }))
    }

    override fun onDestroy() {
        // Clearing disposes any pending request, so its callbacks cannot touch this destroyed
        // activity's views.
        disposable.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null) {
            when (item.itemId) {
                // The toolbar home arrow behaves like the back button.
                android.R.id.home -> onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
