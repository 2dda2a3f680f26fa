/*
 * Shows a refreshable list of services for one day, fetched from the employee API. The stored role
 * and the intent extras decide whose services are fetched and under which admin scope. onCreate
 * reads the extras, sets up the floating button, list and adapter, then loads data. The same load
 * also runs on swipe-to-refresh and on every resume. Each result replaces the adapter's data; a
 * response without success or without items empties the list and shows the server message.
 */
package cylanor.chase.employee.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import com.learnpainless.core.utils.LPLUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.ServiceAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.Service_list
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.PreferenceUtils

class ServiceListActivity : AppCompatActivity() {
    private val TAG = "SalesListActivity"

    internal var serviceAdapter: ServiceAdapter? = null
    /**
     * User id passed by startFromHome or startToViewFromHistory; when present, admins and
     * sub-admins list that user's services instead of their own.
     */
    internal var model: String? = null
    internal var model1: EmployeeModel? = null
    internal var simpleDateFormat: SimpleDateFormat? = null
    /**
     * Filled from the user_id extra and read only for the admin_added_service action; the local of
     * the same name in getServiceList shadows it, so the this. qualifier is needed there.
     */
    internal var user_id: String? = null
    /**
     * Day to list, taken from the created extra; when null, getServiceList falls back to today
     * formatted by simpleDateFormat.
     */
    internal var createdDate: String? = null
    internal var empId: String? = null
    internal var id: String? = null
    internal var action: String? = null
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_list)

        model = intent.getStringExtra("model")

        createdDate = intent.getStringExtra("created")

        user_id = intent.getStringExtra("user_id")

        empId = intent.getStringExtra("id")

        action = intent.action

        if (model != null && id == null) {
            id = model
        }

        // Only employees get a working add button, and not when the screen was opened from
        // history; every other case hides it.
        if (PreferenceUtils.instance.isEmployee) {
            if (ACTION_FROM_HISTORY.equals(action, ignoreCase = true)) {
                findViewById<FloatingActionButton>(R.id.fab)?.hide()
            } else
                findViewById<FloatingActionButton>(R.id.fab)?.setOnClickListener {
                    ServiceTeamActivity.start(this)
                }
        } else {
            findViewById<FloatingActionButton>(R.id.fab)?.hide()
        }

        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        findViewById<RecyclerView>(R.id.recyclerView)?.setHasFixedSize(true)

        // Starts empty and also receives the intent action; getServiceList fills it later through
        // setData.
        serviceAdapter = ServiceAdapter(ArrayList<Service_list>(), this, action)
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = serviceAdapter

        // Must be set before getServiceList runs, because the date fallback there reads it.
        simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        getServiceList()

        setTitle("Service List")

        if (!PreferenceUtils.instance.isAdmin) {
            if (PreferenceUtils.instance.isSubAdmin) {

            } else {

            }
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener { this.getServiceList() }

    }

    @SuppressLint("CheckResult")
    private fun getServiceList() {
        var user_id: String?
        var sub_admin_id: String
        var admin_id: String

        val created = createdDate ?: simpleDateFormat?.format(Date())

        // The role decides the three ids sent to the API. For example, a sub-admin with model "42"
        // sends admin_id "", sub_admin_id "0" and user_id "42". Without a model it sends admin_id
        // "sub_admin", its own user id as sub_admin_id and the stored admin id as user_id.
        if (PreferenceUtils.instance.isAdmin) {
            admin_id = if (model != null) "" else "admin"
            sub_admin_id = "0"
            user_id = PreferenceUtils.instance.userId

            if (model != null) user_id = model
        } else if (PreferenceUtils.instance.isSubAdmin) {
            admin_id = if (model != null) "" else "sub_admin"
            // The !! throws if a sub-admin has no stored user id and no model was given.
            sub_admin_id = if (model != null) "0" else PreferenceUtils.instance.userId!!
            user_id = model ?: PreferenceUtils.instance.adminId
        } else if (PreferenceUtils.instance.isEmployee) {
            admin_id = ""
            sub_admin_id = "0"
            user_id = PreferenceUtils.instance.userId
        } else {
            admin_id = ""
            sub_admin_id = "0"
            // For any other role the id extra takes precedence over the stored user id.
            user_id = empId ?: PreferenceUtils.instance.userId

            // services added by the admin are listed for the user passed in the intent
            if ("admin_added_service".equals(action, ignoreCase = true))
                user_id = this.user_id
        }

        // Both the swipe spinner and a progress dialog are shown; every callback path below clears
        // both.
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing = true
        val loading = LPLUtils.showProgress(this@ServiceListActivity)
        // subscribeOn runs the request on the IO scheduler, and observeOn delivers the result on
        // the main thread so the callbacks may touch views and show toasts.
        disposables.add(APIService.getEmployeeApi().getServiceList(user_id, admin_id, sub_admin_id, created)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ service_list ->
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing = false
                    LPLUtils.hideProgress(loading)
                    if (service_list != null) {
                        // success is compared to the string "1"; any other value counts as failure
                        // and empties the list.
                        if ("1".equals(service_list.success, ignoreCase = true)) {
                            if (service_list.service_list != null) {
                                serviceAdapter?.setData(service_list.service_list!!)
                            } else {
                                serviceAdapter?.setData(ArrayList())
                                Toast.makeText(this, service_list.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            serviceAdapter?.setData(ArrayList())
                            Toast.makeText(this, service_list.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        LPLUtils.hideProgress(loading)
                        Toast.makeText(this, "Unable to get list.", Toast.LENGTH_SHORT).show()
                    }
                }) { throwable ->
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing = false
                    LPLUtils.hideProgress(loading)
                    Log.e(TAG, "serviceList: ", throwable)
                    Toast.makeText(this, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                })
    }

    /**
     * Up navigation behaves like back; every other item is also reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return true
    }


    override fun onResume() {
        super.onResume()

        // Fetches the list again whenever the activity returns to the foreground.
        getServiceList()
    }

    override fun onDestroy() {
        // Disposes any pending request so its callbacks do not touch views of a destroyed
        // activity.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        const val ACTION_FROM_HISTORY = "cylanor.my.employee.tracker.activities.ServiceTeamActivity.fromHistoryService"

        fun startFromHome(context: Context, model: String?) {
            val intent = Intent(context, ServiceListActivity::class.java)
            intent.putExtra("model", model)

            context.startActivity(intent)
        }

        fun start(context: Context) {
            context.startActivity(Intent(context, ServiceListActivity::class.java))
        }

        /**
         * Tags the intent with ACTION_FROM_HISTORY, which hides the add button and is handed to
         * the adapter, and passes the day to show along with the optional user id.
         */
        fun startToViewFromHistory(context: Context, created: String?, model: String?) {
            val intent = Intent(context, ServiceListActivity::class.java)

            intent.action = ACTION_FROM_HISTORY
            intent.putExtra("created", created)
            intent.putExtra("model", model)
            context.startActivity(intent)
        }
    }
}
