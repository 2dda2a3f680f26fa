package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.support.v4.widget.SwipeRefreshLayout
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.activities.DailyStatusSummaryActivity
import cylanor.chase.employee.adpaters.ExportAndViewAdapter
import cylanor.chase.employee.adpaters.ExportAndViewQuotationsAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.FilterStatusModel
import cylanor.chase.employee.models.Quotation_list
import cylanor.chase.employee.utils.DialogUtils
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils

class ExportAndView : BaseActivity() {
    var start: String? = null
    var end: String? = null
    var action: String? = null
    private var todaysDate: String? = null
    private var adapter: ExportAndViewAdapter? = null
    private var quotationsAdapter: ExportAndViewQuotationsAdapter? = null
    val disposable = CompositeDisposable()


    /**
     * The same day string is sent as both bounds of the range, so the request covers a single day,
     * for example "2020-01-05" to "2020-01-05".
     */
    private fun getQuotationsOfAllUsersAdmin(todaysString: String) {
        // The spinner is switched on before subscribing. Every path in both callbacks switches it
        // off again, so none may return early.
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
                            // Only a success flag of "1" (any case) together with a non-null list
                            // counts as data; any other value is treated as a server-side refusal,
                            // and its message is shown.
                            if ("1".equals(
                                    quotationListComplete.success,
                                    ignoreCase = true
                                ) && quotationListComplete.quotation_list != null
                            ) {
                                val quotationList = quotationListComplete.quotation_list
                                quotationList?.let { quotationsAdapter?.submitList(it as ArrayList<Quotation_list>) }
                            } else {
                                // An empty list replaces whatever was shown before, so rows from
                                // an earlier load never stay on screen beside an error toast.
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
                        // A ConnectException means the server could not be reached and gets the
                        // localized no-internet text; every other error shows its own message.
                        if (throwable is ConnectException) {
                            Toast.makeText(
                                this@ExportAndView,
                                R.string.no_internet,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // Prefixing "" turns a null localizedMessage into the text "null"
                            // instead of passing a null CharSequence to the toast.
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

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The filter menu is inflated only in daily status mode, so the filter item can be tapped
        // only in that mode. A null action compares false.
        if (ACTION_DAILY_STATUS.equals(action, ignoreCase = true))
            menuInflater.inflate(R.menu.menu_filter, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Kept for the activity's lifetime so the bottom sheet reopens with the last chosen filter
     * instead of the defaults.
     */
    private var filterStatusModel =
        FilterStatusModel("0", "0", "0", "1", "0", "0", "", "", "")

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // super is still called after onBackPressed, and its result is returned for every item.
        if (item != null && item.itemId == android.R.id.home)
            onBackPressed()
        else if (item != null && item.itemId == R.id.filter) {
            DialogUtils.showCheckBoxInBottomSheet(
                this,
                filterStatusModel
            ) { filterModel ->
                filterStatusModel = filterModel
                // The new filter is stored first, then the daily status list is fetched again, so
                // the fetch uses the new filter.
                getCompleteDailysStatusList()
            }
        } else if (item != null && item.itemId == R.id.userDataOnMap) {
            // Passes the current range, which may still be null if no range was set.
            DailyStatusSummaryActivity.start(this, start, end)
        }
        return super.onOptionsItemSelected(item);
    }

    protected override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes any request still in flight, so its callbacks cannot touch the views
        // of a destroyed activity. clear() rather than dispose() leaves the container usable.
        disposable.clear()
    }

    protected override fun onResume() {
        super.onResume()
        // Nothing loads on resume until both start and end hold a value; TextUtils.isEmpty treats
        // null the same as "", so a fresh launch with neither set shows an empty screen. Because
        // this runs on every resume, coming back from another screen refetches the current mode.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            // The intent action picked by the companion starters selects the mode here. An action
            // with no branch below, such as ADMIN_DASHBOARD_TASK or ACTION_SERVICE_STATUS, fetches
            // nothing on resume.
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
                ACTION_DASH_BOARD_ROUTEPLAN -> {
                    // Dashboard modes pass todaysDate instead of the start/end range, but they
                    // still need start and end to be non-empty before this branch is reached.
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

    /**
     * Each action string must be unique, because onResume and onCreateOptionsMenu choose the mode
     * by comparing against these values.
     */
    companion object {
        private const val LEAVE = "cylanor.my.employee.tracker.admin.ExportAndView.leave"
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
         * Unlike its neighbours, this action and the "pms" action are short bare strings. They are
         * compared in the same way, so they must not collide with another action.
         */
        private const val ACTION_DASH_BOARD_PENIDNG_ENQUIRY =
            "pendingenquiryvalue"
        private const val COMPLETE_PMS_SERVICE_TASK_WISE = "pms"
        private const val ACTION_DASH_BOARD_ROUTEPLAN =
            "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardRoutePlan"
        private const val ACTION_DASH_BOARD_LEAVE =
            "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoardLeaves"

        /**
         * This starter opens the allowances dashboard mode, even though its name does not say so.
         */
        fun startFromAdminDashBoard(context: Context, todayString: String) {
            val starter = Intent(context, ExportAndView::class.java)
            // Every dashboard starter stores the day under the same "todayString" key. Renaming
            // the key in one starter breaks only that entry point.
            starter.putExtra("todayString", todayString)
            starter.action = ADMIN_DASHBOARD_ALLOWANCES
            context.startActivity(starter)
        }

        fun startFromAdminDashBoardAttendance(context: Context, todayString: String?) {
            val starter = Intent(context, ExportAndView::class.java)
            starter.putExtra("todayString", todayString)
            starter.action = ADMIN_DASHBOARD_ATTENDANCE
            context.startActivity(starter)
        }

        fun startFromAdminDashBoardAttendanceAbsent(context: Context, todayString: String?) {
            val starter = Intent(context, ExportAndView::class.java)
            starter.putExtra("todayString", todayString)
            starter.action = ADMIN_DASHBOARD_ATTENDANCE_ABSENT
            context.startActivity(starter)
        }

        fun startFromAdminDailyStatus(context: Context, todayString: String) {
            val starter = Intent(context, ExportAndView::class.java)
            starter.putExtra("todayString", todayString)
            starter.action = ADMIN_DASHBOARD_DAILY_STATUS
            context.startActivity(starter)
        }

        fun startFromAdminServiceStatus(context: Context, todayString: String) {
            val starter = Intent(context, ExportAndView::class.java)
            starter.putExtra("todayString", todayString)
            starter.action = ADMIN_DASHBOARD_SERVICE_STATUS
            context.startActivity(starter)
        }

        fun startFromAdminDailyTasks(context: Context, todayString: String) {
            val starter = Intent(context, ExportAndView::class.java)
            starter.putExtra("todayString", todayString)
            starter.action = ADMIN_DASHBOARD_TASK
            context.startActivity(starter)
        }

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

        fun startFromAdminDailyClients(context: Context, todayString: String) {
            val starter = Intent(context, ExportAndView::class.java)
            starter.putExtra("todayString", todayString)
            starter.action = ADMIN_DASHBOARD_CLIENT_LIST
            context.startActivity(starter)
        }

        fun startFromAdminDailyInterestedAndRegDone(context: Context, todayString: String) {
            val starter = Intent(context, ExportAndView::class.java)
            starter.putExtra("todayString", todayString)
            starter.action = ACTION_DASH_BOARD_REG_DONE
            context.startActivity(starter)
        }

        fun startFromAdminDailyPendingEnquiryValue(context: Context, todayString: String) {
            val starter = Intent(context, ExportAndView::class.java)
            starter.putExtra("todayString", todayString)
            starter.action = ACTION_DASH_BOARD_PENIDNG_ENQUIRY
            context.startActivity(starter)
        }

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
         * The list starters add no extras; the mode comes from the action alone, and the range is
         * left to start and end.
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

        fun startDailyStatusBasedFilterReport(context: Context) {
            val targets = Intent(context, ExportAndView::class.java)
            targets.action = ACTION_DAILY_STATUS
            context.startActivity(targets)
        }
        private const val ACTION_SERVICE_STATUS = "cylanor.my.employee.tracker.admin.ExportAndView.dailyStatus.service"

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

        fun startForServiceExportAccordingToClientName(context: Context) {
            val targets = Intent(context, ExportAndView::class.java)
            targets.action = ACTION_SERVICE_STATUS_CLIENT_WISE
            context.startActivity(targets)
        }

        private const val ACTION_LOCATION_WISE_ATTENDANCE =
            "cylanor.my.employee.tracker.admin.ExportAndView.ACTION_LOCATION_WISE_ATTENDANCE"

        fun startExportingAttendanceLocationWise(context: Context) {
            val targets = Intent(context, ExportAndView::class.java)
            targets.action = ACTION_LOCATION_WISE_ATTENDANCE
            context.startActivity(targets)
        }
    }
}
