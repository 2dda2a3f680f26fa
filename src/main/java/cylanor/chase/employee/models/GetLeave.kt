package cylanor.chase.employee.models

import com.google.gson.annotations.SerializedName

/**
 * Reply of the leave request.
 */
class GetLeave : BaseResponse() {
    @SerializedName("leaves")
    var leaves: List<Leaves>? = null
}
