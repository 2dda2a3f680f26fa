package cylanor.chase.employee.diff

import android.support.v7.util.DiffUtil

import cylanor.chase.employee.models.completeLists.TaskDetail

/**
 * Task rows are the same row when their ids match, and unchanged while they are the same object.
 */
class ExportAndViewTaskDiffCallback : DiffUtil.ItemCallback<TaskDetail>() {
    override fun areItemsTheSame(oldItem: TaskDetail, newItem: TaskDetail): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: TaskDetail, newItem: TaskDetail): Boolean = oldItem === newItem
}
