package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import cylanor.chase.employee.utils.M

/**
 * One day of a user's history. created is the day; the counts are kept as text.
 */
data class History_(
    @Expose
    @SerializedName("created")
    var created: String?,
    @Expose
    @SerializedName("count")
    var count: String?,
    @Expose
    @SerializedName("checkin_count")
    var checkinCount: String?,
    @Expose
    @SerializedName("not_visit_count")
    var not_visit_count: String?,
    @Expose
    @SerializedName("service_count")
    var service_count: String?,
    @Expose
    @SerializedName("liaison_count")
    var liaison_count: String?,
    @Expose
    @SerializedName("bd_pms_count")
    var bd_pms_count: String?
) {
    val formattedDate: String
        get() = M.getFormattedDate(created)
}
