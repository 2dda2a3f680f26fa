/*
 * Records where a meeting was checked into or out of. A button handler calls checkLocation. If
 * App.location is already set, it uses that location at once. Otherwise it shows a progress
 * dialog, requests fine-location permission and passes the result to CheckLocationConsumer
 * together with the checkIn flag and the dialog. handleLocationUpdates reverse-geocodes the point,
 * fills the in or out set of observable fields and a timestamp, and then calls the subclass's
 * updateMeetingButtons. The two detail popups read those stored values back, and subclasses also
 * supply validate, which guards check-in only.
 */
package cylanor.chase.employee.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.databinding.ObservableField
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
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
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import cylanor.chase.employee.App
import cylanor.chase.employee.R
import cylanor.chase.employee.utils.M

abstract class LocationAwareActivity : BaseActivity() {
    /**
     * Stays null until onCreate assigns it.
     */
    internal var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private lateinit var rxPermissions: RxPermissions
    /**
     * Check-in results. The lat/lon fields hold Double.toString text, and all three stay empty
     * until a check-in geocodes successfully.
     */
    protected val meetingInLocation = ObservableField("")
    protected val meetingInLat = ObservableField("")
    protected val meetingInLon = ObservableField("")

    protected val meetingOutLocation = ObservableField("")
    protected val meetingOutLat = ObservableField("")
    protected val meetingOutLon = ObservableField("")

    /**
     * Set to true only after an address has been stored for that side. Nothing in this class sets
     * them back to false.
     */
    protected val meetingInDone = ObservableField(false)
    protected val meetingOutDone = ObservableField(false)

    /**
     * Filled from M.getTodayTime() on success and formatted by the detail popups. Before any
     * success it is empty, and that empty string is what the popup formats.
     */
    protected var meetingInTime: String = ""
    protected var meetingOutTime: String = ""

