/*
 * Builds the home dashboard that employees, admins and sub-admins land on, and starts the
 * background work that goes with it. onCreate picks one of three setups from the PreferenceUtils
 * role flags and the "model" extra. Employees get their own grid from getItems, permission
 * requests, a device-info upload, a location service and two repeating alarms. A non-employee
 * opened with an EmployeeModel gets getAdminItems, with tiles acting on that employee; a sub-admin
 * opened without one gets getItems acting on their own user id. Each grid click maps a tile number
 * to a screen. On every resume getGeoFencing fetches a fence, stores it and registers it through
 * prepareGeoFencing, createGeofence, createGeofenceRequest and addGeoFence, and every Rx
 * subscription sits in one CompositeDisposable that onDestroy clears.
 */
package cylanor.chase.employee.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import cylanor.chase.employee.BuildConfig
import cylanor.chase.employee.FAQsActivity
import cylanor.chase.employee.R
import cylanor.chase.employee.admin.NoticeBoardActivity
import cylanor.chase.employee.admin.PayrollListActivity
import cylanor.chase.employee.adpaters.DashboardAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.databinding.ActivityHomeBinding
import cylanor.chase.employee.location.ForegroundLocationService
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.mychat.activity.ChatWithActivity
import cylanor.chase.employee.services.GeofenceTransitionsIntentService
import cylanor.chase.employee.services.SessionService
import cylanor.chase.employee.utils.DeviceInfoHelper
import cylanor.chase.employee.utils.DialogUtils
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.toast
import cylanor.chase.employee.worker.PingAlarmReceiver
import cylanor.chase.employee.worker.UploadLocationReceiver

class HomeNewActivity : BaseActivity() {

    /**
     * Set from activity_home at the start of onCreate; as a lateinit it throws if read before
     * that.
     */
    private lateinit var activityHomeBinding: ActivityHomeBinding
    /**
     * Created in onCreate before any request is made, and every permission request in this class
     * goes through this one instance.
     */
    private lateinit var rxPermissions: RxPermissions
    /**
     * Holds every permission and API subscription the screen makes, so onDestroy can drop them all
     * at once and no callback touches views after the activity is gone.
     */
    private val disposable = CompositeDisposable()
    /**
     * The employee the screen acts on. It is read from the "model" extra only in the non-employee
     * branch of onCreate, so for employees it stays null and their tiles pass a null model and a
     * null model?.id.
     */
    private var model: EmployeeModel? = null
    /**
     * Assigned in prepareGeoFencing before the permission request; addGeoFence calls it with ?.,
     * so while it is null no fence is registered.
     */
    private var geoFencingClient : GeofencingClient ? = null
    private var remoteConfigReference: FirebaseRemoteConfig ?=null
    /**
     * Comes from the "subadmin_action" extra, or the intent's action when that extra is absent.
     * The value "permission" triggers a location request in onCreate, and the value is handed on
     * to the sub-admin forms of the daily status and appointment screens.
     */
    private var action : String ? = null

