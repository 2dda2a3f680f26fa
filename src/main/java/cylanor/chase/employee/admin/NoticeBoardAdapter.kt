/*
 * Feeds notices to a RecyclerView through ListAdapter, which uses NoticeBoardDiffCallback to work
 * out the changes between submitted lists. Each row inflates a data-bound layout. On every bind
 * the row gets a fresh NoticeBoardAdapterVM built from the adapter's context and that notice.
 */
package cylanor.chase.employee.admin

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.vm.NoticeBoardAdapterVM
import cylanor.chase.employee.databinding.ViewNoticeBoardBinding
import cylanor.chase.employee.diff.NoticeBoardDiffCallback
import cylanor.chase.employee.models.noticeboard.Notice_list

class NoticeBoardAdapter(private val context: Context) :
    ListAdapter<Notice_list, NoticeBoardAdapter.ViewHolder>(NoticeBoardDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewNoticeBoardBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_notice_board, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(getItem(position))
    }

    /**
     * Declared inner so that each holder can reach the adapter's context when building its view
     * model.
     */
    inner class ViewHolder(private val noticeBoardBinding: ViewNoticeBoardBinding) :
        RecyclerView.ViewHolder(noticeBoardBinding.root) {
        fun setData(notice_list: Notice_list) {
            // A new model is created on every bind, replacing the one left by the row's previous
            // notice.
            noticeBoardBinding.vm = NoticeBoardAdapterVM(context, notice_list)
        }
    }
}
