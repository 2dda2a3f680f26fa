/*
 * Loads one day's attendance for a user and exposes it through observable fields for data binding.
 * onResume starts getAttendance, which picks the user id, runs the request on an io thread and
 * writes the results on the main thread. The first record fills the plain fields, and a second
 * record fills the Evening fields and shows that section. Check-in and check-out coordinates are
 * kept privately so the map methods can pass them to the hosting GetAttendanceActivity. onDestroy
 * clears the CompositeDisposable so that a pending response no longer updates the fields.
 */
package cylanor.chase.employee.vmClasses

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.text.TextUtils
import android.view.View

import com.learnpainless.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.GetAttendanceActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

class GetAttendanceVM(internal var context: Context, internal var view: View, internal
var date: String?, internal var id: String?) : BaseObservable() {

    /**
     * First record's coordinates as strings; openMapToCheckinPath and openMapToCheckoutPath read
     * them, and a null or "0" latitude keeps the map closed.
     */
    private var latitudeIn: String? = null
    private var latitudeOut: String? = null
    private var longitudeIn: String? = null
    private var longitudeOut: String? = null


    /**
     * Second record's coordinates, set only when the response has two records.
     */
    private var latitudeInEvening: String? = null
    private var latitudeOutEvening: String? = null
    private var longitudeInEvening: String? = null
    private var longitudeOutEvening: String? = null


    /**
     * Text fields start as empty strings, so bound views show blank until a response arrives.
     */
    val checkInTime = ObservableField("")
    val checkInTimeEvening = ObservableField("")
    val shiftType = ObservableField("")
    val shiftTypeEvening = ObservableField("")
    val checkInLocation = ObservableField("")
    val checkInLocationEvening = ObservableField("")
    val checkOutTime = ObservableField("")
    val checkOutTimeEvening = ObservableField("")
    val checkOutLocation = ObservableField("")
    val checkOutLocationEvening = ObservableField("")
    val routePlan = ObservableField("")
    val routePlanEvening = ObservableField("")
    val workingHours = ObservableField("")
    val workingHoursEvening = ObservableField("")
    /**
     * Image URLs start null and are filled from the response.
     */
    val checkInImage = ObservableField<String>()
    val checkInImageEvening = ObservableField<String>()
    val checkOutImage = ObservableField<String>()
    val checkOutImageEvening = ObservableField<String>()
    /**
     * Holds each request subscription; onDestroy clears it.
     */
    private val disposable = CompositeDisposable()
    /**
     * False until a two-record response arrives; a one-record response sets it back to false.
     */
    val shiftEveningVisibility = ObservableField(false)


    /**
     * Reloads the day on each resume; the maps open only from their buttons.
     */
    fun onResume() {
        // Each resume issues a new request and a new progress dialog; earlier subscriptions stay
        // in disposable until onDestroy.
        getAttendance()
    }

    private fun getAttendance() {
        // Admins and sub-admins load the employee id passed to the constructor; everyone else
        // loads their own stored user id.
        val userId: String?
        if (PreferenceUtils.instance.isAdmin()) {
            userId = id
        } else if (PreferenceUtils.instance.isSubAdmin()) {
            userId = id
        } else {
            userId = PreferenceUtils.instance.getUserId()
        }

        // Both the success and the error callback hide this progress, so it closes whichever way
        // the request ends.
        val progress = LPLUtils.showProgress(context)
        disposable.add(APIService.getEmployeeApi().getAttendenceApi(
                userId,
                date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    LPLUtils.hideProgress(progress)
                    // A null response, or a success value other than "1", changes no field and
                    // shows no message.
                    response?.let {
                        if ("1".equals(it.success, true)) {
                            // The message snackbar shows only when success is "1" but the
                            // attendance list is null, because the else belongs to the null check.
                            val attendence = it.attendence
                            if (attendence != null) {
                                // Exactly one record fills the first-shift fields and exactly two
                                // fill both sections; an empty list or three or more records leave
                                // every field as it was.
                                if (attendence.size == 1) {
                                    shiftEveningVisibility.set(false)
                                    checkInTime.set(M.getFormattedTime(attendence[0].checkinTime))
                                    checkInLocation.set(attendence[0].checkinLocation)
                                    checkOutTime.set(M.getFormattedTime(attendence[0].checkoutTime))
                                    checkOutLocation.set(attendence[0].checkoutLocation)
                                    latitudeIn = attendence[0].checkinLatitude
                                    longitudeIn = attendence[0].checkinLongitude
                                    latitudeOut = attendence[0].checkoutLatitude
                                    longitudeOut = attendence[0].checkoutLongitude
                                    checkInImage.set(attendence[0].checkinImage)
                                    checkOutImage.set(attendence[0].checkoutImage)
                                    routePlan.set(attendence[0].routePlan)
                                    shiftType.set(attendence[0].shift_name)
                                    // Working hours come from the record's duration via
                                    // M.calculateWorkingHours, and times go through
                                    // M.getFormattedTime before display.
                                    workingHours.set(M.calculateWorkingHours(attendence[0].duration))
                                }
                                if (attendence.size == 2) {
                                    shiftEveningVisibility.set(true)
                                    checkInTime.set(M.getFormattedTime(attendence[0].checkinTime))
                                    checkInLocation.set(attendence[0].checkinLocation)
                                    checkOutTime.set(M.getFormattedTime(attendence[0].checkoutTime))
                                    checkOutLocation.set(attendence[0].checkoutLocation)
                                    latitudeIn = attendence[0].checkinLatitude
                                    longitudeIn = attendence[0].checkinLongitude
                                    latitudeOut = attendence[0].checkoutLatitude
                                    longitudeOut = attendence[0].checkoutLongitude
                                    checkInImage.set(attendence[0].checkinImage)
                                    checkOutImage.set(attendence[0].checkoutImage)
                                    routePlan.set(attendence[0].routePlan)
                                    shiftType.set(attendence[0].shift_name)
                                    workingHours.set(M.calculateWorkingHours(attendence[0].duration))
                                    // The second record always fills the Evening fields and the
                                    // first fills the plain ones, so which shift appears where
                                    // follows the response order.
                                    checkInTimeEvening.set(M.getFormattedTime(attendence[1].checkinTime))
                                    checkInLocationEvening.set(attendence[1].checkinLocation)
                                    checkOutTimeEvening.set(M.getFormattedTime(attendence[1].checkoutTime))
                                    checkOutLocationEvening.set(attendence[1].checkoutLocation)
                                    latitudeInEvening = attendence[1].checkinLatitude
                                    longitudeInEvening = attendence[1].checkinLongitude
                                    latitudeOutEvening = attendence[1].checkoutLatitude
                                    longitudeOutEvening = attendence[1].checkoutLongitude
                                    checkInImageEvening.set(attendence[1].checkinImage)
                                    checkOutImageEvening.set(attendence[1].checkoutImage)
                                    routePlanEvening.set(attendence[1].routePlan)
                                    shiftTypeEvening.set(attendence[1].shift_name)
                                    checkInImageEvening.set(attendence[1].checkinImage)
                                    checkOutImageEvening.set(attendence[1].checkoutImage)
                                    workingHoursEvening.set(M.calculateWorkingHours(attendence[1].duration))
                                }
                            } else
                                Snackbar.make(view, "" + it.message, Snackbar.LENGTH_LONG).show()
                        }
                    }
                }, { e ->
                    LPLUtils.hideProgress(progress)
                    // A ConnectException shows the no-internet string; any other error shows its
                    // localized message.
                    if (e is ConnectException) {
                        SnackBarUtils.show(view, R.string.no_internet)
                    } else
                        SnackBarUtils.show(view, e.localizedMessage)
                }))
    }


    fun openInMap() {
        openMapToCheckinPath()
    }

    fun openMapToCheckinPath() {
        // Opens the route map only when the latitude is non-empty and not "0". The position is
        // sent as "latitude,longitude", so "12.5" and "77.1" become "12.5,77.1". The cast needs
        // context to be a GetAttendanceActivity, or it throws ClassCastException.
        if (!TextUtils.isEmpty(latitudeIn) && !"0".equals(latitudeIn, true)) {
            (context as GetAttendanceActivity).openRouteMap(latitudeIn + "," + longitudeIn)
        }

    }

    /**
     * Hands the tapped image URL, which may be null, to M.openProfilePic along with this view
     * model's context.
     */
    fun onThumbClick(url: String?) {
        M.openProfilePic(context, url)
    }

    fun onDestroy() {
        // clear disposes the pending request so its callbacks no longer run, and it leaves the
        // container usable if onResume runs again.
        disposable.clear()
    }

    fun openOutMap() {
        openMapToCheckoutPath()
    }

    fun openMapToCheckoutPath() {
        // Same checks and format as the check-in path, using the first record's check-out
        // coordinates.
        if (!TextUtils.isEmpty(latitudeOut) && !"0".equals(latitudeOut, true)) {
            (context as GetAttendanceActivity).openRouteMap(latitudeOut + "," + longitudeOut)
        }
    }

}
