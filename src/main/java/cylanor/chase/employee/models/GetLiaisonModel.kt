package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of the liaison appointment request.
 */
class GetLiaisonModel : BaseResponse() {
    @Expose
    @SerializedName("liaison_list")
    var liaison_list: ArrayList<Liaison_list>? = null
}
