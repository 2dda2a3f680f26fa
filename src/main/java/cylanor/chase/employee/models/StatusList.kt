/*
 * Gson model pairing a status id with a display name.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StatusList(
    @Expose
    @SerializedName("id")
    var id: String?,
    @Expose
    @SerializedName("name")
    var name: String?
) {
    /**
     * Returns name, or an empty string when it is null, so the displayed text never reads "null".
     */
    override fun toString(): String {
        return "${name ?: ""}"
    }
}
