package cylanor.chase.employee.diff

import android.support.v7.util.DiffUtil

import cylanor.chase.employee.models.Service_list

/**
 * Service rows are the same row when all their fields match, and unchanged when every field matches.
 */
class ExportAndViewServiceDiffCallback : DiffUtil.ItemCallback<Service_list>() {
    override fun areItemsTheSame(oldItem: Service_list, newItem: Service_list): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Service_list, newItem: Service_list): Boolean = oldItem == newItem
}
