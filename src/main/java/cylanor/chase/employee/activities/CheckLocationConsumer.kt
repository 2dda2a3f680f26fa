package cylanor.chase.employee.activities

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.widget.Toast
import com.learnpainless.core.utils.LPLUtils
import io.reactivex.functions.Consumer

/**
 * Gets the location permission result of LocationAwareActivity.checkLocation. When granted, the
 * last known location is checked in or out; the listeners hide the progress dialog.
 */
internal class CheckLocationConsumer(val activity: LocationAwareActivity, private val checkIn: Boolean, val progress: ProgressDialog) : Consumer<Boolean> {
    @SuppressLint("MissingPermission")
    override fun accept(granted: Boolean) {
        val client = activity.fusedLocationProviderClient
        if (!granted || client == null) {
            LPLUtils.hideProgress(progress)
            Toast.makeText(activity, "Location permission denied", Toast.LENGTH_SHORT).show()
            return
        }
        client.lastLocation
                .addOnCompleteListener(CheckLocationCompleteListener(this))
                .addOnFailureListener(CheckLocationFailureListener(this))
                .addOnSuccessListener { location ->
                    if (location != null) activity.handleLocationUpdates(checkIn, location)
                    else Toast.makeText(activity, "Unable to locate your position", Toast.LENGTH_SHORT).show()
                }
    }
}

/** The permission request failed; it is only logged. */
internal object CheckLocationErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
