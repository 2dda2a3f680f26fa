/*
 * Runs the admin dashboard screen. It shows employee counts, a horizontally scrolling row of
 * today's summary cards, and buttons that open other admin screens, with some sections shown or
 * hidden by flags from PreferenceUtils. onCreate runs the first-run guided tour and then
 * clickListeners, which sets todayString, builds the summary adapter and starts the first fetches.
 * onResume and swipe-to-refresh fetch the counts again through an RxJava call tracked in
 * disposables, and a Retrofit callback checks the subscription and may open the subscription
 * screen. The ten summary cards are created in a fixed order in addItems, and
 * completeDashboardCount fills them by position 0 to 9, so the two methods must keep the same
 * order.
 */
package cylanor.chase.employee.admin

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.activity_new_home_screen_design.*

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
import cylanor.chase.employee.subadmin.activities.AddSubAdminActivity
import cylanor.chase.employee.subadmin.activities.SubAdminListActivity
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.setWidthAndHeight
import cylanor.chase.employee.worker.PingAlarmReceiver

/**
 * Holds view state in its fields and reads all flags, such as admin, sales, shift and employee
 * presence, from PreferenceUtils each time they are needed.
 */
class NewHomeScreenDesignActivity : AppCompatActivity() {

    /**
     * Stays null until clickListeners runs. It is then passed to the summary adapter and to the
     * attendance screens, so it must be set before recylerviewClicksAndVisibility builds the
     * adapter.
     */
    var todayString: String? = null
    /**
     * Assigned in recylerviewClicksAndVisibility. handleArrowVisibility dereferences it with !!,
     * and completeDashboardCount uses safe calls, so counts that arrive before it exists are
     * dropped.
     */
    var summaryAdapter: TodaysSummaryAdapter? = null
    var navigation_items: ArrayList<String>? = null
    /**
     * Collects the completeDashboardCount subscriptions so that onDestroy can dispose of them
     * together.
     */
    private val disposables = CompositeDisposable()

