package cylanor.chase.employee.models.subadmin

import com.google.gson.annotations.SerializedName
import cylanor.chase.employee.models.BaseResponse

/**
 * Reply of the sub-admin list request.
 */
class SubAdminList : BaseResponse() {
    @SerializedName("sub_employee_list")
    var sub_employee_list: ArrayList<Sub_employee_list>? = null
}