    /**
     * Holds the permission subscriptions so that onDestroy can dispose them all at once.
     */
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lateinit: checkLocation uses this, so the button handlers depend on onCreate having run
        // first.
        rxPermissions = RxPermissions(this)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes any pending permission request, so its consumer is not invoked after the
        // activity is destroyed.
        disposable.clear()
    }

    /**
     * Shows the stored check-in time and address in a popup. setCancelable(false) stops back-press
     * and outside taps from closing it, which leaves the close icon's listener, built on this
     * dialog.
     */
    fun meetingCheckInDetail(view:View){
       val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_new_meeting_time)

        // Stretches the popup to the full window width. The window's attributes are read after
        // setContentView.
        dialog?.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        val title = dialog.findViewById<TextView>(R.id.title)
        val time = dialog.findViewById<TextView>(R.id.time)
        val location = dialog.findViewById<TextView>(R.id.address)
        val close = dialog.findViewById<ImageView>(R.id.close)

        title.text = "CheckIn Status"
        time.text = M.getFormattedTime(meetingInTime)
        location.text = meetingInLocation.get()
        close.setOnClickListener(MeetingCheckInDetailListener(dialog))
        dialog.setCancelable(false)
        dialog.show()

    }

    /**
     * Same popup layout as meetingCheckInDetail, filled with the check-out time and address
     * instead.
     */
    fun meetingCheckOutDetail(view:View){
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_new_meeting_time)

        dialog?.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        val title = dialog.findViewById<TextView>(R.id.title)
        val time = dialog.findViewById<TextView>(R.id.time)
        val location = dialog.findViewById<TextView>(R.id.address)
        val close = dialog.findViewById<ImageView>(R.id.close)

        title.text = "CheckOut Status"
        time.text = M.getFormattedTime(meetingOutTime)
        location.text = meetingOutLocation.get()
        close.setOnClickListener(MeetingCheckOutDetailListener(dialog))
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Only check-in asks the subclass's validate first; check-out goes straight to checkLocation.
     */
    fun onMeetingCheckIn(view: View) {
        if (!validate()) return
        checkLocation(true)
    }

    fun onMeetingCheckOut(view: View) {
        checkLocation(false)
    }

    abstract fun validate(): Boolean

    @SuppressLint("MissingPermission")
    private fun checkLocation(checkIn: Boolean) {
        // A cached App.location skips the permission request and geocodes immediately. Without
        // one, the progress dialog created here is handed to CheckLocationConsumer along with
        // checkIn.
        if (App.location == null) {
            val progress = LPLUtils.showProgress(this, "Fetching current location ...")
            disposable.add(
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(CheckLocationConsumer(this, checkIn, progress),CheckLocationErrorConsumer)
            )
        } else {
            handleLocationUpdates(checkIn, App.location!!)
        }
    }

    /**
     * Reverse-geocodes one location synchronously on the calling thread and writes the result to
     * the side chosen by checkIn. Every branch below hides the progress dialog opened here:
     * success, a null first address, a null or empty result list, an IOException, and any
     * exception while assembling or storing the address.
     */
    @SuppressLint("MissingPermission")
    internal fun handleLocationUpdates(checkIn: Boolean, location: Location) {
        var progress:ProgressDialog
        // The progress message reflects which side is being recorded.
        if (checkIn) {
            progress = LPLUtils.showProgress(this, getString(R.string.checking_in))
        } else {
            progress = LPLUtils.showProgress(this, getString(R.string.checking_out))
        }
        val latitude = location.latitude
        val longitude = location.longitude
        val geocoder = Geocoder(this)
        try {
            // At most one result is requested, so only addresses[0] is used.
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            if (addresses != null && addresses.isNotEmpty()) {
                val address = addresses[0]
                if (address != null) {
                    try {
                        // maxAddressLineIndex is the highest valid index, so the array needs one
                        // more slot: index 2 gives 3 slots, 0 to 2. It is -1 for an address with
                        // no lines, which gives an empty array and a loop that never runs.
                        val addressFragments = arrayOfNulls<String>(address.maxAddressLineIndex + 1)

                        for (i in 0..address.maxAddressLineIndex) {
                            addressFragments[i] = address.getAddressLine(i)
                        }

                        // Joins with a bare comma, so the lines "12 Main St" and "Springfield"
                        // become "12 Main St,Springfield".
                        val currentAddress = TextUtils.join(",", addressFragments)
                        // Each branch sets the address, coordinates, done flag and time together,
                        // so one side's fields always come from the same call.
                        if (checkIn) {
                            meetingInLocation.set(currentAddress)
                            meetingInLat.set(latitude.toString())
                            meetingInLon.set(longitude.toString())
                            meetingInDone.set(true)
                            meetingInTime = M.getTodayTime()
                        } else {
                            meetingOutLocation.set(currentAddress)
                            meetingOutLat.set(latitude.toString())
                            meetingOutLon.set(longitude.toString())
                            meetingOutDone.set(true)
                            meetingOutTime = M.getTodayTime()
                        }
                        // Runs after the fields are written, so the subclass sees the new done
                        // flags.
                        updateMeetingButtons()
                        LPLUtils.hideProgress( progress)
                    } catch (e: Exception) {
                        LPLUtils.hideProgress( progress)
                        Toast.makeText(this, "" + e, Toast.LENGTH_SHORT).show()
                        e.printStackTrace()
                    }
                } else {
                    LPLUtils.hideProgress( progress)
                    Toast.makeText(this, "Unable to find your current position", Toast.LENGTH_SHORT).show()
                }

            } else {
                LPLUtils.hideProgress( progress)
                Toast.makeText(this, "Unable to locate your position", Toast.LENGTH_SHORT).show()
            }
        } catch (e: IOException) {
            LPLUtils.hideProgress( progress)
            Toast.makeText(this, "" + e, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    abstract fun updateMeetingButtons()
    companion object {
        // CheckLocationFailureListener uses this tag when it logs errors.
        internal var TAG = LocationAwareActivity::class.java.simpleName
    }
}
