package cylanor.chase.employee.models.completeLists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Task lists of every employee. success is kept as a String exactly as sent.
 */
class CompleteTask {

    @SerializedName("data") @Expose var data: List<TaskDetail>? = null
    @SerializedName("message") @Expose var message: String? = null
    @SerializedName("success") @Expose var success: String? = null

}
