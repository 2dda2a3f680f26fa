/*
 * Shows one user's location history for a single day, starting from M.todayDate and changeable
 * through a date picker in the menu. start() passes the user id as the "user_id" extra, which
 * onCreate reads before building the list and the formatted date subtitle. fetchLocations runs on
 * every onResume, on pull-to-refresh and after a new date is picked. It asks the API for that user
 * and date, sorts the entries by time and passes them to the adapter. Every request is held in one
 * CompositeDisposable that onDestroy clears. The menu also opens the export screen and a help
 * sheet.
 */
package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button

import com.marcoscg.dialogsheet.DialogSheet

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.android.synthetic.main.activity_location_history_list.*

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.ExportActivity
import cylanor.chase.employee.admin.vm.LocationListAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.widgets.MyDatePicker

class LocationHistoryListActivity : AppCompatActivity() {

    /**
     * Created in onCreate with an empty list and filled later by fetchLocations.
     */
    private var adapter: LocationListAdapter? = null
    private var userId: String? = null
    private val TAG = "LocationHistoryListActivity"
    private val disposable = CompositeDisposable()
    /**
     * Held as a yyyy-MM-dd string, the format both the API call and the subtitle parsing expect.
     */
    private var date = M.todayDate()

    companion object {
        // A null userId is passed on as-is; the activity does not check it.
        fun start(context: Context, userId: String?) {
            val intent = Intent(context, LocationHistoryListActivity::class.java)
            intent.putExtra("user_id", userId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = intent.getStringExtra("user_id")
        setContentView(R.layout.activity_location_history_list)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = LocationListAdapter(this, ArrayList())
        recyclerView.adapter = adapter

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Parses the yyyy-MM-dd string, then reuses the same formatter with the "MMM dd, yyyy"
        // pattern for display. The month name follows the device locale.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd",  Locale.getDefault())
        try {
            // This local date is the parsed Date and shadows the string field of the same name.
            val date = simpleDateFormat.parse(this.date)
            simpleDateFormat.applyPattern("MMM dd, yyyy")
            val format = simpleDateFormat.format(date)
            supportActionBar?.subtitle = format
        } catch (e : ParseException){
            e.printStackTrace()
            // If parsing fails, the raw string is shown as the subtitle so a value is still
            // visible.
            supportActionBar?.subtitle = date
        }

        refreshLayout.setOnRefreshListener {
            fetchLocations()
        }
    }

    /**
     * Fetching here rather than in onCreate reloads the list whenever the user comes back to this
     * screen.
     */
    override fun onResume() {
        super.onResume()
        fetchLocations()
    }


    private fun fetchLocations() {
        // The spinner is turned off in both the success and error callbacks.
        refreshLayout.isRefreshing = true
        val getLocations = APIService.employeeApi.getEmployeeLocation(userId, date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                refreshLayout.isRefreshing = false
                if (response != null) {
                    // Success requires success to equal "1", ignoring case, and non-null data.
                    // Otherwise the server's message is shown.
                    if ("1".equals(response.success, true) && response.data != null) {
                        val data = response.data
                        // Sorts the list in place by time, ascending, before it reaches the
                        // adapter. Lists of 0 or 1 entries skip the sort.
                        if (data.size > 1) {
                            data.sortBy { it.time }
                        }
                        if (adapter != null) {
                            adapter?.setData(response.data)
                        }
                    } else {
                        SnackBarUtils.show(
                            refreshLayout,
                            response.message
                        )
                    }
                } else {
                    SnackBarUtils.show(refreshLayout, "An unknown error")
                }
            }, {
                refreshLayout.isRefreshing = false
                SnackBarUtils.show(refreshLayout, it.localizedMessage)
            })

        disposable.add(getLocations)
    }

    /**
     * Clearing cancels a fetch still in flight, so its callbacks do not touch this activity's
     * views after destroy.
     */
    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_location_history, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each id is checked on its own, and true is returned for every item, including unknown ones.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        if (item.itemId == R.id.dateSelect) {
            val myDatePicker = MyDatePicker()
            myDatePicker.setDatePickerResultListener(object :
                MyDatePicker.DatePickerResultListener() {
                // Updates the subtitle the same way onCreate does. It then stores the new date in
                // the field before refetching, so fetchLocations queries the chosen day.
                override fun onDateSelect(date: String) {
                    super.onDateSelect(date)
                    val simpleDateFormat =
                        SimpleDateFormat("yyyy-MM-dd",  Locale.getDefault())
                    try {
                        val date1 = simpleDateFormat.parse(date)
                        simpleDateFormat.applyPattern("MMM dd, yyyy")
                        supportActionBar?.subtitle = simpleDateFormat.format(date1)
                    } catch (e : ParseException){
                        e.printStackTrace()
                        supportActionBar?.subtitle = date
                    }
                    this@LocationHistoryListActivity.date = date
                    fetchLocations()
                }
            })
            myDatePicker.setMaxDateLimited(true)
            myDatePicker.show(
                supportFragmentManager,
                "DATE_PICKER"
            )
        }
        if (item.itemId == R.id.action_export) {
            ExportActivity.startLocation(this, userId)
        }
        // The sheet cannot be cancelled by tapping outside it, so the OK button is the only way to
        // close it.
        if (item.itemId == R.id.help_history) {
            val view = View.inflate(this, R.layout.sheet_location_history_help, null)
            val dialogSheet = DialogSheet(this)
            dialogSheet.setView(view)
            view.findViewById<Button>(R.id.btnOk).setOnClickListener { dialogSheet.dismiss() }
            dialogSheet.setTitle("Location History Help")
                .setCancelable(false)
                .show()
        }
        return true
    }

}
