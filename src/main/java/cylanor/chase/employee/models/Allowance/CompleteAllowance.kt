package cylanor.chase.employee.models.Allowance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import cylanor.chase.employee.models.BaseResponse

/**
 * Allowances of every employee in a date range; allowance_list stays null when the key is absent.
 */
data class CompleteAllowance(
    @Expose
    @SerializedName("allowance_list")
    val allowance_list: List<Allowance_list>?
) : BaseResponse()