    companion object {
        private val TAG = "NewHomeScreenActivity"
        // The three flags start the dashboard as the only activity in a fresh task, so Back from
        // here leaves the app instead of returning to the caller.
        fun start(context: Context) {
            val starter = Intent(context, NewHomeScreenDesignActivity::class.java)
            starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(starter)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before tapTargetEvents and clickListeners, because both look
        // up views from it.
        setContentView(R.layout.activity_new_home_screen_design)
        // The tour is started before the listeners are wired. It runs only when PreferenceUtils
        // says it has not been completed.
        tapTargetEvents()
        clickListeners()
    }


    /**
     * Besides wiring click listeners, this computes todayString, schedules the admin ping alarm,
     * builds the summary list and starts the first count and subscription requests. Later steps
     * depend on the earlier ones in that order.
     */
    private fun clickListeners() {

        val calendar = Calendar.getInstance()
        val today = calendar.time
        // The yyyy-MM-dd pattern gives a zero-padded, dash-separated date for the device's current
        // day and time zone.
        todayString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(today)

        // Shows the summary row only when at least one employee exists, and otherwise shows the
        // two empty-state texts. onResume repeats this check so it stays current after returning
        // from other screens.
        if (PreferenceUtils.getInstance().hasEmployee()) {
            noEmployeesTextView.visibility = View.GONE
            noEmployeesTextView1.visibility = View.GONE
            linearRecycler.visibility = View.VISIBLE
        } else {
            linearRecycler.visibility = View.GONE
            noEmployeesTextView.visibility = View.VISIBLE
            noEmployeesTextView1.visibility = View.VISIBLE
        }

        // Only admins get the repeating ping. 5 * 60 * 1000 is 300000 ms, or five minutes, with
        // the first broadcast due immediately. RTC_WAKEUP wakes the device to deliver it.
        if (PreferenceUtils.getInstance().isAdmin) {
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Request code 0 and an identical intent give back a matching PendingIntent on every
            // call, so setRepeating replaces the earlier alarm instead of adding a second one.
            val alarmIntent = PendingIntent.getBroadcast(
                this, 0,
                Intent(this, PingAlarmReceiver::class.java), 0
            )

            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                5 * 60 * 1000, alarmIntent
            )
        }
        // The adapter is created here before completeDashboardCount runs, so the count results
        // have cards to fill.
        recylerviewClicksAndVisibility()
        completeDashboardCount()

        // onResume also calls completeDashboardCount and getSubscription, so on a first start each
        // request is sent twice.
        getSubscription()

        // Pull-to-refresh reloads only the counts. The subscription is checked again only in
        // onResume.
        swipeTorefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                completeDashboardCount()
            }

        })

        drawerOfNewHome.setOnClickListener {

            drawerLayoutNewHome.openDrawer(Gravity.START)
        }


        // The present list opens only once todayString is set, while the absent list passes it
        // through as it stands.
        presentEmployeesNewHomeLayout.setOnClickListener {
            if (todayString != null)
                ExportAndView.startFromAdminDashBoardAttendance(this, todayString)
        }

        absentEmployeesNewHomeLayout.setOnClickListener {
            ExportAndView.startFromAdminDashBoardAttendanceAbsent(this, todayString)
        }


        // Adding an employee has no precondition, unlike the view, sub-admin and notice buttons
        // below, which need an existing employee.
        addEmployee.setOnClickListener {
            AddEmployeeDetailActivity.start(this)
        }

        viewEmployee.setOnClickListener {
            if (PreferenceUtils.getInstance().hasEmployee()) {

                EmployeeListActivity.start(this)
            } else {
                Toast.makeText(this, "Please, Add atleast 1 employee", Toast.LENGTH_SHORT).show()

            }
        }

        addSubAdmin.setOnClickListener {
            if (PreferenceUtils.getInstance().hasEmployee()) {
                AddSubAdminActivity.start(this)

            } else {
                Toast.makeText(this, "Please, Add atleast 1 employee", Toast.LENGTH_SHORT).show()

            }
        }

        // The sub-admin list needs an existing sub-admin rather than an employee.
        viewSubAdmin.setOnClickListener {
            if (PreferenceUtils.getInstance().hasSubAdmin()) {
                SubAdminListActivity.start(this)
            } else {
                Toast.makeText(this, "Please, Add atleast 1 subadmin", Toast.LENGTH_SHORT).show()

            }
        }

        addNotice.setOnClickListener {
            if (PreferenceUtils.getInstance().hasEmployee()) {
                AddNoticeAcitivity.start(this)
            } else {
                Toast.makeText(this, "Please, Add atleast 1 employee", Toast.LENGTH_SHORT).show()

            }
        }

        viewNotice.setOnClickListener {
            if (PreferenceUtils.getInstance().hasEmployee()) {
                NoticeBoardActivity.start(this)
            } else {
                Toast.makeText(this, "Please, Add atleast 1 employee", Toast.LENGTH_SHORT).show()

            }
        }

        // Both product buttons open the same product list screen.
        addProduct.setOnClickListener {
            ProductListActivity.start(this)
        }
        viewProduct.setOnClickListener {
            ProductListActivity.start(this)
        }

        subscriptionNewHome.setOnClickListener {
            SubscriptionActivity.start(this)
        }

        // The support chat icon is shown only when userId is "1", compared without regard to case.
        // INVISIBLE keeps its space in the toolbar, unlike GONE.
        if ("1".equals(PreferenceUtils.getInstance().userId, true)) {

            supportChatNewHome.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.supportChatNewHome).setOnClickListener {
                SupportChatUsersActivity.start(this)
            }
        } else
            supportChatNewHome.visibility = View.INVISIBLE

        // The location and shift section appears only when the isAssignedShift flag is set. GONE
        // removes it from the layout completely.
        if (PreferenceUtils.getInstance().isAssignedShift) {

            layoutLocation.visibility = View.VISIBLE
        } else
            layoutLocation.visibility = View.GONE

        addWorkingLocation.setOnClickListener {
            LocationsActivity.start(this)
        }

        viewWorkingLocation.setOnClickListener {
            LocationsActivity.start(this)
        }

        viewWorkingShift.setOnClickListener {
            ShiftsActivity.start(this)
        }

        addWorkingShift.setOnClickListener {
            AddShiftActivity.start(this)
        }

        // The same salesEnable flag also picks the label of the first summary card in addItems and
        // the count that fills it in completeDashboardCount.
        if (PreferenceUtils.getInstance().salesEnable) {

            seviceLayout.visibility = View.VISIBLE
        } else
            seviceLayout.visibility = View.GONE
        addService.setOnClickListener {
            ServiceTeamActivity.start(this)
        }

        viewService.setOnClickListener {
            ServiceListActivity.startFromHome(this, null)
        }

    }


    /**
     * Fetches the admin's payment record asynchronously. A body whose subscription_details has
     * isPrime equal to "1", ignoring case, leaves the user on the dashboard. Missing details or
     * any other isPrime value opens SubscriptionActivity. A null body, as Retrofit gives for
     * non-success HTTP codes, does nothing.
     */
    private fun getSubscription() {
        val adminId = PreferenceUtils.getInstance().adminId
        APIService.getEmployeeApi().getPaymentAdmin(adminId).enqueue(object : Callback<Subscription> {
            override fun onResponse(
                call: Call<Subscription>,
                response: Response<Subscription>
            ) {
                val res = response.body()
                if (res != null) {
                    val subscriptionD = res.subscription_details
                    if (subscriptionD != null) {
                        val isPrime = subscriptionD.isPrime
                        if ("1".equals(isPrime, true)) {
                            subscriptionD.title
                        } else {
                            SubscriptionActivity.start(this@NewHomeScreenDesignActivity)
                        }
                    } else {
                        SubscriptionActivity.start(this@NewHomeScreenDesignActivity)
                    }

                }
            }

            override fun onFailure(call: Call<Subscription>, t: Throwable) {

                // A ConnectException gets the localized no-internet message. Any other failure
                // shows its localizedMessage, and the "" prefix turns a null message into the text
                // "null".
                if (t is ConnectException) {
                    val snackLayout = swipeTorefreshLayout
                    // The snackbar is skipped when the refresh layout lookup yields null.
                    if (snackLayout != null)
                        Snackbar.make(snackLayout, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                } else {
                    val snackLayout = swipeTorefreshLayout
                    if (snackLayout != null)
                        Snackbar.make(snackLayout, "" + t.localizedMessage, Snackbar.LENGTH_SHORT)
                            .show()
                }


            }
        })
    }


    /**
     * Sets up the summary row as a horizontal list with fixed-size items, and keeps the previous
     * and next arrows in step with the visible range on every scroll and scroll-state change.
     */
    private fun recylerviewClicksAndVisibility() {
        recyclerViewofTodaysSummary.layoutManager =
            LinearLayoutManager(
                this@NewHomeScreenDesignActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        recyclerViewofTodaysSummary.setHasFixedSize(true)
        summaryAdapter =
            TodaysSummaryAdapter(
                this@NewHomeScreenDesignActivity,
                addItems(),
                todayString
            )
        recyclerViewofTodaysSummary.adapter = summaryAdapter

        // Runs once before the first layout. At that point the visible positions are
        // RecyclerView.NO_POSITION (-1), so the previous arrow hides and the next arrow shows.
        handleArrowVisibility()
        recyclerViewofTodaysSummary.addOnScrollListener(object : RecyclerView.OnScrollListener() {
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

    /**
     * Fetches only the absent count with the "absent_employees" key. A success value of "1", in
     * any case, writes the count and resizes its view. Any other value shows "-" and a toast. A
     * failed request only stops the refresh spinner.
     */
    @SuppressLint("CheckResult")
    private fun dashboardCountAbsentEmployees() {
        swipeTorefreshLayout.isRefreshing = true
        val adminId = PreferenceUtils.getInstance().adminId

        APIService.getEmployeeApi().dashboardCountEmployees(adminId, "absent_employees")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { res ->
                    swipeTorefreshLayout.isRefreshing = false
                    if ("1".equals(res.success, true)) {
                        val count = res.count
                        absentEmployeesNewHome.text = count
                        setWidthAndHeight(absentEmployeesNewHome)
                    } else {
                        absentEmployeesNewHome.text = "-"
                        Toast.makeText(
                            this@NewHomeScreenDesignActivity,
                            "Unknown error occurred",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                },
                { error ->
                    swipeTorefreshLayout.isRefreshing = false
                }
            )
    }

    /**
     * Builds the ten summary cards with ids "1" to "10". Their colors alternate, starting with
     * cardBgColor1, and every count starts as "-" until completeDashboardCount fills it. A card's
     * position is its id minus one, which is the index updateCount uses.
     */
    private fun addItems(): ArrayList<TodaysSummaryAdapter.ItemModel> {
        val itemModels: ArrayList<TodaysSummaryAdapter.ItemModel> = ArrayList()
        // Position 0 is labelled "Services" when sales is enabled and "Daily Status" otherwise.
        // completeDashboardCount makes the same choice for its value.
        if (PreferenceUtils.getInstance().salesEnable) {
            itemModels.add(
                TodaysSummaryAdapter.ItemModel(
                    "1",
                    "Services",
                    ContextCompat.getColor(this, R.color.cardBgColor1),
                    "-"
                )
            )

        } else {
            itemModels.add(
                TodaysSummaryAdapter.ItemModel(
                    "1",
                    "Daily Status",
                    ContextCompat.getColor(this, R.color.cardBgColor1),
                    "-"
                )
            )
        }
        itemModels.add(
            TodaysSummaryAdapter.ItemModel(
                "2",
                "Targets",
                ContextCompat.getColor(this, R.color.cardBgColor),
                "-"
            )
        )
        itemModels.add(
            TodaysSummaryAdapter.ItemModel(
                "3",
                "Tasks",
                ContextCompat.getColor(this, R.color.cardBgColor1),
                "-"
            )
        )
        itemModels.add(
            TodaysSummaryAdapter.ItemModel(
                "4",
                "Allowances",
                ContextCompat.getColor(this, R.color.cardBgColor),
                "-"
            )
        )
        itemModels.add(
            TodaysSummaryAdapter.ItemModel(
                "5",
                "Leaves",
                ContextCompat.getColor(this, R.color.cardBgColor1),
                "-"
            )
        )

        itemModels.add(
            TodaysSummaryAdapter.ItemModel(
                "6",
                "Route Plan",
                ContextCompat.getColor(this, R.color.cardBgColor),
                "-"
            )
        )


        itemModels.add(
            TodaysSummaryAdapter.ItemModel(
                "7",
                "Quotations",
                ContextCompat.getColor(this, R.color.cardBgColor1),
                "-"
            )
        )

        itemModels.add(
            TodaysSummaryAdapter.ItemModel(
                "8",
                "Client List",
                ContextCompat.getColor(this, R.color.cardBgColor),
                "-"
            )
        )

        itemModels.add(
            TodaysSummaryAdapter.ItemModel(
                "9",
                "Pending Enquiry",
                ContextCompat.getColor(this, R.color.cardBgColor1),
                "-"
            )
        )

        itemModels.add(
            TodaysSummaryAdapter.ItemModel(
                "10",
                "Pending Enquiry Value",
                ContextCompat.getColor(this, R.color.cardBgColor),
                "-"
            )
        )

        return itemModels
    }

    /**
     * Shows the refresh spinner and fetches every dashboard count in one call. On success it fills
     * the header numbers and the ten summary cards. Every outcome, including an error, stops the
     * spinner.
     */
    @SuppressLint("CheckResult")
    fun completeDashboardCount() {
        val adminId = PreferenceUtils.getInstance().adminId
        swipeTorefreshLayout.isRefreshing = true

        disposables.add(APIService.getEmployeeApi().completeDashboardCount(adminId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { res ->
                    swipeTorefreshLayout.isRefreshing = false
                    if (res != null) {
                        // Unlike the other success checks in this class, this comparison is
                        // case-sensitive.
                        if ("1".equals(res.success, false)) {
                            val count = res.count
                            if (count != null) {
                                // Both total-employee views show the same employees_count string.
                                totalEmployees.text = count.employees_count

                                totalEmployeesNewHome.text = count.employees_count

                                // The counts arrive as strings and are parsed to Int only to
                                // derive the absent figure.
                                val countPresent =
                                    count.today_present_employees?.toInt()
                                val totalEmployeeCount = count.employees_count?.toInt()

                                // Absent is total minus present. For example, 12 employees with 9
                                // present shows "3". If either value is null, the absent text
                                // keeps its previous value.
                                if (totalEmployeeCount != null && countPresent != null) {
                                    absentEmployeesNewHome.text =
                                        (totalEmployeeCount?.minus(countPresent!!)).toString()
                                    setWidthAndHeight(absentEmployeesNewHome)
                                }

                                presentEmployeesNewHome.text = count.today_present_employees
                                setWidthAndHeight(presentEmployeesNewHome)
                                totalSubAdmins.text = count.sub_admin_count

                                // Fills the cards by position, in the same order addItems created
                                // them. Index 8, "Pending Enquiry", takes today_appointment_count,
                                // and index 9, "Pending Enquiry Value", takes
                                // today_daily_status_quantity_count.
                                if (PreferenceUtils.getInstance().salesEnable) {
                                    summaryAdapter?.updateCount(
                                        0,
                                        count.today_total_services_count!!
                                    )
                                } else {
                                    summaryAdapter?.updateCount(
                                        0,
                                        count.today_daily_status_count!!
                                    )
                                }
                                summaryAdapter?.updateCount(1, count.today_target_count!!)
                                summaryAdapter?.updateCount(2, count.today_task_count!!)
                                summaryAdapter?.updateCount(3, count.today_total_allowance!!)
                                summaryAdapter?.updateCount(4, count.today_total_leaves!!)
                                summaryAdapter?.updateCount(5, count.today_total_route_plans!!)
                                summaryAdapter?.updateCount(6, count.today_quotation_count!!)
                                summaryAdapter?.updateCount(7, count.today_client_count!!)
                                summaryAdapter?.updateCount(8, count.today_appointment_count!!)
                                summaryAdapter?.updateCount(
                                    9,
                                    count.today_daily_status_quantity_count!!
                                )
                            }
                        } else {
                            // A non-"1" success shows the server's own message.
                            Toast.makeText(
                                this@NewHomeScreenDesignActivity,
                                res.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // A null response object gets a generic toast.
                        Toast.makeText(
                            this@NewHomeScreenDesignActivity,
                            "unexpected error occurred",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                },
                { error ->
                    swipeTorefreshLayout.isRefreshing = false
                    // An error is both logged and shown to the user.
                    Log.d(TAG, "" + error.localizedMessage)
                    Toast.makeText(
                        this@NewHomeScreenDesignActivity,
                        error.localizedMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            ))
    }

    /**
     * Shows the previous arrow when the first visible card is past position 0, and the next arrow
     * when the last visible card is before itemCount - 1. For example, with 10 cards and cards 0
     * to 3 visible, only the next arrow shows. With cards 6 to 9 visible, only the previous arrow
     * shows.
     */
    private fun handleArrowVisibility() {
        val firstItemPosition =
            (recyclerViewofTodaysSummary.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastItemPosition =
            (recyclerViewofTodaysSummary.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val showPrev = firstItemPosition > 0
        // Needs summaryAdapter to be set. recylerviewClicksAndVisibility assigns it before its
        // first call to this method.
        val showNext = lastItemPosition < summaryAdapter!!.itemCount - 1
        when {
            showPrev -> prevPageIndication.visibility = View.VISIBLE
            else -> prevPageIndication.visibility = View.GONE

        }
        when {
            showNext -> nextPageIndication.visibility = View.VISIBLE
            else -> nextPageIndication.visibility = View.GONE
        }
        // The click listeners are replaced on every call, so each one captures the
        // firstItemPosition from the latest scroll. Previous moves back one card.
        prevPageIndication.setOnClickListener {
            recyclerViewofTodaysSummary
                .smoothScrollToPosition(firstItemPosition.minus(1))
        }
        when {
            // Next jumps ahead 6 cards in landscape and 4 in portrait. For example, in portrait
            // with card 2 first, it scrolls to position 6.
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ->
                nextPageIndication.setOnClickListener {
                    recyclerViewofTodaysSummary
                        .smoothScrollToPosition(
                            firstItemPosition
                                .plus(6)
                        )
                }

            else -> nextPageIndication.setOnClickListener {
                recyclerViewofTodaysSummary
                    .smoothScrollToPosition(
                        firstItemPosition
                            .plus(4)
                    )
            }
        }
    }

    /**
     * Runs after onCreate as well, so it refreshes counts, subscription status and the empty-state
     * views both on first display and on every return to this screen.
     */
    override fun onResume() {
        super.onResume()
        completeDashboardCount()
        getSubscription()
        if (PreferenceUtils.getInstance().hasEmployee()) {
            noEmployeesTextView.visibility = View.GONE
            noEmployeesTextView1.visibility = View.GONE
            linearRecycler.visibility = View.VISIBLE
        } else {
            linearRecycler.visibility = View.GONE
            noEmployeesTextView.visibility = View.VISIBLE
            noEmployeesTextView1.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Disposes of pending count requests so their callbacks stop updating this activity's
        // views once it is destroyed.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Chains a four-step tour through addEmployee, viewEmployee, nextPageIndication and
     * drawerOfNewHome, with each step shown from the previous step's onTargetClick. Only the last
     * step records completion. Cancelling an earlier step leaves the flag unset, so the tour
     * starts again the next time this screen is created.
     */
    private fun tapTargetEvents() {
        if (!PreferenceUtils.getInstance().getTapTargetDashboard()) {
            TapTargetView.showFor(this,                 // `this` is an Activity
                TapTarget.forView(
                    findViewById(R.id.addEmployee),
                    "From here you can start, by adding employees and you will be able to track their daily activities and other things."
                )
                    .dimColor(android.R.color.black)
                    .tintTarget(false)
                    .transparentTarget(true),
                object : TapTargetView.Listener() {
                    override fun onTargetClick(view: TapTargetView?) {
                        super.onTargetClick(view)
                        TapTargetView.showFor(this@NewHomeScreenDesignActivity,                 // `this` is an Activity
                            TapTarget.forView(
                                findViewById(R.id.viewEmployee),
                                "You can view here the employees you added."
                            )
                                .dimColor(android.R.color.black),
                            object : TapTargetView.Listener() {
                                override fun onTargetClick(view: TapTargetView?) {
                                    super.onTargetClick(view)
                                    TapTargetView.showFor(
                                        this@NewHomeScreenDesignActivity,                 // `this` is an Activity
                                        TapTarget.forView(
                                            findViewById(R.id.nextPageIndication),
                                            "You can scroll to view other stats."
                                        )
                                            .dimColor(android.R.color.black)
                                            .tintTarget(false),

                                        object : TapTargetView.Listener() {
                                            override fun onTargetClick(view: TapTargetView?) {
                                                super.onTargetClick(view)
                                                TapTargetView.showFor(
                                                    this@NewHomeScreenDesignActivity,                 // `this` is an Activity
                                                    TapTarget.forView(
                                                        findViewById(R.id.drawerOfNewHome),
                                                        "Click here to view other activities."
                                                    )
                                                        .dimColor(android.R.color.black),

                                                    object : TapTargetView.Listener() {
                                                        // Every way of leaving the last step, whether click,
                                                        // long click, cancel or dismiss, saves the flag so
                                                        // the tour does not show again.
                                                        override fun onTargetClick(view: TapTargetView?) {
                                                            PreferenceUtils.getInstance()
                                                                .setTapTargetDashboardSet(true)

                                                            super.onTargetClick(view)
                                                        }

                                                        override fun onTargetLongClick(view: TapTargetView?) {
                                                            PreferenceUtils.getInstance()
                                                                .setTapTargetDashboardSet(true)

                                                            super.onTargetLongClick(view)
                                                        }

                                                        override fun onTargetCancel(view: TapTargetView?) {
                                                            PreferenceUtils.getInstance()
                                                                .setTapTargetDashboardSet(true)

                                                            super.onTargetCancel(view)
                                                        }

                                                        override fun onTargetDismissed(
                                                            view: TapTargetView?,
                                                            userInitiated: Boolean
                                                        ) {
                                                            PreferenceUtils.getInstance()
                                                                .setTapTargetDashboardSet(true)

                                                            super.onTargetDismissed(
                                                                view,
                                                                userInitiated
                                                            )
                                                        }

                                                    })


                                            }


                                        })

                                }

                            })
                    }
                }
            )


        }

    }


}
