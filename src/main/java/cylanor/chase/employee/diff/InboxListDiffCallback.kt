package cylanor.chase.employee.diff

import android.support.v7.util.DiffUtil
import cylanor.chase.employee.models.ChatResponse

/** Inbox rows are the same conversation when the other party's id matches, and unchanged when all fields match. */
class InboxListDiffCallback : DiffUtil.ItemCallback<ChatResponse.ChatModel>() {
    override fun areItemsTheSame(oldItem: ChatResponse.ChatModel, newItem: ChatResponse.ChatModel): Boolean = oldItem.baseId == newItem.baseId

    override fun areContentsTheSame(oldItem: ChatResponse.ChatModel, newItem: ChatResponse.ChatModel): Boolean = oldItem == newItem
}
