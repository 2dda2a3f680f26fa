/*
 * Attachment record decoded by Gson and passed between Android components as a Parcelable.
 */
package cylanor.chase.employee.models

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only constructor properties, so an unparcelled copy comes back with id,
 * appointmentId, type, created and updated null.
 */
@Parcelize
data class Attachment(
    @SerializedName("attachment")
    @Expose
    var attachment: String?
) : Parcelable {

    // Filled by Gson only; not part of the parcel or of equality
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("appointment_id")
    @Expose
    var appointmentId: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("updated")
    @Expose
    var updated: String? = null
}
