/*
 * Gson model of one attachment on an appointment, linked to it through appointmentId; every field,
 * ids and timestamps included, is a nullable String filled from the matching JSON key.
 */
package cylanor.chase.employee.models.appointmentdetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Attachment(
    @Expose
    @SerializedName("id")
    var id: String?,
    @Expose
    @SerializedName("appointment_id")
    var appointmentId: String?,
    @Expose
    @SerializedName("attachment")
    var attachment: String?,
    @Expose
    @SerializedName("type")
    var type: String?,
    @Expose
    @SerializedName("created")
    var created: String?,
    @Expose
    @SerializedName("updated")
    var updated: String?
)
