package cylanor.chase.employee.models.completeLists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import cylanor.chase.employee.models.TaskResponse

/**
 * One task list given to an employee for from_date..to_date. completed and pending are counts kept
 * as text.
 */
class TaskDetail {

    @SerializedName("id") @Expose var id: String? = null
    @SerializedName("employee_id") @Expose var employee_id: String? = null
    /**
     * JSON "emp_id" maps here, separate from employee_id.
     */
    @SerializedName("emp_id") @Expose var customEmpId: String? = null
    @SerializedName("name") @Expose var name: String? = null
    @SerializedName("from_date") @Expose var from_date: String? = null
    @SerializedName("to_date") @Expose var to_date: String? = null
    @SerializedName("completed") @Expose var completed: String? = null
    @SerializedName("pending") @Expose var pending: String? = null
    @SerializedName("tasks") @Expose var tasks: List<TaskResponse.TaskData.TaskModel.TaskDetailModel>? = null
    @SerializedName("created") @Expose var created: String? = null
}
