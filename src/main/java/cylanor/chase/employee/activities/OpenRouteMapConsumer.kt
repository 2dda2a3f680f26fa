package cylanor.chase.employee.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.net.Uri
import com.google.android.gms.location.LocationServices
import com.learnpainless.core.utils.LPLUtils
import io.reactivex.functions.Consumer

/**
 * Answer of the location permission asked by GetAttendanceActivity.openRouteMap: when granted,
 * finds the current location and opens directions from it to apiLocation ("lat,lng") in a maps app.
 */
internal class OpenRouteMapConsumer(private val activity: GetAttendanceActivity, private val apiLocation: String) : Consumer<Boolean> {

    @SuppressLint("MissingPermission")
    override fun accept(granted: Boolean) {
        if (!granted) return
        val progressDialog = LPLUtils.showProgress(activity)
        activity.fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
        activity.fusedLocationProviderClient.lastLocation
                .addOnCompleteListener(activity, OpenRouteMapCompleteListener<Location>(progressDialog))
                .addOnFailureListener(activity, OpenRouteMapFailureListener(progressDialog))
                .addOnSuccessListener(activity) { location ->
                    val uri = if (location != null)
                        "http://maps.google.com/maps?saddr=${location.latitude},${location.longitude}&daddr=$apiLocation"
                    else
                        "google.navigation:q=$apiLocation"
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                }
    }
}
