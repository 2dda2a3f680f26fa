package cylanor.chase.employee.diff

import android.support.v7.util.DiffUtil

import cylanor.chase.employee.models.Allowance.Allowance_list

/**
 * Allowance rows are the same claim when their ids match, and unchanged when every field matches.
 */
class AllowanceDiffCallback : DiffUtil.ItemCallback<Allowance_list>() {
    override fun areItemsTheSame(oldItem: Allowance_list, newItem: Allowance_list): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Allowance_list, newItem: Allowance_list): Boolean = oldItem == newItem
}
