package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * success is a string, not a boolean. Both fields stay null when their keys are missing.
 */
data class GetCompalintStatus(
    @Expose
    @SerializedName("success")
    var success: String?,
    @Expose
    @SerializedName("data")
    var data: List<Complaints>?
)
