/*
 * Drives an attendance screen where an employee checks in and out, either for a regular shift or
 * for the morning and evening halves of a breaking shift, using the current location and an
 * optional front-camera photo. The constructor reads the clock, preferences and a cached shift
 * JSON to decide which sections, route-plan fields and half-day switches appear. init() then
 * paints any saved state and asks the contract to start the map, whose last-known and periodic
 * fixes are reverse-geocoded into address and fullAddress. onResume() fetches the day's status,
 * filling the per-slot check-in and check-out flags and attendance ids that updateButtonsNew()
 * turns into button states. Click handlers validate, set shiftType, then open the camera or call
 * checkIn/checkOut, which post to the API and update those same flags.
 */
package cylanor.chase.employee.vmClasses

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.hardware.Camera.CameraInfo
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.learnpainless.core.utils.LPLUtils
import com.learnpainless.core.utils.NetworkUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.ConnectException
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.MarkAttendanceActivity
import cylanor.chase.employee.admin.ShiftModel
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.CheckOut
import cylanor.chase.employee.models.CheckResponse
import cylanor.chase.employee.models.DailyAttendance
import cylanor.chase.employee.utils.Constants
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * Screen state for one attendance activity. It holds the activity, a root view used to anchor
 * snackbars, and an action string that selects today or the previous day ("Previous_DATE"). It is
 * its own map callback, so getMapAsync hands the map back to onMapReady.
 */
class MarkAttendanceVM(private val context: AppCompatActivity, private val view: View, private val action: String?) : BaseObservable(), OnMapReadyCallback {

    /**
     * Set only by onMapReady. Until then updateLocationUI draws nothing and also skips geocoding,
     * so no address exists before the map has loaded.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Created in initMap. While it is still null, createLocationRequest skips requesting updates,
     * onDestroy does nothing, and onFindMeClick falls back to full map setup.
     */
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null

    /**
     * Regular-slot state: true once the status call or a successful request reports a check-in or
     * check-out. The half-day and location-confirm handlers read it to decide which time-out
     * buttons show.
     */
    var checkin: Boolean = false
    var checkOut: Boolean = false

    /**
     * Morning-slot flags, filled from the same server entry as the regular flags in checkResponse.
     */
    var checkin1: Boolean = false
    var checkOut1: Boolean = false

    /**
     * Evening-slot flags, filled from the server's second entry in checkResponse.
     */
    var checkin2: Boolean = false
    var checkOut2: Boolean = false
    /**
     * Last reverse-geocoded address. checkIn and checkOut send its latitude and longitude, so
     * neither posts anything while it is null.
     */
    private var address: Address? = null
    /**
     * Attendance id per slot (regular, morning, evening). It is set on check-in or by the status
     * call, read by checkOut to name the record to close, and cleared to null after a successful
     * check-out. An empty string means the server reported no check-in.
     */
    var attendanceId: String? = null
    var attendanceId1: String? = null
    var attendanceId2: String? = null

    /**
     * Absolute path of the latest file made by createImageFile; each camera launch overwrites it.
     */
    var mCurrentPhotoPath: String? = null
    /**
     * Records which action opened the camera, set just before dispatchTakePictureIntent, so the
     * later photo result can be matched to a check-in or a check-out.
     */
    var clickedButton: ClickedButton? = null

    /**
     * Bound to a loading indicator, shown while the first location lookup, a find-me lookup or the
     * status call is running.
     */
    val progressVisible = ObservableField(false)
    /**
     * Visibility of the time-in buttons (regular, morning, evening). Confirming location turns it
     * on, and so does updateButtonsNew after a check-in.
     */
    val timeIn = ObservableField(false)
    val timeInMorning = ObservableField(false)
    val timeInEvening = ObservableField(false)
    /**
     * True once a slot is checked in. The matching time-in handler returns immediately while it is
     * true, which stops a second check-in for that slot.
     */
    val timeInActive = ObservableField(false)
    val timeInActiveMorning = ObservableField(false)
    val timeInActiveEvening = ObservableField(false)
    /**
     * Visibility of the time-out buttons, driven by the half-day switches, the location checkbox
     * and updateButtonsNew.
     */
    val timeOut = ObservableField(false)
    val timeOutMorning = ObservableField(false)
    val timeOutEvening = ObservableField(false)
    /**
     * True once a slot is checked out. The time-out handlers return immediately while it is true.
     */
    val timeOutActive = ObservableField(false)
    val timeOutActiveMorning = ObservableField(false)
    val timeOutActiveEvening = ObservableField(false)
    /**
     * Mirrors the location-confirmation checkbox. Every time-in and time-out handler stops with a
     * prompt while it is not true.
     */
    val checkBox = ObservableField(false)
    val time = ObservableField(false)
    /**
     * Slot of the click in progress. Each click handler sets it, and checkIn, checkOut and their
     * reply callbacks read it to pick the route plan, the id and the flags. A null value is
     * handled the same way as NULL.
     */
    var shiftType: ShiftType? = null

    /**
     * Status label per slot; updateButtonsNew writes "Success" into it.
     */
    val timeInText = ObservableField<String>()
    val timeInTextMorning = ObservableField<String>()
    val timeInTextEvening = ObservableField<String>()
    val timeOutText = ObservableField<String>()
    val timeOutTextMorning = ObservableField<String>()
    val timeOutTextEvening = ObservableField<String>()

