package cylanor.chase.employee.models

import com.google.gson.annotations.SerializedName

/**
 * Reply of the leave type request.
 */
class LeaveTypeResponse : BaseResponse() {
    @SerializedName("leave_types")
    var leaveTypes: List<String>? = null
}
