/*
 * Binds EmployeeModel rows into a RecyclerView through a ListAdapter, which uses
 * EmployeeListDiffCallback to work out list changes. Each bind builds a new EmployeeListAdapterVM
 * from the context, the row's root view, the model, the current delete callback and the action. It
 * also sets the visibility of an exclamation icon from the model's mobile_status.
 */
package cylanor.chase.employee.admin

import android.content.Context
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import cylanor.chase.employee.R
import cylanor.chase.employee.admin.vm.EmployeeListAdapterVM
import cylanor.chase.employee.callback.DeleteEmployee
import cylanor.chase.employee.databinding.ViewEmployeelistBinding
import cylanor.chase.employee.diff.EmployeeListDiffCallback
import cylanor.chase.employee.models.admin.EmployeeModel

class EmployeeListAdapter(private val context: Context, deleteEmployee: DeleteEmployee, private val action: String?) : ListAdapter<EmployeeModel, EmployeeListAdapter.ViewHolder>(EmployeeListDiffCallback()) {
    /**
     * Being a var, the callback can be swapped after construction; holders read it when they bind,
     * so later binds use the new one.
     */
    internal var deleteEmployee: DeleteEmployee = deleteEmployee


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Not attached to the parent here, since the RecyclerView attaches the row itself.
        val layoutinflater = ViewEmployeelistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(layoutinflater)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setListData(getItem(position))
        // The icon shows only for a mobile_status of "0"; a null status compares false and hides
        // it. Both branches set visibility, so a recycled row never keeps the icon from its last
        // item.
        if("0".equals(getItem(position).mobile_status,true)){
            holder.itemView.findViewById<ImageView>(R.id.signOfExclamation).visibility = View.VISIBLE
        }else{
            holder.itemView.findViewById<ImageView>(R.id.signOfExclamation).visibility = View.GONE
        }
    }

    /*
        This view holder is used to hold the views.
    */
    inner class ViewHolder(private val employeeListBinding: ViewEmployeelistBinding) : RecyclerView.ViewHolder(employeeListBinding.getRoot()) {

        //optionssymbol
        internal var options: ImageView

        init {
            // The options view is looked up once per holder, not on each bind.
            options = employeeListBinding.root.findViewById(cylanor.my.gsadvance.tracker.R.id.options)
        }

        internal fun setListData(employeeModel: EmployeeModel) {
            // A new view model replaces the binding's previous one every time the row is bound.
            employeeListBinding.list = EmployeeListAdapterVM(context, employeeListBinding.root, employeeModel, deleteEmployee, action)
        }
    }
}
