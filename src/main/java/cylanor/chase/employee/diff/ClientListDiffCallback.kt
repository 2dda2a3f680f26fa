package cylanor.chase.employee.diff

import android.support.v7.util.DiffUtil

import cylanor.chase.employee.models.ClientListResponse

/** Rows are the same client when their ids match, and unchanged when all their fields match. */
class ClientListDiffCallback : DiffUtil.ItemCallback<ClientListResponse.ClientListModel>() {
    override fun areItemsTheSame(oldItem: ClientListResponse.ClientListModel, newItem: ClientListResponse.ClientListModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ClientListResponse.ClientListModel, newItem: ClientListResponse.ClientListModel): Boolean {
        return oldItem == newItem && oldItem.last_date == newItem.last_date && oldItem.last_time == newItem.last_time &&
                oldItem.status == newItem.status
    }
}
