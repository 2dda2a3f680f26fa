package cylanor.chase.employee.diff

import android.support.v7.util.DiffUtil

import cylanor.chase.employee.models.Attendence

/**
 * Attendance rows are the same row when all their fields match, and unchanged when every field matches.
 */
class ExportAndViewDiffCallback : DiffUtil.ItemCallback<Attendence>() {
    override fun areItemsTheSame(oldItem: Attendence, newItem: Attendence): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Attendence, newItem: Attendence): Boolean = oldItem == newItem
}
