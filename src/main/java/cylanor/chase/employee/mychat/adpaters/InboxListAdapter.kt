/*
 * Shows chat inbox rows. The list adapter diffs ChatResponse.ChatModel items with
 * InboxListDiffCallback, so new lists go in through submitList. Each row inflates a
 * ViewInboxListBinding. On every bind, the row's data-binding variable gets a fresh
 * InboxAdapterListVM built from the adapter's context, the row root and that item.
 */
package cylanor.chase.employee.mychat.adpaters

import android.content.Context
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import cylanor.chase.employee.databinding.ViewInboxListBinding
import cylanor.chase.employee.diff.InboxListDiffCallback
import cylanor.chase.employee.models.ChatResponse
import cylanor.chase.employee.mychat.vm.InboxAdapterListVM
import cylanor.my.gsadvance.tracker.R

class InboxListAdapter(private val context: Context) : ListAdapter<ChatResponse.ChatModel, InboxListAdapter.ViewHolder>(
    InboxListDiffCallback()
){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false for attachToParent is required, because RecyclerView attaches the row
        // itself and would fail if the inflater had already added it to the parent.
        val inboxListBinding: ViewInboxListBinding = ViewInboxListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(inboxListBinding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setListData(getItem(position))
    }

    inner class ViewHolder(private val inboxListBinding: ViewInboxListBinding) :
        RecyclerView.ViewHolder(inboxListBinding.root) {
            internal var name: TextView = inboxListBinding.root.findViewById<TextView>(R.id.name)
        fun setListData(employeesList: ChatResponse.ChatModel) {
            // A new view model is created on every bind rather than reused. A recycled row
            // therefore never keeps state from the item it showed before.
            inboxListBinding.list = InboxAdapterListVM(context, inboxListBinding.root, employeesList)
        }

    }

}
