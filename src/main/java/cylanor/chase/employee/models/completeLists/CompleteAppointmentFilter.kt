/*
 * Wraps an appointment list response: the JSON key appointment_list fills data, alongside message,
 * a string success flag and version.
 */
package cylanor.chase.employee.models.completeLists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CompleteAppointmentFilter {

    @SerializedName("appointment_list") @Expose var data: List<Appointment_list>? = null
    @SerializedName("message") @Expose var message: String? = null
    @SerializedName("success") @Expose var success: String? = null
    @SerializedName("version") @Expose var version: Version? = null

}
