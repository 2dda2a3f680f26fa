/*
 * Gson response model that reads the "checkin_list" JSON array into a list, on top of
 * BaseResponse's inherited fields.
 */
package cylanor.chase.employee.models.checkedin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import cylanor.chase.employee.models.BaseResponse

   data class CheckedIn(

    @SerializedName("checkin_list")
    @Expose
    var checkin_list: List<Checkin_list>
  ) : BaseResponse()
