package cylanor.chase.employee.location

import android.content.Context
import android.support.v7.app.AlertDialog
import com.google.android.gms.maps.model.Marker
import com.google.gson.Gson
import cylanor.chase.employee.models.AppointmentList

/**
 * Map helpers: a check-in marker carries its appointment as JSON in its snippet.
 */
object LocationUtils {

    /** Shows the marker's appointment (company, person, check-in place and time); the click is handled. */
    fun showLocationInfoDialogAppt(context: Context, marker: Marker): Boolean {
        val appointment = Gson().fromJson(marker.snippet, AppointmentList::class.java) ?: return false
        AlertDialog.Builder(context)
                .setTitle(appointment.companyName)
                .setMessage("${appointment.concernedPerson ?: ""}\n${appointment.status_checkin_address ?: ""}\n${appointment.status_checkin_time ?: ""}")
                .setPositiveButton(android.R.string.ok, null)
                .show()
        return true
    }
}
