/*
 * Runs the admin dashboard: a horizontal strip of ten "today's summary" cards, a navigation drawer
 * whose entries open other screens, and header figures filled from network calls. onCreate fixes
 * today's date first, because the adapter and the attendance handlers both take it. It then builds
 * the strip, requests subscription data, schedules a repeating broadcast for admins and attaches
 * listeners. onResume reloads the dashboard counts, the absent count and the subscription each
 * time the screen comes forward. Card positions 0 to 9 built by addItems are the same indices
 * completeDashboardCount writes to, so the two lists must keep the same order.
 */
package cylanor.chase.employee.admin

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v4.widget.DrawerLayout
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.CardView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.ServiceListActivity
import cylanor.chase.employee.activities.ServiceTeamActivity
import cylanor.chase.employee.activities.SupportChatUsersActivity
import cylanor.chase.employee.adpaters.TodaysSummaryAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.Subscription
import cylanor.chase.employee.models.Subscription_details
import cylanor.chase.employee.subadmin.activities.AddSubAdminActivity
import cylanor.chase.employee.subadmin.activities.SubAdminListActivity
import cylanor.chase.employee.utils.DialogUtils
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.worker.PingAlarmReceiver

class DrawerActivity : AppCompatActivity() {
    /**
     * Assigned in recylerviewClicksAndVisibility during onCreate. completeDashboardCount reaches
     * it through safe calls, but handleArrowVisibility dereferences it with !!, so that method may
     * only run after the assignment.
     */
    var summaryAdapter: TodaysSummaryAdapter? = null
    var navigation_items: ArrayList<String>? = null
    var todayString: String? = null // today's date (yyyy-MM-dd), passed to the summary adapter and ExportAndView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drawer)
        (findViewById<View>(R.id.title) as TextView).text = "TODAY'S SUMMARY"
        val calendar = Calendar.getInstance()
        // Computed once at creation, not in onResume, so the value stays as it was when the
        // activity was built.
        todayString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
        // Must come after todayString is set, because the adapter is constructed with that value.
        recylerviewClicksAndVisibility()
        // Reading this property runs its getter, which sends the subscription request; the Unit
        // value itself is discarded.
        subscription

        if (PreferenceUtils.getInstance().isAdmin) {
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Request code 0 and flags 0 give an equal PendingIntent on every creation.
            // setRepeating cancels an existing alarm for an equal PendingIntent, so recreating the
            // activity replaces the schedule instead of stacking another one.
            val alarmIntent = PendingIntent.getBroadcast(this, 0, Intent(this, PingAlarmReceiver::class.java), 0)
            // The interval is 5 * 60 * 1000 = 300000 ms, and the first trigger is now. RTC_WAKEUP
            // wakes the device to deliver the broadcast. On newer platform levels, repeating
            // alarms are delivered inexactly.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), (5 * 60 * 1000).toLong(), alarmIntent)
        }

