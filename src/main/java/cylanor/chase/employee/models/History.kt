package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of history: one entry per day the user has records for.
 */
class History : BaseResponse() {
    @Expose
    @SerializedName("history")
    var history: List<History_>? = null
}