    /**
     * Permission helper tied to the activity; subscriptions to its requests are collected in
     * disposable.
     */
    private val rxPermissions = RxPermissions(context)
    private val disposable = CompositeDisposable()
    /**
     * Set only when the activity implements MarkAttendanceContract. Every contract call is
     * null-safe, so without it init, initMap and findMe leave the map and location updates
     * unstarted.
     */
    private var contract: MarkAttendanceContract? = null
    /**
     * Shift read from the cached JSON in the constructor. It is null when the file is missing or
     * unreadable, and the shift labels then stay empty.
     */
    private var shiftDetails: ShiftModel? = null
    /**
     * Address lines joined with commas by setAddress, sent as the location text with check-in and
     * check-out.
     */
    val fullAddress = ObservableField<String>()

    /**
     * Route-plan field visibility. The regular field shows only for non-breaking shifts and the
     * morning and evening fields only for breaking shifts, each only when the route-plan
     * preference is on.
     */
    val routePlanVisible = ObservableField(false)
    val routePlanVisibleMorning = ObservableField(false)
    val routePlanVisibleEvening = ObservableField(false)

    /**
     * Choose between the breaking-shift section and the regular section. Both are set once in the
     * constructor and always to opposite values.
     */
    val shiftisible = ObservableField(false)
    val withoutshiftisible = ObservableField(false)

    /**
     * Whether each route-plan field can be edited. It is on after location is confirmed for a slot
     * not yet checked in, and off once that slot is checked in.
     */
    val routePlanActive = ObservableField(false)
    val routePlanActiveMorning = ObservableField(false)
    val routePlanActiveEvening = ObservableField(false)
    /**
     * Route-plan text per slot. checkIn sends the one matching shiftType, and checkResponse
     * refills all three from the server.
     */
    val routePlan = ObservableField<String>()
    val routePlanMorning = ObservableField<String>()
    val routePlanEvening = ObservableField<String>()

    /**
     * Header text for the shift type and its one or two time ranges. The second range is visible
     * only for breaking shifts.
     */
    val shiftTypeText = ObservableField<String>()
    val shiftTimeText = ObservableField<String>()
    val shiftTimeTextII = ObservableField<String>()
    val shiftTimeTextIIVisibility = ObservableField(false)
    /**
     * Visible on the today screen and hidden when the action is "Previous_DATE".
     */
    val previousDayTextVisibility = ObservableField(false)

    /**
     * Half-day switches per slot, enabled only when the screen is built before 18:00. After that,
     * confirming location shows a checked-in slot's time-out button directly.
     */
    val halfDayRegularIsEnable = ObservableField(false)
    val halfDayShitAIsEnable = ObservableField(false)
    val halfDayShitBIsEnable = ObservableField(false)

    /**
     * Slot a click refers to. title is the shift type sent to markAttendanceApi; NULL stands for
     * the regular shift and has an empty title.
     */
    enum class ShiftType(val title: String) {
        MORNING(Constants.SHIFT_TYPE_MORNING), EVENING(Constants.SHIFT_TYPE_EVENING), NULL("")
    }

    /**
     * Purpose of the pending attendance photo.
     */
    enum class ClickedButton {
        CHECK_IN, CHECK_OUT
    }

    /**
     * Built in initMap and registered by createLocationRequest. Each fix in a delivered batch is
     * drawn and geocoded in turn.
     */
    private var locationCallback: LocationCallback? = null

