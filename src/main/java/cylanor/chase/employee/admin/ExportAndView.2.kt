package cylanor.chase.employee.admin

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.AppCompatSpinner
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.learnpainless.core.utils.NetworkUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_export_and_view.*

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.adpaters.ExportAndViewAdapter
import cylanor.chase.employee.adpaters.ExportAndViewAdapterAbesnt
import cylanor.chase.employee.adpaters.ExportAndViewAllowancesAdapter
import cylanor.chase.employee.adpaters.ExportAndViewDailySServiceAdapter
import cylanor.chase.employee.adpaters.ExportAndViewLeavesAdapter
import cylanor.chase.employee.adpaters.ExportAndViewLocationWiseAtteandanceAdapter
import cylanor.chase.employee.adpaters.ExportAndViewQuotationsAdapter
import cylanor.chase.employee.adpaters.ExportAndViewRoutePlanAdapter
import cylanor.chase.employee.adpaters.ExportAndViewServiceAxportClientWiseAdapter
import cylanor.chase.employee.adpaters.ExportAndViewTargetsAdapter
import cylanor.chase.employee.adpaters.ExportAndViewTaskAdapter
import cylanor.chase.employee.adpaters.ExportAndViewcDailyStatusAdapter
import cylanor.chase.employee.adpaters.ExportAndViewcLIENTlISTAdapter
import cylanor.chase.employee.adpaters.ExportAndViewcServiceStatusAdapter
import cylanor.chase.employee.models.ClientListResponse
import cylanor.chase.employee.utils.hide
import cylanor.chase.employee.utils.PreferenceUtils

// This file shows part 2 of 9 of the ExportAndView activity. This part is its onCreate:
// it sets up the toolbar, the date fields and the list adapter and title for each action,
// then wires the view button, the spinner, the export button and the swipe-to-refresh reload.
// Members used here, declared in other parts:
//   fun getAction(): String?
//   private fun absentEmployeesList()
//   private fun getCompleteDailysStatusListAdmin(todaysDate: String?)
//   private fun getCompleteClientList()
//   private fun getCompleteClientListAdmin(todayString: String?)
//   private fun getAllowances()
//   private fun getAllowancesAdminDashBoard(todaysDate: String?)
//   private fun getCompleteAttendanceOfAllEmployees()
//   fun getCompleteDailysStatusList()
//   fun getCompleteLeaves()
//   fun getCompleteLeavesAdmin(todaysDate: String?)
//   fun getCompleteServiceStatusListAdmin(todaysDate: String?)
//   fun getCompleteTaskList()
//   fun getCompleteTaskListAdmin()
//   fun getQuotationsOfAllUsers()
//   fun getQuotationsOfAllUsersAdmin(todaysDate: String?)
//   fun getRoutePlanOfAllUsers()
//   fun getRoutePlanOfAllUsersAdmin(todaysDate: String?)
//   fun getTargets()
//   fun getTargetsAdmin()
//   fun openRouteMap(it: String)
//   fun presentEmployeesList()
//   fun getClientList()
//   fun getLocationId()
//   fun getLocationItemdata(): ArrayList<LocationModel>?
class ExportAndView : BaseActivity() {

