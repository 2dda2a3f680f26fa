package cylanor.chase.employee.models.completeLists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import cylanor.chase.employee.models.Quotation_list

/**
 * Quotations of every employee in a date range. success is kept as a String exactly as sent.
 */
class QuotationListComplete {

    @SerializedName("quotation_list") @Expose var quotation_list: List<Quotation_list>? = null
    @SerializedName("message") @Expose var message: String? = null
    @SerializedName("success") @Expose var success: String? = null

}
