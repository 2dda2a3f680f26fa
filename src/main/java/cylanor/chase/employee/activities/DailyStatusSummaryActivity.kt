/*
 * Maps one employee's check-in locations for a chosen date range. A persistent bottom sheet holds
 * the employee spinner and the date buttons, and a summary dialog shows the totals. onCreate
 * requests the employee list; its success handler fills the spinner and installs a listener that
 * arms the OK button. Pressing OK with a start date set calls singleUserDailyStatusList, which
 * places the markers and stores the response's count. The map arrives asynchronously through
 * onMapReady, so googleMap can still be null when results land, and marker calls are then skipped
 * through the safe calls. The menu's summary item reads the stored count, so it has content only
 * after a successful fetch.
 */
package cylanor.chase.employee.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.support.design.widget.CoordinatorLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatSpinner
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.location.LocationUtils
import cylanor.chase.employee.models.AppointmentList
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.models.appointmentdetail.Count
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.widgets.MyDatePicker

class DailyStatusSummaryActivity : AppCompatActivity(), OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener {

    /**
     * Behavior of the persistent sheet that holds the date buttons and spinner. It is set in
     * onCreate and moved between expanded and collapsed by the frame click, the menu, the cancel
     * button and the OK button.
     */
    var sheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Raw date strings returned by the pickers, sent to the API unformatted while the buttons show
     * M.getFormattedDate of them. Only startDateBtn is checked before a fetch, so endDateBtn can
     * still be null when the request goes out.
     */
    var startDateBtn: String? = null
    var endDateBtn: String? = null
    /**
     * Filled from the "start" and "end" extras that the companion start() puts on the intent.
     */
    var startDate: String? = null
    var endDate: String? = null
    var googleMap: GoogleMap? = null
    /**
     * Set by the spinner listener installed in onCreate. That listener is replaced once the
     * employee list loads, after which selections are handled by the OK-button wiring in
     * getEmployeeList instead.
     */
    var userId: String? = null
    /**
     * Totals from the most recent successful single-user fetch. It stays null until then, and the
     * menu handler checks for that before opening the summary dialog.
     */
    var count: Count? = null

    override fun onInfoWindowClick(marker: Marker?) {
        Toast.makeText(this, "Info window clicked", Toast.LENGTH_SHORT).show()
    }

    /**
     * Keeps the map for later marker work. Marker taps go to
     * LocationUtils.showLocationInfoDialogAppt, whose boolean is returned to the map: true
     * consumes the tap and suppresses the default camera move and info window. Each marker's
     * snippet holds the appointment JSON written in singleUserDailyStatusList.
     */
    override fun onMapReady(map: GoogleMap?) {
        googleMap = map
        googleMap?.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker): Boolean {
                return LocationUtils.showLocationInfoDialogAppt(this@DailyStatusSummaryActivity, marker)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_status_summary)
        startDate = intent.getStringExtra("start")
        endDate = intent.getStringExtra("end")
        // The employee request starts before the map is requested; its result is delivered later
        // on the main thread, after onCreate has finished wiring the views.
        getEmployeeList()

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        val spinner = findViewById<AppCompatSpinner>(R.id.employeeNameSpinner)

