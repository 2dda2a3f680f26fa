/*
 * Shows, refreshes and exports admin report lists such as attendance, route plans, quotations,
 * allowances, targets, clients, tasks, daily and service status, and leaves, all in one activity
 * whose mode comes from the launching intent's action string. Companion launchers set that action
 * and, for dashboard entries, a todayString extra; onCreate matches the action against literal
 * strings to pick an adapter, a title and sometimes an immediate load. Date-range loaders and
 * exporters first require non-empty start and end. Every APIService request runs on the io
 * scheduler, is handled on the main thread and is added to the shared CompositeDisposable, which
 * onDestroy clears; successful exports pass the returned file to DownloadTask.
 */
package cylanor.chase.employee.admin

import com.google.android.gms.location.FusedLocationProviderClient
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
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
import cylanor.chase.employee.models.FilterStatusModel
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
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_export_and_view.*
import cylanor.chase.employee.R
import cylanor.chase.employee.models.ClientListResponse
import cylanor.chase.employee.utils.hide
import cylanor.chase.employee.utils.PreferenceUtils
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.support.design.widget.Snackbar
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.Toast
import com.learnpainless.core.tasks.Response
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.ExportResponse
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.M
import android.content.Context
import cylanor.chase.employee.models.Attendence
import cylanor.chase.employee.models.GetAttendanceExport
import cylanor.chase.employee.models.Leaves
import cylanor.chase.employee.models.completeLists.CompleteGetLeave
import cylanor.chase.employee.models.AppointmentList
import cylanor.chase.employee.models.ServiceTeamResponse
import cylanor.chase.employee.models.appointmentdetail.AppointmentDetail
import cylanor.chase.employee.models.completeLists.CompleteTask
import cylanor.chase.employee.models.completeLists.TaskDetail
import cylanor.chase.employee.models.completeLists.ClentListDetail
import cylanor.chase.employee.models.completeLists.CompleteClientList
import cylanor.chase.employee.models.completeLists.CompleteTarget
import cylanor.chase.employee.models.completeLists.TargetDetail
import cylanor.chase.employee.models.Allowance.Allowance_list
import cylanor.chase.employee.models.Quotation_list
import android.view.Menu
import android.view.MenuItem
import cylanor.chase.employee.activities.DailyStatusSummaryActivity
import cylanor.chase.employee.utils.DialogUtils


/**
 * The action is read from the intent once, in onCreate, and stored in a field. Every later
 * dispatch reads that stored value to choose a loader: the View button, pull-to-refresh, onResume
 * and the filter menu. start, end and todaysDate are the other shared state those loaders read.
 */
class ExportAndView : BaseActivity() {

