/*
 * Shows the admin registration form through data binding backed by AdminRegisterVM, and fills its
 * address field from a picked place. onCreate must run first, because it builds the binding and
 * the view model that onActivityResult later writes to. When a result with request code 145
 * arrives, the place's coordinates are reverse-geocoded on a background thread. The address lines
 * are then joined and set on the view model on the UI thread. A shaking fab opens a chat dialog,
 * and the policies text is wired up through M.
 */
package cylanor.chase.employee.admin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.animation.AnimationUtils
import android.widget.Toast

import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.location.places.GeoDataClient
import com.google.android.gms.location.places.Place
import com.google.android.gms.location.places.Places
import com.google.android.gms.location.places.ui.PlacePicker

import java.util.Locale

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.admin.vm.AdminRegisterVM
import cylanor.chase.employee.databinding.ActivityAdminRegisterBinding
import cylanor.chase.employee.utils.DialogUtils
import cylanor.chase.employee.utils.M

class AdminRegisterActivity : BaseActivity() {

    private lateinit var adminRegisterBinding: ActivityAdminRegisterBinding
    private lateinit var adminRegisterVM: AdminRegisterVM
    private lateinit var geoDataClient: GeoDataClient

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, AdminRegisterActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the view model is built, since the view model takes its
        // root view and its addresss field.
        adminRegisterBinding = DataBindingUtil.setContentView(this@AdminRegisterActivity, R.layout.activity_admin_register)
        adminRegisterVM = AdminRegisterVM(this@AdminRegisterActivity, adminRegisterBinding.root, adminRegisterBinding.addresss)
        adminRegisterBinding.vm = adminRegisterVM
        title = "Registration"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        /** Geo data client **/
        geoDataClient = Places.getGeoDataClient(this)

        /** Shaking fab **/
        val shake = AnimationUtils.loadAnimation(this@AdminRegisterActivity, R.anim.shake)
        adminRegisterBinding.fab.startAnimation(shake)

        AppEventsLogger.newLogger(this@AdminRegisterActivity).logEvent("AdminRegisterActivity started")


        adminRegisterBinding.fab.setOnClickListener {
            DialogUtils.showStartChat(this@AdminRegisterActivity)
        }

        /** Policies **/
        M.setupPolicies(this@AdminRegisterActivity, adminRegisterBinding.checkText)
    }

    /**
     * Up navigation behaves like back, and every item is reported as handled because true is
     * returned in all cases.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The address progress indicator is hidden on any result, whether it was canceled,
        // unrelated or successful, before the checks below run.
        adminRegisterVM.progressAddressVisible.set(false)
        if (resultCode == Activity.RESULT_OK && requestCode == 145) {
            val place: Place? = PlacePicker.getPlace(this@AdminRegisterActivity, data)
            place?.let { placeT ->

                val latLng = placeT.latLng
                val geocoder = Geocoder(this@AdminRegisterActivity, Locale.getDefault())
                // The Geocoder lookup can block, so it runs off the main thread, and the view
                // model and Toast updates go back through runOnUiThread.
                Thread {
                try {
                    // Only one result is requested. An empty list throws on index 0 and lands in
                    // the outer catch, which only prints the trace, so no toast shows in that
                    // case.
                    val addresss: Address? = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)[0]
                    runOnUiThread {
                    addresss?.let { add ->
                        try {
                            // maxAddressLineIndex is the last valid index, so one is added to get
                            // a count: 2 gives three lines, and -1 gives an empty array and an
                            // empty address string.
                            val maxAddressLineIndex = add.maxAddressLineIndex + 1
                            val stringArray = arrayOfNulls<String>(maxAddressLineIndex)
                            for (i in 0 until maxAddressLineIndex) {
                                stringArray[i] = add.getAddressLine(i)
                            }

                            adminRegisterVM.address.set("${TextUtils.join(",", stringArray)}")

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } ?: kotlin.run {
                        Toast.makeText(this@AdminRegisterActivity, "Unable to locate you", Toast.LENGTH_LONG).show()
                    }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                }.start()

            }
        }
    }
}
