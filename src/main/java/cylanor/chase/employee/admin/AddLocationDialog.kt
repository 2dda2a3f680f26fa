/*
 * Shows a dialog for creating or editing a working location. The companion's add opens it empty,
 * while update first puts the existing values into the arguments. Tapping the address field opens
 * the place picker, and the picked place is reverse-geocoded into the address text and the
 * latitude and longitude fields. The Add/Update button sends the name, address, coordinates and an
 * admin id to the API on an IO thread. On the main thread it then notifies the event bus, shows
 * the response message and dismisses the dialog, and any pending request is cleared when the
 * fragment is destroyed.
 */
package cylanor.chase.employee.admin

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.location.places.ui.PlacePicker

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.toast

class AddLocationDialog : DialogFragment() {
    /**
     * Request code that onActivityResult checks to recognise the place picker's result.
     */
    private val REQUEST_PLACE_PICKER = 102
    private val TAG = "AddLocationDialog"
    private var etAddress: EditText? = null
    /**
     * Filled from the arguments in update mode and replaced by the geocoded coordinates after a
     * pick; sent as they are, so they are null if nothing was passed or picked.
     */
    var latitude: String? = null
    var longitude: String? = null

    companion object {
        fun add(fragmentManager: FragmentManager) {
            val dialog = AddLocationDialog()
            dialog.show(fragmentManager, "LOCATION")
        }

        /**
         * A non-empty addressId both switches the button label to Update and is sent with the
         * request.
         */
        fun update(
            fragmentManager: FragmentManager,
            addressId: String?,
            name: String?,
            address: String?,
            latitude: String?,
            longitude: String?
        ) {
            val dialog = AddLocationDialog()
            val bundle = Bundle()
            bundle.putString("addressId", addressId)
            bundle.putString("name", name)
            bundle.putString("address", address)
            bundle.putString("latitude", latitude)
            bundle.putString("longitude", longitude)
            dialog.arguments = bundle
            dialog.show(fragmentManager, "LOCATION")
        }
    }

    /**
     * Holds the add-location request so that onDestroy can drop it if the dialog goes away first.
     */
    private val disposable = CompositeDisposable()

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_add_working_location)

        // Stretches the dialog to the full screen width.
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT

        val addressId = arguments?.getString("addressId")
        val name = arguments?.getString("name")
        val address = arguments?.getString("address")
        longitude = arguments?.getString("longitude")
        latitude = arguments?.getString("latitude")

        // A null or empty addressId means a new location, so the button keeps its layout label.
        if (!TextUtils.isEmpty(addressId)) {
            dialog.findViewById<Button>(R.id.add).text = "Update"
        }

        // Kept so that addLocation can write the geocoded address into the field after a pick.
        etAddress = dialog.findViewById(R.id.locationAddress)
        dialog.findViewById<TextInputEditText>(R.id.locationAddress).setText(address)

        dialog.findViewById<TextInputEditText>(R.id.locationName).setText(name)

        // Returning true consumes every touch on the field, so each finger lift opens the picker
        // instead of normal editing.
        dialog.findViewById<TextInputEditText>(R.id.locationAddress).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                pickLocation()
            }
            return@setOnTouchListener true
        }

        dialog.findViewById<Button>(R.id.add).setOnClickListener {
            // Admins send their own user id, and other users send the admin id stored for them.
            val adminId = if (PreferenceUtils.getInstance().isAdmin) PreferenceUtils.getInstance().userId else PreferenceUtils.getInstance().adminId
            disposable.add(
                APIService.getEmployeeApi().addLocation(
                    addressId,
                    adminId,
                    dialog.findViewById<TextInputEditText>(R.id.locationAddress).text?.toString(),
                    dialog.findViewById<TextInputEditText>(R.id.locationName).text?.toString(),
                    latitude,
                    longitude
                )
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(Consumer { response: BaseResponse ->
                        EventBus.getInstance().addWorkingLocationObserver.onNext(TextUtils.isEmpty(addressId))
                        context?.toast(response.message.toString())
                        dialog.dismiss()
                    }, Consumer { e: Throwable ->
                        Log.e(TAG, "addLocation: ", e)
                    })
            )
        }

        dialog.findViewById<Button>(R.id.cancel).setOnClickListener {
            dialog.dismiss()
        }

        dialog.findViewById<ImageView>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }
        return dialog
    }

    private fun pickLocation() {
        try {
            // Casts the context to Activity, so the host must be one; the result comes back to
            // this fragment's onActivityResult.
            startActivityForResult(PlacePicker.IntentBuilder().build(context as Activity), REQUEST_PLACE_PICKER)
        } catch (e: GooglePlayServicesRepairableException) {
            context?.toast(e.localizedMessage)
            Log.e(TAG, "onCreate: ", e)
        } catch (e: GooglePlayServicesNotAvailableException) {
            context?.toast(e.localizedMessage)
            Log.e(TAG, "onCreate: ", e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled picks and results for other request codes.
        if (resultCode === Activity.RESULT_OK && requestCode == REQUEST_PLACE_PICKER) {
            val place = PlacePicker.getPlace(context, data)
            if (place != null) {
                var address: Address? = null

                val latLng = place.latLng
                val geocoder = Geocoder(context, Locale.getDefault())
                try {
                    // Asks for at most one address. An empty list makes addresses[0] throw, which
                    // is caught below and shown as the same toast.
                    val addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)!!
                    address = addresses[0]
                    if (address != null) {
                        addLocation(address)
                    } else {
                        context?.toast("Unable to get address")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    context?.toast("Unable to get address")
                }
            }
        }
    }

    private fun addLocation(address: Address?) {
        try {
            // maxAddressLineIndex is the last line's index, so count is one more. For example,
            // index 2 gives three lines joined with commas, and -1 gives zero lines and empty
            // text.
            val count: Int = address!!.maxAddressLineIndex + 1
            val addressTexts = arrayOfNulls<String>(count)
            var i = 0
            while (i < count) {
                addressTexts[i] = address.getAddressLine(i)
                i++
            }
            etAddress?.setText(TextUtils.join(",", addressTexts))
            // The coordinates come from the geocoded address, not directly from the picked place's
            // latLng.
            latitude = address.latitude.toString()
            longitude = address.longitude.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