    private val ACTION_PENDING_ENQUIRY_VALUE = "pendingenquiryvalue"
    /**
     * Launcher helpers and the action strings they put on the Intent. Each string here must stay
     * identical to the literal compared in onCreate, in the View and refresh handlers and in
     * onResume. If a constant changes and those literals do not, that entry point opens with no
     * adapter and no title.
     */
    companion object {

        /**
         * Holds exactly the same text as ACTION_DASH_BOARD_REG_DONE. A screen opened through
         * startFromAdminDailyInterestedAndRegDone therefore matches this constant in the daily
         * status loaders and sends login as "not interested". No launcher sets an action under
         * this name.
         */
        private const val ACTION_DAILY_INTERESTED = "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoard.startFromAdminDailyInterestedAndRegDone"
        /**
         * Log tag for several loaders; other log calls pass the literal "ExportAndView", which is
         * the same text, so filtering logcat by this tag catches both.
         */
        const val TAG = "ExportAndView"
        private const val LEAVE = "cylanor.my.employee.tracker.admin.ExportAndView.leave"
        /**
         * Action for the date-range attendance list. The first branch of onCreate, the View and
         * refresh handlers and onResume all compare against this text.
         */
        private const val ATTENDANCE =
            "cylanor.my.employee.tracker.admin.ExportAndView.attendance"

        //Admin Dashboard Action
        private const val ADMIN_DASHBOARD_TARGETS =
            "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardtargets"
        private const val ADMIN_DASHBOARD_ALLOWANCES =
            "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardAllowance"
        private const val ADMIN_DASHBOARD_TASK =
            "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardtask"
        private const val ADMIN_DASHBOARD_ATTENDANCE =
            "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardattendance"
        private const val ADMIN_DASHBOARD_ATTENDANCE_ABSENT =
            "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardattendance.absent"
        private const val ADMIN_DASHBOARD_DAILY_STATUS =
            "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoarddailyStatus"
        private const val ADMIN_DASHBOARD_SERVICE_STATUS =
            "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardServiceStatus"
        private const val ADMIN_DASHBOARD_QUOTATION =
            "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardquotation"
        private const val ADMIN_DASHBOARD_CLIENT_LIST =
            "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardclientList"
        private const val ACTION_DASH_BOARD_REG_DONE =
            "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoard.startFromAdminDailyInterestedAndRegDone"
        /**
         * Unlike the other actions this one is a bare word without the package-style prefix.
         * onCreate compares it ignoring case, so an action spelled "PendingEnquiryValue" would
         * match it too.
         */
        private const val ACTION_DASH_BOARD_PENIDNG_ENQUIRY =
            "pendingenquiryvalue"
        /**
         * Action for the PMS export mode, matched in onCreate by the literal "pms". That branch
         * hides both the View button and the list, so this mode only offers export.
         */
        private const val COMPLETE_PMS_SERVICE_TASK_WISE = "pms"
        private const val ACTION_DASH_BOARD_ROUTEPLAN =
            "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardRoutePlan"
        private const val ACTION_DASH_BOARD_LEAVE =
            "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardLeaves"

        /**
         * This generic-named launcher opens the allowances summary. It sets
         * ADMIN_DASHBOARD_ALLOWANCES, so onCreate calls getAllowancesAdminDashBoard with the
         * passed date, and onResume reloads it on every return.
         */
        fun startFromAdminDashBoard(context: Context, todayString: String) {
            val starter = Intent(context, ExportAndView::class.java)
            starter.putExtra("todayString", todayString)
            starter.action = ADMIN_DASHBOARD_ALLOWANCES
            context.startActivity(starter)
        }

        /**
         * todayString may be null here. putExtra stores the null, getStringExtra returns null in
         * onCreate, and so the date row stays visible and start and end are left unset. The
         * present list still loads, because presentEmployeesList sends only the user id.
         */
        fun startFromAdminDashBoardAttendance(context: Context, todayString: String?) {
            val starter = Intent(context, ExportAndView::class.java)
            starter.putExtra("todayString", todayString)
            starter.action = ADMIN_DASHBOARD_ATTENDANCE
            context.startActivity(starter)
        }

        /**
         * Opens the absent list. The date only hides the date row and fills start and end, because
         * absentEmployeesList sends just the user id.
         */
        fun startFromAdminDashBoardAttendanceAbsent(context: Context, todayString: String?) {
            val starter = Intent(context, ExportAndView::class.java)
            starter.putExtra("todayString", todayString)
            starter.action = ADMIN_DASHBOARD_ATTENDANCE_ABSENT
            context.startActivity(starter)
        }

        /**
         * Leads to the adminDashBoarddailyStatus branch, which loads daily status for the single
         * day in todayString with the default filter model.
         */
        fun startFromAdminDailyStatus(context: Context, todayString: String) {
            val starter = Intent(context, ExportAndView::class.java)
            starter.putExtra("todayString", todayString)
            starter.action = ADMIN_DASHBOARD_DAILY_STATUS
            context.startActivity(starter)
        }

        /**
         * Leads to the service status branch. Its loader asks for today's services by user id only
         * and fills ExportAndViewcServiceStatusAdapter through setData rather than submitList.
         */
        fun startFromAdminServiceStatus(context: Context, todayString: String) {
            val starter = Intent(context, ExportAndView::class.java)
            starter.putExtra("todayString", todayString)
            starter.action = ADMIN_DASHBOARD_SERVICE_STATUS
            context.startActivity(starter)
        }

        /**
         * The adminDashBoardtask branch calls getCompleteTaskListAdmin, whose request carries only
         * the user id. The date passed here only fills start and end and hides the date row.
         */
        fun startFromAdminDailyTasks(context: Context, todayString: String) {
            val starter = Intent(context, ExportAndView::class.java)
            starter.putExtra("todayString", todayString)
            starter.action = ADMIN_DASHBOARD_TASK
            context.startActivity(starter)
        }

        /**
         * As with the task launcher, the date only fills start and end and hides the date row;
         * getTargetsAdmin calls todayTargetList with the user id alone.
         */
        fun startFromAdminDailyTargets(context: Context, todayString: String) {
            val starter = Intent(context, ExportAndView::class.java)
            starter.putExtra("todayString", todayString)
            starter.action = ADMIN_DASHBOARD_TARGETS
            context.startActivity(starter)
        }

        fun startFromAdminDailyQuotations(context: Context, todayString: String) {
            val starter = Intent(context, ExportAndView::class.java)
            starter.putExtra("todayString", todayString)
            starter.action = ADMIN_DASHBOARD_QUOTATION
            context.startActivity(starter)
        }

        /**
         * Opens the client list for one day: getCompleteClientListAdmin sends todayString as both
         * range ends, so a value D gives the range D to D.
         */
        fun startFromAdminDailyClients(context: Context, todayString: String) {
            val starter = Intent(context, ExportAndView::class.java)
            starter.putExtra("todayString", todayString)
            starter.action = ADMIN_DASHBOARD_CLIENT_LIST
            context.startActivity(starter)
        }

        /**
         * Titles the screen "Pending Enquiries" and loads daily status for the date. Because its
         * action text equals ACTION_DAILY_INTERESTED, the request also sends login "not
         * interested".
         */
        fun startFromAdminDailyInterestedAndRegDone(context: Context, todayString: String) {
            val starter = Intent(context, ExportAndView::class.java)
            starter.putExtra("todayString", todayString)
            starter.action = ACTION_DASH_BOARD_REG_DONE
            context.startActivity(starter)
        }

        /**
         * The only entry point whose status adapter is built with the "pendingenquiryvalue"
         * argument instead of an empty string. The request itself is the same one the daily status
         * dashboard makes, with login "".
         */
        fun startFromAdminDailyPendingEnquiryValue(context: Context, todayString: String) {
            val starter = Intent(context, ExportAndView::class.java)
            starter.putExtra("todayString", todayString)
            starter.action = ACTION_DASH_BOARD_PENIDNG_ENQUIRY
            context.startActivity(starter)
        }

        /**
         * The route plan and leave dashboard modes are also listed in onResume. Their data is
         * therefore fetched again each time the screen returns to the foreground.
         */
        fun startFromAdminDashBoardRoutePlan(context: Context, todayString: String) {
            val starter = Intent(context, ExportAndView::class.java)
            starter.putExtra("todayString", todayString)
            starter.action = ACTION_DASH_BOARD_ROUTEPLAN
            context.startActivity(starter)
        }

        fun startFromAdminDashBoardLeaves(context: Context, todayString: String) {
            val starter = Intent(context, ExportAndView::class.java)
            starter.putExtra("todayString", todayString)
            starter.action = ACTION_DASH_BOARD_LEAVE
            context.startActivity(starter)
        }

        /**
         * Date-range launchers like this one pass no todayString. onCreate then shows the start
         * and end pickers, and no list is fetched until start and end are both non-empty.
         */
        fun startForAttendance(context: Context) {
            val starter = Intent(context, ExportAndView::class.java)
            starter.action = ATTENDANCE
            context.startActivity(starter)
        }
        private const val ROUTE_PLAN = "cylanor.my.employee.tracker.admin.ExportAndView.routePlan"

        fun startForRoutePlan(context: Context) {
            val starter = Intent(context, ExportAndView::class.java)
            starter.action = ROUTE_PLAN
            context.startActivity(starter)
        }

        private const val QUOTATION = "cylanor.my.employee.tracker.admin.ExportAndView.quotation"

        fun startForQuotatiions(context: Context) {
            val starter = Intent(context, ExportAndView::class.java)
            starter.action = QUOTATION
            context.startActivity(starter)
        }

        private const val ALOWANCE = "cylanor.my.employee.tracker.admin.ExportAndView.alowances"

        fun startForAllowances(context: Context) {
            val starter = Intent(
                context,
                ExportAndView::class.java
            )
            starter.action = ALOWANCE
            context.startActivity(starter)
        }

        val ALOWANCE_CONST = 2
        val LEAVES_CONST = 3
        val ROUTE_PLAN_CONST = 4

        private const val TARGETS = "cylanor.my.employee.tracker.admin.ExportAndView.targets"

        fun startForTarget(context: Context) {
            val targets = Intent(context, ExportAndView::class.java)
            targets.action = TARGETS
            context.startActivity(targets)
        }

        private const val CLIENT_LIST = "cylanor.my.employee.tracker.admin.ExportAndView.clientList"

        fun startForClientList(context: Context) {
            val targets = Intent(context, ExportAndView::class.java)
            targets.action = CLIENT_LIST
            context.startActivity(targets)
        }

        private const val TASK = "cylanor.my.employee.tracker.admin.ExportAndView.task"

        fun startTask(context: Context) {
            val targets = Intent(context, ExportAndView::class.java)
            targets.action = TASK
            context.startActivity(targets)
        }

        private const val ACTION_DAILY_STATUS =
                "cylanor.my.employee.tracker.admin.ExportAndView.dailyStatus"

        /**
         * Opens the only mode that inflates the filter menu. It may also show the first-run
         * TapTargetView hint over the toolbar overflow.
         */
        fun startDailyStatusBasedFilterReport(context: Context) {
            val targets = Intent(context, ExportAndView::class.java)
            targets.action = ACTION_DAILY_STATUS
            context.startActivity(targets)
        }
        private const val ACTION_SERVICE_STATUS = "cylanor.my.employee.tracker.admin.ExportAndView.dailyStatus.service"

        /**
         * In this mode onCreate sets the service adapter and hides the View button. The View,
         * refresh and onResume dispatchers have no branch for this action.
         */
        fun startDailyServiceReport(context: Context) {
            val targets = Intent(context, ExportAndView::class.java)
            targets.action = ACTION_SERVICE_STATUS
            context.startActivity(targets)
        }

        fun startPmsServiceReport(context: Context) {
            val targets = Intent(context, ExportAndView::class.java)
            targets.action = COMPLETE_PMS_SERVICE_TASK_WISE
            context.startActivity(targets)
        }

        fun startCompleteLeave(context: Context) {
            val targets = Intent(context, ExportAndView::class.java)
            targets.action = LEAVE
            context.startActivity(targets)
        }

        private const val ACTION_SERVICE_STATUS_CLIENT_WISE =
            "cylanor.my.employee.tracker.admin.ExportAndView.dailyStatus.service.CLIENT_WISE"

        /**
         * Client-wise mode fetches the client spinner contents in onCreate. The phone of the
         * chosen client is kept in the Ref holder that onCreate passes to ExportClickListener.
         */
        fun startForServiceExportAccordingToClientName(context: Context) {
            val targets = Intent(context, ExportAndView::class.java)
            targets.action = ACTION_SERVICE_STATUS_CLIENT_WISE
            context.startActivity(targets)
        }

        private const val ACTION_LOCATION_WISE_ATTENDANCE =
            "cylanor.my.employee.tracker.admin.ExportAndView.ACTION_LOCATION_WISE_ATTENDANCE"

        /**
         * Location-wise mode loads locations into the same spinner. Once they arrive,
         * locationItemdata is non-null, and the spinner listener records location ids instead of
         * phone numbers.
         */
        fun startExportingAttendanceLocationWise(context: Context) {
            val targets = Intent(context, ExportAndView::class.java)
            targets.action = ACTION_LOCATION_WISE_ATTENDANCE
            context.startActivity(targets)
        }
    }
    private val ACTION_CLIENTLIST = "cylanor.my.employee.tracker.admin.ExportAndView.clientList"
    private val ACTION_ATTENDANCE = "cylanor.my.employee.tracker.admin.ExportAndView.attendance"
    private val ACTION_ROUTEPLAN = "cylanor.my.employee.tracker.admin.ExportAndView.routePlan"
    private val ACTION_TASK = "cylanor.my.employee.tracker.admin.ExportAndView.task"
    private val ACTION_DAILY_SERVICE = "cylanor.my.employee.tracker.admin.ExportAndView.dailyStatus.service"
    private val ACTION_DAILY_SERVICE_ACORDING_TO_CLIENT =
        "cylanor.my.employee.tracker.admin.ExportAndView.dailyStatus.service.CLIENT_WISE"
    private val ACTION_QUOTATIONS = "cylanor.my.employee.tracker.admin.ExportAndView.quotation"
    private val ACTION_ALLOWANCES = "cylanor.my.employee.tracker.admin.ExportAndView.alowances"
    private val ACTION_LEAVES = "cylanor.my.employee.tracker.admin.ExportAndView.leave"
    private val ACTION_TARGETS = "cylanor.my.employee.tracker.admin.ExportAndView.targets"

    private val ACTION_ADMINDASHBOARD_ATTENDANCE =
        "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardattendance"
    private val ACTION_ADMINDASHBOARD_ATTENDANCE_ABSENT =
        "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardattendance.absent"
    private val ACTION_ADMINDASHBOARD_CLIENTLIST =
        "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardclientList"
    private val ACTION_ADMINDASHBOARD_DAILY_STATUS =
        "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoarddailyStatus"
    private val ACTION_ADMINDASHBOARD_QUOTATIONS =
        "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardquotation"
    private val ACTION_ADMINDASHBOARD_ALLOWANCE =
        "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardAllowance"
    private val ACTION_ADMINDASHBOARD_TASK =
        "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardtask"
    private val ACTION_ADMINDASHBOARD_LEAVES =
        "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardLeaves"
    private val ACTION_ADMINDASHBOARD_TARGETS =
        "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardtargets"
    private val ACTION_ADMINDASHBOARD_I_RDONE =
        "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoard.startFromAdminDailyInterestedAndRegDone"
    private val ACTION_ADMINDASHBOARD_ROUTEPLAN =
        "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardRoutePlan"
    private val ACTION_ADMINDASHBOARD_SERVICE_STATUS =
       "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardServiceStatus"

