package cylanor.chase.employee.diff

import android.support.v7.util.DiffUtil

import cylanor.chase.employee.models.Leaves

/**
 * Leave rows are the same leave when their ids match, and unchanged when every field matches.
 */
class ExportAndViewLeaveDiffCallback : DiffUtil.ItemCallback<Leaves>() {
    override fun areItemsTheSame(oldItem: Leaves, newItem: Leaves): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Leaves, newItem: Leaves): Boolean = oldItem == newItem
}
