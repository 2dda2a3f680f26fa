package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Quotations of one enquiry; quotation_list stays null when the key is absent.
 */
data class GetQuotation(
    @Expose
    @SerializedName("quotation_list")
    var quotation_list: ArrayList<Quotation_list>?
) : BaseResponse()
