package cylanor.chase.employee.models.Allowance

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import cylanor.chase.employee.models.Attachment
import cylanor.chase.employee.utils.M

/**
 * One allowance claim. The travel legs are parallel comma-joined strings (source, destination,
 * killometers, travel_type, travel_amount and the leg dates), index i of each belonging to leg i.
 */
@Parcelize
data class Allowance_list(
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("user_id")
    val user_id: String?,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("date_from")
    val date_from: String?,
    @Expose
    @SerializedName("date_to")
    val date_to: String?,
    @Expose
    @SerializedName("mode_transportation")
    val mode_transportation: String?,
    @Expose
    @SerializedName("killometers")
    val killometers: String?,
    @Expose
    @SerializedName("total_km")
    val totalKm: String?,
    @Expose
    @SerializedName("number_of_days")
    val number_of_days: String?,
    @Expose
    @SerializedName("food_type")
    val food_type: String?,
    @Expose
    @SerializedName("food_amount")
    val food_amount: String?,
    @Expose
    @SerializedName("stay_amount")
    val stay_amount: String?,
    @Expose
    @SerializedName("total_amount")
    val total_amount: String?,
    @Expose
    @SerializedName("source")
    val source: String?,
    @Expose
    @SerializedName("destination")
    val destination: String?,
    @Expose
    @SerializedName("travel_type")
    val travel_type: String,
    @Expose
    @SerializedName("travel_amount")
    val travel_amount: String,
    @Expose
    @SerializedName("travel_start_date")
    val travelStartDate: String,
    @Expose
    @SerializedName("travel_end_date")
    val travelEndDate: String,
    @Expose
    @SerializedName("reason")
    val reason: String?,
    @Expose
    @SerializedName("remarks")
    val remarks: String?,
    @Expose
    @SerializedName("status")
    var status: String?,
    @Expose
    @SerializedName("created")
    val created: String?,
    @Expose
    @SerializedName("attachments")
    val attachments: List<Attachment>?,
    @Expose
    @SerializedName("stay_attachments")
    val stayAttachments: List<Attachment>?
) : Parcelable {

    val formattedDateFrom: String
        get() = M.getFormattedDate(date_from)
    val formattedDateTo: String
        get() = M.getFormattedDate(date_to)
}
