package cylanor.chase.employee.models.Allowance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import cylanor.chase.employee.models.BaseResponse

/**
 * One user's allowances; allowance_list stays null when the key is absent.
 */
data class Allowance(
    @Expose
    @SerializedName("allowance_list")
    val allowance_list: List<Allowance_list>?
) : BaseResponse()
