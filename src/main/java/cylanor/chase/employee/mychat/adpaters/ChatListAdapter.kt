/*
 * Lists EmployeeModel rows, one ViewChatListBinding each, and compares list updates with
 * EmployeeListDiffCallback. Each bind builds a ChatListAdapterVM from the adapter's context, the
 * row's root view and that row's employee. That view model is stored in the binding's list
 * variable, so the row layout reads its data and actions from it.
 */
package cylanor.chase.employee.mychat.adpaters

import android.content.Context
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import cylanor.chase.employee.databinding.ViewChatListBinding
import cylanor.chase.employee.diff.EmployeeListDiffCallback
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.mychat.vm.ChatListAdapterVM

class ChatListAdapter(private val context: Context) : ListAdapter<EmployeeModel, ChatListAdapter.ViewHolder>(EmployeeListDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the parent's context, while the row view model gets the context passed to
        // the adapter.
        val binding = ViewChatListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val employeeItem = getItem(position)
        holder.setListData(employeeItem)
    }

    inner class ViewHolder(private val employeelistBinding: ViewChatListBinding) : RecyclerView.ViewHolder(employeelistBinding.root) {
        fun setListData(employeeModel: EmployeeModel) {
            // A fresh view model is built on every bind, replacing the one left by the row's
            // earlier employee.
            employeelistBinding.list = ChatListAdapterVM(context, employeelistBinding.root, employeeModel)
        }
    }
}
