package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of the attendance check-in; attendenceId is the record the check-out must name.
 */
data class DailyAttendance(
    @Expose
    @SerializedName("attendence_id")
    var attendenceId: String?
) : BaseResponse()
