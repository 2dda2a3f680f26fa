/*
 * Gson model pairing a liaison id with its visit and tracker status types.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LiaisonList(
        @SerializedName("id")
        @Expose
        var id: String?,
        @SerializedName("visit_type")
        @Expose
        var visit_type: String?,
        @SerializedName("tracker_status_type")
        @Expose
        var tracker_status_type: String?
) {
    override fun toString(): String {
        // A null visit type prints as an empty string, never "null".
        return visit_type ?: ""
    }
}
