/*
 * Backs one row of a sales list through data binding. The constructor reads the Sale_list, the
 * action string, an optional date and the admin flags from PreferenceUtils. From these it sets
 * observable flags that decide which buttons show and whether the row can be used. Click handlers
 * then act on the same model: they open the form or update screens, launch a map at the check-in
 * coordinates, show a status popup, or reverse-geocode App.location and post a check-in or
 * check-out to the employee API. Network calls run on the io scheduler and report on the main
 * thread. Each subscription is added to the CompositeDisposable passed in, so the caller decides
 * when the calls are cancelled.
 */
package cylanor.chase.employee.vmClasses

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

import io.reactivex.Observable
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
import cylanor.chase.employee.activities.DailyStatusActivity
import cylanor.chase.employee.activities.SalesTrackerActivity
import cylanor.chase.employee.activities.ViewSaleFormActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.Sale_list
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils

class TodaySaleAdapterVM : BaseObservable {
    /**
     * Shown only on the appointment path with no date, and only while the model has no check-in
     * time.
     */
    val checkinVisible:ObservableField<Boolean> = ObservableField(false)
    val checkOutVisible: ObservableField<Boolean> = ObservableField(false)
    val updateStatusVisible: ObservableField<Boolean> = ObservableField(false)
    /**
     * True whenever the model carries a check-in time, whatever the user's role.
     */
    val checkintimeVisible: ObservableField<Boolean> = ObservableField(false)
    val statusVisible: ObservableField<Boolean> = ObservableField(false)
    /**
     * Cleared for admins and sub-admins, and for read-only actions or when a date is passed in.
     */
    val enabled: ObservableField<Boolean> = ObservableField(true)
    /**
     * Cleared when M.isTimeNull reports no next_time on the model.
     */
    val enabledTime: ObservableField<Boolean> = ObservableField(true)
    /**
     * Starts false. It becomes true on the status action, or on the appointment action when
     * next_date equals today's date. It is forced back to false for admins at the end of the
     * constructor.
     */
    val linearEnable: ObservableField<Boolean> = ObservableField(false)
    /**
     * Starts as "Company" and is not changed anywhere in this class.
     */
    val adminType:ObservableField<String> = ObservableField("Company")
    private val action: String?
    private val disposable: CompositeDisposable
    /**
     * May be null. The click handlers check it before use or fall back to an empty id.
     */
    var model: Sale_list? = null
    private var fusedLocationProviderClient: FusedLocationProviderClient
    private val root: View
    private val context:Context

