package cylanor.chase.employee.models

import com.google.gson.annotations.SerializedName

/**
 * Body of the task update request.
 */
class UpdateTaskRequest(
        @SerializedName("target_id") val targetId: String?,
        @SerializedName("task_details") val taskDetails: List<TaskResponse.TaskData.TaskModel.TaskDetailModel>
)
