/*
 * Gson model for one service option, mapping id, visit_type and tracker_status_type from JSON keys
 * of the same names.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServicesList(
    @Expose
    @SerializedName("id")
    var id: String?,
    @Expose
    @SerializedName("visit_type")
    var visit_type: String?,
    @Expose
    @SerializedName("tracker_status_type")
    var tracker_status_type: String?
) {
    /**
     * Yields visit_type, or an empty string when it is null, so the text never reads "null".
     */
    override fun toString(): String {
        return "${visit_type ?: ""}"
    }
}
