/*
 * Backs one appointment row with data-binding flags and click handlers. The init block sets every
 * visibility and enabled flag from four inputs: the stored role in PreferenceUtils, the action
 * string, whether a date was passed, and fields of the AppointmentList model. Later steps override
 * earlier ones. Check-in and check-out share one path: checkLocation supplies a Location, Geocoder
 * turns it into a comma-joined address, a progress dialog shows, and the API subscription goes
 * into the caller's CompositeDisposable, which the owner clears. The other handlers open report
 * screens, a map intent or a status popup built from the current model.
 */
package cylanor.chase.employee.vmClasses

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.support.design.widget.Snackbar
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.learnpainless.core.utils.LPLUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.ConnectException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import cylanor.chase.employee.App
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.DailyReportActivity
import cylanor.chase.employee.activities.DailyStatusActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.AppointmentList
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * The context must be an Activity, because init casts it for RxPermissions. A null model is
 * tolerated throughout through safe calls, and a non-null date puts the appointment and status
 * actions into read-only mode.
 */
class TodayAdapterVM(val context: Context, var model: AppointmentList?, private val action: String?, date: String?, val root: View? , private val userId: String?,val disposable: CompositeDisposable) : BaseObservable() {

    /**
     * Observable flags read by the item layout; each keeps the default given here unless a branch
     * of init sets it.
     */
    val isAppointment: ObservableField<Boolean> = ObservableField(false)
    val checkinVisible: ObservableField<Boolean> = ObservableField(false)
    val checkOutVisible: ObservableField<Boolean> = ObservableField(false)
    val updateStatusVisible: ObservableField<Boolean> = ObservableField(false)
    val checkintimeVisible: ObservableField<Boolean> = ObservableField(false)
    val statusVisible: ObservableField<Boolean> = ObservableField(false)
    val enabled: ObservableField<Boolean> = ObservableField(true)
    val enabledTime:ObservableField<Boolean> = ObservableField(true)
    val linearEnable: ObservableField<Boolean> = ObservableField(false)
    /**
     * Starts as "Company", but init always replaces it, first with the formatted title_name string
     * and then, for three institute_type values, with a fixed label.
     */
    val adminType : ObservableField<String>  = ObservableField("Company")
    /**
     * Assigned in init from the context and read only by checkLocation to fetch the last known
     * location.
     */
    private val fusedLocationProviderClient: FusedLocationProviderClient

    // Uses the cached location if present, otherwise asks for permission and reads the last known location
    @SuppressLint("MissingPermission")
    private fun  checkLocation(location : (Location) -> Unit){
        // With a cached location the callback runs at once. Otherwise it runs only after the
        // permission is granted and the last-location task succeeds with a location. A denied permission ends
        // silently, and a failed lookup only shows a toast.
        if (App.getLocation() == null) {
            // The permission request is held by the shared disposable, so clearing it drops a
            // pending prompt result; errors from the request go to LocationErrorConsumer.
            disposable.add(rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe({ granted ->
                        if (granted == true) {
                            // Each add-listener call returns the same lastLocation task, so all
                            // three listeners observe one lookup.
                            fusedLocationProviderClient.lastLocation.addOnCompleteListener(LastLocationCompleteListener)
                                    .addOnFailureListener(LastLocationFailureListener(this))
                                    .addOnSuccessListener { result: Location? -> if (result != null) location(result) }
                        }
                    }, LocationErrorConsumer)
            )
        } else {
            location(App.getLocation()!!)
        }
    }
    /**
     * Built in init from the context cast to Activity, so it is set before any click handler can
     * call checkLocation.
     */
    private val rxPermissions: RxPermissions

