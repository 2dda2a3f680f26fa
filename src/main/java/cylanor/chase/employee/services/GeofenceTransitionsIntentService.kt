package cylanor.chase.employee.services

import android.annotation.SuppressLint
import android.app.IntentService
import android.content.Intent
import android.os.IBinder
import android.util.Log

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * This class receives geofence transition events from the Geofencing API (Google Api).
 * Geofence events are received through an Intent, which contains the transition type
 * and geofence id(s) that triggered the transition. Enter and exit transitions
 * are reported to the server.
 */
class GeofenceTransitionsIntentService : IntentService("GeofenceTransitions") {


    companion object {
        private const val TAG = "GeofenceTransitions"
    }

    /**
     * Runs on the IntentService worker thread. Events carrying an error are logged and dropped.
     * Transitions other than enter and exit, such as dwell, send nothing.
     */
    override fun onHandleIntent(intent: Intent?) {
        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        // An intent that holds no geofencing event gives null and is ignored.
        if (geofencingEvent != null) {
            if (geofencingEvent.hasError()) {
                val errorMessage = getErrorString(geofencingEvent.errorCode)
                Log.e(TAG, errorMessage)
                return
            }

            // Get the transition type.
            val geofenceTransition = geofencingEvent.geofenceTransition

            // Test that the reported transition was of interest.
            if (geofenceTransition != null && geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER ||
                    geofenceTransition != null && geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {

                if (geofenceTransition != null && geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                    sendGeofencingNotification("1")
                } else if (geofenceTransition != null && geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                    sendGeofencingNotification("0")
                }
            }
        }
    }

    /**
     * Sends the geofence transition ("1" enter, "0" exit) of the current user to the server.
     */
    @SuppressLint("CheckResult")
    fun sendGeofencingNotification(geoFenceTransition: String?) {
        // The request is asynchronous, so this method returns before the server answers. The
        // current stored user id is sent with every transition.
        val userId = PreferenceUtils.getInstance().userId
        APIService.getEmployeeApi().sendGeofencingNotification(userId, geoFenceTransition)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({},
                        {
                            // A failed report is only logged and is never retried.
                            Log.d(TAG, it.localizedMessage ?: it.toString())
                        })
    }

    /**
     * The service is only started, never bound. Returning null refuses binding.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Known status codes map to readable log text. Any other code gives "Unknown error."
     */
    private fun getErrorString(errorCode: Int): String {
        return when (errorCode) {
            GeofenceStatusCodes
                    .GEOFENCE_NOT_AVAILABLE -> "GeoFence not available"
            GeofenceStatusCodes
                    .GEOFENCE_TOO_MANY_GEOFENCES -> "Too many GeoFences"
            GeofenceStatusCodes
                    .GEOFENCE_TOO_MANY_PENDING_INTENTS -> "Too many pending intents"
            else -> "Unknown error."
        }
    }
}
