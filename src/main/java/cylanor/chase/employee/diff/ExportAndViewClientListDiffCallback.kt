package cylanor.chase.employee.diff

import android.support.v7.util.DiffUtil

import cylanor.chase.employee.models.completeLists.ClentListDetail

/**
 * Client rows are the same row when their ids match, and unchanged while they are the same object.
 */
class ExportAndViewClientListDiffCallback : DiffUtil.ItemCallback<ClentListDetail>() {
    override fun areItemsTheSame(oldItem: ClentListDetail, newItem: ClentListDetail): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ClentListDetail, newItem: ClentListDetail): Boolean = oldItem === newItem
}
