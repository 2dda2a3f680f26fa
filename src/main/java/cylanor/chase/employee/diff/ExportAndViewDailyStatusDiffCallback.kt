package cylanor.chase.employee.diff

import android.support.v7.util.DiffUtil

import cylanor.chase.employee.models.AppointmentList

/**
 * Daily status rows are the same row when all their fields match, and unchanged when every field matches.
 */
class ExportAndViewDailyStatusDiffCallback : DiffUtil.ItemCallback<AppointmentList>() {
    override fun areItemsTheSame(oldItem: AppointmentList, newItem: AppointmentList): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: AppointmentList, newItem: AppointmentList): Boolean = oldItem == newItem
}
