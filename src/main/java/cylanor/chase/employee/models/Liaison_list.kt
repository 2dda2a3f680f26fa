package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Liaison_list(
    @Expose
    @SerializedName("company_name")
    var company_name: String?,
    @Expose
    @SerializedName("concerned_person")
    var concerned_person: String?,
    @Expose
    @SerializedName("company_address")
    var company_address: String?,
    @Expose
    @SerializedName("created")
    var created: String?
)
