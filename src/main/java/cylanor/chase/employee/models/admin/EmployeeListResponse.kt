package cylanor.chase.employee.models.admin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import cylanor.chase.employee.models.BaseResponse

/**
 * Employees of an admin or sub-admin; employeeModel stays null when the key is absent.
 */
data class EmployeeListResponse(
    @Expose
    @SerializedName("employee_list")
    val employeeModel: List<EmployeeModel>?
) : BaseResponse()