        // BottomSheetBehavior.from throws IllegalArgumentException unless this LinearLayout is a
        // CoordinatorLayout child that has a BottomSheetBehavior in the layout.
        sheetBehavior = BottomSheetBehavior.from(findViewById<LinearLayout>(R.id.bottomsheetDateAndSpinner))
        sheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the expanded and collapsed states swap the arrow icon; dragging, settling
                // and hidden leave it unchanged.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        this@DailyStatusSummaryActivity.findViewById<ImageView>(R.id.uptheBottomSheet).setImageDrawable(resources.getDrawable(R.drawable.down_arrow))
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        this@DailyStatusSummaryActivity.findViewById<ImageView>(R.id.uptheBottomSheet).setImageDrawable(resources.getDrawable(R.drawable.up_arrow))
                    }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // Interim listener; getEmployeeList replaces it as soon as the spinner gets its adapter.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // The adapter built in getEmployeeList holds EmployeeModel items, which is what
                // this cast relies on.
                val items = parent?.getItemAtPosition(position) as EmployeeModel
                userId = items.id
            }
        }

        this.findViewById<FrameLayout>(R.id.uptheBottomSheetLayout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                toggleBottomSheet()
            }
        })

        this.findViewById<Button>(R.id.bottom_sheetDate_start).setOnClickListener {
            this@DailyStatusSummaryActivity.openDatePickerStart()
        }

        this.findViewById<Button>(R.id.bottom_sheetDate_end).setOnClickListener {
            this@DailyStatusSummaryActivity.openDatePickerStartEnd()
        }

        (this.supportActionBar)?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Stores the picker's raw date for the API and shows the formatted form on the start button.
     * The end picker below does the same for the end date and uses the same fragment tag.
     */
    fun openDatePickerStart() {
        val datePickerFragment = MyDatePicker()
        datePickerFragment.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                super.onDateSelect(date)
                startDateBtn = date
                this@DailyStatusSummaryActivity.findViewById<Button>(R.id.bottom_sheetDate_start).text = M.getFormattedDate(date)
            }
        })
        datePickerFragment.show(supportFragmentManager, "DATE_PICKER")
    }

    fun openDatePickerStartEnd() {
        val datePickerFragment = MyDatePicker()
        datePickerFragment.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                super.onDateSelect(date)
                endDateBtn = date
                this@DailyStatusSummaryActivity.findViewById<Button>(R.id.bottom_sheetDate_end).text = M.getFormattedDate(date)
            }
        })
        datePickerFragment.show(supportFragmentManager, "DATE_PICKER")
    }

    /**
     * Fills the summary layout from a single AppointmentList. Unlike modalBottomSheetAll, it shows
     * total_kms_travelled exactly as received, with no unit conversion, and both buttons just
     * dismiss the dialog.
     */
    private fun modalBottomSheet(store: AppointmentList?, count: Count?) {
        val view = layoutInflater.inflate(R.layout.userdata_onmap_bottomsheet, null)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(view)
        val bhu = dialog.findViewById<TextView>(R.id.businessHoursUtilized)
        val tChIn = dialog.findViewById<TextView>(R.id.totalCheckIns)
        val interM = dialog.findViewById<TextView>(R.id.interestedMeetings)
        val travelTime = dialog.findViewById<TextView>(R.id.travelTime)
        val totalKmTra = dialog.findViewById<TextView>(R.id.totalKmTravelled)
        val btCancel = dialog.findViewById<TextView>(R.id.cancel_bottomsheet_dialog)
        val btNt = dialog.findViewById<TextView>(R.id.ok_bottomsheet_dialog)
        bhu?.text = store?.business_hours
        tChIn?.text = store?.checkin_count
        interM?.text = store?.interested_count
        travelTime?.text = store?.travel_time
        totalKmTra?.text = store?.total_kms_travelled
        btCancel?.setOnClickListener { dialog.dismiss() }
        btNt?.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Fills the same layout from the stored count. A null count leaves every field with its layout
     * text because each assignment is a safe call, though the menu already blocks opening the
     * dialog when count is null.
     */
    private fun modalBottomSheetAll() {
        val view = layoutInflater.inflate(R.layout.userdata_onmap_bottomsheet, null)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(view)
        val bhu = dialog.findViewById<TextView>(R.id.businessHoursUtilized)
        val tChIn = dialog.findViewById<TextView>(R.id.totalCheckIns)
        val interM = dialog.findViewById<TextView>(R.id.interestedMeetings)
        val travelTime = dialog.findViewById<TextView>(R.id.travelTime)
        val totalKmTra = dialog.findViewById<TextView>(R.id.totalKmTravelled)
        val btCancel = dialog.findViewById<Button>(R.id.cancel_bottomsheet_dialog)
        val btNt = dialog.findViewById<Button>(R.id.ok_bottomsheet_dialog)
        bhu?.text = count?.business_hours
        tChIn?.text = count?.checkin_count
        interM?.text = count?.interested_count
        travelTime?.text = count?.travel_time
        val cc = count?.total_kms_travelled
        // distance arrives in metres, shown in kilometres
        if (!TextUtils.isEmpty(cc))
            // For example, "4500" becomes 4.5. A null or empty value leaves the layout's own text,
            // while a non-numeric string makes parseDouble throw NumberFormatException.
            totalKmTra?.text = (java.lang.Double.parseDouble(cc) / 1000).toString()
        btCancel?.setOnClickListener { dialog.dismiss() }
        btNt?.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Each call re-registers the cancel button's click listener, replacing the previous one. The
     * sheet's cancel button therefore only collapses the sheet after the first toggle.
     */
    fun toggleBottomSheet() {
        this@DailyStatusSummaryActivity.findViewById<Button>(R.id.cancel_bottomsheet).setOnClickListener {
            sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Any state other than expanded, such as collapsed or settling, leads to expanding.
        if (sheetBehavior != null && sheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Calls the API with the selected employee id and the raw picker dates, running on the io
     * scheduler with results on the main thread. success is compared to "1" ignoring case, and any
     * other value shows the server's message as a toast.
     */
    @SuppressLint("CheckResult")
    fun singleUserDailyStatusList(userId: String?) {
        APIService.getEmployeeApi().singleUserDailyStatusList(userId, startDateBtn, endDateBtn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    if (data != null) {
                        if ("1".equals(data.success, true)) {
                            if (data.appointment_list != null) {
                                val dataList = data.appointment_list
                                // The map is cleared only when a list arrived. On the "No data
                                // found" path, markers from an earlier fetch stay visible.
                                googleMap?.clear()
                                count = data.count
                                if (dataList != null) {
                                    for (item in dataList.filterNotNull()) {
                                        // Items with an empty or null latitude or longitude are
                                        // skipped, so an appointment without a check-in position
                                        // gets no marker.
                                        if (TextUtils.isEmpty(item.status_checkin_latitude) || TextUtils.isEmpty(item.status_checkin_longitude))
                                            continue
                                        val markerOptions = MarkerOptions().position(LatLng(
                                                java.lang.Double.parseDouble(item.status_checkin_latitude!!), java.lang.Double.parseDouble(item.status_checkin_longitude!!)))
                                        // The whole item serialised as JSON rides in the snippet,
                                        // giving the marker-click handler the appointment's
                                        // details.
                                        markerOptions.snippet(Gson().toJson(item))
                                        googleMap?.addMarker(markerOptions.title("Check-In Location"))
                                        // The camera moves for each plotted item. With three valid
                                        // items, it ends centred on the third at zoom 15.5.
                                        googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder()
                                                .target(LatLng(java.lang.Double.parseDouble(item.status_checkin_latitude), java.lang.Double.parseDouble(item.status_checkin_longitude)))
                                                .zoom((15.5).toFloat()).build()))
                                    }
                                }
                                val root = findViewById<CoordinatorLayout>(R.id.dailySummaryRoot)
                                root?.let { SnackBarUtils.show(it, "Data fetched, you can view.") }
                            } else {
                                val root = findViewById<CoordinatorLayout>(R.id.dailySummaryRoot)
                                root?.let { SnackBarUtils.show(it, "No data found") }
                                Log.d(TAG, "appointment_list is null")
                            }
                        } else Toast.makeText(this@DailyStatusSummaryActivity, data.message, Toast.LENGTH_LONG).show()
                    } else {
                        val root = findViewById<CoordinatorLayout>(R.id.dailySummaryRoot)
                        root?.let { SnackBarUtils.show(it, "Unexpected error occurred") }
                    }
                }, { error ->
                    if (error is ConnectException) {
                        val root = findViewById<CoordinatorLayout>(R.id.dailySummaryRoot)
                        root?.let { SnackBarUtils.show(it, R.string.no_internet) }
                    } else {
                        val root = findViewById<CoordinatorLayout>(R.id.dailySummaryRoot)
                        root?.let { SnackBarUtils.show(it, error.localizedMessage) }
                    }
                })
    }

    @SuppressLint("CheckResult")
    private fun getEmployeeList() {
        // The list is requested for the signed-in user id from preferences and the user type from
        // M.
        val userId = PreferenceUtils.getInstance().userId
        val userType = M.getUserType()

        APIService.getEmployeeApi().employeeListApi(userId, userType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    if (data != null) {
                        if ("1".equals(data.success, true)) {
                            val dataList = data.employeeModel
                            if (dataList != null) {
                                // ArrayAdapter labels each row with EmployeeModel's toString().
                                val adapter = ArrayAdapter<EmployeeModel>(
                                        this@DailyStatusSummaryActivity, R.layout.spinner_resource, dataList)

                                adapter.setDropDownViewResource(R.layout.item_spinner_text)
                                this@DailyStatusSummaryActivity.findViewById<AppCompatSpinner>(R.id.employeeNameSpinner).adapter = adapter

                                // Replaces the interim listener set in onCreate. From here on, a
                                // selection rewires the OK button instead of writing the userId
                                // field.
                                this@DailyStatusSummaryActivity.findViewById<AppCompatSpinner>(R.id.employeeNameSpinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                                    override fun onNothingSelected(parent: AdapterView<*>?) {

                                    }

                                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                        val items = parent?.getItemAtPosition(position) as EmployeeModel
                                        val userIdOrSelectedEmp = items.id
                                        // A non-empty id replaces the OK button's click listener
                                        // with one bound to this employee. An empty id only shows
                                        // the message and leaves any earlier OK listener in place.
                                        if (!TextUtils.isEmpty(userIdOrSelectedEmp)) {
                                            this@DailyStatusSummaryActivity.findViewById<Button>(R.id.ok_bottomsheet).setOnClickListener {
                                                // Only the start date is required; a missing end
                                                // date is passed on to the API as null.
                                                if (TextUtils.isEmpty(startDateBtn)) {
                                                    val root = this@DailyStatusSummaryActivity.findViewById<CoordinatorLayout>(R.id.dailySummaryRoot)
                                                    SnackBarUtils.show(root, "Please select date.")
                                                    return@setOnClickListener
                                                }
                                                singleUserDailyStatusList(userIdOrSelectedEmp)
                                                // The sheet collapses as soon as the request is
                                                // issued, before any response arrives.
                                                sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                                            }
                                        } else {
                                            val root = this@DailyStatusSummaryActivity.findViewById<CoordinatorLayout>(R.id.dailySummaryRoot)
                                            SnackBarUtils.show(root, "Please select atleast one employee to view info.")
                                        }
                                    }
                                }
                            } else Log.d(TAG, "employeeModel is null")
                        } else Toast.makeText(this@DailyStatusSummaryActivity, data.message, Toast.LENGTH_LONG).show()
                    } else {
                        val root = findViewById<CoordinatorLayout>(R.id.dailySummaryRoot)
                        root?.let { SnackBarUtils.show(it, "Unexpected error occurred") }
                    }
                }, { error ->
                    if (error is ConnectException) {
                        val root = findViewById<CoordinatorLayout>(R.id.dailySummaryRoot)
                        root?.let { SnackBarUtils.show(it, R.string.no_internet) }
                    } else {
                        val root = findViewById<CoordinatorLayout>(R.id.dailySummaryRoot)
                        root?.let { SnackBarUtils.show(it, error.localizedMessage) }
                    }
                })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_bottomsheet_on_map, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Home acts as back, one item toggles the sheet, and the summary item opens the totals dialog
     * only when a fetch has stored count. Every branch still returns the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val id = item?.itemId
        if (id == android.R.id.home) {
            onBackPressed()
        } else if (id == R.id.btn_bottom_sheet) {
            toggleBottomSheet()
        } else if (id == R.id.btn_bottom_sheet_dialog) {
            if (count == null) Toast.makeText(this@DailyStatusSummaryActivity, "no data to show", Toast.LENGTH_SHORT).show()
            else modalBottomSheetAll()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val TAG = "DailyStatusSummary"
        /**
         * Builds the launch intent with the "start" and "end" extras that onCreate reads back.
         */
        fun start(context: Context, start: String?, end: String?) {
            val starter = Intent(context, DailyStatusSummaryActivity::class.java)
            starter.putExtra("start", start)
            starter.putExtra("end", end)
            context.startActivity(starter)
        }
    }
}
