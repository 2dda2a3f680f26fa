package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Attendance rows of many employees; attendence stays null when the key is absent.
 */
data class GetAttendanceExport(
    @Expose
    @SerializedName("attendence")
    val attendence: List<Attendence>?
) : BaseResponse()
