package cylanor.chase.employee.models.completeLists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import cylanor.chase.employee.models.Leaves

/**
 * Leaves of every employee in a date range. success is kept as a String exactly as sent.
 */
class CompleteGetLeave {

    @SerializedName("leaves") @Expose var leaves: List<Leaves>? = null
    @SerializedName("message") @Expose var message: String? = null
    @SerializedName("success") @Expose var success: String? = null

}
