/*
 * Holds one account record as it arrives in JSON: identity, contact and device fields, counts, a
 * set of string switches, an optional shift and a nested list of sub-admin records of this same
 * type. Gson fills each property from the key named in its @SerializedName, and @Expose marks it
 * for a Gson instance set to handle only exposed fields. @Parcelize lets the whole record, nested
 * list included, pass through an Android Parcel, for example between components. Most switches
 * stay as raw strings; only isPrime gets a Boolean reading, through the method at the end.
 */
package cylanor.chase.employee.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import cylanor.chase.employee.admin.ShiftModel

@Parcelize
data class Details(@Expose
                   @SerializedName("emp_id")
                   var emp_id: String?,
                   @Expose
                   @SerializedName("id")
                   var id: String?,
                   @Expose
                   @SerializedName("branch")
                   var branch: String?,
                   @Expose
                   @SerializedName("manual_emp_id")
                   var custom_emp_id: String?,
                   @Expose
                   @SerializedName("is_service")
                   var is_service: String?,
                   @Expose
                   @SerializedName("online_delay")
                   var onlineDelay: String?,
                   @Expose
                   @SerializedName("employeeCount")
                   var employeeCount: Int?,
                   @Expose
                   @SerializedName("employees_count")
                   var employees_count: String?,
                   @Expose
                   @SerializedName("sub_admin_count")
                   var sub_admin_count: String?,

                   @Expose
                   @SerializedName("name")
                   var name: String?,

                   @Expose
                   @SerializedName("email")
                   var email: String?,

                   @Expose
                   @SerializedName("image")
                   var image: String?,

                   @Expose
                   @SerializedName("phone")
                   var phone: String?,

                   @Expose
                   @SerializedName("password")
                   var password: String?,

                   @Expose
                   @SerializedName("reg_id")
                   var regId: String?,

                   @Expose
                   @SerializedName("device_type")
                   var deviceType: String?,

                   @Expose
                   @SerializedName("created")
                   var created: String?,

                   @Expose
                   @SerializedName("updated")
                   var updated: String?,

                   @Expose
                   @SerializedName("designation")
                   var designation: String?,


                   @Expose
                   @SerializedName("admin_type")
                   var adminType: String?,

                   @Expose
                   @SerializedName("admin_id")
                   var admin_id: String?,

                   @Expose
                   @SerializedName("is_prime")
                   val isPrime: String?,

                   @Expose
                   @SerializedName("save_location")
                   val saveLocation: String?,

                   @Expose
                   @SerializedName("no_of_employees")
                   val noOfEmployees: String?,

                   @Expose
                   @SerializedName("sales_enable")
                   val salesEnable: String?,

                   @Expose
                   @SerializedName("bd_pms_enable")
                   val bdPmsEnable: String?,

                   @Expose
                   @SerializedName("is_history")
                   val isHistory: String?,

                   @Expose
                   @SerializedName("is_live_location")
                   val isLiveLocation: String?,

                   @Expose
                   @SerializedName("is_ta_da")
                   val isTaDa: String?,

                   @Expose
                   @SerializedName("is_leave")
                   val isLeave: String?,

                   @Expose
                   @SerializedName("is_notice")
                   val isNotice: String?,

                   @Expose
                   @SerializedName("is_consolidate")
                   val isConsolidate: String?,

                   @Expose
                   @SerializedName("is_route_plan")
                   val isRoutePlan: String?,

                   @Expose
                   @SerializedName("is_task_target")
                   val isTaskTarget: String?,
                   
                   @Expose
                   @SerializedName("super_admin")
                   val superAdmin: String?,

                   @Expose
                   @SerializedName("face_validation")
                   val faceValidation: String?,

                   @Expose
                   @SerializedName("gps_status")
                   val gpsStatus: String?,

                   @Expose
                   @SerializedName("required_routeplan")
                   val requiredRoutePlan: String?,

                   @Expose
                   @SerializedName("mobile_status")
                   val mobileStatus: String?,
                   
                   @Expose
                   @SerializedName("is_breaking")
                   val isBreaking: String?,

                   @Expose
                   @SerializedName("is_shift")
                   val isShift: String?,

                   @Expose
                   @SerializedName("is_assign_location")
                   val isAssignLocation: String?,

                   @Expose
                   @SerializedName("shift_id")
                   val shiftId: String?,

                   @Expose
                   @SerializedName("selfie_validation")
                   val selfie_validation: String?,

                   @Expose
                   @SerializedName("shift_details")
                   val shiftDetails: ShiftModel?,

                   val accuracy: String?,

                   @Expose
                   @SerializedName("sub_admin_info")
                   val subAdmins: ArrayList<Details>?) : Parcelable {

    // Turns the isPrime string into a flag, and only the exact value "1" gives true; ignoreCase
    // makes no difference for a digit. Null, "0" or "true" all give false, because Kotlin's
    // String?.equals with ignoreCase returns false for a null argument instead of throwing.
    // Callers can therefore use it without checking for null first, but a server sending the flag
    // in another form, such as "yes", would read as false.
    fun isPrime(): Boolean {
        return "1".equals(isPrime, true)
    }
}
