package cylanor.chase.employee.diff

import android.support.v7.util.DiffUtil
import cylanor.chase.employee.models.admin.EmployeeModel

/** Rows are the same employee when their ids match, and unchanged when all fields match. */
class EmployeeListDiffCallback : DiffUtil.ItemCallback<EmployeeModel>() {
    override fun areItemsTheSame(oldItem: EmployeeModel, newItem: EmployeeModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: EmployeeModel, newItem: EmployeeModel): Boolean = oldItem == newItem
}