        clickListeners()
    }

    private fun clickListeners() {
        findViewById<CardView>(R.id.presentEmployees).setOnClickListener {
            // The click is ignored while todayString is null. The absent handler below passes the
            // value on without this check.
            if (todayString != null) {
                // show attendance of employees present today
                ExportAndView.startFromAdminDashBoardAttendance(this, todayString)
            }
        }

        findViewById<CardView>(R.id.absentEmployees).setOnClickListener {
            ExportAndView.startFromAdminDashBoardAttendanceAbsent(this@DrawerActivity, todayString)
        }

        // Opens the drawer from the start edge, the same action as the home item in
        // onOptionsItemSelected.
        findViewById<ImageView>(R.id.backBtn).setOnClickListener { findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.START) }

        findViewById<TextView>(R.id.addEmployee).setOnClickListener {
            AddEmployeeDetailActivity.start(this@DrawerActivity)
        }

        findViewById<TextView>(R.id.viewEmployee).setOnClickListener {
            // Listing employees, adding sub-admins, and adding or viewing notices require
            // hasEmployee(); listing sub-admins requires hasSubAdmin(). Otherwise a toast is shown.
            if (PreferenceUtils.getInstance().hasEmployee()) {
                EmployeeListActivity.start(this@DrawerActivity)
            } else
                Toast.makeText(this@DrawerActivity, "Please, Add atleast 1 employee", Toast.LENGTH_SHORT).show()
        }
        findViewById<TextView>(R.id.addSubAdmin).setOnClickListener {
            if (PreferenceUtils.getInstance().hasEmployee()) {
                AddSubAdminActivity.start(this@DrawerActivity)
            } else
                Toast.makeText(this@DrawerActivity, "Please, Add atleast 1 employee", Toast.LENGTH_SHORT).show()
        }
        findViewById<TextView>(R.id.viewSubAdmin).setOnClickListener {
            if (PreferenceUtils.getInstance().hasSubAdmin()) {
                SubAdminListActivity.start(this@DrawerActivity)
            } else
                Toast.makeText(this@DrawerActivity, "Please, Add atleast 1 subadmin", Toast.LENGTH_SHORT).show()
        }

        findViewById<TextView>(R.id.addNotice).setOnClickListener {
            if (PreferenceUtils.getInstance().hasEmployee()) {
                AddNoticeAcitivity.start(this@DrawerActivity)
            } else
                Toast.makeText(this@DrawerActivity, "Please, Add atleast 1 employee", Toast.LENGTH_SHORT).show()
        }

        findViewById<TextView>(R.id.viewNotice).setOnClickListener {
            if (PreferenceUtils.getInstance().hasEmployee()) {
                NoticeBoardActivity.start(this@DrawerActivity)
            } else
                Toast.makeText(this@DrawerActivity, "Please, Add atleast 1 employee", Toast.LENGTH_SHORT).show()
        }


        // products
        findViewById<TextView>(R.id.addProduct).setOnClickListener {
            // The add and view product entries both open this same list screen.
            ProductListActivity.start(this)
        }
        findViewById<TextView>(R.id.viewProduct).setOnClickListener {
            ProductListActivity.start(this)
        }

        // subscription
        findViewById<LinearLayout>(R.id.subscriptionNewHome).setOnClickListener {
            // Only the click target is wired here; the subscription text inside this block is
            // filled by the subscription getter.
            SubscriptionActivity.start(this@DrawerActivity)
        }

        // The support chat icon is shown only when the stored userId equals "1", ignoring case.
        // The else branch uses INVISIBLE, so the icon still keeps its layout space, unlike the
        // GONE used for the sections below.
        if ("1".equals(PreferenceUtils.getInstance().userId, true)) {
            findViewById<ImageView>(R.id.supportChatNewHome).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.supportChatNewHome).setOnClickListener {
                SupportChatUsersActivity.start(this)
            }
        } else {
            findViewById<ImageView>(R.id.supportChatNewHome).visibility = View.INVISIBLE
        }

        // shifts, locations and service team
        if (PreferenceUtils.getInstance().isAssignedShift) {
            // The shift and location section is shown only when isAssignedShift is set, and GONE
            // removes its space. The flag is read once in onCreate, so a change takes effect only
            // after the activity is recreated.
            findViewById<LinearLayout>(R.id.layoutLocation).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.layoutLocation).visibility = View.GONE
        }
        findViewById<TextView>(R.id.addWorkingLocation).setOnClickListener {
            LocationsActivity.start(this@DrawerActivity)

        }
        findViewById<TextView>(R.id.viewWorkingLocation).setOnClickListener {
            LocationsActivity.start(this@DrawerActivity)

        }
        findViewById<TextView>(R.id.viewWorkingShift).setOnClickListener {
            ShiftsActivity.start(this@DrawerActivity)
        }
        findViewById<TextView>(R.id.addWorkingShift).setOnClickListener {
            AddShiftActivity.start(this@DrawerActivity)
        }

        // salesEnable is the same flag that chooses card 0's label in addItems and its count field
        // in completeDashboardCount.
        if (PreferenceUtils.getInstance().salesEnable) {
            findViewById<LinearLayout>(R.id.seviceLayout).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.seviceLayout).visibility = View.GONE
        }
        findViewById<TextView>(R.id.addService).setOnClickListener {
            ServiceTeamActivity.start(this@DrawerActivity)
        }
        findViewById<TextView>(R.id.viewService).setOnClickListener {
            ServiceListActivity.startFromHome(this@DrawerActivity, null)
        }
    }

    /**
     * The support-library signature makes item nullable. A null item gives a null itemId, which
     * never equals home, so it falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val itemId = item?.itemId
        if (itemId == android.R.id.home) {
            findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.START)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A property with a side-effecting getter: each read sends a new getPaymentAdmin request, and
     * both onCreate and onResume read it. Retrofit delivers these callbacks on the main thread on
     * Android, so views are set directly. The header changes only when the body is non-null,
     * isPrime equals "1" ignoring case and title is non-null; otherwise the views keep their
     * previous text.
     */
    private val subscription: Unit
        get() {
            val adminId = PreferenceUtils.getInstance().adminId
            val call: Call<Subscription> = APIService.employeeApi.getPaymentAdmin(adminId)
            call.enqueue(object : Callback<Subscription> {
                override fun onResponse(call: Call<Subscription>, response: Response<Subscription>) {
                    val body = response.body()
                    if (body != null) {
                        val subscriptionDetails: Subscription_details? = body.subscription_details
                        if (subscriptionDetails != null && "1".equals(subscriptionDetails.isPrime, true)) {
                            if (subscriptionDetails.title != null) {
                                findViewById<TextView>(R.id.memberId).text = subscriptionDetails.user_id
                                // TextUtils.isEmpty is true for both null and "", and either case
                                // shows "-".
                                if (!TextUtils.isEmpty(subscriptionDetails.amount))
                                    findViewById<TextView>(R.id.amount).text = subscriptionDetails.amount
                                else
                                    findViewById<TextView>(R.id.amount).text = "-"

                                findViewById<TextView>(R.id.joinDate).text = subscriptionDetails.created
                                findViewById<TextView>(R.id.validUpto).text = subscriptionDetails.validity
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<Subscription>, t: Throwable) {
                    // A ConnectException shows the string resource. Any other failure shows the
                    // throwable's message, and the template turns a null message into the text
                    // "null". The safe call skips the snackbar if the layout has no refresh view.
                    if (t is ConnectException) {
                        findViewById<SwipeRefreshLayout>(R.id.swipeTorefreshLayout)?.let { Snackbar.make(it, R.string.no_internet, Snackbar.LENGTH_SHORT).show() }
                    } else {
                        findViewById<SwipeRefreshLayout>(R.id.swipeTorefreshLayout)?.let { Snackbar.make(it, "${t.localizedMessage}", Snackbar.LENGTH_SHORT).show() }
                    }
                }
            })
        }

    /**
     * Shows each arrow only when there are items off-screen on that side. With 10 items, first
     * visible 0 and last visible 3, the left arrow is hidden and the right one shown, since 3 < 9.
     * Once last visible reaches 9, the right arrow hides. Both click listeners are replaced on
     * every call, so they capture the current firstVisiblePosition.
     */
    private fun handleArrowVisibility() {
        val linearLayoutManager = findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary).layoutManager as LinearLayoutManager
        // Returns RecyclerView.NO_POSITION (-1) before layout or when the strip is empty. Then -1
        // > 0 is false, so the left arrow stays hidden.
        val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
        val showLeftArrow = firstVisiblePosition > 0
        val showRightArrow = lastVisiblePosition < summaryAdapter!!.itemCount - 1
        if (showLeftArrow)
            findViewById<View>(R.id.prevPageIndication).visibility = View.VISIBLE
        else
            findViewById<View>(R.id.prevPageIndication).visibility = View.GONE
        if (showRightArrow)
            findViewById<View>(R.id.nextPageIndication).visibility = View.VISIBLE
        else
            findViewById<View>(R.id.nextPageIndication).visibility = View.GONE

        // Left button scrolls back by one item
        findViewById<ImageView>(R.id.prevPageIndication).setOnClickListener {
            // With item 3 first visible, this scrolls to 2. At position 0 the arrow is hidden, so
            // a click never targets -1 through the visible button.
            findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary).smoothScrollToPosition(firstVisiblePosition - 1)
        }

        // Right button scrolls ahead: six items in landscape, four in portrait
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<ImageView>(R.id.nextPageIndication).setOnClickListener {
                // With item 2 first visible, landscape targets position 8 and portrait targets 6.
                findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary).smoothScrollToPosition(firstVisiblePosition + 6)
            }
        } else {

            findViewById<ImageView>(R.id.nextPageIndication).setOnClickListener {
                findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary).smoothScrollToPosition(firstVisiblePosition + 4)
            }
        }
    }


    /**
     * Builds the ten cards with ids "1" to "10", which sit at adapter positions 0 to 9. Each
     * starts with "-" as its count until completeDashboardCount overwrites it. Only card 0's label
     * depends on salesEnable; its colour is the same either way.
     */
    private fun addItems(): ArrayList<TodaysSummaryAdapter.ItemModel> {
        val itemModelArrayList = ArrayList<TodaysSummaryAdapter.ItemModel>()
        if (PreferenceUtils.getInstance().salesEnable) {
            itemModelArrayList.add(TodaysSummaryAdapter.ItemModel("1", "Services", ContextCompat.getColor(this, R.color.slider_color_42), "-"))
        } else {
            itemModelArrayList.add(TodaysSummaryAdapter.ItemModel("1", "Daily Status", ContextCompat.getColor(this, R.color.slider_color_42), "-"))
        }
        itemModelArrayList.add(TodaysSummaryAdapter.ItemModel("2", "Targets", ContextCompat.getColor(this, R.color.slider_color_18), "-"))
        itemModelArrayList.add(TodaysSummaryAdapter.ItemModel("3", "Tasks", ContextCompat.getColor(this, R.color.slider_color_8), "-"))
        itemModelArrayList.add(TodaysSummaryAdapter.ItemModel("4", "Allowances", ContextCompat.getColor(this, R.color.slider_color_4), "-"))
        itemModelArrayList.add(TodaysSummaryAdapter.ItemModel("5", "Leaves", ContextCompat.getColor(this, R.color.slider_color_3), "-"))
        itemModelArrayList.add(TodaysSummaryAdapter.ItemModel("6", "Route Plan", ContextCompat.getColor(this, R.color.slider_color_1), "-"))
        itemModelArrayList.add(TodaysSummaryAdapter.ItemModel("7", "Quotations", ContextCompat.getColor(this, R.color.slider_color_6), "-"))
        itemModelArrayList.add(TodaysSummaryAdapter.ItemModel("8", "Client List", ContextCompat.getColor(this, R.color.slider_color_24), "-"))
        itemModelArrayList.add(TodaysSummaryAdapter.ItemModel("9", "Pending Enquiry", ContextCompat.getColor(this, R.color.slider_color_9), "-"))
        itemModelArrayList.add(TodaysSummaryAdapter.ItemModel("10", "Pending Enquiry Value", ContextCompat.getColor(this, R.color.slider_color_10), "-"))
        return itemModelArrayList
    }

    private fun logout() {
        DialogUtils.showGenericDialog(this@DrawerActivity, object : DialogUtils.OnHandleDialog {
            override fun onPositive(dialog: Dialog) {
                dialog.dismiss()
                M.logout(this@DrawerActivity)
            }

            override fun onNegative(dialog: Dialog) {
                dialog.dismiss()
            }
        }, "Warning!", "Do you want to logout?", true, "Yes", "No")
    }

    /**
     * The Disposable returned by subscribe is dropped, which is what the CheckResult suppression
     * covers.
     */
    @SuppressLint("CheckResult")
    private fun dashboardCountAbsentEmployees() {
        // The spinner starts before the request, and both the success and error lambdas turn it
        // off. An error therefore only stops the spinner and shows no message.
        findViewById<SwipeRefreshLayout>(R.id.swipeTorefreshLayout).setRefreshing(true)
        // The "absent_employees" argument selects which count the shared dashboardCountEmployees
        // endpoint returns. The work runs on the io scheduler, and results are observed on the
        // main thread for the view writes.
        APIService.employeeApi.dashboardCountEmployees(
                PreferenceUtils.getInstance().adminId,
                "absent_employees")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    findViewById<SwipeRefreshLayout>(R.id.swipeTorefreshLayout).setRefreshing(false)
                    // success is compared ignoring case here. completeDashboardCount compares it
                    // case-sensitively.
                    if ("1".equals(it.success, true) && it.count != null) {
                        findViewById<TextView>(R.id.absentEmployeesCount).text = it.count
                    } else Toast.makeText(this@DrawerActivity, "Unknown error occurred", Toast.LENGTH_SHORT).show()

                }, {
                    findViewById<SwipeRefreshLayout>(R.id.swipeTorefreshLayout).setRefreshing(false)
                })
    }

    /**
     * onResume also follows onCreate on first launch, so the subscription request is sent twice in
     * a row then.
     */
    override fun onResume() {
        super.onResume()
        completeDashboardCount()
        dashboardCountAbsentEmployees()
        subscription
        // Without any employee, the summary strip is hidden and both empty-state texts are shown.
        // This matches the hasEmployee gate on the drawer entries.
        if (PreferenceUtils.getInstance().hasEmployee()) {
            findViewById<TextView>(R.id.noEmployeesTextView).visibility = View.GONE
            findViewById<TextView>(R.id.noEmployeesTextView1).visibility = View.GONE
            findViewById<LinearLayout>(R.id.linearRecycler).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.noEmployeesTextView).visibility = View.VISIBLE
            findViewById<TextView>(R.id.noEmployeesTextView1).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.linearRecycler).visibility = View.GONE
        }
    }

    /**
     * Writes the header totals and then each summary card by position, relying on the order from
     * addItems. Index 8, "Pending Enquiry", takes today_appointment_count, and index 9, "Pending
     * Enquiry Value", takes today_daily_status_quantity_count. Card fields use !!, so every one of
     * them must be present in a successful response.
     */
    @SuppressLint("CheckResult")
    fun completeDashboardCount() {
        val adminId = PreferenceUtils.getInstance().adminId
        val call = APIService.employeeApi.completeDashboardCount(adminId)
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {   //on successful response
                            if (it != null) {
                                // The false argument makes this match case-sensitive.
                                if ("1".equals(it.success, false)) {
                                    val count = it.count
                                    if (count != null) {

                                        // employees_count fills two separate views, the drawer
                                        // count and the header total.
                                        findViewById<TextView>(R.id.employeesCount).text = count.employees_count
                                        findViewById<TextView>(R.id.totalEmployees).text = count.employees_count
                                        findViewById<TextView>(R.id.presentEmployeesCount).text = count.today_present_employees
                                        findViewById<TextView>(R.id.totalSubAdmins).text = count.sub_admin_count
                                        if (PreferenceUtils.getInstance().salesEnable) {
                                            summaryAdapter?.updateCount(0, count.today_total_services_count!!)
                                        } else {
                                            summaryAdapter?.updateCount(0, count.today_daily_status_count!!)
                                        }
                                        summaryAdapter?.updateCount(1, count.today_target_count!!)
                                        summaryAdapter?.updateCount(2, count.today_task_count!!)
                                        summaryAdapter?.updateCount(3, count.today_total_allowance!!)
                                        summaryAdapter?.updateCount(4, count.today_total_leaves!!)
                                        summaryAdapter?.updateCount(5, count.today_total_route_plans!!)
                                        summaryAdapter?.updateCount(6, count.today_quotation_count!!)
                                        summaryAdapter?.updateCount(7, count.today_client_count!!)
                                        summaryAdapter?.updateCount(8, count.today_appointment_count!!)
                                        summaryAdapter?.updateCount(9, count.today_daily_status_quantity_count!!)
                                    }
                                } else {
                                    // For a non-success response, the server's message is shown as
                                    // is.
                                    Toast.makeText(this@DrawerActivity, it.message, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(this@DrawerActivity, "unexpected error occurred", Toast.LENGTH_SHORT).show()
                            }
                        }, {   //failure response
                    // TAG is the companion constant; it differs from the class name but is used
                    // only for this log line.
                    Log.d(TAG, "${it.localizedMessage}")
                    Toast.makeText(this@DrawerActivity, it.localizedMessage, Toast.LENGTH_SHORT).show()
                })
    }

    /**
     * Sets up the strip as a horizontal, non-reversed list and attaches the adapter.
     * setHasFixedSize tells RecyclerView that adapter changes do not resize the view. The first
     * handleArrowVisibility runs before any layout. It sees no visible positions, so the right
     * arrow shows (-1 < 9) and the left one stays hidden. The scroll listener then corrects both
     * arrows.
     */
    private fun recylerviewClicksAndVisibility() {
        findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary).setHasFixedSize(true)
        summaryAdapter = TodaysSummaryAdapter(this, addItems(), todayString)

        findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary).adapter = summaryAdapter
        handleArrowVisibility()
        findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // RecyclerView also calls onScrolled with dx and dy of 0 when a layout changes the
            // visible range. That call refreshes the arrows after the first layout, without any
            // user scroll.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                handleArrowVisibility()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                handleArrowVisibility()
            }
        })
    }

    companion object {
        private const val TAG = "AdminDashBoardActivity"
        /**
         * CLEAR_TASK combined with NEW_TASK empties the target task before starting. The dashboard
         * becomes the task's root, and Back from it leaves the app rather than returning to the
         * caller.
         */
        fun start(context: Context) {
            val starter = Intent(context, DrawerActivity::class.java)
            starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(starter)
        }
    }
}
