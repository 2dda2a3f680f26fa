package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of mark_attendence: the id of the attendance record the check-in opened.
 */
class DailyAttendance : BaseResponse() {
    @Expose
    @SerializedName("attendence_id")
    var attendenceId: String? = null
}