    private var action: String? = null
    private var adapter: ExportAndViewAdapter? = null
    private var routePlanAdapter: ExportAndViewRoutePlanAdapter? = null
    private var quotationsAdapter: ExportAndViewQuotationsAdapter? = null
    private var targetsAdapter: ExportAndViewTargetsAdapter? = null
    private var allowancesAdapter: ExportAndViewAllowancesAdapter? = null
    private var tasksAdapter: ExportAndViewTaskAdapter? = null
    private var statusAdapter: ExportAndViewcDailyStatusAdapter? = null
    private var leavesAdapter: ExportAndViewLeavesAdapter? = null
    private var adapterAbsent: ExportAndViewAdapterAbesnt? = null
    private var serviceAdapter: ExportAndViewDailySServiceAdapter? = null
    private var serviceTodaysAdapter: ExportAndViewcServiceStatusAdapter? = null
    private var clientListsAdapter: ExportAndViewcLIENTlISTAdapter? = null
    private var clientWiseServiceExportAdapter: ExportAndViewServiceAxportClientWiseAdapter? = null
    private var locationWiseAtteandanceExportAdapter: ExportAndViewLocationWiseAtteandanceAdapter? = null
    private var todaysDate: String? = null
    /**
     * start and end are read by the refresh listener and must both be non-empty for a pull to
     * load. They are seeded from todaysDate when that extra is present.
     */
    var start: String? = null
    var end: String? = null
    private lateinit var rxPermissions: RxPermissions
    /**
     * A non-null value switches the spinner listener to read LocationModel items instead of client
     * list items.
     */
    private var locationItemdata: ArrayList<LocationModel>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_export_and_view)
        // The toolbar lookup must follow setContentView, since it searches the layout inflated
        // there.
        setSupportActionBar(findViewById(R.id.toolbar))

        action = intent.action
        // This is null when the screen is opened without the todayString extra, which is the case
        // for every first-chain action.
        todaysDate = intent.getStringExtra("todayString")

        // A non-null todaysDate fixes the range to that single day: the picker row is hidden and
        // start and end both take the same value. This also satisfies the refresh listener's
        // non-empty check. When the extra is absent, start and end stay null here.
        if (todaysDate != null) {
            findViewById<LinearLayout>(R.id.startEndViewExportLinear).visibility = View.GONE
            start = todaysDate
            end = todaysDate
        } else {
            findViewById<LinearLayout>(R.id.startEndViewExportLinear).visibility = View.VISIBLE
        }

        // rxPermissions is lateinit, so any use before this line throws
        // UninitializedPropertyAccessException.
        rxPermissions = RxPermissions(this)


        // Exact, case-sensitive matches on the intent action. These actions only prepare the list.
        // Data loads when view is tapped or the list is pulled to refresh. An action that matches
        // neither chain leaves the RecyclerView without an adapter.
        if ("cylanor.my.employee.tracker.admin.ExportAndView.attendance" == action) {
            // setHasFixedSize tells RecyclerView that content changes do not alter its own size,
            // so it can skip relayout of the view itself. Every list branch repeats this layout
            // manager and size setup before attaching its adapter.
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            adapter = ExportAndViewAdapter(this, callback = { openRouteMap(it) })
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = adapter
            title = "View & Export Attendance"
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.routePlan" == action) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            routePlanAdapter = ExportAndViewRoutePlanAdapter(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = routePlanAdapter
            title = "View & Export Route Plan"
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.quotation" == action) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            quotationsAdapter = ExportAndViewQuotationsAdapter(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = quotationsAdapter
            title = "View & Export Quotations"
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.alowances" == action) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            allowancesAdapter = ExportAndViewAllowancesAdapter(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = allowancesAdapter
            title = "View & Export Allowances"
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.targets" == action) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            targetsAdapter = ExportAndViewTargetsAdapter(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = targetsAdapter
            title = "View & Export Targets"
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.clientList" == action) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            clientListsAdapter = ExportAndViewcLIENTlISTAdapter(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = clientListsAdapter
            title = "View & Export Clients List"
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.task" == action) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            tasksAdapter = ExportAndViewTaskAdapter(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = tasksAdapter
            title = "View & Export Tasks List"
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.dailyStatus" == action) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            statusAdapter = ExportAndViewcDailyStatusAdapter(this, "")
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = statusAdapter
            title = "View & Export Daily status List"

            // The guide appears on every launch of this action while the preference flag stays
            // false.
            if (!PreferenceUtils.getInstance().tapTargetDailyStatusOnMap) {
                TapTargetView.showFor(this@ExportAndView, TapTarget.forToolbarOverflow(findViewById<Toolbar>(R.id.toolbar), "You can view total checkin's of any employee by choosing date and " +
                        " selecting employee name from dropdown and click OK."), TapTargetListener())
            }
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.dailyStatus.service" == action) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            serviceAdapter = ExportAndViewDailySServiceAdapter(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = serviceAdapter
            title = "View & Export Daily service List"
            // The view button is hidden because its when has no branch for this action. Rows come
            // only from whatever fills serviceAdapter elsewhere.
            view.visibility = View.GONE

        } else if ("pms" == action) {
            // pms sets no adapter and hides both the list and the view button, so only the date
            // range and export remain in use.
            view.hide()
            recyclerViewAndExport.hide()
            title = "Export Daily Service Report"

        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.leave" == action) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            leavesAdapter = ExportAndViewLeavesAdapter(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = leavesAdapter
            title = "View & Export Leaves"
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.dailyStatus.service.CLIENT_WISE" == action) {

            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            clientWiseServiceExportAdapter = ExportAndViewServiceAxportClientWiseAdapter(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = clientWiseServiceExportAdapter
            // Unlike the other first-chain actions, this one starts a load in onCreate. The view
            // button is hidden and the existingLists spinner is shown in its place; the view
            // button's when has no branch for this action.
            getClientList()
            view.visibility = View.GONE
            existingLists.visibility = View.VISIBLE
            title = "Export Client Wise Services"
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.ACTION_LOCATION_WISE_ATTENDANCE" == action) {

            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            locationWiseAtteandanceExportAdapter = ExportAndViewLocationWiseAtteandanceAdapter(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = locationWiseAtteandanceExportAdapter
            // Loads in onCreate like CLIENT_WISE and swaps the view button for the existingLists
            // spinner. Spinner selections here are read as LocationModel only while
            // locationItemdata is non-null.
            getLocationId()
            view.visibility = View.GONE
            existingLists.visibility = View.VISIBLE
            title = "Export Location Wise Attendance"
        }


        //from admin dashboard
        if ("cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardAllowance".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            allowancesAdapter = ExportAndViewAllowancesAdapter(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = allowancesAdapter
            title = "Allowances"
            getAllowancesAdminDashBoard(todaysDate)
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardLeaves".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            leavesAdapter = ExportAndViewLeavesAdapter(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = leavesAdapter
            title = "Leaves"
            getCompleteLeavesAdmin(todaysDate)
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardRoutePlan".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            routePlanAdapter = ExportAndViewRoutePlanAdapter(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = routePlanAdapter
            title = "Route Plan"
            getRoutePlanOfAllUsersAdmin(todaysDate)
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoarddailyStatus".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            statusAdapter = ExportAndViewcDailyStatusAdapter(this, "")
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = statusAdapter
            title = "Daily status"
            getCompleteDailysStatusListAdmin(todaysDate)
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoard.startFromAdminDailyInterestedAndRegDone".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            statusAdapter = ExportAndViewcDailyStatusAdapter(this, "")
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = statusAdapter
            title = "Pending Enquiries"
            getCompleteDailysStatusListAdmin(todaysDate)
        } else if ("pendingenquiryvalue".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            // This is the only status adapter given a non-empty second argument, and it passes the
            // action string itself. The two status branches above pass "" instead.
            statusAdapter = ExportAndViewcDailyStatusAdapter(this, "pendingenquiryvalue")
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = statusAdapter
            title = "Pending Enquiries Values"
            getCompleteDailysStatusListAdmin(todaysDate)
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardServiceStatus".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            // Starts with an empty list so the adapter has rows to bind before the admin status
            // load returns.
            serviceTodaysAdapter = ExportAndViewcServiceStatusAdapter(this, arrayListOf())
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = serviceTodaysAdapter
            title = "Service status"
            getCompleteServiceStatusListAdmin(todaysDate)
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardquotation".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            quotationsAdapter = ExportAndViewQuotationsAdapter(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = quotationsAdapter
            title = "Enquiry Form"
            getQuotationsOfAllUsersAdmin(todaysDate)
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardtask".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            tasksAdapter = ExportAndViewTaskAdapter(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = tasksAdapter
            title = "Tasks"
            // Admin tasks and targets take no date, unlike the other dashboard loads, which
            // receive todaysDate.
            getCompleteTaskListAdmin()
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardtargets".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            targetsAdapter = ExportAndViewTargetsAdapter(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = targetsAdapter
            title = "Targets"
            getTargetsAdmin()
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardclientList".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            clientListsAdapter = ExportAndViewcLIENTlISTAdapter(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = clientListsAdapter
            title = "Client List"
            getCompleteClientListAdmin(todaysDate)
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardattendance".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            adapter = ExportAndViewAdapter(this, callback = { openRouteMap(it) })
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = adapter
            presentEmployeesList()
            title = "Present Employees List"
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardattendance.absent".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            adapterAbsent = ExportAndViewAdapterAbesnt(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = adapterAbsent
            absentEmployeesList()
            title = "Absent Employees List"
        }

        //start and end date clicks
        findViewById<TextView>(R.id.startDate).setOnClickListener(StartDateClickListener(this@ExportAndView))

        findViewById<TextView>(R.id.endDate).setOnClickListener(EndDateClickListener(this@ExportAndView))

        //view button click
        findViewById<TextView>(R.id.view).setOnClickListener {

            //Network check
            if (NetworkUtils.isConnectionAvailable(this, true)) {

                // Only the nine date-range actions from the first chain have a branch. For every
                // other action, including all dashboard ones, tapping view runs nothing even when
                // online. This dispatches on getAction(), while the refresh listener reads the
                // action field directly.
                when (getAction()) {
                    "cylanor.my.employee.tracker.admin.ExportAndView.attendance" -> {
                        getCompleteAttendanceOfAllEmployees()
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.routePlan" -> {
                        getRoutePlanOfAllUsers()
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.quotation" -> {
                        getQuotationsOfAllUsers()
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.alowances" -> {
                        getAllowances()
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.targets" -> {
                        getTargets()
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.clientList" -> {
                        getCompleteClientList()
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.task" -> {
                        getCompleteTaskList()
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.dailyStatus" -> {
                        getCompleteDailysStatusList()
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.leave" -> {
                        getCompleteLeaves()
                    }
                }

            }
        }

        // shared with the export click listener, which reads the latest spinner selection
        val phone = Ref.ObjectRef<String?>()
        // Both holders start null, and the export listener sees null until onItemSelected first
        // runs. The listener is given the holders rather than their values, so it reads whatever
        // the spinner chose last.
        phone.element = null
        val selectedLocationItem = Ref.ObjectRef<String?>()
        selectedLocationItem.element = null

        // The safe call skips the listener if the layout has no existingLists view.
        findViewById<AppCompatSpinner>(R.id.existingLists)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // The spinner's items are read as LocationModel only while locationItemdata is
                // non-null, and as ClientListModel otherwise. The cast requires that
                // locationItemdata is set exactly when the spinner holds location items; a
                // mismatch throws ClassCastException. Each selection updates only one holder, and
                // the other keeps its earlier value.
                if (locationItemdata != null) {
                    selectedLocationItem.element = (parent?.getItemAtPosition(position) as LocationModel?)?.id

                } else {
                    val clientListModel = (parent?.getItemAtPosition(position) as ClientListResponse.ClientListModel?)
                    phone.element = clientListModel?.phone
                }
            }

            // Nothing selected keeps both holders at their last values.
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // The listener gets the shared holders, so it exports with the latest client phone or
        // location id.
        findViewById<TextView>(R.id.export).setOnClickListener(ExportClickListener(this, phone, selectedLocationItem))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {


            // This local shadows the action field and stays null unless both dates are set. The
            // field is copied in only after that check passes.
            var action: String? = null
            // Pull-to-refresh loads only when both start and end are non-empty; TextUtils.isEmpty
            // treats null and "" alike. With the todayString extra both hold todaysDate, so a
            // dashboard screen can always refresh. Without it, a pull does nothing until both
            // dates are set.
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                action = this.action
                // Matching here is exact and case-sensitive, unlike the dashboard checks in
                // onCreate, which ignore case. An action that differs only in letter case sets up
                // its screen but runs no load on refresh. Actions not listed, such as
                // pendingenquiryvalue, pms, the daily service action, CLIENT_WISE and
                // location-wise attendance, also run no load on refresh.
                when (action) {
                    "cylanor.my.employee.tracker.admin.ExportAndView.attendance" -> {
                        getCompleteAttendanceOfAllEmployees()
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.routePlan" -> {
                        getRoutePlanOfAllUsers()
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.quotation" -> {
                        getQuotationsOfAllUsers()
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.alowances" -> {
                        getAllowances()
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.targets" -> {
                        getTargets()
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.clientList" -> {
                        getCompleteClientList()
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.task" -> {
                        getCompleteTaskList()
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.dailyStatus" -> {
                        getCompleteDailysStatusList()
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.leave" -> {
                        getCompleteLeaves()
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardAllowance" -> {
                        getAllowancesAdminDashBoard(todaysDate)
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardLeaves" -> {
                        getCompleteLeavesAdmin(todaysDate)
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardRoutePlan" -> {
                        getRoutePlanOfAllUsersAdmin(todaysDate)
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoarddailyStatus" -> {
                        getCompleteDailysStatusListAdmin(todaysDate)
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardServiceStatus" -> {
                        getCompleteServiceStatusListAdmin(todaysDate)
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardquotation" -> {
                        getQuotationsOfAllUsersAdmin(todaysDate)
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardtask" -> {
                        getCompleteTaskListAdmin()
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardtargets" -> {
                        getTargetsAdmin()
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardclientList" -> {
                        getCompleteClientListAdmin(todaysDate)
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardattendance" -> {
                        presentEmployeesList()
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardattendance.absent" -> {
                        absentEmployeesList()
                    }
                    "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoard.startFromAdminDailyInterestedAndRegDone" -> {
                        getCompleteDailysStatusListAdmin(todaysDate)
                    }
                }
            }
        }
    }

}
