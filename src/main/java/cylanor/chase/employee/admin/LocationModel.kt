/*
 * Holds one location record as parsed by Gson, with SerializedName mapping snake_case JSON keys
 * and every field nullable.
 */
package cylanor.chase.employee.admin

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import cylanor.chase.employee.models.admin.EmployeeModel

data class LocationModel(
    val id: String?,

    @SerializedName("admin_id")
    val adminId: String?,

    val location: String?,
    val lat: String?,
    val lon: String?,

    @SerializedName("user_ids")
    val userIds: String?,

    val employees: ArrayList<EmployeeModel>?,

    val created: String?,
    val updated: String?,
    val count: Int?,

    @SerializedName("location_name")
    val locationName: String?
) {
    /**
     * Yields location, falling back to an empty string when it is null, so displayed text never
     * reads "null".
     */
    override fun toString(): String {
        return location ?: ""
    }
}