    companion object {
        private const val TAG = "HomeNewActivity"
        /**
         * 60 * 60 * 1000 = 3,600,000 ms, so each fence expires after one hour; getGeoFencing runs
         * on every resume and adds it again.
         */
        private val GEO_DURATION = 60 * 60 * 1000L
        /**
         * One fixed request id, so each addGeofences call replaces the fence registered under this
         * id instead of adding a second one.
         */
        private val GEOFENCE_REQ_ID = "My Geofence"

        /**
         * Clears the existing task so this screen becomes its only activity, and sends no extras,
         * so onCreate sees a null model and takes action from the intent's action.
         */
        fun start(context: Context) {
            val intent = Intent(context, HomeNewActivity::class.java)
            val flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(flags)
            context.startActivity(intent)
        }

        /**
         * Keeps the current back stack and passes the employee as the Parcelable "model" extra
         * plus the sub-admin action; onCreate reads both under the same keys, so the keys must
         * stay in step.
         */
        fun startAdmin(context: Context, employeeModel: EmployeeModel , subadmin_action : String?) {
            val intent = Intent(context, HomeNewActivity::class.java)
            intent.putExtra("model",employeeModel)
            intent.putExtra("subadmin_action",subadmin_action)
            context.startActivity(intent)
        }
    }
    /**
     * Builds the employee-side tile list in display order; each DashboardModel's first value is
     * the tile number the click listeners switch on. Example: in a build other than the one
     * checked below, with sales on and PMS off, the list is 1, 3, 6, 7, 8, 9, 10, 12, 4, 5, 15,
     * 11, which is twelve tiles.
     */
    private fun getItems(): ArrayList<DashboardAdapter.DashboardModel> {
        val list: ArrayList<DashboardAdapter.DashboardModel> = ArrayList()

        list.add(
            DashboardAdapter.DashboardModel(
                1,
                R.drawable.new_attendance,
                "Attendance"
            )
        )

        // In the build whose application id matches this string, everything in this block is
        // skipped, so the grid holds only Attendance and Leaves.
        if (BuildConfig.APPLICATION_ID != "cylanor.my.uniinfo.tracker") {
            // The sales flag picks exactly one of Sales Status (3) or Daily Status (2), never
            // both.
            if (PreferenceUtils.getInstance().getSalesEnable()) {
                list.add(
                    DashboardAdapter.DashboardModel(
                        3,
                        R.drawable.new_sales,
                        "Sales Status"
                    )
                )
            } else {
                list.add(
                    DashboardAdapter.DashboardModel(
                        2,
                        R.drawable.new_daily_status,
                        "Daily Status"
                    )
                )
            }

            // Service Form uses tile number 21, which every click listener here sends to
            // MedicalSalesListActivity.
            if (PreferenceUtils.getInstance().getPmsEnable()) {
                list.add(
                    DashboardAdapter.DashboardModel(
                        21,
                        R.drawable.new_enquiry_1,
                        "Service Form"
                    )
                )
            }


            list.add(
                DashboardAdapter.DashboardModel(
                    6,
                    R.drawable.new_enquiry_1,
                    "Enquiry Form"
                )
            )

            list.add(
                DashboardAdapter.DashboardModel(
                    7,
                    R.drawable.new_todays_appts,
                    "Today's Appts"
                )
            )


            list.add(
                DashboardAdapter.DashboardModel(
                    8,
                    R.drawable.new_target,
                    "Target's"
                )
            )

            list.add(
                DashboardAdapter.DashboardModel(
                    9,
                    R.drawable.new_history,
                    "History"
                )
            )

            list.add(
                DashboardAdapter.DashboardModel(
                    10,
                    R.drawable.new_allowance_1,
                    "Allowances"
                )


            )

            list.add(
                DashboardAdapter.DashboardModel(
                    12,
                    R.drawable.new_notice__140_1,
                    "Notices"
                )
            )



            // Service Team (4) and Liaison Status (5) depend on the same sales flag as Sales
            // Status, so they appear after Notices only when Daily Status is absent.
            if (PreferenceUtils.getInstance().getSalesEnable()) {
                list.add(
                    DashboardAdapter.DashboardModel(
                        4,
                        R.drawable.new_service,
                        "Service Team"
                    )
                )

                list.add(
                    DashboardAdapter.DashboardModel(
                        5,
                        R.drawable.new_liaison,
                        "Liaison Status"
                    )
                )
            }



            list.add(
                DashboardAdapter.DashboardModel(
                    15,
                    R.drawable.new_route_plan_1,
                    "Route Plan"
                )
            )
        }



        // Leaves is added after both application-id checks, so it is always the last tile.
        list.add(
            DashboardAdapter.DashboardModel(
                11,
                R.drawable.new_leaves,
                "Leaves"
            )
        )

        return list
    }


