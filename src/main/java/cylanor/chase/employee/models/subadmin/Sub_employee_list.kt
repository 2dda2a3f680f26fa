/*
 * Holds one sub-employee record as a Gson-mapped data class that Android can pass between
 * components as a Parcelable. Each annotated property maps to the JSON key in its SerializedName,
 * and the field: target puts the annotations on the backing field that Gson reads. The permission
 * flags such as is_leave or is_shift arrive as strings, so callers compare their text themselves.
 */
package cylanor.chase.employee.models.subadmin

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties in their declared order.
 * The branch property has neither SerializedName nor Expose, so Gson matches it by its field name,
 * and a Gson instance set to exclude fields without Expose leaves it unset.
 */
@Parcelize
data class Sub_employee_list(

    @field:SerializedName("id")
    @field:Expose
    var id: String?,

    @field:SerializedName("admin_id")
    @field:Expose
    var admin_id: String?,

    @field:SerializedName("name")
    @field:Expose
    var name: String?,

    @field:SerializedName("email")
    @field:Expose
    var email: String?,

    @field:SerializedName("phone")
    @field:Expose
    var phone: String?,

    @field:SerializedName("password")
    @field:Expose
    var password: String?,

    @field:SerializedName("reg_id")
    @field:Expose
    var reg_id: String?,

    @field:SerializedName("device_type")
    @field:Expose
    var device_type: String?,

    @field:SerializedName("created")
    @field:Expose
    var created: String?,

    @field:SerializedName("updated")
    @field:Expose
    var updated: String?,

    @field:SerializedName("address")
    @field:Expose
    var address: String?,

    @field:SerializedName("designation")
    @field:Expose
    var designation: String?,

    val branch: String,

    @field:SerializedName("is_history")
    @field:Expose
    val isHistory: String,

    @field:SerializedName("is_ta_da")
    @field:Expose
    val isTaDa: String,

    @field:SerializedName("is_leave")
    @field:Expose
    val isLeave: String,
    @field:SerializedName("is_notice")
    @field:Expose
    val isNotice: String,
    @field:SerializedName("is_route_plan")
    @field:Expose
    val isRoutePlan: String?,
    @field:SerializedName("is_service")
    @field:Expose
    val is_service: String?,
    @field:SerializedName("is_task_target")
    @field:Expose
    val is_task_target: String?,
    @field:SerializedName("is_consolidate")
    @field:Expose
    val isConsolidate: String,
    @field:SerializedName("is_shift")
    @field:Expose
    val isShift: String?,
    @field:SerializedName("is_assign_location")
    @field:Expose
    val isAssignLocation: String?


) : Parcelable
