package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Service appointments; service_list stays null when the key is absent.
 */
data class GetServiceList(
    @Expose
    @SerializedName("service_list")
    var service_list: List<Service_list>?
) : BaseResponse()
