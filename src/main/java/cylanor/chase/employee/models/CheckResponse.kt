/*
 * Maps a serializable Gson payload whose two nullable entries sit under the JSON keys "0" and "1",
 * each holding a CheckModel.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckResponse(
    @SerializedName("0") val zero: CheckModel?,
    @SerializedName("1") val one: CheckModel?

) : Serializable {
    /**
     * Every field is a nullable var, so keys absent from the JSON stay null and callers must check
     * before use.
     */
    data class CheckModel(
        var check_in: String?,
        var check_out: String?,
        var attendance_id: String?,
        var route_plans: String?,
        var check_in1: String?,
        var check_out1: String?,
        var attendance_id1: String?,
        var route_plans1: String?


    ) : Serializable
}
