package cylanor.chase.employee.diff

import android.support.v7.util.DiffUtil
import cylanor.chase.employee.models.ConversationList

/** Messages are the same when their ids match, and unchanged when all fields match. */
class ChatDiffCallback : DiffUtil.ItemCallback<ConversationList>() {
    override fun areItemsTheSame(oldItem: ConversationList, newItem: ConversationList): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ConversationList, newItem: ConversationList): Boolean = oldItem == newItem
}