    /**
     * Admin-side tile list: it follows getItems but has no Notices (12) and adds Live Track (13)
     * and Client List (14). Example: with sales, PMS and live location all on, the list is 1, 3,
     * 21, 6, 7, 8, 9, 10, 13, 14, 4, 5, 15, 11.
     */
    private fun getAdminItems(): ArrayList<DashboardAdapter.DashboardModel> {
        val list: ArrayList<DashboardAdapter.DashboardModel> = ArrayList()

        list.add(
            DashboardAdapter.DashboardModel(
                1,
                R.drawable.new_attendance,
                "Attendance"
            )
        )

        if (BuildConfig.APPLICATION_ID != "cylanor.my.uniinfo.tracker") {
            if (PreferenceUtils.getInstance().getSalesEnable()) {
                list.add(
                    DashboardAdapter.DashboardModel(
                        3,
                        R.drawable.new_sales,
                        "Sales Status"
                    )
                )
            } else {
                list.add(
                    DashboardAdapter.DashboardModel(
                        2,
                        R.drawable.new_daily_status,
                        "Daily Status"
                    )
                )
            }

            if (PreferenceUtils.getInstance().getPmsEnable()) {
                list.add(
                    DashboardAdapter.DashboardModel(
                        21,
                        R.drawable.new_enquiry_1,
                        "Service Form"
                    )
                )
            }


            list.add(
                DashboardAdapter.DashboardModel(
                    6,
                    R.drawable.new_enquiry_1,
                    "Enquiry Form"
                )
            )

            list.add(
                DashboardAdapter.DashboardModel(
                    7,
                    R.drawable.new_todays_appts,
                    "Today's Appts"
                )
            )


            list.add(
                DashboardAdapter.DashboardModel(
                    8,
                    R.drawable.new_target,
                    "Target's"
                )
            )

            list.add(
                DashboardAdapter.DashboardModel(
                    9,
                    R.drawable.new_history,
                    "History"
                )
            )

            list.add(
                DashboardAdapter.DashboardModel(
                    10,
                    R.drawable.new_allowance_1,
                    "Allowances"
                )
            )
        }

        // Live Track sits outside both application-id checks, so even the build checked here shows
        // Attendance, Live Track and Leaves when live location is on.
        if (PreferenceUtils.getInstance().getLiveLocationStatus()) {
            list.add(
                DashboardAdapter.DashboardModel(
                    13,
                    R.drawable.new_green_livetrack,
                    "Live Track"
                )
            )
        }

        // Same check as above, split in two so that Live Track falls between Allowances and Client
        // List.
        if (BuildConfig.APPLICATION_ID != "cylanor.my.uniinfo.tracker") {
            list.add(
                DashboardAdapter.DashboardModel(
                    14,
                    R.drawable.new_client_list,
                    "Client List"
                )
            )

            if (PreferenceUtils.getInstance().getSalesEnable()) {
                list.add(
                    DashboardAdapter.DashboardModel(
                        4,
                        R.drawable.new_service,
                        "Service Team"
                    )
                )

                list.add(
                    DashboardAdapter.DashboardModel(
                        5,
                        R.drawable.new_liaison,
                        "Liaison Status"
                    )
                )
            }

            list.add(
                DashboardAdapter.DashboardModel(
                    15,
                    R.drawable.new_route_plan_1,
                    "Route Plan"
                )
            )
        }


        list.add(
            DashboardAdapter.DashboardModel(
                11,
                R.drawable.new_leaves,
                "Leaves"
            )
        )

        return list
    }


