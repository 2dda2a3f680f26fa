package cylanor.chase.employee.admin

import android.support.v7.util.DiffUtil

/** Rows are the same shift when their ids match, and unchanged when all fields match. */
class ShiftDiffCallback : DiffUtil.ItemCallback<ShiftModel>() {
    override fun areItemsTheSame(oldItem: ShiftModel, newItem: ShiftModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ShiftModel, newItem: ShiftModel): Boolean = oldItem == newItem
}
