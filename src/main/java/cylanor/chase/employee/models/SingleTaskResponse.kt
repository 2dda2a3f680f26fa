/*
 * Response whose nullable data holds a single task, reusing the TaskModel nested in
 * TaskResponse.TaskData.
 */
package cylanor.chase.employee.models

data class SingleTaskResponse(
    val data: TaskResponse.TaskData.TaskModel?
) : BaseResponse()
