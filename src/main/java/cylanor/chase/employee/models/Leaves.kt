/*
 * Holds one leave record that Gson fills from the JSON keys named in each SerializedName
 * annotation and Parcelize lets travel between Android components; raw date and time strings go
 * through M whenever a formatted property is read.
 */
package cylanor.chase.employee.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import cylanor.chase.employee.utils.M

/**
 * Gson matches keys case-sensitively, so the start date is read only from "Date_from" with a
 * capital D, while the end date uses "date_to".
 */
@Parcelize
data class Leaves(
        @SerializedName("name")
        @Expose
        var name: String?,
        @SerializedName("id")
        @Expose
        var id: String?,
        @SerializedName("user_id")
        @Expose
        var user_id: String?,
        @SerializedName("emp_id")
        @Expose
        var customEmpId: String?,
        @SerializedName("Date_from")
        @Expose
        var date_from: String?,
        @SerializedName("date_to")
        @Expose
        var date_to: String?,
        @SerializedName("type_of_leave")
        @Expose
        var type_of_leave: String?,
        @SerializedName("official_work")
        @Expose
        var official_work: String?,
        @SerializedName("reason")
        @Expose
        var reason: String?,
        @SerializedName("created")
        @Expose
        var created: String?,
        @SerializedName("updated")
        @Expose
        var updated: String?,
        @SerializedName("leave_reason")
        @Expose
        var leave_reason: String?,
        @SerializedName("status")
        @Expose
        var status: String?,
        @SerializedName("time_from") val timeFrom: String,
        @SerializedName("time_to") val timeTo: String
) : Parcelable {

    /**
     * Parcelize writes only constructor properties, so these getters are never parcelled; each
     * read recomputes them from the raw fields.
     */
    val formattedDateFrom: String
        get() = M.getFormattedDate(date_from)
    val formattedDateTo: String
        get() = M.getFormattedDate(date_to)
    val formattedTimeFrom: String
        get() = M.getFormattedTime(timeFrom)
    val formattedTimeTo: String
        get() = M.getFormattedTime(timeTo)

}