    /**
     * Builds the initial UI state from the clock, then the preferences, then the cached shift.
     * Each source can be missing without stopping construction.
     */
    init {

        val calendar = Calendar.getInstance()
        // Clearing and then setting HOUR_OF_DAY moves the calendar to 18:00 today without changing
        // the date.
        calendar.clear(Calendar.HOUR_OF_DAY)
        calendar.clear(Calendar.MINUTE)
        calendar.clear(Calendar.SECOND)

        //Setting 6 PM

        calendar.set(Calendar.HOUR_OF_DAY, 18)
        val time = calendar.time
        print(time)
        val max = calendar.time.time
        val time2 = Date().time

        // The half-day switches depend on the time the screen is built. At 17:59 time2 is below
        // max and all three are enabled; at 18:00 or later all three are disabled.
        if (time2 < max) {
            halfDayRegularIsEnable.set(true)
            halfDayShitAIsEnable.set(true)
            halfDayShitBIsEnable.set(true)
        } else {
            halfDayRegularIsEnable.set(false)
            halfDayShitAIsEnable.set(false)
            halfDayShitBIsEnable.set(false)
        }
        if (context is MarkAttendanceContract) {
            contract = context
        }

        // A breaking shift has two time ranges (see shiftTimeTextII below) and separate morning
        // and evening check-ins. This flag decides which section and which route-plan fields are
        // shown.
        val breaking = PreferenceUtils.getInstance().isBreaking

        // Load the cached shift details from cacheDir/json/shift_list.json
        val shiftFile = File(File(context.cacheDir, "json"), "shift_list.json")
        // The stream is declared outside the try so that finally can close it even when parsing
        // throws before reader.close().
        var stream: InputStream? = null
        // Pretty printing and complex map keys affect only writing JSON; reading uses the ordinary
        // parsing.
        val gson = GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().create()
        var loadedShift: ShiftModel? = null
        try {
            stream = FileInputStream(shiftFile)
            // The file is read as UTF-8. The StandardCharsets constant exists only from API 19, so
            // older devices name the charset by string.
            val reader = if (Build.VERSION.SDK_INT >= 19) {
                InputStreamReader(stream, StandardCharsets.UTF_8)
            } else {
                InputStreamReader(stream, "UTF-8")
            }
            // Malformed or unreadable JSON raises JsonParseException subclasses, which are caught
            // below and leave loadedShift null.
            loadedShift = gson.fromJson<ShiftModel>(reader, object : TypeToken<ShiftModel>() {}.type)
            reader.close()
        } catch (e: FileNotFoundException) {
            Log.e("CacheManagerNew", "loadJson, FileNotFoundException e: '$e'")
        } catch (e: IOException) {
            Log.e("CacheManagerNew", "loadJson, IOException e: '$e'")
        } catch (e: JsonParseException) {
            Log.e("CacheManagerNew", "loadJson, JsonParseException e: '$e'")
        } finally {
            try {
                stream?.close()
            } catch (e: IOException) {
                Log.e("CacheManagerNew", "loadJson, finally, e: '$e'")
            }
        }
        shiftDetails = loadedShift

        if (breaking) {
            routePlanVisibleMorning.set(PreferenceUtils.getInstance().isRoutePlanRequired)
            routePlanVisibleEvening.set(PreferenceUtils.getInstance().isRoutePlanRequired)
            shiftisible.set(true)
            withoutshiftisible.set(false)
            routePlanVisible.set(false)
        } else {
            withoutshiftisible.set(true)

            routePlanVisible.set(PreferenceUtils.getInstance().isRoutePlanRequired)
            shiftisible.set(false)
            routePlanVisibleMorning.set(false)
            routePlanVisibleEvening.set(false)
        }


        if ("Previous_DATE" == action) {
            previousDayTextVisibility.set(false)
        } else {
            previousDayTextVisibility.set(true)

        }

        // Shift labels are filled only when the cache loaded. Each range falls back to ": NA to
        // NA" when either bound is missing. For example, startTime "09:00" with endTime "13:00"
        // gives ": 09:00 to 13:00", but "09:00" with a null endTime gives the fallback.
        shiftDetails?.let {

            if (PreferenceUtils.getInstance().isBreaking) {

                shiftTimeTextIIVisibility.set(true)
                shiftTypeText.set(": BREAKING SHIFT")
                if (shiftDetails?.startTime != null && shiftDetails?.endTime != null)
                    shiftTimeText.set(": ${shiftDetails?.startTime} to ${shiftDetails?.endTime}")
                else
                    shiftTimeText.set(": NA to NA")

                // Second range of a breaking shift, checked the same way.
                if (shiftDetails?.startTime2 != null && shiftDetails?.endTime2 != null)
                    shiftTimeTextII.set(": ${shiftDetails?.startTime2} to ${shiftDetails?.endTime2}")
                else
                    shiftTimeTextII.set(": NA to NA")

            } else {
                shiftTimeTextIIVisibility.set(false)
                shiftTypeText.set(": REGULAR SHIFT")
                if (shiftDetails?.startTime != null && shiftDetails?.endTime != null)
                    shiftTimeText.set(": ${shiftDetails?.startTime} to ${shiftDetails?.endTime}")
                else
                    shiftTimeText.set(": NA to NA")

            }
        }

    }

    /**
     * Shows whatever the flags already hold, then hands map setup to the contract. The flags start
     * false unless a caller sets them, so the real state normally arrives later from onResume's
     * status call.
     */
    fun init() {
        updateButtonsNew()
        contract?.initMap()
    }

    /**
     * Starts the map and location pipeline. The map loads asynchronously into onMapReady, the last
     * known location is drawn once, and createLocationRequest (reached through the contract)
     * starts periodic fixes. Because updateLocationUI needs the map, a last location that arrives
     * before onMapReady is neither drawn nor geocoded.
     */
    @SuppressLint("MissingPermission")
    fun initMap() {
        // The non-null cast throws if R.id.map is absent from the activity layout or is not a
        // SupportMapFragment.
        val mapFragment = context.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        progressVisible.set(true)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        // The complete listener hides progress whether the lookup succeeded or failed. A null last
        // location, for example on a device with no recent fix, is ignored by updateLocationUI.
        fusedLocationProviderClient?.lastLocation
                ?.addOnSuccessListener(context) { location -> updateLocationUI(location) }
                ?.addOnCompleteListener(context) { task -> progressVisible.set(false) }
                ?.addOnFailureListener(context) { e -> Log.e(TAG, "onFailure: ", e) }

        // A batch may hold several fixes. They are drawn in order, so the last one decides the
        // marker and the address.
        locationCallback = object : LocationCallback() {

            override fun onLocationResult(locationResult: LocationResult?) {
                super.onLocationResult(locationResult)
                if (locationResult != null) {
                    for (location in locationResult.locations) {
                        updateLocationUI(location)
                    }
                }

            }
        }

        contract?.createLocationRequest()

    }

    /**
     * Checks whether device location settings satisfy the request and offers the system dialog
     * when they can be resolved. It then subscribes locationCallback to updates on the calling
     * thread's looper.
     */
    @SuppressLint("MissingPermission")
    fun createLocationRequest() {
        // Updates come every 10 s, and faster ones are accepted down to every 2 s when other apps
        // request location. Accuracy comes from Constants.LOCATION_ACCURACY.
        val mLocationRequest = LocationRequest()
        mLocationRequest.interval = UPDATE_INTERVAL
        mLocationRequest.fastestInterval = FASTEST_INTERVAL
        mLocationRequest.priority = Constants.LOCATION_ACCURACY
        val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest)
        val client = LocationServices.getSettingsClient(context)