    init {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        rxPermissions = RxPermissions(context as Activity)
        // title_name is formatted with the stored admin type. The branches below override it,
        // ignoring case, for three institute_type values; any other or null value keeps this
        // title.
        adminType.set(context.getString(R.string.title_name,PreferenceUtils.getInstance().getAdminType()))
        if ("Institute".equals(model?.institute_type, true)) {
            adminType.set("Institute Name")
        } else if ("Student".equals(model?.institute_type, true)) {
            adminType.set("Student Name")
        } else if ("Consultant".equals(model?.institute_type, true)) {
            adminType.set("Consultancy Name")
        }
        if (M.isTimeNull(model?.nextTime)) {
            enabledTime.set(false)
        } else {
            enabledTime.set(true)
        }
        // Admins and sub-admins get a read-only row whatever the action: disabled inputs, no
        // update button, and linearEnable forced off again at the end of init.
        if (PreferenceUtils.getInstance().isAdmin() || PreferenceUtils.getInstance().isSubAdmin()) {
            updateStatusVisible.set(false)
            enabled.set(false)
        } else {
            enabled.set(true)
            updateStatusVisible.set(true)
            // Actions are compared ignoring case. An action matching no branch leaves the row
            // enabled with the update button shown and every other flag at its default.
            if ("cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_APPOINTMENT".equals(action, true)) {
                isAppointment.set(true)
                // A passed date makes the appointment read-only with both buttons hidden. In a
                // live row each button shows only while M.isTimeNull reports true for its recorded
                // time.
                if (date != null) {
                    enabled.set(false)
                    updateStatusVisible.set(false)
                } else {
                    enabled.set(true)
                    updateStatusVisible.set(true)
                    if (M.isTimeNull(model?.checkinTime)) {
                        checkinVisible.set(true)
                    } else {
                        checkinVisible.set(false)
                    }
                    if (M.isTimeNull(model?.checkout_time)) {
                        checkOutVisible.set(true)
                    } else {
                        checkOutVisible.set(false)
                    }
                }
                try {
                    if (!PreferenceUtils.getInstance().isAdmin() && !PreferenceUtils.getInstance().isSubAdmin()) {
                        // A null nextDate becomes an empty string, and parse then throws
                        // ParseException; the catch below leaves linearEnable at false. The parse
                        // uses the default time zone, giving local midnight of that day.
                        val checkVibDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(model?.nextDate ?: "")
                        val currentDate = Calendar.getInstance();
                        val year = currentDate.get(Calendar.YEAR)
                        val month = currentDate.get(Calendar.MONTH)
                        val day = currentDate.get(Calendar.DAY_OF_MONTH)
                        // Clearing the calendar and setting only year, month and day turns now
                        // into today's local midnight. Equality therefore holds exactly when
                        // nextDate is today; a nextDate of tomorrow parses to a midnight one day
                        // later, so linearEnable becomes false.
                        currentDate.clear()
                        currentDate.set(year, month, day)
                        if (checkVibDate == currentDate.time) {
                            linearEnable.set(true)
                        } else {
                            linearEnable.set(false)
                        }
                    } else {
                        linearEnable.set(false);
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

            } else if ("cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_STATUS".equals(action, true)) {
                // The status action always shows the row body and never the check-in or check-out
                // buttons; the date again decides read-only mode.
                isAppointment.set(false)
                linearEnable.set(true)
                checkinVisible.set(false)
                checkOutVisible.set(false)
                if (date != null) {
                    enabled.set(false)
                    updateStatusVisible.set(false)
                } else {
                    enabled.set(true)
                    updateStatusVisible.set(true)
                }
            } else if ("cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_CHECKIN".equals(action, true)) {
                // The check-in, history and not-visited actions are always read-only and leave
                // isAppointment and both button flags false.
                enabled.set(false)
                updateStatusVisible.set(false)
            } else if (DailyStatusActivity.fromHistory.equals(action, true)) {
                enabled.set(false)
                updateStatusVisible.set(false)
            } else if ("cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_NOT_VISITED".equals(action, true)) {
                enabled.set(false)
                updateStatusVisible.set(false)
            }
        }

        // These two flags are set for every role and action: the check-in time label shows once
        // M.isTimeNull rejects checkinTime, and the status label shows for any non-empty status.
        if (M.isTimeNull(model?.checkinTime)) {
            checkintimeVisible.set(false)
        } else {
            checkintimeVisible.set(true)
        }
        if (!TextUtils.isEmpty(model?.status)) {
            statusVisible.set(true)
        } else {
            statusVisible.set(false)
        }
        // Applied after all branches so that no earlier step can leave linearEnable on for admins
        // or sub-admins.
        if (PreferenceUtils.getInstance().isAdmin() || PreferenceUtils.getInstance().isSubAdmin()){
            linearEnable.set(false)
        }
    }

    /**
     * Does nothing for a null model; otherwise passes the model, this row's action, a null
     * argument and the constructor's userId to DailyReportActivity.startView.
     */
    fun onCardClick() {
        model?.apply {
            DailyReportActivity.startView(context, this, action, null, userId)
        }
    }

    /**
     * Does nothing for a null model; otherwise hands the model to DailyReportActivity.start.
     */
    fun onUpdateClick() {
        model?.apply {
            DailyReportActivity.start(context, this)
        }
    }

    fun onCheckOutClick() {
        // id stays an empty string when model is null, and that empty id is still sent to the API.
        var id: String? = ""
        model?.apply {
            id = this.id
        }
        // Everything below runs inside the location callback, possibly well after the click if a
        // permission prompt or lookup is pending; the progress dialog appears only once a location
        // arrives.
        checkLocation { location : Location ->
            val latitude = location.latitude
            val longitude = location.longitude
            val geocoder = Geocoder(context)
            val dialog = LPLUtils.showProgress(context)
            try {
                // Reverse geocoding runs synchronously on the callback's thread and asks for at
                // most one result. A null or empty list, a null address and an IOException each
                // hide the dialog and show a toast.
                val padd = geocoder.getFromLocation(latitude, longitude, 1)
                if (padd != null && padd.size > 0) {
                    val address = padd[0]
                    if (address != null) {
                        try {
                            val count = address.maxAddressLineIndex
                            val lines = arrayOfNulls<String>(count + 1)
                            for (i in 0..address.maxAddressLineIndex) {
                                lines[i] = address.getAddressLine(i)
                            }
                            val join = TextUtils.join(",", lines)
                            // The coordinates are sent as decimal strings, and the user id comes
                            // from PreferenceUtils rather than the userId constructor argument.
                            val observable = APIService.getEmployeeApi().particularCheckOut(id, join, "" + latitude, "" + longitude, PreferenceUtils.getInstance().getUserId())
                            // The request runs on the io scheduler and delivers on the main
                            // thread. The shared disposable holds the subscription, so disposing
                            // it drops a pending result.
                            disposable.add(observable.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(CheckOutResponseConsumer(this, dialog),
                                            Consumer { e: Throwable ->
                                                LPLUtils.hideProgress(dialog)
                                                // Both error paths hide the dialog first. A
                                                // ConnectException shows the no_internet text and
                                                // anything else shows its localized message; with a
                                                // null root no snackbar appears at all.
                                                if (e is ConnectException) {
                                                    root?.apply {
                                                        Snackbar.make(this, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                                                    }
                                                } else {
                                                    root?.apply {
                                                        Snackbar.make(this, "" + e.localizedMessage, Snackbar.LENGTH_SHORT).show()
                                                    }
                                                }
                                            })
                            )
                        } catch (e: Exception) {
                            // Any exception thrown while reading address lines or starting the
                            // request hides the dialog and shows the exception's text.
                            LPLUtils.hideProgress(dialog)
                            Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show()
                            e.printStackTrace()
                        }
                    } else {
                        LPLUtils.hideProgress(dialog)
                        Toast.makeText(context, "Unable to find your current position", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    LPLUtils.hideProgress(dialog)
                    Toast.makeText(context, "Unable to locate your position", Toast.LENGTH_SHORT).show()
                }
            } catch (e: IOException) {
                // A geocoder IOException hides the dialog and shows the exception text.
                e.printStackTrace()
                LPLUtils.hideProgress(dialog)
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun onMapIconClick() {
       val checkin_latitude = model?.checkin_latitude

        // A map opens only when the check-in latitude is non-empty and the longitude is not the
        // string "0"; for example, latitude "12.9" and longitude "77.6" give the URI
        // geo:12.9,77.6.
        if (!TextUtils.isEmpty(checkin_latitude) && !"0".equals(model?.checkin_longitude,true)) {
            val uri = String.format(Locale.ENGLISH, "geo:%s,%s", model?.checkin_latitude, model?.checkin_longitude)
            val geoIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            // With no app handling geo URIs, startActivity throws; the exception is caught and
            // only logged.
            try {
                context.startActivity(geoIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Mirrors onCheckOutClick but calls particularCheckIn with CheckInResponseConsumer, and its
     * outer catch takes any Exception rather than only IOException.
     */
    fun onCheckIn() {
        var id: String? = ""
        model?.apply {
            id = this.id
        }
        checkLocation { location : Location ->
            print(location)
            val latitude = location.latitude
            val longitude = location.longitude
            val geocoder = Geocoder(context)
            val dialog = LPLUtils.showProgress(context)
            try {
                val padd = geocoder.getFromLocation(latitude, longitude, 1)
                if (padd != null && padd.size > 0) {
                    val address = padd[0]
                    if (address != null) {
                        try {
                            val count = address.maxAddressLineIndex
                            val lines = arrayOfNulls<String>(count + 1)
                            for (i in 0..address.maxAddressLineIndex) {
                                lines[i] = address.getAddressLine(i)
                            }

                            val join = TextUtils.join(",", lines)
                            // Same arguments as check-out: the model id, the joined address, the
                            // coordinates as strings and the stored user id.
                            val observable = APIService.getEmployeeApi().particularCheckIn(id, join, "" + latitude, "" + longitude, PreferenceUtils.getInstance().getUserId())
                            disposable.add(observable.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(CheckInResponseConsumer(this, dialog),
                                            Consumer { e: Throwable ->
                                                LPLUtils.hideProgress(dialog)
                                                if (e is ConnectException) {
                                                    root?.apply {
                                                        Snackbar.make(this, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                                                    }
                                                } else {
                                                    root?.apply {
                                                        Snackbar.make(this, "" + e.localizedMessage, Snackbar.LENGTH_SHORT).show()
                                                    }
                                                }
                                            })
                            )
                        } catch (e: Exception) {
                            LPLUtils.hideProgress(dialog)
                            Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show()
                            e.printStackTrace()
                        }
                    } else {
                        LPLUtils.hideProgress(dialog)
                        Toast.makeText(context, "Unable to find your current position", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    LPLUtils.hideProgress(dialog)
                    Toast.makeText(context, "Unable to locate your position", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LPLUtils.hideProgress(dialog)
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds a new title-less dialog from popup_status on every call. Three statuses, matched
     * ignoring case, get a detail line; any other status gets a fixed message, and the status1
     * view keeps its layout text.
     */
    fun onClickStatus() {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_status)
        val attributes = dialog.window?.attributes
        // Only the width in the window's attribute object is changed; a dialog without a window
        // skips this step.
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        val txt_status = dialog.findViewById(R.id.status) as TextView
        val txt_status_1 = dialog.findViewById(R.id.status1) as TextView
        val txt_close = dialog.findViewById(R.id.close) as ImageView
        if ("Not Interested".equals(model?.status, true)) {
            txt_status_1.text = model?.status
            txt_status.text = String.format("Reason: %s", model?.reason)
        } else if ("Interested".equals(model?.status, true)) {
            txt_status_1.text = model?.status
            txt_status.text = String.format("Meeting Time: %s @ %s", M.getFormattedDate(model?.nextDate), M.getFormattedTime(model?.nextTime))
        } else if ("Registration Done".equals(model?.status, true)) {
            txt_status_1.text = model?.status
            // A null packageAmount or reason is formatted by %s as the text "null".
            txt_status.text = String.format("With INR %s", model?.packageAmount)
        } else {
            txt_status.text = " Status Not Available. "
        }
        txt_close.setOnClickListener(StatusCloseListener(dialog))
        dialog.show()
    }

}
