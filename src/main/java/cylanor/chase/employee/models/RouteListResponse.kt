package cylanor.chase.employee.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import cylanor.chase.employee.models.admin.EmployeeModel

/**
 * Route plans; data is null when the JSON lacks it.
 */
data class RouteListResponse(
    val data: List<RouteListModel>?
) : BaseResponse() {

    /**
     * plan_status "2" means rejected, with the reason in reason. user_ids is the comma-joined ids
     * of the assigned users, and users their records.
     */
    @Parcelize
    data class RouteListModel(
        val id: String?,
        @SerializedName("emp_id")
        private val customEmpId: String?,
        val user_ids: String?,
        val user_name: String?,
        val user_type: String?,
        val route_plan: String?,
        val location: String?,
        val message: String?,
        val start_date: String?,
        val end_date: String?,
        var plan_status: String?,
        val reason: String?,
        val created: String?,
        val users: List<EmployeeModel>?
    ) : Parcelable {

        fun getCustomEmpId(): String? {
            return customEmpId
        }
    }
}