    /**
     * Sets up the view, permissions, role-specific grid and header, background alarms and services
     * in one pass; onResume then refreshes the alert icon and the geofence.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityHomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        // The extra takes priority; an intent built by start has no extra, so its action is used.
        action = intent.getStringExtra("subadmin_action") ?: intent.action


        rxPermissions = RxPermissions(this)


        // Runs for any role. A grant starts the location service, and both a denial and an error
        // are ignored.
        if(action=="permission"){
            disposable.add(rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe({ granted ->
                if (granted) {
                    startLocationService()
                }
            }, { }))
        }
        // The chat hint is shown on each launch until the stored flag is set by one of the
        // listener callbacks below.
        if (!PreferenceUtils.getInstance().getTapTargetChat()) {


            // Spotlights the chat button, with chat_string filled with "Admin" for employees and
            // "Employee" for everyone else.
            TapTargetView.showFor(
                this,
            TapTarget.forView(

                    findViewById<View>(cylanor.my.gsadvance.tracker.R.id.fab),
                    getString(R.string.chat_string,if(PreferenceUtils.getInstance().isEmployee()) "Admin" else "Employee")
                )
                    .transparentTarget(true)
                    .dimColor(android.R.color.black),
                object : TapTargetView.Listener() {
                    // All five callbacks set the same flag, so tapping, long-pressing, tapping
                    // outside, cancelling or dismissing each count as having seen the hint; the
                    // super calls keep the listener's default handling.
                    override fun onTargetClick(view: TapTargetView?) {
                        PreferenceUtils.getInstance().setTapTargetChatSet(true)
                        super.onTargetClick(view)
                    }

                    override fun onTargetLongClick(view: TapTargetView?) {
                        PreferenceUtils.getInstance().setTapTargetChatSet(true)
                        super.onTargetLongClick(view)
                    }

                    override fun onOuterCircleClick(view: TapTargetView?) {
                        PreferenceUtils.getInstance().setTapTargetChatSet(true)
                        super.onOuterCircleClick(view)
                    }

                    override fun onTargetCancel(view: TapTargetView?) {
                        PreferenceUtils.getInstance().setTapTargetChatSet(true)
                        super.onTargetCancel(view)
                    }

                    override fun onTargetDismissed(view: TapTargetView?, userInitiated: Boolean) {
                        PreferenceUtils.getInstance().setTapTargetChatSet(true)
                        super.onTargetDismissed(view, userInitiated)
                    }
                }
            )
        }
        // These fixed shortcuts outside the grid are wired for every role. The lambdas read model
        // when clicked, after onCreate has finished, so on admin screens they get the employee
        // read further down.
        findViewById<LinearLayout>(R.id.linearAttendance).setOnClickListener {
            MarkAttendanceActivity.start(this)
        }

        findViewById<LinearLayout>(R.id.linearDailyStatus).setOnClickListener {
            DailyStatusActivity.startFromHome(this, model)
        }

        findViewById<LinearLayout>(R.id.linearAppts).setOnClickListener {
            TodaysAppointmentActivity.start(this, model)
        }

        findViewById<LinearLayout>(R.id.linearEnquiryForm).setOnClickListener {
            QuotationListActivity.startFromHome(this, model)
        }

        findViewById<LinearLayout>(R.id.linearTargets).setOnClickListener {
            // Uses the logged-in user's id in every role, unlike tile 8 on the admin grid, which
            // uses model?.id.
            TaskListActivity.start(this, PreferenceUtils.getInstance().getUserId()) // created by for own id
        }

        findViewById<LinearLayout>(R.id.linearMoreServices).setOnClickListener {
            MoreProductsActivity.start(this, model)
        }



        // All three roles get the same chat action. Here only sub-admins enable the up arrow;
        // admins get it from the role check near the end of onCreate.
        if (PreferenceUtils.getInstance().isSubAdmin()) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activityHomeBinding.fab.setOnClickListener {
                ChatWithActivity.start(this, model)
            }
        }else if(PreferenceUtils.getInstance().isAdmin()){

            activityHomeBinding.fab.setOnClickListener {
                ChatWithActivity.start(this, model)
            }

        }
        else {
            activityHomeBinding.fab.setOnClickListener {
                ChatWithActivity.start(this, model)
            }
        }

        // Employee setup: everything the screen shows comes from preferences, and model is never
        // assigned in this branch.
        if (PreferenceUtils.getInstance().isEmployee()) { // user
            remoteConfigReference = FirebaseRemoteConfig.getInstance()

            // Starts the foreground location service only when live location is on and fine
            // location is granted; errors from the request are dropped.
            if (PreferenceUtils.getInstance().getLiveLocationStatus()) {
                disposable.add(rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe({ granted ->
                    if (granted) {
                        startLocationService()

                        // All requested permissions are granted
                    }
                }, { throwable ->
                    // An error occurred
                }))
            }

            // Device info is uploaded only after READ_PHONE_STATE is granted; a denial shows a
            // toast and nothing is uploaded.
            disposable.add(rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe({ granted ->
                if (granted) {
                    uploadDeviceInfo()
                    // All requested permissions are granted
                } else {
                    // At least one permission is denied
                    toast(this, "Phone state permission denied.")
                }
            }, { throwable ->
                // An error occurred
            }))


            val employeeName = PreferenceUtils.getInstance().getEmployeeName()
            val employeeDesignation = PreferenceUtils.getInstance().getEmployeeDesignation()

            activityHomeBinding.name.text = employeeName
            activityHomeBinding.designation.text = employeeDesignation
            // When custom ids are enabled, an empty custom id shows "-"; when they are disabled,
            // this branch leaves the id view as the layout set it.
            if (PreferenceUtils.getInstance().getCustomEmpIdEnabled() == true) {
                if (!TextUtils.isEmpty(PreferenceUtils.getInstance().getCustomEmpId())) {
                    activityHomeBinding.id.text = PreferenceUtils.getInstance().getCustomEmpId()
                } else {
                    activityHomeBinding.id.text = "-"

                }
            }

            val adapter =
                DashboardAdapter(this, getItems())
            activityHomeBinding.gridView.adapter = adapter


            // The when matches the id argument, so DashboardAdapter must report each tile's
            // DashboardModel number as its item id for these cases to match the tiles from
            // getItems.
            activityHomeBinding.gridView.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    when (id.toInt()) {
                        1 -> {
                            MarkAttendanceActivity.start(this)
                        }
                        2 -> {
                            DailyStatusActivity.startFromHome(this, model)
                        }
                        3 -> {
                            SalesListActivity.start(this, model)
                        }
                        4 -> {
                            ServiceListActivity.startFromHome(this, model?.id)
                        }
                        5 -> {
                            LiaisonListActivity.startFromHome(this, model)
                        }
                        6 -> {
                            QuotationListActivity.startFromHome(this, model)
                        }
                        7 -> {
                            TodaysAppointmentActivity.start(this, model)
                        }
                        8 -> {
                            TaskListActivity.start(this, PreferenceUtils.getInstance().getUserId()) // created by for own id
                        }
                        9 -> {
                            HistoryActivity.start(this, model)
                        }
                        10 -> {
                            AllowanceMainActivity.start(this, model)
                        }

                        11 -> {
                            GetLeavesActivity.start(this, model)
                        }
                        12 -> {
                            NoticeBoardActivity.start(this)
                        }

                        13 -> {
                            EmployeeProfileActivity.start(this, model)

                        }

                        14 -> {
                            ClientListActivity.start(
                                this,
                                PreferenceUtils.getInstance().getUserId()
                            ) // created by for own id
                        }

                        15 -> {

                            RoutePlanListActivity.start(
                                this,
                                PreferenceUtils.getInstance().getUserId()
                            ) // created by for own id
                        }

                        16 -> {
                            MoreProductsActivity.start(this, model)
                        }
                        17 -> {
                            PayrollListActivity.start(this, model?.id)
                        }
                        18 -> {
                            AdvancePaymentActivity.start(this)
                        }
                        20 -> {
                            ComplaintStatusActivity.start(this)
                        }
                        21 -> {

                            MedicalSalesListActivity.start(this, PreferenceUtils.getInstance().getUserId()) // created by for own id
                        }


                    }
                }
            // Shared by both repeating alarms set below.
            val alarmManager: AlarmManager = getSystemService(ALARM_SERVICE) as AlarmManager


            // The storage permission is asked for, but the grant result and any error are ignored.
            disposable.add(rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe({}, {}))

            // The upload alarm fires every 5 * 60 * 1000 = 300,000 ms (five minutes), starting
            // now, and wakes the device. It is registered only when M.isAlarmSet returns false for
            // this intent.
            if (PreferenceUtils.getInstance().getLiveLocationStatus()) {

                val alarmIntent = Intent(this, UploadLocationReceiver::class.java)
                if (!M.isAlarmSet(this, alarmIntent)) {
                    // Request code 0 is also used for the ping alarm, but the two intents name
                    // different receivers, so their PendingIntents stay separate.
                    val pendingIntent =
                        PendingIntent.getBroadcast(this, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                    alarmManager.setRepeating(
                        AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis(),
                        5 * 60 * 1000L,
                        pendingIntent
                    )
                    // Alarm was successfully set
                }
            }
            // The ping alarm is set whether or not live location is on, on the same five-minute
            // schedule.
            val alarmIntent = Intent(this, PingAlarmReceiver::class.java)
            if (!M.isAlarmSet(this, alarmIntent)) {
                val pendingIntent =
                    PendingIntent.getBroadcast(this, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                alarmManager.setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis(),
                    5 * 60 * 1000L,
                    pendingIntent
                )
                // Alarm was successfully set
            }


        } else {
            // Non-employee path: the employee shown comes from the extra passed by startAdmin.
            model = intent.getParcelableExtra<EmployeeModel>("model")

            if (model != null) {
                val employeeName = model?.name
                val employeeDesignation = model?.designation
                activityHomeBinding.name.text = employeeName
                activityHomeBinding.designation.text = employeeDesignation
                // Custom ids show the model's custom id or "-"; without them the model's id is
                // shown when it is not empty.
                if (PreferenceUtils.getInstance().getCustomEmpIdEnabled() == true) {
                    if (!TextUtils.isEmpty(model?.customEmpId)) {
                        activityHomeBinding.id.text = model?.customEmpId
                    } else {
                        activityHomeBinding.id.text = "-"

                    }
                } else {
                    if (!TextUtils.isEmpty(model?.id))
                        activityHomeBinding.id.text = model?.id

                }
                val adapter =
                    DashboardAdapter(this, getAdminItems())
                activityHomeBinding.gridView.adapter = adapter

                // Each tile passes model or model?.id, so the opened screens act on the selected
                // employee and not the logged-in user.
                activityHomeBinding.gridView.onItemClickListener =
                    AdapterView.OnItemClickListener { parent, view, position, id ->
                        when (id.toInt()) {
                            // Same tile numbers as the employee grid, but several open the admin
                            // form of the screen, e.g. AttendanceHistoryListActivity instead of
                            // MarkAttendanceActivity.
                            1 -> {
                             AttendanceHistoryListActivity.start(this, model?.id)
                            }
                            2 -> {
                                // The action passed to this screen is forwarded so the opened
                                // screen gets the same sub-admin action.
                                DailyStatusActivity.startFromHomeSubAdmin(this, model,action)
                            }
                            3 -> {
                                SalesListActivity.start(this, model)
                            }
                            4 -> {
                                ServiceListActivity.startFromHome(this, model?.id)
                            }
                            5 -> {
                                LiaisonListActivity.startFromHome(this, model)
                            }
                            6 -> {
                                QuotationListActivity.startFromHome(this, model)
                            }
                            7 -> {
                                TodaysAppointmentActivity.starSub(this, model,action)
                            }
                            8 -> {
                                TaskListActivity.start(this, model?.id)
                            }
                            9 -> {
                                HistoryActivity.start(this, model)
                            }
                            10 -> {
                                AllowanceMainActivity.start(this, model)
                            }

                            11 -> {
                                GetLeavesActivity.start(this, model)
                            }
                            13 -> {
                                // The admin grid's Live Track tile opens CurrentLocationActivity
                                // for the selected employee.
                                CurrentLocationActivity.start(this,model?.id,model)
                            }
                            14 -> {
                                ClientListActivity.start(this, model?.id)
                            }
                            15 -> {
                                RoutePlanListActivity.start(this, model?.id)
                            }
                            16 -> {
                                MoreProductsActivity.start(this, model)
                            }
                            17 -> {
                                PayrollListActivity.start(this, model?.id)
                            }
                            18 -> {
                                AdvancePaymentActivity.start(this)
                            }
                            20 -> {
                                ComplaintStatusActivity.start(this)
                            }

                            21 -> {
                                MedicalSalesListActivity.start(this,  model?.id)
                            }


                        }
                    }
            } else if (model == null && PreferenceUtils.getInstance().isSubAdmin()) {

                // The name comes from getUsername here, while the employee branch uses
                // getEmployeeName.
                activityHomeBinding.name.text=  PreferenceUtils.getInstance().getUsername()
                activityHomeBinding.designation.text=  PreferenceUtils.getInstance().getEmployeeDesignation()
                if (PreferenceUtils.getInstance().getCustomEmpIdEnabled() == true) {
                    if (!TextUtils.isEmpty(PreferenceUtils.getInstance().getCustomEmpId())) {
                        activityHomeBinding.id.text = PreferenceUtils.getInstance().getCustomEmpId()
                    } else {
                        activityHomeBinding.id.text = "-"

                    }
                } else {
                    // Without custom ids, the logged-in user's id is shown when it is not empty.
                    if (!TextUtils.isEmpty(PreferenceUtils.getInstance().getUserId()))
                        activityHomeBinding.id.text = PreferenceUtils.getInstance().getUserId()

                }



                val adapter =
                    DashboardAdapter(this, getItems())
                activityHomeBinding.gridView.adapter = adapter

                // Matches the employee grid's mapping; model is null here, so model-based screens
                // get null and id-based ones get the sub-admin's own user id.
                activityHomeBinding.gridView.onItemClickListener =
                    AdapterView.OnItemClickListener { parent, view, position, id ->
                        when (id.toInt()) {
                            1 -> {
                                MarkAttendanceActivity.start(this)
                            }
                            2 -> {
                                DailyStatusActivity.startFromHome(this, model)
                            }
                            3 -> {
                                SalesListActivity.start(this, model)
                            }
                            4 -> {
                                ServiceListActivity.startFromHome(this, model?.id)
                            }
                            5 -> {
                                LiaisonListActivity.startFromHome(this, model)
                            }
                            6 -> {
                                QuotationListActivity.startFromHome(this, model)
                            }
                            7 -> {
                                TodaysAppointmentActivity.start(this, model)
                            }
                            8 -> {
                                TaskListActivity.start(this, PreferenceUtils.getInstance().getUserId()) // created by for own id
                            }
                            9 -> {
                                HistoryActivity.start(this, model)
                            }
                            10 -> {
                                AllowanceMainActivity.start(this, model)
                            }

                            11 -> {
                                GetLeavesActivity.start(this, model)
                            }
                            12 -> {
                                NoticeBoardActivity.start(this)
                            }

                            13 -> {
                                EmployeeProfileActivity.start(this, model)

                            }


                            14 -> {
                                ClientListActivity.start(this, PreferenceUtils.getInstance().getUserId()) // created by for own id
                            }

                            15 -> {

                                RoutePlanListActivity.start(this, PreferenceUtils.getInstance().getUserId()) // created by for own id
                            }

                            16 -> {
                                MoreProductsActivity.start(this, model)
                            }
                            17 -> {
                                PayrollListActivity.start(this, model?.id)
                            }
                            18 -> {
                                AdvancePaymentActivity.start(this)
                            }
                            20 -> {
                                ComplaintStatusActivity.start(this)
                            }
                            21 -> {
                                MedicalSalesListActivity.start(this, PreferenceUtils.getInstance().getUserId()) // created by for own id
                            }


                        }
                    }


            }


        }

        // The alert icon starts visible for admins and sub-admins and hidden for others; onResume
        // may hide it again for screens that have a model.
        if (PreferenceUtils.getInstance().isAdmin() || PreferenceUtils.getInstance()
                .isSubAdmin()
        ) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            findViewById<ImageView>(R.id.signOfExclamation).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.signOfExclamation).visibility = View.GONE

        }

        // Opens a full-width, untitled help dialog that closes from its OK button.
        findViewById<ImageView>(R.id.signOfExclamation)?.setOnClickListener {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.popup_help_offline_user)
            // Stretches the dialog window to the screen width; dialogs default to a narrower
            // width.
            dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.findViewById<Button>(cylanor.my.gsadvance.tracker.R.id.btnOk).setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }

        // Runs on every onCreate, for every role.
        startService(Intent(this,SessionService::class.java))

    }

    /**
     * Called only from the READ_PHONE_STATE grant callback in the employee branch.
     */
    private fun uploadDeviceInfo() {
        DeviceInfoHelper.getInstance().upload()
    }

