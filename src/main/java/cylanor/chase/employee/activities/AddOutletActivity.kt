/*
 * Collects a new outlet's name, contact person, phone number and location text, and posts them to
 * the employee API with the device's last known coordinates, the value of M.getUserType() and two
 * optional ids. onCreate starts an asynchronous location lookup and wires up the buttons. A tap on
 * Add must pass a connection check and then isValid before the request runs on the IO scheduler.
 * Its result is observed on the main thread. The request is held in a CompositeDisposable that
 * onDestroy disposes, success finishes the activity, and failure shows a snackbar and logs the
 * error.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem

import com.google.android.gms.location.LocationServices
import com.learnpainless.core.utils.NetworkUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_add_outlet.*

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.utils.DialogUtils
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

class AddOutletActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "AddOutletActivity"

        fun start(context: Context) {
            val intent = Intent(context, AddOutletActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val disposable = CompositeDisposable()

    /**
     * Coordinates go to the API as strings: the device's last known position, taken in onCreate;
     * "0.0" is what is sent while none is known.
     */
    private var lat = "0.0"
    private var lon = "0.0"
    private var distributorId: String? = null
    /**
     * Sent as the final argument of addOutlet, after distributorId.
     */
    private var outletId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_outlet)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The listener may run after the user taps Add, and a null location leaves the coordinates
        // as they were.
        LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnSuccessListener {
            if (it != null) {
                lat = it.latitude.toString()
                lon = it.longitude.toString()
            }
        }

        btnHelp.setOnClickListener {
            DialogUtils.helpSim(this, "Make sure this is Outlet's Location.", "Outlet Location")
        }

        btnAdd.setOnClickListener {
            // Because of &&, the fields are validated only when the connection check passes, so no
            // field message appears while offline.
            if (NetworkUtils.isConnectionAvailable(this, true) && isValid()) {
                // An absent user id becomes an empty string instead of blocking the call.
                disposable.add(
                    APIService.getEmployeeApi().addOutlet(
                        PreferenceUtils.getInstance().getUserId() ?: "",
                        outletName.text.toString().trim(),
                        personName.text.toString().trim(),
                        mobile.text.toString().trim(),
                        location.text.toString().trim(),
                        lat, lon, M.getUserType(), distributorId, outletId
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            // Success ignores the response and simply closes the screen.
                            finish()
                        }, Consumer { err ->
                            SnackBarUtils.show(root, err.localizedMessage)
                            L.e(TAG, "addDistributor: ", err)
                        })
                )
            }
        }
    }

    /**
     * Stops at the first empty field and shows its message. For example, an empty outlet name
     * reports "Enter Outlet name" even if the other fields are also empty. The location field is
     * not required. Lengths are taken before trimming, so whitespace-only input passes validation
     * and is sent trimmed to an empty string.
     */
    private fun isValid(): Boolean {

        return when {
            outletName.length() <= 0 -> {
                SnackBarUtils.show(root, "Enter Outlet name")
                false
            }
            personName.length() <= 0 -> {
                SnackBarUtils.show(root, "Enter Concerned person name")
                false
            }
            mobile.length() <= 0 -> {
                SnackBarUtils.show(root, "Enter Contact Number")
                false
            }
            else -> true
        }

    }


    override fun onDestroy() {
        // dispose() cancels any pending request and leaves the container unable to take new ones,
        // which fits because the activity is ending.
        disposable.dispose()
        super.onDestroy()
    }

    /**
     * Up in the action bar is routed to onBackPressed, and the superclass result is returned for
     * every item.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null) {
            if (item.itemId == android.R.id.home) {
                onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