    /**
     * There is one nullable adapter per list kind, and onCreate creates only the one its action
     * needs. Every loader reaches its adapter with ?., so a loader run in a mode that never
     * created that adapter changes nothing on screen.
     */
    private var adapter: ExportAndViewAdapter?=null
    private var adapterAbsent: ExportAndViewAdapterAbesnt? = null
    private var clientListsAdapter: ExportAndViewcLIENTlISTAdapter?=null
    private var routePlanAdapter: ExportAndViewRoutePlanAdapter? = null
    /**
     * Date from the todayString extra. A non-null value means dashboard mode: the date is copied
     * into start and end and passed to the admin loaders.
     */
    private var todaysDate: String? =null
    private var tasksAdapter: ExportAndViewTaskAdapter?=null
    private var quotationsAdapter: ExportAndViewQuotationsAdapter?=null
    private var serviceAdapter: ExportAndViewDailySServiceAdapter?=null
    private var serviceTodaysAdapter: ExportAndViewcServiceStatusAdapter?=null
    private var statusAdapter: ExportAndViewcDailyStatusAdapter?=null
    private var clientWiseServiceExportAdapter: ExportAndViewServiceAxportClientWiseAdapter?=null
    private var allowancesAdapter: ExportAndViewAllowancesAdapter?=null
    private var leavesAdapter: ExportAndViewLeavesAdapter?=null
    private var targetsAdapter: ExportAndViewTargetsAdapter?=null
    private var locationWiseAtteandanceExportAdapter:ExportAndViewLocationWiseAtteandanceAdapter?=null

    var fusedLocationProviderClient:FusedLocationProviderClient?=null
    /**
     * Stays null until getLocationId succeeds. The spinner listener treats non-null as the sign
     * that the spinner holds LocationModel items rather than client models.
     */
    var locationItemdata: ArrayList<LocationModel>?=null
    /**
     * Collects every network and permission subscription made by this screen. onDestroy clears it,
     * so responses that arrive late do not update views of a destroyed activity.
     */
    val disposable: CompositeDisposable = CompositeDisposable()
    /**
     * The bounds of the requested range, held as strings. Every date-range loader and exporter
     * checks both with TextUtils.isEmpty before making a request; that check treats null and ""
     * alike.
     */
    var start: String?=null
    var end: String?=null
    /**
     * Copy of intent.action taken in onCreate. It decides which loader the View button, refresh,
     * onResume and the filter menu reach.
     */
    var action: String? = null
    /**
     * Declared lateinit because it is only created in onCreate; calling openRouteMap before that
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var rxPermissions:RxPermissions
    /**
     * Filter sent with every daily status request. The default sets only the fourth constructor
     * argument to "1" and leaves the last three empty; the filter bottom sheet replaces the whole
     * object.
     */
    private var filterStatusModel = FilterStatusModel("0","0","0","1","0","0","","","")
    /**
     * Created while the activity object is constructed, before onCreate runs. It is the first
     * argument of every DownloadTask started here.
     */
    private val listener = ExportAndViewListener(this)

    /**
     * Fixes the screen mode from the intent. It reads the action and the optional date, then
     * builds the matching adapter and title in one of two if-else chains. Last it wires the date
     * pickers, View button, spinner, export button and pull-to-refresh. In each branch that starts
     * a load, the adapter field is assigned before the loader is called, so the callback has a
     * target to fill.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_export_and_view)
        setSupportActionBar(findViewById(R.id.toolbar))

        // Captured before any branch runs; both chains below and every later dispatcher compare
        // against this value.
        action = intent.action
        todaysDate = intent.getStringExtra("todayString")

        // A dashboard launch pins the range to one day. With todayString "D", start and end both
        // become "D" and the picker row is hidden. This also lets the date-gated refresh and
        // onResume paths run without user input.
        if (todaysDate != null) {
            findViewById<LinearLayout>(R.id.startEndViewExportLinear).visibility = View.GONE
            start = todaysDate
            end = todaysDate
        } else {
            findViewById<LinearLayout>(R.id.startEndViewExportLinear).visibility = View.VISIBLE
        }

        rxPermissions = RxPermissions(this)


        // First chain: exact, case-sensitive matches for the date-range modes. Apart from the
        // spinner fetches in the client-wise and location-wise branches, these branches load
        // nothing. The list stays empty until View, refresh or onResume runs a loader.
        if ("cylanor.my.employee.tracker.admin.ExportAndView.attendance" == action) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            // The attendance adapter gets a callback that opens navigation to a row's location
            // through openRouteMap, which first asks for location permission.
            adapter = ExportAndViewAdapter(this, onLocationClick = { openRouteMap(it) })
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

            // Built with an empty second argument. Only the pending enquiry value dashboard mode
            // passes a non-empty value to this adapter type.
            statusAdapter = ExportAndViewcDailyStatusAdapter(this, "")
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = statusAdapter
            title = "View & Export Daily status List"

            // The hint is shown only while the preference flag is false; this class never changes
            // that flag itself.
            if (!PreferenceUtils.getInstance().tapTargetDaailyStatusSet) {
                TapTargetView.showFor(this@ExportAndView, TapTarget.forToolbarOverflow(findViewById<Toolbar>(R.id.toolbar), "You can view total checkin's of any employee by choosing date and " +
                        " selecting employee name from dropdown and click OK."), ExportAndViewTapTargetListener())
            }
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.dailyStatus.service" == action) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            serviceAdapter = ExportAndViewDailySServiceAdapter(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = serviceAdapter
            title = "View & Export Daily service List"
            // The synthetic view property is the same R.id.view button that gets its click
            // listener below; hiding it removes the View action in this mode.
            view.visibility = View.GONE

        } else if ("pms" == action) {
            // PMS mode hides both the View button and the list through the hide extension, and
            // sets no adapter, so only the export path remains on screen.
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
            // Starts the client spinner fetch now. The spinner stays empty until getClientList's
            // response sets its adapter.
            getClientList()
            view.visibility = View.GONE
            // existingLists is the spinner read by the listener below. It is made visible only in
            // the client-wise and location-wise modes.
            existingLists.visibility = View.VISIBLE
            title = "Export Client Wise Services"
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.ACTION_LOCATION_WISE_ATTENDANCE" == action) {

            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            locationWiseAtteandanceExportAdapter = ExportAndViewLocationWiseAtteandanceAdapter(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = locationWiseAtteandanceExportAdapter
            // Fetches the locations for the spinner. Its success sets locationItemdata, which
            // switches the spinner listener to recording location ids.
            getLocationId()
            view.visibility = View.GONE
            existingLists.visibility = View.VISIBLE
            title = "Export Location Wise Attendance"
        }


        //from admin dashboard
        if ("cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardAllowance".equals(action, true)) {
            // Second chain: dashboard modes, matched ignoring case, and each branch starts its
            // load at once. No action string appears in both chains, so at most one branch across
            // the two sets up the screen. An unknown action leaves the list without an adapter and
            // with the default title.
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            allowancesAdapter = ExportAndViewAllowancesAdapter(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = allowancesAdapter
            title = "Allowances"
            // The allowances dashboard is loaded here and again in onResume, because both paths
            // see a non-empty date.
            getAllowancesAdminDashBoard(todaysDate)
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardLeaves".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            leavesAdapter = ExportAndViewLeavesAdapter(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = leavesAdapter
            title = "Leaves"
            // The leave dashboard load uses todaysDate for both range ends and sends the
            // "dashboard_summary" mode string.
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
            // Uses the filter model's default values. The filter menu is not inflated in this
            // mode, so those defaults stay in effect.
            getCompleteDailysStatusListAdmin(todaysDate)
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoard.startFromAdminDailyInterestedAndRegDone".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            statusAdapter = ExportAndViewcDailyStatusAdapter(this, "")
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = statusAdapter
            title = "Pending Enquiries"
            // Same request as the daily status dashboard. Because this action text equals
            // ACTION_DAILY_INTERESTED, the loader sends login "not interested" instead of "".
            getCompleteDailysStatusListAdmin(todaysDate)
        } else if ("pendingenquiryvalue".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            // Differs from the two branches above only in this adapter argument and the title. The
            // request is the same one the daily status dashboard makes, with login "".
            statusAdapter = ExportAndViewcDailyStatusAdapter(this, "pendingenquiryvalue")
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = statusAdapter
            title = "Pending Enquiries Values"
            getCompleteDailysStatusListAdmin(todaysDate)
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardServiceStatus".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            // This adapter is built with an empty list and filled later through setData, unlike
            // the submitList-based adapters elsewhere.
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
            // Called without the date: the task dashboard asks for today's tasks by user id only.
            getCompleteTaskListAdmin()
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardtargets".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            targetsAdapter = ExportAndViewTargetsAdapter(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = targetsAdapter
            title = "Targets"
            // Like the task dashboard, targets are requested by user id only, through
            // getTargetsAdmin.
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

            adapter = ExportAndViewAdapter(this, onLocationClick = { openRouteMap(it) })
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter = adapter
            // Reuses the attendance adapter and its route-map callback, so rows in the present
            // employees list can open navigation like the date-range attendance list.
            presentEmployeesList()
            title = "Present Employees List"
        } else if ("cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardattendance.absent".equals(action, true)) {
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerViewAndExport).setHasFixedSize(true)

            // Absent rows use their own adapter type, which gets no location callback.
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

                // Only the nine date-range list modes have a branch here; in every other mode the
                // click passes the network check and then does nothing. Each loader still checks
                // start and end itself and shows "Please select date." if either is empty.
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
                }

            }
        }

        // shared with the export click listener, which reads the latest spinner selection
        val phone = Ref.ObjectRef<String?>()
        // Both holders start at null, so until a spinner selection is made the shared values are
        // null.
        phone.element = null
        val selectedLocationItem = Ref.ObjectRef<String?>()
        selectedLocationItem.element = null

        // The spinner serves two modes: location-wise, after getLocationId fills locationItemdata,
        // and client-wise. The listener writes into the Ref holders rather than fields, and
        // ExportClickListener holds those same objects.
        findViewById<AppCompatSpinner>(R.id.existingLists)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // Mode test. With three locations loaded, picking position 1 stores that
                // LocationModel's id. In client-wise mode locationItemdata is never set, so the
                // else path runs and stores the client's phone instead.
                if (locationItemdata != null) {
                    selectedLocationItem.element = (parent?.getItemAtPosition(position) as LocationModel?)?.id

                } else {
                    // In client-wise mode index 0 is the "Select Existing Customer" prompt that
                    // getClientList adds. Selecting it stores whatever phone that prompt model
                    // carries.
                    val clientListModel = (parent?.getItemAtPosition(position) as ClientListResponse.ClientListModel?)
                    phone.element = clientListModel?.phone
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Receives the activity and both Ref holders; the export methods marked internal can be
        // called from it.
        findViewById<TextView>(R.id.export).setOnClickListener(ExportClickListener(this, phone, selectedLocationItem))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Pull-to-refresh reruns the loader for the current action, but only when both start and
        // end are non-empty. Dashboard launches always meet this, because onCreate copied
        // todaysDate into both.
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {


            // This local shadows the action field. It is assigned from this.action inside the date
            // check, so the when below sees the field's value.
            var action: String? = null
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                action = this.action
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

    /**
     * Exports attendance for one location over start..end, using the location id picked in the
     * spinner. On success the file goes to DownloadTask as CONSOLIDATE_TASK. If the success flag
     * is not "1" the server message is shown, and a null body shows "Unable to export.". Errors
     * show a Snackbar on root.
     */
    internal fun exportLocationWiseAttendance(selectedLocationItem: String?) {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }

