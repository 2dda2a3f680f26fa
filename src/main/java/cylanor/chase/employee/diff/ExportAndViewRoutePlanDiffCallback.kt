package cylanor.chase.employee.diff

import android.support.v7.util.DiffUtil

import cylanor.chase.employee.models.RouteListResponse

/**
 * Route plan rows are the same row when their ids match, and unchanged when every field matches.
 */
class ExportAndViewRoutePlanDiffCallback : DiffUtil.ItemCallback<RouteListResponse.RouteListModel>() {
    override fun areItemsTheSame(oldItem: RouteListResponse.RouteListModel, newItem: RouteListResponse.RouteListModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: RouteListResponse.RouteListModel, newItem: RouteListResponse.RouteListModel): Boolean = oldItem == newItem
}
