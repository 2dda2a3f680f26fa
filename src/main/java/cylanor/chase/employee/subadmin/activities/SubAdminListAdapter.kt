/*
 * Feeds sub-admin rows to a RecyclerView. Each Sub_employee_list is shown through a row binding
 * whose view model is a fresh SubAdminAdapterVM, which receives the context and the DeleteEmployee
 * callback.
 */
package cylanor.chase.employee.subadmin.activities

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import cylanor.chase.employee.R
import cylanor.chase.employee.callback.DeleteEmployee
import cylanor.chase.employee.databinding.ViewSubadminListBinding
import cylanor.chase.employee.models.subadmin.Sub_employee_list
import cylanor.chase.employee.subadmin.vm.SubAdminAdapterVM

class SubAdminListAdapter(private val context: Context, private var sub_employee_lists: ArrayList<Sub_employee_list>, private val deleteEmployee: DeleteEmployee) : RecyclerView.Adapter<SubAdminListAdapter.ViewHolder>() {
    /**
     * Overwritten on each inflate, so it holds only the latest row; each ViewHolder keeps its own
     * binding.
     */
    private lateinit var viewSubadminListBinding: ViewSubadminListBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        viewSubadminListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_subadmin_list, parent, false)
        return ViewHolder(viewSubadminListBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(sub_employee_lists[position])
    }

    /**
     * Takes the caller's list instance rather than a copy, then rebinds every row.
     */
    fun setArrayListData(sub_employee_list: java.util.ArrayList<Sub_employee_list>) {
        this.sub_employee_lists = sub_employee_list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return sub_employee_lists.size
    }

    inner class ViewHolder(private val viewSubadminListBinding: ViewSubadminListBinding) : RecyclerView.ViewHolder(viewSubadminListBinding.root) {

        fun setData(employee_list: Sub_employee_list) {
            // A new view model is made on every bind, so no row state survives recycling.
            viewSubadminListBinding.vm = SubAdminAdapterVM(context, employee_list, deleteEmployee)
        }
    }
}
