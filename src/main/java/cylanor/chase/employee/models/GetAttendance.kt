package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of get_attendence_new: the records of one day, one per shift slot.
 */
class GetAttendance : BaseResponse() {
    @Expose
    @SerializedName("attendence")
    var attendence: List<Attendence>? = null
}
