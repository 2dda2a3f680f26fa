/*
 * Holds one client record that Gson fills from JSON, with every field nullable and null by default
 * when its key is missing; CompleteClientList carries a list of these.
 */
package cylanor.chase.employee.models.completeLists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ClentListDetail {

    @SerializedName("id") @Expose var id: String? = null
    @SerializedName("employee_id") @Expose var employee_id: String? = null
    @SerializedName("start_date") @Expose var start_date: String? = null
    @SerializedName("end_date") @Expose var end_date: String? = null
    @SerializedName("package_amount") @Expose var package_amount: String? = null
    @SerializedName("phone") @Expose var phone: String? = null
    @SerializedName("company_name") @Expose var company_name: String? = null
    @SerializedName("company_address") @Expose var company_address: String? = null
    @SerializedName("concerned_person") @Expose var concerned_person: String? = null
    @SerializedName("concerned_person_designation") @Expose var concerned_person_designation: String? = null
    @SerializedName("status") @Expose var status: String? = null
    @SerializedName("created") @Expose var created: String? = null
    @SerializedName("employee_name") @Expose var employee_name: String? = null
    /**
     * The JSON key emp_id fills customEmpId, a value kept apart from employee_id.
     */
    @SerializedName("emp_id") @Expose var customEmpId: String? = null
    /**
     * date and next_date are Any? and take whatever JSON shape arrives, while date1 is a plain
     * String.
     */
    @SerializedName("date") @Expose var date: Any? = null
    @SerializedName("date1") @Expose var date1: String? = null
    @SerializedName("next_date") @Expose var next_date: Any? = null
    /**
     * Declared Int?, unlike the String-typed counts elsewhere, so Gson reads it as a number and
     * leaves it null when absent.
     */
    @SerializedName("get_visiting_count") @Expose var get_visiting_count: Int? = null
    @SerializedName("last_time") @Expose var last_time: String? = null
}
