/*
 * Gson model that reads appointment_list as Sale_list entries, the same key that TodayAppointment
 * uses.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TodaySalesAppointment(
    @Expose
    @SerializedName("appointment_list")
    var appointmentList: List<Sale_list>?
) : BaseResponse()
