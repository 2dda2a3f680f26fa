package cylanor.chase.employee.diff

import android.support.v7.util.DiffUtil
import cylanor.chase.employee.models.History_

/**
 * A day is the same item when its date is the same.
 */
class AttendanceHistoryDiffCallback : DiffUtil.ItemCallback<History_>() {
    override fun areItemsTheSame(oldItem: History_, newItem: History_): Boolean = oldItem.created == newItem.created

    override fun areContentsTheSame(oldItem: History_, newItem: History_): Boolean = oldItem == newItem
}
