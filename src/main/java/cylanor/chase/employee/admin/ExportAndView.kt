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

/**
 * Screen that lists and exports several report kinds, keeping one adapter per kind.
 */
class ExportAndView : BaseActivity() {

    private val ACTION_PENDING_ENQUIRY_VALUE = "pendingenquiryvalue"
    /**
     * These ids live in the companion object, so every instance of this activity shares the same
     * values.
     */
    companion object {
        private var ROUTE_PLAN_CONST = 1
        private var ALOWANCE_CONST = 2
        private var LEAVES_CONST = 3
    }
    private val TAG = "ExportAndView"
    /**
     * Every action string must stay unique, or two report kinds could no longer be told apart.
     */
    private val ACTION_CLIENTLIST = "cylanor.my.employee.tracker.admin.ExportAndView.clientList"
    private val ACTION_DAILY_STATUS = "cylanor.my.employee.tracker.admin.ExportAndView.dailyStatus"
    private val ACTION_ATTENDANCE = "cylanor.my.employee.tracker.admin.ExportAndView.attendance"
    private val ACTION_ROUTEPLAN = "cylanor.my.employee.tracker.admin.ExportAndView.routePlan"
    private val ACTION_TASK = "cylanor.my.employee.tracker.admin.ExportAndView.task"
    /**
     * This string begins with ACTION_DAILY_STATUS's text, so actions must be matched exactly; a
     * prefix match would mix the two.
     */
    private val ACTION_DAILY_SERVICE = "cylanor.my.employee.tracker.admin.ExportAndView.dailyStatus.service"
    private val ACTION_DAILY_SERVICE_ACORDING_TO_CLIENT =
        "cylanor.my.employee.tracker.admin.ExportAndView.dailyStatus.service.CLIENT_WISE"
    private val ACTION_QUOTATIONS = "cylanor.my.employee.tracker.admin.ExportAndView.quotation"
    private val ACTION_ALLOWANCES = "cylanor.my.employee.tracker.admin.ExportAndView.alowances"
    private val ACTION_LEAVES = "cylanor.my.employee.tracker.admin.ExportAndView.leave"
    private val ACTION_TARGETS = "cylanor.my.employee.tracker.admin.ExportAndView.targets"
    private val ACTION_LOCATION_WISE_ATTENDANCE =
        "cylanor.my.employee.tracker.admin.ExportAndView.ACTION_LOCATION_WISE_ATTENDANCE"

    /**
     * The admin dashboard versions are separate strings from the plain actions above, so each one
     * is matched on its own.
     */
    private val ACTION_ADMINDASHBOARD_ATTENDANCE =
        "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardattendance"
    /**
     * This string begins with ACTION_ADMINDASHBOARD_ATTENDANCE's text, so the same exact-match
     * rule applies.
     */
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
     * Every adapter starts as null and stays null until it is assigned, so each use must handle
     * null.
     */
    private var adapter: ExportAndViewAdapter?=null
    private var adapterAbsent: ExportAndViewAdapterAbesnt? = null
    private var clientListsAdapter: ExportAndViewcLIENTlISTAdapter?=null
    private var routePlanAdapter: ExportAndViewRoutePlanAdapter? = null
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
    var locationItemdata: ArrayList<LocationModel>?=null
    /**
     * Subscriptions added here can be released together; anything added after it is disposed is
     * disposed at once.
     */
    val disposable: CompositeDisposable = CompositeDisposable()
    /**
     * Both stay null until a range is set.
     */
    var start: String?=null
    var end: String?=null
    var action: String? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var rxPermissions:RxPermissions
    private var filterStatusModel = FilterStatusModel("0","0","0","1","0","0","","","")
    /**
     * This runs during construction, before onCreate, so the listener gets the activity before its
     * views or intent are set up.
     */
    private val listener = ExportAndViewListener(this)
}
