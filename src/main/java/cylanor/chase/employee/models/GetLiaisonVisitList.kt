package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of the liaison visit list request.
 */
class GetLiaisonVisitList : BaseResponse() {
    @Expose
    @SerializedName("data")
    var data: List<LiaisonList>? = null
}
