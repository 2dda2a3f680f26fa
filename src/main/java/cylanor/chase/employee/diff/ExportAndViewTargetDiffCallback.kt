package cylanor.chase.employee.diff

import android.support.v7.util.DiffUtil

import cylanor.chase.employee.models.completeLists.TargetDetail

/**
 * Target rows are the same row when their ids match, and unchanged while they are the same object.
 */
class ExportAndViewTargetDiffCallback : DiffUtil.ItemCallback<TargetDetail>() {
    override fun areItemsTheSame(oldItem: TargetDetail, newItem: TargetDetail): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: TargetDetail, newItem: TargetDetail): Boolean = oldItem === newItem
}
