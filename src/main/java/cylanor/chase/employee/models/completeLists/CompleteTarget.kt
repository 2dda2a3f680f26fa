package cylanor.chase.employee.models.completeLists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Targets of every employee. success is kept as a String exactly as sent.
 */
class CompleteTarget {

    @SerializedName("data") @Expose var data: List<TargetDetail>? = null
    @SerializedName("message") @Expose var message: String? = null
    @SerializedName("success") @Expose var success: String? = null

}
