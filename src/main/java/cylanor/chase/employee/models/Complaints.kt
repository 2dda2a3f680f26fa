/*
 * Holds a complaint id and text, both marked for Gson exposure.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Complaints(
    @Expose
    @SerializedName("id")
    var id: String?,

    @Expose
    @SerializedName("complaint")
    var complaint: String?

) {
    override fun toString(): String {
        // Falls back to an empty string when the text is null.
        return complaint ?: ""
    }
}
