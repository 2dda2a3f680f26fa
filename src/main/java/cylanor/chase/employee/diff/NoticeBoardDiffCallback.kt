package cylanor.chase.employee.diff

import android.support.v7.util.DiffUtil
import cylanor.chase.employee.models.noticeboard.Notice_list

/** Rows are the same notice when their ids match, and unchanged when all fields match. */
class NoticeBoardDiffCallback : DiffUtil.ItemCallback<Notice_list>() {
    override fun areItemsTheSame(oldItem: Notice_list, newItem: Notice_list): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Notice_list, newItem: Notice_list): Boolean = oldItem == newItem
}