    /**
     * A non-null date puts the appointment and status paths into read-only mode. The action is
     * matched against the known action names, ignoring case.
     */
    constructor(context: Context,model: Sale_list?,action: String?,date: String?,root:View,disposable:CompositeDisposable) : super() {
        this.context = context
        this.model = model
        this.action = action
        this.root = root
        this.disposable = disposable
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        if (M.isTimeNull(model?.next_time)) {
            this.enabledTime.set(false)
        } else {
            this.enabledTime.set(true)
        }

        // Admins and sub-admins can neither edit nor update a row, and none of the per-action
        // branches below apply to them.
        if (PreferenceUtils.getInstance().isAdmin || PreferenceUtils.getInstance().isSubAdmin) {
            updateStatusVisible.set(false)
            enabled.set(false)
        } else {
            enabled.set(true)
            updateStatusVisible.set(true)
            // If the action matches none of the names in this chain, the row keeps enabled and
            // updateStatusVisible both true.
            if ("cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_APPOINTMENT".equals(action, true)) {
                if (date != null) {
                    enabled.set(false)
                    updateStatusVisible.set(false)
                } else {
                    enabled.set(true)
                    updateStatusVisible.set(true)
                    // Each button appears only while its time is unset, so check-in hides once
                    // checked in and check-out hides once checked out.
                    if (M.isTimeNull(model?.checkin_time)) {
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
                    if (!PreferenceUtils.getInstance().isAdmin&&!PreferenceUtils.getInstance().isSubAdmin) {

                        // enable the row only when the next meeting falls on today's date
                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        // A null next_date parses the empty string, which throws a ParseException.
                        // The catch below handles it and leaves linearEnable false.
                        val old = sdf.parse(model?.next_date ?: "")
                        val calendar = Calendar.getInstance()
                        val year = calendar.get(Calendar.YEAR)
                        val month = calendar.get(Calendar.MONTH)
                        val day = calendar.get(Calendar.DAY_OF_MONTH)
                        val c = Calendar.getInstance()
                        // Calling clear() zeroes the hour, minute, second and millisecond fields,
                        // so c.time is midnight today. That matches the midnight Date that
                        // sdf.parse returns for a "yyyy-MM-dd" string. Without it, the current
                        // time of day would remain and the equality check would fail.
                        c.clear()
                        c.set(year, month, day)
                        // Date equality compares millisecond timestamps, so the row is enabled
                        // only when next_date is exactly today.
                        linearEnable.set(old == c.time)

                    } else {
                        linearEnable.set(false)
                    }
                } catch (e: ParseException) {
                    // The exception is only logged. Flags set before the parse keep their values.
                    e.printStackTrace()
                }

            }else if ("cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_STATUS".equals(action, true)) {
                // On the status action the row is always usable, and the check-in and check-out
                // buttons stay hidden.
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
                enabled.set(false)
                updateStatusVisible.set(false)
            } else if (DailyStatusActivity.fromHistory.equals(action, true)) {
                enabled.set(false)

                updateStatusVisible.set(false)
            } else if ("cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_NOT_VISITED".equals(action,true)){
                enabled.set(false)
                updateStatusVisible.set(false)
            }

        }

        if (M.isTimeNull(model?.checkin_time))
            checkintimeVisible.set(false)
        else
            checkintimeVisible.set(true)

        // TextUtils.isEmpty is true for null, so a missing status hides the status view.
        if (!TextUtils.isEmpty(model?.status))
            statusVisible.set(true)
        else
            statusVisible.set(false)

        // Repeated after all branches so that admins never get linearEnable, whichever action path
        // ran.
        if (PreferenceUtils.getInstance().isAdmin || PreferenceUtils.getInstance().isSubAdmin){
            linearEnable.set(false)
        }


    }

    /**
     * Opens the form view for this sale. Does nothing when there is no model.
     */
    fun onCardClick() {
        if (model != null) {
            ViewSaleFormActivity.start(context, model)
        }
    }

    /**
     * Opens the sales tracker in update mode with this model.
     */
    fun onUpdateClick() {
        if (model != null)
            SalesTrackerActivity.startToUpdateData(context, model)
    }


    private fun checkLocation(location: (Location) -> Unit) {


    }


    /**
     * Needs App.location. It shows a progress dialog, reverse-geocodes the position to at most one
     * address, and sends the joined address lines with the coordinates to particularCheckOut. The
     * geocoder call runs on the calling thread. Each branch that ends the attempt hides the
     * dialog: an empty result, a null address, an IOException, a setup exception, or either
     * response callback.
     */
    fun onCheckOutClick() {

        // With no model the id is the empty string. model?.id may itself be null.
        val sale_id = if (model != null) model?.id else ""
        if (App.location != null) {
            val lat = App.location?.latitude
            val lng = App.location?.longitude
            val geocoder = Geocoder(context)
            val progressDialog = LPLUtils.showProgress(context)
            try {
                // Throwing here lets lat and lng be treated as non-null below. A
                // NullPointerException is not an IOException, so the catch at the end of this
                // method does not handle it.
                if (lat == null) {
                    throw NullPointerException()
                }
                if (lng == null) {
                    throw NullPointerException()
                }
                val addressList = geocoder.getFromLocation(lat, lng, 1)
                if (addressList != null && addressList.size > 0) {
                    val address = addressList[0]
                    if (address != null) {
                        try {
                            // maxAddressLineIndex is -1 when an address has no lines, which gives
                            // an empty array and an empty location string. With index 2, three
                            // lines are read and joined as "a,b,c".
                            val sb = arrayOfNulls<String>(address.maxAddressLineIndex + 1)
                            for (i in sb.indices) {
                                sb[i] = address.getAddressLine(i)
                            }
                            val location = TextUtils.join(",", sb)

                            // Latitude and longitude are sent as strings built by concatenation.
                            // The user id comes from preferences.
                            val response: Observable<BaseResponse> = APIService.getEmployeeApi().particularCheckOut(sale_id, location, "" + lat, "" + lng, PreferenceUtils.getInstance().userId)
                            disposable.add(response
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(Consumer<BaseResponse> { baseResponse ->
                                        LPLUtils.hideProgress(progressDialog)
                                        if (baseResponse != null) {
                                            // A success value of "1", compared ignoring case,
                                            // counts as success. On success this posts the same
                                            // sendCheckInStatus event that onCheckIn posts. In
                                            // both cases the server message is shown.
                                            if ("1".equals(baseResponse.success, true)) {
                                                Toast.makeText(this.context, baseResponse.message, Toast.LENGTH_SHORT).show()
                                                EventBus.getInstance().sendCheckInStatus()
                                            } else {
                                                Toast.makeText(this.context, baseResponse.message, Toast.LENGTH_SHORT).show()
                                            }
                                        } else {
                                            Toast.makeText(this.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show()
                                        }

                                    }, Consumer<Throwable> { throwable ->
                                        LPLUtils.hideProgress(progressDialog)
                                        // A ConnectException shows the no_internet string. Any
                                        // other error shows its localized message, and the ""
                                        // prefix turns a null message into "null".
                                        if (throwable is ConnectException) {
                                            if (root != null) {
                                                Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                                            }
                                        } else {
                                            if (root != null) {
                                                Snackbar.make(root, "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                                            }
                                        }
                                    }))
                        } catch (e: Exception) {
                            // Covers errors while building the address string or setting up the
                            // API call, not errors from the network response.
                            LPLUtils.hideProgress(progressDialog)
                            Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show()
                            e.printStackTrace()
                        }

                    } else {
                        LPLUtils.hideProgress(progressDialog)
                        Toast.makeText(context, "Unable to find your current position", Toast.LENGTH_SHORT).show()

                    }
                } else {
                    LPLUtils.hideProgress(progressDialog)
                    Toast.makeText(context, "Unable to locate your position", Toast.LENGTH_SHORT).show()
                }


            } catch (e: IOException) {
                // Only geocoder IOExceptions reach this handler.
                e.printStackTrace()
                LPLUtils.hideProgress(progressDialog)
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show()
            }
        } else {
            // No progress dialog has been shown on this path, so there is nothing to hide.
            Toast.makeText(context, "Unable to locate you", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens a geo: URI at the stored check-in coordinates. It runs only when the latitude is
     * non-empty and the longitude is not the literal "0". For example, lat "1.5" and lng "2.5"
     * give "geo:1.5,2.5".
     */
    fun onMapIconClick() {
        val lat = model?.checkin_latitude
        val lng = model?.checkin_longitude
        if (!TextUtils.isEmpty(lat) && "0" != lng) {
            val url = String.format(Locale.ENGLISH, "geo:%s,%s", lat, lng)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

            try {
                // Without an app that handles geo: intents, startActivity throws. The exception is
                // caught and logged, and nothing else happens.
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    /**
     * Works like onCheckOutClick, with the same location check, geocoding, progress dialog and
     * error handling, but posts to particularCheckIn.
     */
    fun onCheckIn() {

        val sale_id = if (model != null) model?.id else ""
        if (App.location != null) {
            val lat = App.location?.latitude
            val lng = App.location?.longitude
            val geocoder = Geocoder(context)
            val progressDialog = LPLUtils.showProgress(context)
            try {
                if (lat == null) {
                    throw NullPointerException()
                }
                if (lng == null) {
                    throw NullPointerException()
                }
                val addressList = geocoder.getFromLocation(lat, lng, 1)
                if (addressList != null && addressList.size > 0) {
                    val address = addressList[0]
                    if (address != null) {
                        try {
                            val sb = arrayOfNulls<String>(address.maxAddressLineIndex + 1)
                            for (i in sb.indices) {
                                sb[i] = address.getAddressLine(i)
                            }
                            val location = TextUtils.join(",", sb)

                            val response: Observable<BaseResponse> = APIService.getEmployeeApi().particularCheckIn(sale_id, location, "" + lat, "" + lng, PreferenceUtils.getInstance().userId)
                            disposable.add(response
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(Consumer<BaseResponse> { baseResponse ->
                                        LPLUtils.hideProgress(progressDialog)
                                        if (baseResponse != null) {
                                            // On success, sendCheckInStatus is posted through
                                            // EventBus. Failure messages from the server are shown
                                            // the same way as success messages.
                                            if ("1".equals(baseResponse.success, true)) {
                                                Toast.makeText(this.context, baseResponse.message, Toast.LENGTH_SHORT).show()
                                                EventBus.getInstance().sendCheckInStatus()
                                            } else {
                                                Toast.makeText(this.context, baseResponse.message, Toast.LENGTH_SHORT).show()
                                            }
                                        } else {
                                            Toast.makeText(this.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show()
                                        }

                                    }, Consumer<Throwable> { throwable ->
                                        LPLUtils.hideProgress(progressDialog)
                                        if (throwable is ConnectException) {
                                            if (root != null) {
                                                Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                                            }
                                        } else {
                                            if (root != null) {
                                                Snackbar.make(root, "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                                            }
                                        }
                                    }))
                        } catch (e: Exception) {
                            LPLUtils.hideProgress(progressDialog)
                            Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show()
                            e.printStackTrace()
                        }

                    } else {
                        LPLUtils.hideProgress(progressDialog)
                        Toast.makeText(context, "Unable to find your current position", Toast.LENGTH_SHORT).show()

                    }
                } else {
                    LPLUtils.hideProgress(progressDialog)
                    Toast.makeText(context, "Unable to locate your position", Toast.LENGTH_SHORT).show()
                }


            } catch (e: IOException) {
                e.printStackTrace()
                LPLUtils.hideProgress(progressDialog)
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, "Unable to locate you", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows a full-width popup with no title that explains the model's status. Three statuses are
     * matched, ignoring case, and each gets its own detail line.
     */
    fun onClickStatus() {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_status)
        val window = dialog.window
        // The width is set after setContentView, so the layout's own width does not limit the
        // popup.
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        val status1Text = dialog.findViewById<TextView>(R.id.status1)
        // These ids come from other R classes but are looked up inside this dialog's layout.
        val statusText = dialog.findViewById<TextView>(cylanor.my.gsadvance.tracker.R.id.status)
        val closeButton = dialog.findViewById<ImageView>(com.webfreaksolution.common.R.id.close)
        if ("Not Interested".equals(model?.status, true)) {
            status1Text.text = model?.status
            statusText.text = String.format("Reason: %s", model?.reason)
        } else if ("Interested".equals(model?.status, true)) {
            status1Text.text = model?.status
            // Both parts are formatted through M helpers before being inserted around the "@".
            statusText.text = String.format("Meeting Time: %s @ %s", M.getFormattedDate(model?.next_date), M.getFormattedTime(model?.next_time))
        } else if ("Registration Done".equals(model?.status, true)) {
            status1Text.text = model?.status
            statusText.text = String.format("With INR %s", model?.p_o_detail)
        } else {
            // Only the detail line is set here, so status1 keeps whatever text the layout gives
            // it.
            statusText.text = "Status Not Available. "
        }
        // The close button dismisses the dialog. Nothing else closes it from this code.
        closeButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
