/*
 * Gson model of a response body that carries one appointment, a list of appointments and a count
 * object, and extends BaseResponse so it can be handled like other responses.
 */
package cylanor.chase.employee.models.appointmentdetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import cylanor.chase.employee.models.AppointmentList
import cylanor.chase.employee.models.BaseResponse

data class AppointmentDetail(
    @Expose
    @SerializedName("appointment_details")
    var appointmentDetails: AppointmentList?,
    @Expose
    @SerializedName("appointment_list")
    var appointment_list: List<AppointmentList?>?,
    @Expose
    @SerializedName("count")
    var count: Count?,
) : BaseResponse()