        // The initial "" is overwritten in both branches. A sub-admin with user id U sends U; any
        // other role sends "".
        var subAdmin: String? = ""
        if (PreferenceUtils.getInstance().isSubAdmin) {
            subAdmin = PreferenceUtils.getInstance().userId
        } else {
            subAdmin = ""
        }

        // The synthetic refreshLayout doubles as the progress indicator; both consumers below turn
        // it off before doing anything else.
        refreshLayout.isRefreshing = true
        // observeOn comes before subscribeOn, yet the request still runs on the io scheduler,
        // because subscribeOn affects the source wherever it sits. Results are still delivered on
        // the main thread.
        disposable.add(APIService.getEmployeeApi().locationwiseAttendenceExportExcel(start, selectedLocationItem, end, M.userType, subAdmin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        Consumer {
                            refreshLayout.isRefreshing = false
                            if (it != null) {
                                if ("1".equals(it.success, ignoreCase = true)) {
                                    // CONSOLIDATE_TASK is also the download type for the full and
                                    // client-wise service exports; only the file passed differs.
                                    DownloadTask(listener, this, DownloadTask.DownloadType.CONSOLIDATE_TASK).execute(it.file)
                                } else {
                                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                            }
                        },
                        Consumer {
                            Log.e("ExportAndView", "onFailure: ", it)
                            refreshLayout.isRefreshing = false
                            // A ConnectException maps to the no_internet string. Any other error
                            // shows its localized message, and the "" prefix turns a null message
                            // into the text "null" instead of failing.
                            if (it is ConnectException) {
                                Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                            } else {
                                Snackbar.make(root, "" + it.localizedMessage, Snackbar.LENGTH_SHORT).show()
                            }
                        }
                )
        )
    }

