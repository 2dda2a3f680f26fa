/*
 * Id and name pair decoded by Gson, displayed by its name.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ActionList(
    @SerializedName("id")
    @Expose
    var id: String?,

    @SerializedName("name")
    @Expose
    var name: String?
) {

    override fun toString(): String {
        // A null name shows as an empty string.
        return name ?: ""
    }
}
