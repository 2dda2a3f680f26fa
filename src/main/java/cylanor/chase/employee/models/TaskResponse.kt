/*
 * Describes the JSON of a task-list response for Gson: a nullable data block holding upcoming and
 * past tasks, each with its own detail entries. Tasks and details are Serializable, so a whole
 * task can be passed as one object.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TaskResponse(
        val data: TaskData?
) : BaseResponse() {

    data class TaskData(
            val upcoming: List<TaskModel>?,
            val past: List<TaskModel>?
    ) {

        /**
         * Every field except completed and pending is nullable, so callers must handle absent
         * values. Those two hold 0 when the object is built in Kotlin without them. The
         * product_ids key fills product_id.
         */
        data class TaskModel(
                val id: String?,
                @SerializedName("employee_id")
                val employeeId: String?,
                @SerializedName("admin_id")
                val adminId: String?,
                @SerializedName("product_ids")
                val product_id: String?,
                @SerializedName("product_name")
                val product_name: String?,
                val quantity: String?,
                @SerializedName("from_date")
                val fromDate: String?,
                @SerializedName("to_date")
                val toDate: String?,
                @SerializedName("target_details")
                val targetDetails: String?,
                val duration: String?,
                val completed: Int = 0,
                val pending: Int = 0,
                @SerializedName("task_details")
                val taskDetails: List<TaskDetailModel>?
        ) : Serializable {

            data class TaskDetailModel(
                    var task: String?,
                    val status: String?
            ) : Serializable {

                /**
                 * These four properties sit outside the constructor, so equals, hashCode, toString
                 * and copy ignore them. Their private setters let Kotlin callers only read them.
                 */
                @SerializedName("target_id")
                var targetId: String? = null
                    private set
                var created: String? = null
                    private set
                var id: String? = null
                    private set
                var reason: String? = null
                    private set
            }
        }
    }
}
