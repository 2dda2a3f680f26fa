package cylanor.chase.employee.admin

import android.support.v7.util.DiffUtil

/** Rows are the same location when their ids match, and unchanged when all fields match. */
class LocationDiffCallback : DiffUtil.ItemCallback<LocationModel>() {
    override fun areItemsTheSame(oldItem: LocationModel, newItem: LocationModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: LocationModel, newItem: LocationModel): Boolean = oldItem == newItem
}