        val task = client.checkLocationSettings(builder.build())
        task.addOnSuccessListener(context) { }

        task.addOnFailureListener(context) { e ->
            if (e is ResolvableApiException) {
                try {
                    // Shows the system dialog for turning location on. The user's answer returns
                    // to the activity under REQUEST_CHECK_SETTINGS.
                    e.startResolutionForResult(context, REQUEST_CHECK_SETTINGS)
                } catch (e1: IntentSender.SendIntentException) {
                    e1.printStackTrace()
                }

            }
        }

        // Removes the current callback's registration first, so each call starts from a single
        // fresh request.
        onDestroy()
        if (fusedLocationProviderClient != null) {
            // Looper.myLooper() is the calling thread's looper, so when this is called from the
            // main thread, fixes are delivered there.
            fusedLocationProviderClient!!.requestLocationUpdates(mLocationRequest,
                    locationCallback, Looper.myLooper())
        }
    }

    /**
     * Stops periodic updates for the current callback. It does nothing before initMap has created
     * the client.
     */
    fun onDestroy() {
        if (fusedLocationProviderClient != null) {
            fusedLocationProviderClient!!.removeLocationUpdates(locationCallback)
        }
    }

    /**
     * Update location on map
     */
    private fun updateLocationUI(location: Location?) {
        // Needs both the map and a fix; otherwise the whole call is dropped, including the
        // geocoding that sets address.
        if (googleMap != null && location != null) {
            // Clearing first keeps a single marker on the map as fixes keep arriving.
            googleMap?.clear()
            val latitude = location.latitude
            val longitude = location.longitude

            val latLng = LatLng(latitude, longitude)
            Log.d(TAG, "LatLon: $latitude:$longitude")
            googleMap?.addMarker(MarkerOptions().position(latLng).title("Your Location"))
            googleMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
            // Zoom 19 with no tilt or bearing. moveCamera above jumps to the point, and this then
            // animates the zoom.
            val cameraPosition = CameraPosition(latLng, 19f, 0f, 0f)
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
            googleMap?.animateCamera(cameraUpdate)
            // getFromLocation runs synchronously and can throw IOException when the geocoding
            // service is unreachable. In that case, and when it finds nothing, address keeps its
            // previous value.
            val geoCoder = Geocoder(context, Locale.getDefault())
            var addressList: List<Address>?
            try {
                // Only the best match is requested, and only the first result is used.
                addressList = geoCoder.getFromLocation(latitude, longitude, 1)
                if (addressList != null && addressList.isNotEmpty()) {
                    setAddress(addressList[0])
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }


    /**
     * Turns each slot's flags into button state. It only switches fields on: a false flag leaves
     * that slot's fields as they are. For example, checkin1 true with checkOut1 false marks the
     * morning time-in done with "Success" and locks its route plan, and leaves the morning
     * time-out untouched.
     */
    private fun updateButtonsNew() {
        if (checkin) {
            timeIn.set(true)
            timeInActive.set(true)
            timeInText.set("Success")
            routePlanActive.set(false)
        }
        if (checkOut) {
            timeOut.set(true)
            timeOutActive.set(true)
            timeOutText.set("Success")
        }
        if (checkin1) {
            timeInMorning.set(true)
            timeInActiveMorning.set(true)
            timeInTextMorning.set("Success")
            routePlanActiveMorning.set(false)
        }
        if (checkOut1) {
            timeOutMorning.set(true)
            timeOutActiveMorning.set(true)
            timeOutTextMorning.set("Success")
        }
        if (checkin2) {
            timeInEvening.set(true)
            timeInActiveEvening.set(true)
            timeInTextEvening.set("Success")
            routePlanActiveEvening.set(false)
        }
        if (checkOut2) {
            timeOutEvening.set(true)
            timeOutActiveEvening.set(true)
            timeOutTextEvening.set("Success")
        }


    }

    /**
     * Reopens the attendance activity in previous-day mode through its static starter.
     */
    fun previuousDayAttendance() {
        MarkAttendanceActivity.startToMarkPreviousDayAttendance(context)
    }

    private fun setAddress(address: Address?) {
        this.address = address
        if (address != null) {
            try {
                val addressFragments = with(address) {
                    (0..maxAddressLineIndex).map { getAddressLine(it) }
                }
                fullAddress.set(TextUtils.join(",", addressFragments))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            SnackBarUtils.show(view, "Unable to locate you")
        }
    }

    /**
     * Routes the find-me click through the contract; nothing happens when the activity does not
     * implement it.
     */
    fun findMe() {
        contract?.onFindMeClick()
    }

    /**
     * Redraws the marker from the last known location. A failure shows its message in a snackbar,
     * and the spinner is hidden 3 s after the lookup completes, whatever the outcome. Without a
     * client yet, it falls back to full map setup through the contract.
     */
    @SuppressLint("MissingPermission")
    fun onFindMeClick() {
        progressVisible.set(true)
        if (fusedLocationProviderClient != null) {
            val locationResultTask = fusedLocationProviderClient?.lastLocation
            locationResultTask?.addOnFailureListener(context) { e ->
                L.e(TAG, "onFindMeClick: ", e)
                SnackBarUtils.show(view, e.localizedMessage)
            }?.addOnSuccessListener(context) { location -> updateLocationUI(location) }?.addOnCompleteListener(context) { task -> Handler().postDelayed({ progressVisible.set(false) }, 3000) }

        } else {
            contract?.initMap()
        }
    }


    /**
     * Refreshes the status from the server on every resume: for yesterday when the action is
     * "Previous_DATE", for today otherwise.
     */
    fun onResume() {

        checkResponse(if ("Previous_DATE" == action)
            M.yesterdayDate()
        else
            M.todayDate())
    }

    /**
     * Posts a check-in for the slot in shiftType. It sends the geocoded address, the coordinates,
     * the optional photo attachment id, the stored shift id and the slot's route plan. A success
     * value of "1" in any case stores the returned attendance id and check-in flag for that slot
     * and refreshes the buttons; any other reply shows the server's message.
     */
    fun checkIn(attachmentId: String?) {
        val userId = PreferenceUtils.getInstance().userId
        // Nothing is sent when this reports no connection.
        if (NetworkUtils.isConnectionAvailable(context, true)) {
            // Check-in needs a geocoded fix; without one the user is asked to pick an accurate
            // location.
            if (address != null) {
                val currentLatitude = address?.latitude.toString()
                val currentLongitude = address?.longitude.toString()

                try {
                    val progressDialog = LPLUtils.showProgress(context)
                    // Route text follows the slot. MORNING and EVENING read their own fields,
                    // while NULL and null read the regular one.
                    val route: String? = if (shiftType != null) {
                        when (shiftType) {
                            ShiftType.MORNING -> routePlanMorning.get()
                            ShiftType.EVENING -> routePlanEvening.get()
                            ShiftType.NULL, null -> routePlan.get()
                        }
                    } else {
                        routePlan.get()
                    }

                    // shiftType?.title sends an empty title for the regular slot and null when no
                    // slot was set.
                    APIService.employeeApi
                            .markAttendanceApi(userId, fullAddress.get(), currentLatitude, currentLongitude, attachmentId, PreferenceUtils.getInstance().shiftid, shiftType?.title, route)
                            .enqueue(object : Callback<DailyAttendance> {
                                override fun onResponse(call: Call<DailyAttendance>, response: Response<DailyAttendance>) {
                                    LPLUtils.hideProgress(progressDialog)
                                    val dailyAttendance = response.body()
                                    if (dailyAttendance != null) {
                                        if ("1".equals(dailyAttendance.success, ignoreCase = true)) {
                                            Toast.makeText(context, "Checked In Successfully.", Toast.LENGTH_SHORT).show()
                                            // Stores the new id under the slot being checked in;
                                            // checkOut later sends it to close that record.
                                            if (shiftType != null) {
                                                when (shiftType) {
                                                    ShiftType.MORNING -> {
                                                        attendanceId1 = dailyAttendance.attendenceId
                                                        checkin1 = true
                                                    }
                                                    ShiftType.EVENING -> {
                                                        attendanceId2 = dailyAttendance.attendenceId
                                                        checkin2 = true
                                                    }
                                                    ShiftType.NULL, null -> {
                                                        attendanceId = dailyAttendance.attendenceId
                                                        checkin = true
                                                    }
                                                }
                                            } else {
                                                attendanceId = dailyAttendance.attendenceId
                                                checkin = true
                                            }

                                            updateButtonsNew()
                                        } else {
                                            SnackBarUtils.show(view, "" + dailyAttendance.message)
                                        }
                                    } else {
                                        SnackBarUtils.show(view, "Unexpected Error Occurred")
                                    }
                                }

                                // On a transport failure, a refused connection shows the
                                // no-internet text and anything else shows the exception message.
                                // The progress dialog is hidden on both the reply and the failure
                                // path.
                                override fun onFailure(call: Call<DailyAttendance>, t: Throwable) {
                                    LPLUtils.hideProgress(progressDialog)
                                    if (t is ConnectException) {
                                        SnackBarUtils.show(view, R.string.no_internet)
                                    } else {
                                        SnackBarUtils.show(view, t.localizedMessage)
                                    }
                                }
                            })
                } catch (e: Exception) {
                    // Exceptions thrown while showing progress or building the call are only
                    // logged.
                    e.printStackTrace()
                }

            } else {
                SnackBarUtils.show(view, "Please Select Accurate Location")
            }
        }
    }

    /**
     * Closes the open record of the slot in shiftType by sending its attendance id with the
     * current address, coordinates and optional photo attachment id. On a success of "1", the
     * slot's id is cleared and its check-out flag set before the buttons refresh. Without a
     * connection or a geocoded address, nothing is sent.
     */
    fun checkOut(attachmentId: String?) {
        // Example: shiftType EVENING sends attendanceId2, while NULL or null send the regular
        // attendanceId.
        val currentAttendanceId = if (shiftType != null) {
            when (shiftType) {
                ShiftType.MORNING -> attendanceId1
                ShiftType.EVENING -> attendanceId2
                ShiftType.NULL, null -> attendanceId
            }
        } else {
            attendanceId
        }
        if (NetworkUtils.isConnectionAvailable(context, true)) {
            if (address != null) {
                val currentLatitude = address?.latitude.toString()
                val currentLongitude = address?.longitude.toString()

                try {
                    val progressDialog = LPLUtils.showProgress(context)
                    APIService.employeeApi
                            .checkOutApi(currentAttendanceId, fullAddress.get(), currentLatitude, currentLongitude, attachmentId)
                            .enqueue(object : Callback<CheckOut> {
                                override fun onResponse(call: Call<CheckOut>, response: Response<CheckOut>) {
                                    LPLUtils.hideProgress(progressDialog)
                                    val checkOutResponse = response.body()
                                    if (checkOutResponse != null) {
                                        if ("1".equals(checkOutResponse.success, ignoreCase = true)) {
                                            if (shiftType != null) {
                                                when (shiftType) {
                                                    ShiftType.MORNING -> {
                                                        attendanceId1 = null
                                                        checkOut1 = true
                                                    }
                                                    ShiftType.EVENING -> {
                                                        attendanceId2 = null
                                                        checkOut2 = true
                                                    }
                                                    ShiftType.NULL, null -> {
                                                        attendanceId = null
                                                        checkOut = true
                                                    }
                                                }
                                            } else {
                                                attendanceId = null
                                                checkOut = true
                                            }
                                            updateButtonsNew()
                                            Toast.makeText(context, "Check Out Successfully.", Toast.LENGTH_SHORT).show()
                                        } else {
                                            SnackBarUtils.show(view, "" + checkOutResponse.message)
                                        }
                                    } else {
                                        SnackBarUtils.show(view, "Unexpected Error Occurred")
                                    }
                                }

                                override fun onFailure(call: Call<CheckOut>, t: Throwable) {
                                    LPLUtils.hideProgress(progressDialog)
                                    if (t is ConnectException) {
                                        SnackBarUtils.show(view, R.string.no_internet)
                                    } else {
                                        SnackBarUtils.show(view, t.localizedMessage)
                                    }
                                }
                            })
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Regular check-in. Checks run in this order: previous-day mode refuses with a snackbar, an
     * already checked-in slot returns silently, and an unconfirmed location or a missing required
     * route plan shows a prompt. Then either a photo is taken (face validation on and storage
     * permission granted) or checkIn runs without an attachment.
     */
    fun onTimeInClick() {
        if ("Previous_DATE".equals(action, ignoreCase = true)) {
            SnackBarUtils.show(view, context.getString(R.string.cant_checkin), "Ok")
            return
        }
        // Set before the later early returns, so even a refused click changes the slot that a
        // following checkIn or checkOut reads.
        shiftType = ShiftType.NULL
        if (timeInActive.get() == true) {
            return
        }
        if (checkBox.get() != true) {
            SnackBarUtils.show(view, "Please confirm your location.")
            return
        }
        if (routePlanVisible.get() == true)
            if (TextUtils.isEmpty(routePlan.get())) {
                SnackBarUtils.show(view, "Enter your Today's Route plan.")
                return
            }
        // Storage permission is requested because createImageFile writes the photo to shared
        // external storage.
        if (PreferenceUtils.getInstance().isFaceValidation) {
            disposable.add(rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe({ granted ->
                        if (granted) {
                            clickedButton = ClickedButton.CHECK_IN
                            dispatchTakePictureIntent()
                        } else {
                            Toast.makeText(context, "Write storage permission denied", Toast.LENGTH_SHORT).show()
                        }
                    }) { throwable -> })
        } else {
            checkIn(null)
        }
    }

    /**
     * Same flow as onTimeInClick for the morning slot, using its own active flag and route plan.
     */
    fun onTimeInClickMorning() {
        if ("Previous_DATE".equals(action, ignoreCase = true)) {
            SnackBarUtils.show(view, context.getString(R.string.cant_checkin), "Ok")
            return
        }
        shiftType = ShiftType.MORNING
        if (timeInActiveMorning.get() == true) {
            return
        }
        if (checkBox.get() != true) {
            SnackBarUtils.show(view, "Please confirm your location.")
            return
        }
        if (routePlanVisibleMorning.get() == true)
            if (TextUtils.isEmpty(routePlanMorning.get())) {
                SnackBarUtils.show(view, "Enter your Today's Route plan.")
                return
            }
        if (PreferenceUtils.getInstance().isFaceValidation) {
            disposable.add(rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe({ granted ->
                        if (granted) {
                            clickedButton = ClickedButton.CHECK_IN
                            dispatchTakePictureIntent()
                        } else {
                            Toast.makeText(context, "Write storage permission denied", Toast.LENGTH_SHORT).show()
                        }
                    }) { throwable -> })
        } else {
            checkIn(null)
        }
    }

    /**
     * Same flow as onTimeInClick for the evening slot.
     */
    fun onTimeInClickEvening() {
        if ("Previous_DATE".equals(action, ignoreCase = true)) {
            SnackBarUtils.show(view, context.getString(R.string.cant_checkin), "Ok")
            return
        }
        shiftType = ShiftType.EVENING
        if (timeInActiveEvening.get() == true) {
            return
        }
        if (checkBox.get() != true) {
            SnackBarUtils.show(view, "Please confirm your location.")
            return
        }
        if (routePlanVisibleEvening.get() == true)
            if (TextUtils.isEmpty(routePlanEvening.get())) {
                SnackBarUtils.show(view, "Enter your Today's Route plan.")
                return
            }
        if (PreferenceUtils.getInstance().isFaceValidation) {
            disposable.add(rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe({ granted ->
                        if (granted) {
                            clickedButton = ClickedButton.CHECK_IN
                            dispatchTakePictureIntent()
                        } else {
                            Toast.makeText(context, "Write storage permission denied", Toast.LENGTH_SHORT).show()
                        }
                    }) { throwable -> })
        } else {
            checkIn(null)
        }
    }

    /**
     * Creates an empty file named JPEG_<yyyyMMdd_HHmmss>_.jpg from the current time in a
     * dot-prefixed folder on external storage, and records its path. Two calls within the same
     * second reuse the same file, because createNewFile returns false for an existing file instead
     * of failing.
     */
    @Throws(Exception::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = File(Environment.getExternalStorageDirectory(), "ChaseApp/.Attendance")
        // Its result is not checked; if the folder still does not exist, createNewFile below
        // throws and the caller gives up on the photo.
        storageDir.mkdirs()
        val image = File(storageDir, "$imageFileName.jpg")
        image.createNewFile()
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    /**
     * Opens a camera app that saves a photo into a new file. Nothing happens when no app handles
     * ACTION_IMAGE_CAPTURE or when the file cannot be created; the second case is only logged.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(context.packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: Exception) {
                // Error occurred while creating the File
                L.e(TAG, "dispatchTakePictureIntent ", ex)
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // Camera apps receive a content URI from the FileProvider rather than a file path.
                // The authority must match the provider declared in the manifest.
                val photoURI = FileProvider.getUriForFile(context, "cylanor.my.gsadvance.tracker.fileProvider", photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // Asks for the front camera through an extra that camera apps may ignore.
                takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", CameraInfo.CAMERA_FACING_FRONT)
                // The photo is written to mCurrentPhotoPath, and the activity receives the result
                // under REQUEST_TAKE_PHOTO.
                context.startActivityForResult(takePictureIntent, MarkAttendanceActivity.REQUEST_TAKE_PHOTO)
            }
        }
    }

    /**
     * Regular check-out. It returns once the regular slot is checked out, and for a breaking shift
     * also once the morning or evening slot is checked out. It then requires confirmed location
     * before the photo or checkOut step.
     */
    fun onTimeOutClick() {
        shiftType = ShiftType.NULL
        if (timeOutActive.get() == true) {
            return
        }
        if (PreferenceUtils.getInstance().isBreaking && timeOutActiveMorning.get() == true)
            return

        if (PreferenceUtils.getInstance().isBreaking && timeOutActiveEvening.get() == true)
            return

        if (checkBox.get() != true) {
            SnackBarUtils.show(view, "Please confirm your location.")
            return
        }
        if (PreferenceUtils.getInstance().isFaceValidation) {
            disposable.add(rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe({ granted ->
                        if (granted) {
                            clickedButton = ClickedButton.CHECK_OUT
                            dispatchTakePictureIntent()
                        } else {
                            Toast.makeText(context, "Write storage permission denied", Toast.LENGTH_SHORT).show()
                        }
                    }) { throwable -> })
        } else {
            checkOut(null)
        }
    }

    /**
     * Morning check-out: same flow as onTimeOutClick, without the breaking-shift checks.
     */
    fun onTimeOutClickMorning() {
        shiftType = ShiftType.MORNING
        if (timeOutActiveMorning.get() == true) {
            return
        }
        if (checkBox.get() != true) {
            SnackBarUtils.show(view, "Please confirm your location.")
            return
        }
        if (PreferenceUtils.getInstance().isFaceValidation) {
            disposable.add(rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe({ granted ->
                        if (granted) {
                            clickedButton = ClickedButton.CHECK_OUT
                            dispatchTakePictureIntent()
                        } else {
                            Toast.makeText(context, "Write storage permission denied", Toast.LENGTH_SHORT).show()
                        }
                    }) { throwable -> })
        } else {
            checkOut(null)
        }
    }

    /**
     * Evening check-out: same flow for the evening slot.
     */
    fun onTimeOutClickEvening() {
        shiftType = ShiftType.EVENING
        if (timeOutActiveEvening.get() == true) {
            return
        }
        if (checkBox.get() != true) {
            SnackBarUtils.show(view, "Please confirm your location.")
            return
        }
        if (PreferenceUtils.getInstance().isFaceValidation) {
            disposable.add(rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe({ granted ->
                        if (granted) {
                            clickedButton = ClickedButton.CHECK_OUT
                            dispatchTakePictureIntent()
                        } else {
                            Toast.makeText(context, "Write storage permission denied", Toast.LENGTH_SHORT).show()
                        }
                    }) { throwable -> })
        } else {
            checkOut(null)
        }
    }


    /**
     * Half-day switch for the regular slot. It shows time-out only while switched on and already
     * checked in. For example, switching it on before any check-in keeps the button hidden.
     */
    fun onCheckedChangedHalfayRegular(cb: CompoundButton, isChecked: Boolean) {
        //If Half day regular is checked then show timeout button
        if (isChecked && checkin) {
            timeOut.set(true)
        } else {
            timeOut.set(false)
        }
    }

    /**
     * Morning counterpart, gated on checkin1.
     */
    fun onCheckedChangedHalfayShiftA(cb: CompoundButton, isChecked: Boolean) {
        //If Half day shift A is checked then show timeout button
        if (isChecked && checkin1) {
            timeOutMorning.set(true)
        } else {
            timeOutMorning.set(false)
        }
    }

    /**
     * Evening counterpart, gated on checkin2.
     */
    fun onCheckedChangedHalfayShiftB(cb: CompoundButton, isChecked: Boolean) {
        //If Half day shift B is checked then show timeout button
        if (isChecked && checkin2) {
            timeOutEvening.set(true)
        } else {
            timeOutEvening.set(false)
        }
    }

    /**
     * Location-confirmation checkbox. Checking it shows all three time-in buttons and opens the
     * route plans of slots not yet checked in. For checked-in slots it shows time-out directly
     * only when that slot's half-day switch is disabled: at 19:00 with checkin true the time-out
     * appears, while at 10:00 it waits for the switch. Unchecking hides every time-in, time-out
     * and route-plan control, but the active flags stay set.
     */
    @SuppressLint("RestrictedApi")
    fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        checkBox.set(isChecked)
        if (isChecked) {
            timeIn.set(true)
            timeInMorning.set(true)
            timeInEvening.set(true)

            if (!checkin) {
                routePlanActive.set(true)
            } else {
                //To show the timeout button when it is disabled
                if (halfDayRegularIsEnable.get() == false)
                    timeOut.set(true)
                routePlanActive.set(false)

            }
            //ShiftA
            if (!checkin1) {
                routePlanActiveMorning.set(true)
            } else {
                //To show the timeout button when it is disabled
                if (halfDayShitAIsEnable.get() == false)
                    timeOutMorning.set(true)
                routePlanActiveMorning.set(false)
            }
            //ShiftB
            if (!checkin2) {
                routePlanActiveEvening.set(true)
            } else {
                //To show the timeout button when it is disabled
                if (halfDayShitBIsEnable.get() == false)
                    timeOutEvening.set(true)
                routePlanActiveEvening.set(false)
            }
        } else {
            timeOut.set(false)
            timeOutMorning.set(false)
            timeOutEvening.set(false)

            timeIn.set(false)
            timeInMorning.set(false)
            timeInEvening.set(false)

            routePlanActive.set(false)
            routePlanActiveMorning.set(false)
            routePlanActiveEvening.set(false)
        }
    }

    /**
     * Fetches the day's status and rebuilds every slot's flags, ids and route plans before
     * refreshing the buttons. Entry zero fills both the regular and the morning slot with the same
     * values, and entry one fills the evening slot. A missing entry, or a check_in other than "1",
     * resets that slot to not checked in with an empty id.
     */
    private fun checkResponse(date: String) {

        if (NetworkUtils.isConnectionAvailable(context, true)) {

            val userId = PreferenceUtils.getInstance().userId
            val call = APIService
                    .employeeApi.checkStatus(userId, date)
            // The spinner runs until one of the two callbacks clears it.
            progressVisible.set(true)
            call.enqueue(object : Callback<CheckResponse> {
                override fun onResponse(call: Call<CheckResponse>, response: Response<CheckResponse>) {
                    progressVisible.set(false)
                    val checkResponse = response.body()
                    if (checkResponse != null) {
                        if (checkResponse.zero != null) {
                            if ("1".equals(checkResponse.zero.check_in, ignoreCase = true)) {
                                checkin = true
                                checkin1 = true
                                // Expects attendance_id to be present whenever check_in is "1".
                                attendanceId = checkResponse.zero.attendance_id!!
                                attendanceId1 = checkResponse.zero.attendance_id
                                routePlan.set(checkResponse.zero.route_plans)
                                routePlanMorning.set(checkResponse.zero.route_plans)

                                // Check-out counts only when check_out is "1" in any case; "0" and
                                // null both give false.
                                checkOut = "1".equals(checkResponse.zero.check_out, ignoreCase = true)
                                checkOut1 = "1".equals(checkResponse.zero.check_out, ignoreCase = true)
                            } else {
                                checkin = false
                                checkin1 = false
                                routePlan.set(null)
                                attendanceId = ""
                                attendanceId1 = ""
                                routePlanMorning.set(null)
                                checkOut = false
                                checkOut1 = false
                            }
                        } else {
                            checkin = false
                            checkin1 = false
                            attendanceId = ""
                            attendanceId1 = ""
                            checkOut = false
                            checkOut1 = false
                            routePlan.set(null)
                            routePlanMorning.set(null)
                        }
                        if (checkResponse.one != null) {
                            if ("1".equals(checkResponse.one.check_in, ignoreCase = true)) {
                                routePlanEvening.set(checkResponse.one.route_plans)
                                checkin2 = true
                                attendanceId2 = checkResponse.one.attendance_id!!
                                checkOut2 = "1".equals(checkResponse.one.check_out, ignoreCase = true)
                            } else {
                                routePlanEvening.set(null)
                                checkin2 = false
                                attendanceId2 = ""
                                checkOut2 = false
                            }
                        } else {
                            routePlanEvening.set(null)
                            checkin2 = false
                            attendanceId2 = ""
                            checkOut2 = false
                        }

                        // Because updateButtonsNew only switches fields on, a slot reset above
                        // keeps whatever button state it already had.
                        updateButtonsNew()

                    } else {
                        SnackBarUtils.show(view, "Unknown error occurred")
                    }
                }

                override fun onFailure(call: Call<CheckResponse>, t: Throwable) {
                    if (t is ConnectException) {
                        SnackBarUtils.show(view, R.string.no_internet)
                    } else {
                        SnackBarUtils.show(view, t.localizedMessage)
                    }
                    progressVisible.set(false)
                }
            })

        }
    }

    /**
     * Stores the map for updateLocationUI and locks scrolling and zooming, so the view stays on
     * the marker placed by location updates.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        this.googleMap?.uiSettings?.isScrollGesturesEnabled = false
        this.googleMap?.uiSettings?.isZoomGesturesEnabled = false
    }

    companion object {
        private val TAG = "MarkAttendanceVM"
        /**
         * 10 000 ms between regular updates; FASTEST_INTERVAL lets updates arrive no more often
         * than every 2 000 ms.
         */
        private val UPDATE_INTERVAL = (10 * 1000).toLong()
        private val FASTEST_INTERVAL: Long = 2000
        /**
         * Request code for the location-settings dialog started in createLocationRequest.
         */
        private val REQUEST_CHECK_SETTINGS = 789
    }
}
