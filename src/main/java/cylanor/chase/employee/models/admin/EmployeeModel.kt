/*
 * Holds one employee record whose fields Gson fills from the JSON keys named in @SerializedName,
 * and which Android components can pass to each other as a Parcelable. Nearly every field is a
 * nullable String, including dates, leave counts and salary, so callers must parse and null-check
 * them. The computed empId picks which identifier to show from a stored setting, and toString
 * reduces the record to its name.
 */
package cylanor.chase.employee.models.admin

import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import cylanor.chase.employee.utils.PreferenceUtils

@Parcelize

data class EmployeeModel(
        @SerializedName("id")
        @Expose
        val id: String = "",

        @SerializedName("emp_id")
        @Expose
        var customEmpId : String?,

        @SerializedName("mobile_status")
        @Expose
        val mobile_status: String? = null,

        @SerializedName("admin_id")
        @Expose
        val adminId: String? = null,

        @SerializedName("name")
        @Expose
        val name: String? = null,

        @SerializedName("email")
        @Expose
        val email: String= "",

        @SerializedName("password")
        @Expose
        val password: String? = null,

        @SerializedName("phone")
        @Expose
        val phone: String?= null,

        @SerializedName("image")
        @Expose
        val image: String? = null,

        @SerializedName("designation")
        @Expose
        val designation: String? = null,

        @SerializedName("address")
        @Expose
        val address: String? = null,

        @SerializedName("reg_id")
        @Expose
        val regId: String? = null,

        @SerializedName("device_type")
        @Expose
        val deviceType: String? = null,

        @SerializedName("created")
        @Expose
        val created: String? = null,

        @SerializedName("updated")
        @Expose
        val updated: String? = null,

        @SerializedName("sim_number")
        @Expose
        val simNumber: String? = null,

        @SerializedName("sim_number_validation")
        @Expose
        val simNumberValidation: String? = null,

        @SerializedName("iemi_number")
        @Expose
        val iemiNumber: String? = null,

        @SerializedName("iemi_number_validation")
        @Expose
        val iemiNumberValidation: String? = null,

        @SerializedName("face_validation")
        @Expose
        val faceValidation: String? = null,

        @SerializedName("login_status")
        val loginStatus: String? = null,

        @SerializedName("medical_leave")
        val medical_leave: String? = null,

        @SerializedName("casual_leave")
        val casual_leave: String? = null,

        @SerializedName("salary")
        val salary: String? = null,

        @SerializedName("carry_forward_leaves")
        val carry_forward_leaves: String? = null,

        @SerializedName("required_routeplan")
        val requiredRoutePlan: String? = null,

        @SerializedName("selfie_validation")
        val selfie_validation: String? = null,

        @SerializedName("date_of_joining")
        val dateOfJoining: String? = null,

        val branch: String?= null

) : Parcelable {

    // Shows the custom employee id when that setting is on, otherwise the internal id; "-" when empty.
    val empId: String?
        get()= if (PreferenceUtils.instance.customEmpIdEnabled) {
             // TextUtils.isEmpty counts both null and "" as empty, so a null customEmpId shows
             // "-", while "E42" shows "E42". The preference is read on every access, so the result
             // follows later setting changes.
             if (!TextUtils.isEmpty(customEmpId)) customEmpId else "-"
        } else {
         // id cannot be null, so only its default "" gives "-".
         if (!TextUtils.isEmpty(id)) id else "-"
        }


    override fun toString(): String {
        // A null name prints as the text "null", not as an empty string.
        return name.toString()
    }
}
