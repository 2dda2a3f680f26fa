package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One user's attendance for a day: one entry, or two when the day has morning and evening shifts.
 */
data class GetAttendance(
    @Expose
    @SerializedName("attendence")
    val attendence: List<Attendence>?
) : BaseResponse()