    /**
     * Loads the location list for the spinner. Admins query with their own user id; every other
     * role uses their admin's id. A success flag of "1" with non-null data fills both
     * locationItemdata and the spinner. Any other reply shows the server message, and a null body
     * shows unexpected_error.
     */
    private fun getLocationId(){
        var subAdmin: String? = ""
        if (PreferenceUtils.getInstance().isAdmin) {
             subAdmin = PreferenceUtils.getInstance().userId

        } else {
            subAdmin = PreferenceUtils.getInstance().adminId
        }

        disposable.add(APIService.getEmployeeApi().getLocations(subAdmin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        Consumer {
                            if (it != null) {
                                if ("1".equals(it.success, ignoreCase = true) && it.data != null) {
                                    // Assigned before the spinner gets its adapter on the next
                                    // line, so any selection event that follows already sees
                                    // location mode.
                                    locationItemdata = it.data;
                                    // ArrayAdapter renders each LocationModel through its
                                    // toString(), so the spinner text comes from that method.
                                    existingLists?.adapter = ArrayAdapter(this, R.layout.item_spinner_text, it.data);
                                    Log.d("ExportAndView", locationItemdata.toString());
                                } else {
                                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(this, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                            }
                        },
                        Consumer {
                            Log.e("ExportAndView", "getClientList: ", it)
                            Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                ))
    }

    /**
     * Fills the client spinner for client-wise export. Admins send their user id and "admin";
     * employees send their user id and ""; any other role sends the admin id and "". Only clients
     * whose types equal "services" are kept, and a prompt entry is put in front.
     */
    private fun getClientList() {

        var subAdmin: String? = ""
        var userType = ""

        if (PreferenceUtils.getInstance().isAdmin) {
            subAdmin = PreferenceUtils.getInstance().userId
            userType = "admin"
        } else if (PreferenceUtils.getInstance().isEmployee) {
            subAdmin = PreferenceUtils.getInstance().userId
            userType = ""
        } else {
            subAdmin = PreferenceUtils.getInstance().adminId
            userType = ""
        }
        // The remaining arguments are fixed: empty strings around userType and "0" last. The call
        // does not use start or end, so the spinner can be filled before a date is chosen.
        disposable.add(APIService.getEmployeeApi().getClientList(subAdmin, "", "", userType, "", "0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        Consumer {
                            if (it != null) {
                                if ("1".equals(it.success, ignoreCase = true) && it.appointment_list != null) {
                                    // Only clients of type "services" are offered in the spinner
                                    val list = it.appointment_list.filter { it.types == "services" }.toMutableList()
                                    // Adds the prompt entry at index 0, after the filter above
                                    // runs; the filter keeps the list order.
                                    list.add(0, ClientListResponse.ClientListModel("Select Existing Customer"))
                                    // For example, a reply with clients A (services), B (other
                                    // type) and C (services) gives the spinner rows prompt, A, C.
                                    // Each row shows the model's toString().
                                    existingLists?.adapter = ArrayAdapter<ClientListResponse.ClientListModel>(this, R.layout.item_spinner_text, list)
                                } else {
                                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(this, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                            }
                        },
                        Consumer {
                            Log.e("ExportAndView", "getClientList: ", it)
                            Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                ))
    }

    /**
     * Exports the full service list for start..end under the current user's id. The success file
     * goes to DownloadTask as CONSOLIDATE_TASK, and failures are reported the same way as the
     * other exports.
     */
    internal fun exportServices() {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }
        refreshLayout.isRefreshing = true
        // The id is always the current user id here, whatever the role, unlike the spinner loaders
        // that choose between user id and admin id.
        disposable.add(APIService.getEmployeeApi().exportCompleteServices(PreferenceUtils.getInstance().userId, start, end, M.userType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        Consumer {
                            refreshLayout.isRefreshing = false
                            if (it != null) {
                                if ("1".equals(it.success, ignoreCase = true)) {
                                    DownloadTask(listener, this, DownloadTask.DownloadType.CONSOLIDATE_TASK).execute(it.file)
                                } else {
                                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                            }
                        },
                        Consumer {
                            Log.e("ExportAndView", "onFailure: ", it)
                            refreshLayout.isRefreshing = false
                            if (it is ConnectException) {
                                Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                            } else {
                                Snackbar.make(root, "" + it.localizedMessage, Snackbar.LENGTH_SHORT).show()
                            }
                        }
                )
        )
    }

    /**
     * Same flow as exportServices, but it calls exportCompleteMedicalSales and labels the download
     * CONSOLIDATE_DAILY_REPORT, the type exportDailyStatus also uses.
     */
    internal fun exportPmsServices() {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }
        refreshLayout.isRefreshing = true
        disposable.add(APIService.getEmployeeApi().exportCompleteMedicalSales(PreferenceUtils.getInstance().userId, start, end, M.userType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        Consumer {
                            refreshLayout.isRefreshing = false
                            if (it != null) {
                                if ("1".equals(it.success, ignoreCase = true)) {
                                    DownloadTask(listener, this, DownloadTask.DownloadType.CONSOLIDATE_DAILY_REPORT).execute(it.file)
                                } else {
                                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                            }
                        },
                        Consumer {
                            Log.e("ExportAndView", "onFailure: ", it)
                            refreshLayout.isRefreshing = false
                            if (it is ConnectException) {
                                Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                            } else {
                                Snackbar.make(root, "" + it.localizedMessage, Snackbar.LENGTH_SHORT).show()
                            }
                        }
                )
        )
    }

    /**
     * Client-wise service export. The phone argument is the value captured from the client spinner
     * and is sent between start and end. If no client was chosen yet, null is passed to the API
     * call as it is.
     */
    internal fun exportServicesAccToClient(phone: String?) {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }
        refreshLayout.isRefreshing = true
        disposable.add(APIService.getEmployeeApi().exportServiceClientList(PreferenceUtils.getInstance().userId, start, phone, end, M.userType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        Consumer {
                            refreshLayout.isRefreshing = false
                            if (it != null) {
                                if ("1".equals(it.success, ignoreCase = true)) {
                                    DownloadTask(listener, this, DownloadTask.DownloadType.CONSOLIDATE_TASK).execute(it.file)
                                } else {
                                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                            }
                        },
                        Consumer {
                            Log.e("ExportAndView", "onFailure: ", it)
                            refreshLayout.isRefreshing = false
                            if (it is ConnectException) {
                                Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                            } else {
                                Snackbar.make(root, "" + it.localizedMessage, Snackbar.LENGTH_SHORT).show()
                            }
                        }
                )
        )
    }

    // Opens navigation to the given location once location permission is granted
    @SuppressLint("MissingPermission")
    private fun openRouteMap(apiLocation: String?) {
        // Asks for ACCESS_FINE_LOCATION through RxPermissions before opening navigation. A denial
        // does nothing, and the empty error consumer swallows failures. That includes an exception
        // thrown by startActivity inside the success consumer, which RxJava 2's lambda observer
        // routes to the error consumer.
        disposable.add(rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(Consumer { granted ->
                    if (granted) {
                        // The URI is built by string concatenation. A location "12.9,77.6" becomes
                        // google.navigation:q=12.9,77.6, and a null location becomes
                        // google.navigation:q=null.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + apiLocation)))
                    }
                }, Consumer { }))

    }

    /**
     * Loads today's absent employees by user id only. The refresh indicator is found by id and
     * null-checked. A success with a non-null list submits it; any other reply, and any error,
     * submits an empty list so old rows disappear.
     */
    private fun absentEmployeesList() {
        val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
        if (refreshLayout != null) {
            refreshLayout.isRefreshing = true

        }
        // Here subscribeOn comes first and observeOn second, the opposite order to the export
        // methods; the threading result is the same.
        disposable.add(APIService.getEmployeeApi().absentEmployeesList(PreferenceUtils.getInstance().userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { attendanceExport: GetAttendanceExport?->
                    val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
                    refreshLayout?.isRefreshing = false
                    if (attendanceExport != null) {
                        if ("1".equals(attendanceExport.success, ignoreCase = true) && attendanceExport.attendence != null) {
                            val attendence = attendanceExport.attendence
                            if (attendence != null) {
                                // The cast needs the parsed list to be an ArrayList at runtime. If
                                // this consumer throws, RxJava 2 passes the exception to the error
                                // consumer below, which empties the list.
                                adapterAbsent?.submitList(attendence as ArrayList<Attendence>)
                            }
                        }else {
                            // A reply whose flag is not "1", or a success without a list, clears
                            // the absent list before the server message is shown.
                            adapterAbsent?.submitList(ArrayList())
                            Toast.makeText(
                                this,
                                attendanceExport.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        adapterAbsent?.submitList(ArrayList());
                        Toast.makeText(this, "Unable to view.", Toast.LENGTH_SHORT).show()
                    }

                }, Consumer { t: Throwable?->
                    adapterAbsent?.submitList(ArrayList());
                    val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
                    refreshLayout?.isRefreshing = false
                    Log.e("ExportAndView", "onFailure: ", t)
                    if (t is ConnectException) {
                        Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        // RxJava 2 never delivers a null throwable to an error consumer, so the !!
                        // here does not throw.
                        Toast.makeText(this, "" + t!!.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                }))

    }

    /**
     * Exports daily status for start..end and downloads it as CONSOLIDATE_DAILY_REPORT. Unlike the
     * internal exports it is public. It looks up refreshLayout and root by id each time rather
     * than using the synthetic properties.
     */
    fun exportDailyStatus() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
            if (refreshLayout != null) {
                refreshLayout.isRefreshing = true

            }
            disposable.add(APIService.getEmployeeApi().exportCompleteDailyStatus(PreferenceUtils.getInstance().userId, start, end, M.userType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(Consumer { exportResponse: ExportResponse? ->
                        val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
                        refreshLayout?.isRefreshing = false
                        if (exportResponse != null) {
                            if ("1".equals(exportResponse.success, ignoreCase = true)) {
                                val file = exportResponse.file
                                DownloadTask(listener, this,DownloadTask.DownloadType.CONSOLIDATE_DAILY_REPORT).execute(file)
                            } else {
                                Toast.makeText(this, exportResponse.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer { t: Throwable? ->
                        val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
                        refreshLayout?.isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", t)
                        if (t is ConnectException) {
                            // Snackbar needs a view to anchor to; the root LinearLayout found by
                            // id is the same R.id.root view that the synthetic root property
                            // refers to.
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + t!!.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Exports leaves for start..end and downloads them as CONSOLIDATE_LEAVES. With a date missing
     * it only shows the "Please select date." toast and makes no request.
     */
    fun exportCompleteLeaves() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
            if (refreshLayout != null) {
                refreshLayout.isRefreshing = true

            }
            disposable.add(APIService.getEmployeeApi().exportLeaves(PreferenceUtils.getInstance().userId, start,
                    end, M.userType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(Consumer { exportResponse: ExportResponse? ->
                        val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
                        refreshLayout?.isRefreshing = false
                        if (exportResponse != null) {
                            if ("1".equals(exportResponse.success, ignoreCase = true)) {
                                val strings = exportResponse.file
                                DownloadTask(listener, this,DownloadTask.DownloadType.CONSOLIDATE_LEAVES).execute(strings)
                            } else {
                                Toast.makeText(this, exportResponse.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer { t: Throwable? ->
                        val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
                        refreshLayout?.isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", t)
                        if (t is ConnectException) {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + t!!.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Date-range leave list that sends an empty mode string, where the dashboard variant sends
     * "dashboard_summary". A success flag of "1" with a null leaves list is handled like a
     * failure: the list is cleared and the server message shown.
     */
    private fun getCompleteLeaves() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
            if (refreshLayout != null) {
                refreshLayout.isRefreshing = true

            }
            // Argument order is user id, start, end, the mode string, then M.userType; the
            // dashboard variant keeps the same order.
            disposable.add(APIService.getEmployeeApi().completeLeavesList(PreferenceUtils.getInstance().userId, start, end, "", M.userType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { completeGetLeave: CompleteGetLeave? ->
                        val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
                        refreshLayout?.isRefreshing = false
                        if (completeGetLeave != null) {
                            if ("1".equals(completeGetLeave.success, ignoreCase = true) && completeGetLeave.leaves != null) {
                                val leaves = completeGetLeave.leaves
                                if (leaves != null) {
                                    leavesAdapter?.submitList(leaves as ArrayList<Leaves>)
                                }
                            } else {
                                leavesAdapter?.submitList(ArrayList());
                                Toast.makeText(this, completeGetLeave.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            leavesAdapter?.submitList(ArrayList());
                            Toast.makeText(this, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer { t: Throwable? ->
                        val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
                        refreshLayout?.isRefreshing = false
                        leavesAdapter?.submitList(ArrayList());
                        Log.e("ExportAndView", "onFailure: ", t)
                        if (t is ConnectException) {
                            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this, "" + t!!.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Dashboard leave list for a single day, sending todaysDate as both start and end. It has no
     * date gate; onCreate and onResume reach it only in the dashboard leave mode, where todaysDate
     * came from the launcher's non-null String.
     */
    private fun getCompleteLeavesAdmin(todaysDate: String?) {

        val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
        if (refreshLayout != null) {
            refreshLayout.isRefreshing = true

        }
        disposable.add(APIService.getEmployeeApi().completeLeavesList(PreferenceUtils.getInstance().userId, todaysDate, todaysDate, "dashboard_summary", M.userType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { completeGetLeave: CompleteGetLeave? ->
                    val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
                    refreshLayout?.isRefreshing = false
                    if (completeGetLeave != null) {
                        if ("1".equals(completeGetLeave.success, ignoreCase = true) && completeGetLeave.leaves != null) {
                            val leaves = completeGetLeave.leaves
                            if (leaves != null) {
                                leavesAdapter?.submitList(leaves as ArrayList<Leaves>)
                            }
                        } else {
                            leavesAdapter?.submitList(ArrayList());
                            Toast.makeText(this, completeGetLeave.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        leavesAdapter?.submitList(ArrayList());
                        Toast.makeText(this, "Unable to view.", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer { t: Throwable? ->
                    val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
                    refreshLayout?.isRefreshing = false
                    leavesAdapter?.submitList(ArrayList());
                    Log.e("ExportAndView", "onFailure: ", t)
                    if (t is ConnectException) {
                        Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, "" + t!!.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                }))
    }

    /**
     * Loads daily status for start..end, passing every field of filterStatusModel, so a filter
     * change applies on the next call. View, refresh, onResume and the filter callback all reach
     * it in the dailyStatus mode.
     */
    private fun getCompleteDailysStatusList() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            // In those paths action holds the dailyStatus text, not ACTION_DAILY_INTERESTED, so
            // login is "" here. The comparison ignores case.
            val login = if (ACTION_DAILY_INTERESTED.equals(action, ignoreCase = true)) "not interested" else ""
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            // The arguments follow the API's order: user id, start, end, six filter fields,
            // productId, M.userType, login and then closingDate. Reordering them here would send
            // values under the wrong parameters.
            disposable.add(APIService.employeeApi.completeDailyStatusList(PreferenceUtils.getInstance().userId,
                    start, end, filterStatusModel.interested, filterStatusModel.notInterested, filterStatusModel.registrationDone, filterStatusModel.all,
                    filterStatusModel.visited, filterStatusModel.notVisited, filterStatusModel.productId, M.userType, login, filterStatusModel.closingDate).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<AppointmentDetail?> { detail ->
                            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                            if (detail != null) {
                                if ("1".equals(detail.success, ignoreCase = true) && detail.appointment_list != null) {
                                    val appointment_list = detail.appointment_list
                                    if (appointment_list != null) {
                                        statusAdapter?.submitList(appointment_list as ArrayList<AppointmentList>)
                                    }
                                } else {
                                    statusAdapter?.submitList(ArrayList())
                                    Toast.makeText(this@ExportAndView, detail.message, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                statusAdapter?.submitList(ArrayList())
                                Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                            }
                        }, Consumer { e ->
                            statusAdapter?.submitList(ArrayList())
                            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                            Log.e(TAG, "onFailure: ", e)
                            if (e is ConnectException) {
                                Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(this@ExportAndView, "" + e.localizedMessage, Toast.LENGTH_SHORT).show()
                            }
                        }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Dashboard twin of the loader above, with the same request and result handling. todaysDate
     * fills both range ends, and there is no date gate. It serves the daily status, interested and
     * registration-done, and pending enquiry value modes.
     */
    private fun getCompleteDailysStatusListAdmin(todaysDate: String?) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        // Worked case: launched through startFromAdminDailyInterestedAndRegDone, the action equals
        // ACTION_DAILY_INTERESTED, so login is "not interested". Launched through
        // startFromAdminDailyStatus, login is "".
        val login = if (ACTION_DAILY_INTERESTED.equals(action, ignoreCase = true)) "not interested" else ""
        disposable.add(APIService.employeeApi.completeDailyStatusList(PreferenceUtils.getInstance().userId,
                todaysDate, todaysDate, filterStatusModel.interested, filterStatusModel.notInterested, filterStatusModel.registrationDone, filterStatusModel.all,
                filterStatusModel.visited, filterStatusModel.notVisited, filterStatusModel.productId, M.userType, login, filterStatusModel.closingDate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<AppointmentDetail?> { detail ->
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    if (detail != null) {
                        if ("1".equals(detail.success, ignoreCase = true) && detail.appointment_list != null) {
                            val appointment_list = detail.appointment_list
                            if (appointment_list != null) {
                                statusAdapter?.submitList(appointment_list as ArrayList<AppointmentList>)
                            }
                        } else {
                            statusAdapter?.submitList(ArrayList())
                            Toast.makeText(this@ExportAndView, detail.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        statusAdapter?.submitList(ArrayList())
                        Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer { e ->
                    statusAdapter?.submitList(ArrayList())
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    Log.e(TAG, "onFailure: ", e)
                    if (e is ConnectException) {
                        Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@ExportAndView, "" + e.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                }))
    }


    /**
     * Today's service list, requested by user id only. The adapter is updated with setData, and
     * any failure, null body or error resets it to an empty list.
     */
    private fun getCompleteServiceStatusListAdmin(todaysDate: String?) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(APIService.employeeApi.todayTotalServicesList(PreferenceUtils.getInstance().userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<ServiceTeamResponse?> { response ->
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    if (response != null) {
                        if ("1".equals(response.success, ignoreCase = true) && response.data != null) {
                            val res = response.data
                            if (res != null) {
                                // setData receives the data list without any cast, unlike the
                                // submitList loaders that cast to ArrayList.
                                serviceTodaysAdapter?.setData(res)
                            }
                        } else {
                            serviceTodaysAdapter?.setData(ArrayList())
                            Toast.makeText(this@ExportAndView, response.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        serviceTodaysAdapter?.setData(ArrayList())
                        Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer { e ->
                    serviceTodaysAdapter?.setData(ArrayList())
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    Log.e(TAG, "onFailure: ", e)
                    if (e is ConnectException) {
                        Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@ExportAndView, "" + e.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                }))
    }

    /**
     * Exports tasks for start..end. A success downloads as CONSOLIDATE_TASK, and failures show a
     * Snackbar on root found by id.
     */
    internal fun exportCompleteTaskList() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            disposable.add(APIService.employeeApi
                    .exportCompleteTaskList(PreferenceUtils.getInstance().userId, start,
                            end, M.userType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(Consumer<ExportResponse?> { response ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (response != null) {
                            if ("1".equals(response.success, ignoreCase = true)) {
                                DownloadTask(listener, this@ExportAndView,
                                        DownloadTask.DownloadType.CONSOLIDATE_TASK).execute(response.file)
                            } else {
                                Toast.makeText(this@ExportAndView, response.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this@ExportAndView, "Unable to export.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer { e ->
                        Log.e(TAG, "onFailure: ", e)
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (e is ConnectException) {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + e.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    }))

        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Date-range task list that sends "" as the mode string. Any non-success reply, null body or
     * error clears the list. A success with a non-null data list submits it after an ArrayList
     * cast.
     */
    private fun getCompleteTaskList() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            disposable.add(APIService.employeeApi
                    .completeTasklist(PreferenceUtils.getInstance().userId,
                            start, end, "", M.userType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<CompleteTask?> { task ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (task != null) {
                            if ("1".equals(task.success, ignoreCase = true) && task.data != null) {
                                val data = task.data
                                data?.let { tasksAdapter?.submitList(it as java.util.ArrayList<TaskDetail>) }
                            } else {
                                tasksAdapter?.submitList(ArrayList())
                                Toast.makeText(this@ExportAndView, task.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            tasksAdapter?.submitList(ArrayList())
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer { e ->
                        tasksAdapter?.submitList(ArrayList())
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e(TAG, "onFailure: ", e)
                        if (e is ConnectException) {
                            Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this@ExportAndView, "" + e.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }))

        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Dashboard task list: todayTaskList takes only the user id, so neither the range nor the
     * filter state affects the result.
     */
    private fun getCompleteTaskListAdmin() {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(APIService.getEmployeeApi().todayTaskList(PreferenceUtils.getInstance().userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { task: CompleteTask? ->
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    if (task != null) {
                        if ("1".equals(task.success, true) && task.data != null) {
                            task.data?.let { tasksAdapter?.submitList(it as ArrayList<TaskDetail>) }
                        } else {
                            tasksAdapter?.submitList(ArrayList())
                            Toast.makeText(this@ExportAndView, task.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        tasksAdapter?.submitList(ArrayList())
                        Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT)
                                .show()
                    }
                }, Consumer { e: Throwable? ->
                    tasksAdapter?.submitList(ArrayList())
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    Log.e("ExportAndView", "onFailure: ", e)
                    if (e is ConnectException) {
                        Toast.makeText(this@ExportAndView,
                                R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@ExportAndView, "" + e!!.localizedMessage, Toast.LENGTH_SHORT)
                                .show()
                    }
                }))
    }

    /**
     * Exports the client list for start..end and downloads it as CONSOLIDATE_CLIENTLIST.
     */
    internal fun exportClientList() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            disposable.add(APIService.getEmployeeApi()
                    .exportCompleteClient_list(PreferenceUtils.getInstance().userId, start, end, M.userType)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { response: ExportResponse?->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (response != null) {
                            if ("1".equals(response.success, true)) {
                                DownloadTask(listener, this@ExportAndView,
                                        DownloadTask.DownloadType.CONSOLIDATE_CLIENTLIST)
                                        .execute(response.file)
                            } else {
                                Toast.makeText(this@ExportAndView, response.message, Toast.LENGTH_SHORT)
                                        .show()
                            }

                        } else {
                            Toast.makeText(this@ExportAndView, "Unable to export.",
                                    Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer {  e: Throwable? ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet,
                                    Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + e!!.localizedMessage,
                                    Snackbar.LENGTH_SHORT)
                                    .show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Client list over start..end for all employees. Unlike most loaders it clears nothing when a
     * reply fails or an error occurs, so earlier rows stay visible next to the toast.
     */
    private fun getCompleteClientList() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            // Admins query by their own id, sub-admins by their admin's id
            var s: String? = null
            // An admin sends their user id and a sub-admin sends adminId. A user who is neither
            // leaves s null, and the request is made with a null id.
            if (PreferenceUtils.getInstance().isAdmin) {
                s = PreferenceUtils.getInstance().userId
            } else if (PreferenceUtils.getInstance().isSubAdmin) {
                s = PreferenceUtils.getInstance().adminId
            }
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            disposable.add(APIService.getEmployeeApi()
                    .allEmployeesClientList(s, start, end,
                            M.userType).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { list: CompleteClientList? ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (list != null) {
                            if ("1".equals(list.success, true) && list.data != null) {
                                list.data?.let { clientListsAdapter?.submitList(it as ArrayList<ClentListDetail>) }
                            } else {
                                Toast.makeText(this@ExportAndView, list.message,
                                        Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT)
                                    .show()
                        }
                    }, Consumer { e: Throwable? ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) {
                            Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this@ExportAndView, "" + e!!.localizedMessage,
                                    Toast.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Single-day client list for the dashboard. It chooses the id by the same role rule and sends
     * todayString as both range ends. Failures likewise leave the current rows in place.
     */
    private fun getCompleteClientListAdmin(todayString: String?) {
        // Admins query by their own id, sub-admins by their admin's id
        var s: String? = null
        if (PreferenceUtils.getInstance().isAdmin) {
            s = PreferenceUtils.getInstance().userId
        } else if (PreferenceUtils.getInstance().isSubAdmin) {
            s = PreferenceUtils.getInstance().adminId
        }
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(APIService.getEmployeeApi()
                .allEmployeesClientList(s, todayString,
                        todayString, M.userType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { list: CompleteClientList? ->
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    if (list != null) {
                        if ("1".equals(list.success, true) && list.data != null) {
                            list.data?.let { clientListsAdapter?.submitList(it as ArrayList<ClentListDetail>) }
                        } else {
                            Toast.makeText(this@ExportAndView, list.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer { e: Throwable? ->
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    Log.e("ExportAndView", "onFailure: ", e)
                    if (e is ConnectException) {
                        Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT)
                                .show()
                    } else {
                        Toast.makeText(this@ExportAndView, "" + e!!.localizedMessage, Toast.LENGTH_SHORT)
                                .show()
                    }
                }))
    }

    /**
     * Targets over start..end with "" as the mode string. Failures keep whatever list is showing
     * and only show a toast.
     */
    private fun getTargets() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            disposable.add(APIService.getEmployeeApi()
                    .completeTargetList(PreferenceUtils.getInstance().userId, start, end, "", M.userType)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { target: CompleteTarget? ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (target != null) {
                            if ("1".equals(target.success, true) && target.data != null) {
                                target.data?.let { targetsAdapter?.submitList(it as ArrayList<TargetDetail>) }
                            } else {
                                Toast.makeText(this@ExportAndView, target.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer { e: Throwable? ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) {
                            Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT)
                                    .show()
                        } else {
                            Toast.makeText(this@ExportAndView, "" + e!!.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Dashboard targets through todayTargetList with the user id alone. Like getTargets, it does
     * not clear the list on failure.
     */
    private fun getTargetsAdmin() {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(APIService.getEmployeeApi().todayTargetList(PreferenceUtils.getInstance().userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { target: CompleteTarget? ->
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    if (target != null) {
                        if ("1".equals(target.success, true) && target.data != null) {
                            target.data?.let { targetsAdapter?.submitList(it as ArrayList<TargetDetail>) }
                        } else {
                            Toast.makeText(this@ExportAndView, target.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer { e: Throwable? ->
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    Log.e("ExportAndView", "onFailure: ", e)
                    if (e is ConnectException) {
                        Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT)
                                .show()
                    } else {
                        Toast.makeText(this@ExportAndView, "" + e!!.localizedMessage, Toast.LENGTH_SHORT)
                                .show()
                    }
                }))
    }

    /**
     * Allowances over start..end with "" as the mode string. It uses Kotlin lambdas instead of
     * Consumer objects, and the trailing lambda after subscribe(...) is the error handler.
     */
    private fun getAllowances() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            disposable.add(
                    APIService.getEmployeeApi()
                            .getCompleteAllowanceList(PreferenceUtils.getInstance().userId, start, end, "", M.getUserType())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ allowance ->
                                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                if (allowance != null) {
                                    if ("1".equals(allowance.success, ignoreCase = true) && allowance.allowance_list != null) {
                                        val temp = allowance.allowance_list
                                        // allowance_list is read into a local, so the null check
                                        // and the cast work on the same value.
                                        if (temp != null)
                                            allowancesAdapter?.submitList(temp as ArrayList<Allowance_list>)
                                    } else {
                                        allowancesAdapter?.submitList(ArrayList())
                                        Toast.makeText(this, allowance.message, Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    allowancesAdapter?.submitList(ArrayList())
                                    Toast.makeText(this, "Unable to view.", Toast.LENGTH_SHORT).show()
                                }
                            }) { throwable ->
                                allowancesAdapter?.submitList(ArrayList())
                                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                Log.e("ExportAndView", "onFailure: ", throwable)
                                if (throwable is ConnectException)
                                    Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                                else
                                    Toast.makeText(this, "${throwable.localizedMessage}", Toast.LENGTH_SHORT).show()
                            }
            )
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Dashboard allowances. dateTxt fills both range ends, and "dashboard_summary" is sent as the
     * mode string. onCreate, pull-to-refresh and onResume call it in the allowances dashboard
     * mode.
     */
    private fun getAllowancesAdminDashBoard(dateTxt: String?) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(
                APIService.getEmployeeApi()
                        .getCompleteAllowanceList(PreferenceUtils.getInstance().userId, dateTxt, dateTxt, "dashboard_summary", M.getUserType())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ allowance ->
                            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                            if (allowance != null) {
                                if ("1".equals(allowance.success, ignoreCase = true) && allowance.allowance_list != null) {
                                    val temp = allowance.allowance_list
                                    if (temp != null)
                                        allowancesAdapter?.submitList(temp as ArrayList<Allowance_list>)
                                } else {
                                    allowancesAdapter?.submitList(ArrayList())
                                    Toast.makeText(this, allowance.message, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                allowancesAdapter?.submitList(ArrayList())
                                Toast.makeText(this, "Unable to view.", Toast.LENGTH_SHORT).show()
                            }
                        }) { throwable ->
                            allowancesAdapter?.submitList(ArrayList())
                            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                            Log.e("ExportAndView", "onFailure: ", throwable)
                            if (throwable is ConnectException)
                                Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                            else
                                Toast.makeText(this, "${throwable.localizedMessage}", Toast.LENGTH_SHORT).show()
                        }
        )
    }




    //////////////////// Export stuff  //////////////////////////////////////


    internal fun exportRoutePlan() {
        // Route plan export over start..end; a success downloads as CONSOLIDATE_ROUTE_PLAN. Like
        // every export here it only toggles the refresh indicator and never changes the list.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            disposable.add(
                    APIService.getEmployeeApi()
                            .exportRoutePlans(PreferenceUtils.getInstance().userId, start, end, M.getUserType())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response ->
                                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                if (response != null) {
                                    if ("1".equals(response.success, ignoreCase = true)) {
                                        DownloadTask(listener, this, DownloadTask.DownloadType.CONSOLIDATE_ROUTE_PLAN)
                                                .execute(response.file)
                                    } else {
                                        Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                                }
                            }) { throwable ->
                                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                Log.e("ExportAndView", "onFailure: ", throwable)
                                if (throwable is ConnectException)
                                    Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                                else
                                    Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                            }
            )
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Allowance export over start..end; a success downloads as CONSOLIDATE_ALLOWANCE, and errors
     * show a Snackbar on root.
     */
    internal fun exportAllowanceList() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            disposable.add(
                    APIService.getEmployeeApi()
                            .exportAllowanceList(PreferenceUtils.getInstance().userId, start, end, M.getUserType())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response ->
                                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                if (response != null) {
                                    if ("1".equals(response.success, ignoreCase = true)) {
                                        DownloadTask(listener, this, DownloadTask.DownloadType.CONSOLIDATE_ALLOWANCE)
                                                .execute(response.file)
                                    } else {
                                        Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                                }
                            }) { throwable ->
                                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                Log.e("ExportAndView", "onFailure: ", throwable)
                                if (throwable is ConnectException)
                                    Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                                else
                                    Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                            }
            )
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Target export over start..end; a success downloads as CONSOLIDATE_TARGETS.
     */
    internal fun exportTargetList() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            disposable.add(
                    APIService.getEmployeeApi()
                            .exportTargetList(PreferenceUtils.getInstance().userId, start, end, M.getUserType())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response ->
                                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                if (response != null) {
                                    if ("1".equals(response.success, ignoreCase = true)) {
                                        DownloadTask(listener, this, DownloadTask.DownloadType.CONSOLIDATE_TARGETS)
                                                .execute(response.file)
                                    } else {
                                        Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                                }
                            }) { throwable ->
                                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                Log.e("ExportAndView", "onFailure: ", throwable)
                                if (throwable is ConnectException)
                                    Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                                else
                                    Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                            }
            )
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Quotation export over start..end; a success downloads as CONSOLIDATE_QUOTATION_FORM.
     */
    internal fun exportQuotations() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            disposable.add(
                    APIService.getEmployeeApi()
                            .exportQuotationList(PreferenceUtils.getInstance().userId, start, end, M.getUserType())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response ->
                                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                if (response != null) {
                                    if ("1".equals(response.success, ignoreCase = true)) {
                                        DownloadTask(listener, this, DownloadTask.DownloadType.CONSOLIDATE_QUOTATION_FORM)
                                                .execute(response.file)
                                    } else {
                                        Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                                }
                            }) { throwable ->
                                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                Log.e("ExportAndView", "onFailure: ", throwable)
                                if (throwable is ConnectException)
                                    Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                                else
                                    Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                            }
            )
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Date-range attendance for all employees. The success branch needs both the flag "1" and a
     * non-null attendence list; otherwise the list is cleared and the message shown.
     */
    private fun getCompleteAttendanceOfAllEmployees() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            disposable.add(APIService.employeeApi.getCompleteAttendenceList(PreferenceUtils.getInstance().userId, start, end, M.getUserType())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { getAttendanceExport ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (getAttendanceExport != null) {
                            if ("1".equals(getAttendanceExport.success, ignoreCase = true) && getAttendanceExport.attendence != null) {
                                if (getAttendanceExport.attendence != null) {
                                    adapter?.submitList(getAttendanceExport.attendence as ArrayList<Attendence>)
                                }
                            } else {
                                adapter?.submitList(ArrayList())
                                Toast.makeText(this@ExportAndView, getAttendanceExport.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            adapter?.submitList(ArrayList())
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer { throwable ->
                        adapter?.submitList(ArrayList())
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e(TAG, "onFailure: ", throwable)
                        if (throwable is ConnectException) {
                            Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this@ExportAndView, "" + throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Today's present employees, requested by user id only.
     */
    private fun presentEmployeesList() {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(APIService.employeeApi.presentEmployeesList(PreferenceUtils.getInstance().userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { getAttendanceExport ->
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    if (getAttendanceExport != null) {
                        // Unlike the date-range attendance loader, this test checks only the flag.
                        // A success with a null list submits nothing, so the previous rows remain.
                        if ("1".equals(getAttendanceExport.success, ignoreCase = true)) {
                            if (getAttendanceExport.attendence != null) {
                                adapter?.submitList(getAttendanceExport.attendence as ArrayList<Attendence>)
                            }
                        } else {
                            adapter?.submitList(ArrayList())
                            Toast.makeText(this@ExportAndView, getAttendanceExport.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        adapter?.submitList(ArrayList())
                        Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer { throwable ->
                    adapter?.submitList(ArrayList())
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    Log.e(TAG, "onFailure: ", throwable)
                    if (throwable is ConnectException) {
                        Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@ExportAndView, "" + throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                }))
    }

    /**
     * Consolidated attendance export over start..end, downloaded as CONSOLIDATE_ATTENDANCE.
     */
    internal fun exportConsolidate() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            disposable.add(APIService.employeeApi.exportConsolidate(PreferenceUtils.getInstance().userId, start, end, M.getUserType())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(Consumer { exportResponse ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (exportResponse != null) {
                            if ("1".equals(exportResponse.success, ignoreCase = true)) {
                                DownloadTask(listener, this@ExportAndView, DownloadTask.DownloadType.CONSOLIDATE_ATTENDANCE).execute(exportResponse.file)
                            } else {
                                Toast.makeText(this@ExportAndView, exportResponse.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this@ExportAndView, "Unable to export.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer { throwable ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e(TAG, "onFailure: ", throwable)
                        if (throwable is ConnectException) {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Route plans over start..end. The fourth argument is an empty string here, while the
     * dashboard variant sends M.getUserType().
     */
    private fun getRoutePlanOfAllUsers() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            disposable.add(APIService.employeeApi.getcompleteRoutePlans(PreferenceUtils.getInstance().userId, start, end, "").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { getRoutePlanList ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (getRoutePlanList != null) {
                            if ("1".equals(getRoutePlanList.success, ignoreCase = true) && getRoutePlanList.data != null) {
                                // The !! relies on the data != null test in the same condition.
                                routePlanAdapter?.submitList(getRoutePlanList.data!!)
                            } else {
                                routePlanAdapter?.submitList(ArrayList())
                                Toast.makeText(this@ExportAndView, getRoutePlanList.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            routePlanAdapter?.submitList(ArrayList())
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer { throwable ->
                        routePlanAdapter?.submitList(ArrayList())
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e(TAG, "onFailure: ", throwable)
                        if (throwable is ConnectException) {
                            Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this@ExportAndView, "" + throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Single-day route plans for the dashboard mode, sending todaysDate as both ends. onResume
     * also reruns it through ACTION_DASH_BOARD_ROUTEPLAN.
     */
    private fun getRoutePlanOfAllUsersAdmin(todaysDate: String?) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(APIService.employeeApi.getcompleteRoutePlans(PreferenceUtils.getInstance().userId, todaysDate, todaysDate, M.getUserType()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { getRoutePlanList ->
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    if (getRoutePlanList != null) {
                        if ("1".equals(getRoutePlanList.success, ignoreCase = true) && getRoutePlanList.data != null) {
                            if (getRoutePlanList.data != null)
                                routePlanAdapter?.submitList(getRoutePlanList.data!!)
                        } else {
                            routePlanAdapter?.submitList(ArrayList())
                            Toast.makeText(this@ExportAndView, getRoutePlanList.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        routePlanAdapter?.submitList(ArrayList())
                        Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer { throwable ->
                    routePlanAdapter?.submitList(ArrayList())
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    Log.e(TAG, "onFailure: ", throwable)
                    if (throwable is ConnectException) {
                        Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@ExportAndView, "" + throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                }))
    }

    /**
     * Quotations over start..end. A reply without quotation_list is handled like a failure: the
     * list is cleared and the message shown.
     */
    private fun getQuotationsOfAllUsers() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            disposable.add(APIService.employeeApi.getcompleteQuotationList(PreferenceUtils.getInstance().userId, start, end, M.getUserType())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { response ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (response != null) {
                            if ("1".equals(response.success, ignoreCase = true) && response.quotation_list != null) {
                                if (response.quotation_list != null)
                                    quotationsAdapter?.submitList(response.quotation_list as ArrayList<Quotation_list>)
                            } else {
                                quotationsAdapter?.submitList(ArrayList())
                                Toast.makeText(this@ExportAndView, response.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            quotationsAdapter?.submitList(ArrayList())
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer { throwable ->
                        quotationsAdapter?.submitList(ArrayList())
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e(TAG, "onFailure: ", throwable)
                        if (throwable is ConnectException) {
                            Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this@ExportAndView, "" + throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Dashboard quotations, shown under the title "Enquiry Form", with todaysString filling both
     * ends. It is written with plain lambdas, and the second one is the error handler.
     */
    private fun getQuotationsOfAllUsersAdmin(todaysString: String?) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(
            APIService.getEmployeeApi()
                .getcompleteQuotationList(
                    PreferenceUtils.getInstance().userId,
                    todaysString,
                    todaysString,
                    M.userType
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { quotationListComplete ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (quotationListComplete != null) {
                            if ("1".equals(
                                    quotationListComplete.success,
                                    ignoreCase = true
                                ) && quotationListComplete.quotation_list != null
                            ) {
                                val quotationList = quotationListComplete.quotation_list
                                quotationList?.let { quotationsAdapter?.submitList(it as ArrayList<Quotation_list>) }
                            } else {
                                quotationsAdapter?.submitList(ArrayList())
                                Toast.makeText(
                                    this@ExportAndView,
                                    quotationListComplete.message,
                                    Toast.LENGTH_SHORT
                                ).show()

                            }
                        } else {
                            quotationsAdapter?.submitList(ArrayList())
                            Toast.makeText(
                                this@ExportAndView,
                                "Unable to view.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    },
                    { throwable: Throwable ->
                        quotationsAdapter?.submitList(ArrayList())
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", throwable)
                        if (throwable is ConnectException) {
                            Toast.makeText(
                                this@ExportAndView,
                                R.string.no_internet,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                this@ExportAndView,
                                "" + throwable.localizedMessage,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                )
        )
    }

    /**
     * The filter menu exists only in the dailyStatus mode; ACTION_DAILY_STATUS is compared
     * ignoring case. Every other mode shows only what the superclass adds.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (ACTION_DAILY_STATUS.equals(action, ignoreCase = true))
            menuInflater.inflate(R.menu.menu_filter, menu)
        return super.onCreateOptionsMenu(menu)
    }


    /**
     * Handles up navigation, the filter bottom sheet and the map summary. The result of super is
     * returned for every item, including those handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null && item.itemId == android.R.id.home)
            onBackPressed()
        else if (item != null && item.itemId == R.id.filter) {
            // The bottom sheet starts from the current filter. Its callback replaces
            // filterStatusModel and reloads at once; that reload still needs start and end,
            // otherwise the "Please select date." toast appears.
            DialogUtils.showCheckBoxInBottomSheet(
                this,
                filterStatusModel
            ) { filterModel ->
                filterStatusModel = filterModel
                getCompleteDailysStatusList()
            }
        } else if (item != null && item.itemId == R.id.userDataOnMap) {
            // Passes the current range to DailyStatusSummaryActivity; start and end may still be
            // null if no date was picked.
            DailyStatusSummaryActivity.start(this, start, end)
        }
        return super.onOptionsItemSelected(item);
    }

    protected override fun onDestroy() {
        super.onDestroy()
        // clear() disposes every pending request and permission subscription but leaves the
        // container usable.
        disposable.clear()
    }

    /**
     * Reloads on return to the foreground, for a subset of modes and only when both dates are set.
     * On a dashboard launch into route plan, leave or allowances mode, start and end are already
     * set from todaysDate. In that case onCreate and this method each start the same load.
     */
    protected override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            // These cases compare against the companion constants, which hold the same text as the
            // literals used in onCreate.
            when (action) {
                ALOWANCE -> {
                    getAllowances()
                }
                TASK -> {
                    getCompleteTaskList()
                }
                QUOTATION -> {
                    getQuotationsOfAllUsers()
                }
                ACTION_DAILY_STATUS -> {
                    getCompleteDailysStatusList()
                }
                CLIENT_LIST -> {
                    getCompleteClientList()
                }
                ROUTE_PLAN -> {
                    getRoutePlanOfAllUsers()
                }
                // The dashboard route plan and leave modes pass todaysDate, from which their start
                // and end were copied.
                ACTION_DASH_BOARD_ROUTEPLAN -> {
                    getRoutePlanOfAllUsersAdmin(todaysDate)
                }
                TARGETS -> {
                    getTargets()
                }
                ATTENDANCE -> {
                    getCompleteAttendanceOfAllEmployees()
                }
                LEAVE -> {
                    getCompleteLeaves()
                }
                ACTION_DASH_BOARD_LEAVE -> {
                    getCompleteLeavesAdmin(todaysDate)
                }
                ADMIN_DASHBOARD_ALLOWANCES -> {
                    getAllowancesAdminDashBoard(todaysDate)
                }
            }
        }
    }
}