    /**
     * Registers the fence stored in preferences. getGeoFencing calls it after saving a fresh
     * fence, so the stored values are current by then.
     */
    private fun prepareGeoFencing() {
        geoFencingClient= LocationServices.getGeofencingClient(this)

        val lat = PreferenceUtils.getInstance().getLatOfGeofencing()
        val lon =PreferenceUtils.getInstance().getLonOfGeofencing()
        if(!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon) && !TextUtils.isEmpty(PreferenceUtils.getInstance().getRadiusOfGeofence())){
            val latLng = LatLng(lat?.toDouble()!!, lon?.toDouble()!!)
            disposable.add(rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe({ granted ->
                if (granted) {
                    // the radius is read again once the permission is granted
                    val radius = PreferenceUtils.getInstance().getRadiusOfGeofence()
                    // Builds one circular fence and wraps it in a request before adding it;
                    // geoFencingClient was set at the top of this method, so addGeoFence finds a
                    // client.
                    addGeoFence(createGeofenceRequest(createGeofence(latLng, radius?.toFloat()!!)))

                    // All requested permissions are granted
                } else {
                    // At least one permission is denied
                    Toast.makeText(this, "Access Location permission denied", Toast.LENGTH_SHORT).show()

                }
            }, { }))

        }else{
            Log.d(TAG,"lat , lon and radius are null  from Preferences in onConnected()")
        }
    }

    /**
     * Starts the service only when M.isMyServiceRunning returns false, so a second grant callback
     * in the same launch does not start it again.
     */
    private fun startLocationService() {
        if (!M.isMyServiceRunning(this, ForegroundLocationService::class.java)) {
            // From Android O on, a background start must go through startForegroundService, and
            // the service then has to call startForeground soon after.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(Intent(this, ForegroundLocationService::class.java))
            } else {
                startService(Intent(this, ForegroundLocationService::class.java))
            }
        }
    }
    /**
     * Called on every resume. The stored fence is kept and registered; failures are only logged.
     */
    @SuppressLint("CheckResult")
    fun getGeoFencing(){
        // Always the logged-in user's id, so on an admin screen the fence fetched is the admin's
        // own and not the selected employee's.
        val activeUserId =  PreferenceUtils.getInstance().getUserId()
        disposable.add(APIService.getEmployeeApi().getGeofencing(activeUserId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Only the first fence in the response is used. A null or empty list, or any
                // success value other than "1", leaves preferences and fences unchanged.
                val fence = it.data?.firstOrNull()
                if ("1" == it.success && fence != null) {
                    PreferenceUtils.getInstance().setGeofencing(fence.lat, fence.lon, fence.radius)
                    prepareGeoFencing()
                }
            }, {
                Log.d(TAG, "getGeofencing: ", it)
            }))
    }

    /**
     * Only employees get the logout menu; for admins and sub-admins nothing is inflated here.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (PreferenceUtils.getInstance().isEmployee()) {
            // Inflate the menu; this adds items to the action bar if it is present.
            menuInflater.inflate(R.menu.menu_logout, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each when checks one id, and the method returns true for every item, so the base class never
     * handles any selection.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home-up is enabled only for admins and sub-admins, and for them onBackPressed goes
            // straight to the default back action.
            android.R.id.home -> {
                onBackPressed()
            }

        }
        when (item.itemId) {
            R.id.action_logout -> {
                logout()
            }
        }
        when (item.itemId) {
            R.id.action_faqs -> {
                FAQsActivity.start(this)
            }
        }
        return true
    }

    /**
     * Asks for confirmation first; only the positive button calls M.logout.
     */
    private fun logout() {
        DialogUtils.showGenericDialog(this, object : DialogUtils.OnHandleDialog {
            override fun onPositive(dialog: Dialog) {
                dialog.dismiss()
                Log.i(TAG, "removeLocationUpdates() called")
                M.logout(this@HomeNewActivity)
            }

            override fun onNegative(dialog: Dialog) {
                dialog.dismiss()
            }

        }, "Warning!", "Do you want to logout?", true, "Yes", "No")
    }

    /**
     * Employees must confirm before leaving the home screen; other roles go back at once.
     */
    override fun onBackPressed() {
        if (PreferenceUtils.getInstance().isEmployee()) {
            DialogUtils.showGenericDialog(this, object : DialogUtils.OnHandleDialog {
                override fun onPositive(dialog: Dialog) {
                    dialog.dismiss()
                    // Inside the anonymous listener a plain super would mean the listener's
                    // superclass, so the labeled super is needed to reach the activity's default
                    // back handling.
                    super@HomeNewActivity.onBackPressed()

                }

                override fun onNegative(dialog: Dialog) {
                    dialog.dismiss()
                }

            }, "Warning!", "Do you want to exit?", true, "Yes", "No")
        } else {

            super.onBackPressed()
        }
    }

    /**
     * For non-employee screens with a model, refreshes the alert icon from the employee's current
     * details, then refreshes the geofence for every role.
     */
    override fun onResume() {
        super.onResume()
        if (!PreferenceUtils.getInstance().isEmployee()) {
            if (model != null) {
                disposable.add(
                    APIService.getEmployeeApi().getUserDetail(model?.id)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                            if (it != null) {
                                if ("1".equals(it.success, ignoreCase = true)) {
                                    if (it.data != null) {


                                        // A mobile_status of "0" shows the alert icon; any other
                                        // value hides it. A response that is null, unsuccessful or
                                        // has no data leaves the icon as it is.
                                        if ("0" == it.data?.mobile_status) {
                                            findViewById<ImageView>(R.id.signOfExclamation).visibility =
                                                View.VISIBLE
                                        }else{
                                            findViewById<ImageView>(R.id.signOfExclamation).visibility =
                                                View.GONE
                                        }
                                    }
                                }
                            }
                        }, {
                            Log.e(TAG, "getUserDetail: ", it)
                        })
                )
            }



        }
        // Runs on every resume, so the fence is fetched and registered again each time the screen
        // comes back.
        getGeoFencing()

    }

    /**
     * clear disposes every pending permission and API subscription, so no callback runs against
     * this destroyed activity.
     */
    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    /**
     * Builds a circular fence of radius metres around latLng that reports both entering and
     * leaving and expires after GEO_DURATION.
     */
    private fun createGeofence(latLng: LatLng, radius: Float): Geofence {
        Log.i(TAG, "createGeofence")
        return Geofence.Builder()
            .setRequestId(GEOFENCE_REQ_ID)
            .setCircularRegion(latLng.latitude, latLng.longitude, radius)
            .setExpirationDuration(GEO_DURATION)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
            .build()
    }

    private fun createGeofenceRequest(geofence: Geofence): GeofencingRequest {
        Log.i(TAG, "createGeofenceRequest")
        val builder = GeofencingRequest.Builder()
        // INITIAL_TRIGGER_ENTER makes the fence report an enter right away when the device is
        // already inside it at registration.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
        builder.addGeofence(geofence)
        return builder.build()
    }


    /**
     * Fence transitions are delivered to GeofenceTransitionsIntentService. With request code 0 and
     * FLAG_UPDATE_CURRENT, each call returns the same PendingIntent, so adding the fence again
     * reuses it.
     */
    private fun createGeoFencePendingIntent(): PendingIntent {
        val intent = Intent(this, GeofenceTransitionsIntentService::class.java)
        return PendingIntent.getService(
            this,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * The lint check is suppressed because the only caller runs from the fine-location grant
     * callback.
     */
    @SuppressLint("MissingPermission")
    private fun addGeoFence(geoFenceRequest: GeofencingRequest) {
        val task = geoFencingClient?.addGeofences(geoFenceRequest, createGeoFencePendingIntent())
        // Success needs no handling; a failure is logged and the fence is not retried until the
        // next resume.
        task?.addOnSuccessListener { }
        task?.addOnFailureListener {
            Log.e(TAG, "addGeofences: ", it)
        }
    }

}
