/*
 * Shows allowance entries through a ListAdapter, which compares submitted lists with
 * AllowanceDiffCallback and keeps the current items for getItem. Each row is data-bound: the
 * holder wraps the item in an AllowanceAdapterVM and assigns it to the layout's vm variable.
 * Binding also sets the visibility of the options icon from the item status and the user type in
 * PreferenceUtils.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import cylanor.chase.employee.R
import cylanor.chase.employee.databinding.ViewAllowanceListBinding
import cylanor.chase.employee.diff.AllowanceDiffCallback
import cylanor.chase.employee.models.Allowance.Allowance_list
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.vmClasses.AllowanceAdapterVM

/**
 * No list is passed in; items arrive only through submitList.
 */
class AllowanceAdapter(private val context: Context) :
        ListAdapter<Allowance_list, AllowanceAdapter.ViewHolder>(AllowanceDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The binding root becomes the holder's itemView.
        val viewAllowanceListBinding = ViewAllowanceListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewAllowanceListBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(getItem(position))
        // status is compared with "0" ignoring case; a null status does not match and hides the
        // icon.
        if ("0".equals(getItem(position).status,true)){
            holder.itemView.findViewById<ImageView>(R.id.optionsClick).visibility=View.VISIBLE
        }else{
            holder.itemView.findViewById<ImageView>(R.id.optionsClick).visibility=View.GONE
        }
        // An employee may still change a waiting allowance; others never see the options.
        if (PreferenceUtils.getInstance().isEmployee() && "0".equals(getItem(position).status, true)) {
            // Both branches set visibility because holders are recycled, and a row left VISIBLE
            // would keep the icon for the next item.
            holder.itemView.findViewById<ImageView>(R.id.optionsClick).visibility=View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.optionsClick).visibility=View.GONE
        }

    }

    inner class ViewHolder(private val viewAllowanceListBinding: ViewAllowanceListBinding) : RecyclerView.ViewHolder(viewAllowanceListBinding.root) {
        fun setData(allowance_list: Allowance_list) {
            // A new view model is made on every bind, so a reused holder carries no state from its
            // previous item.
            viewAllowanceListBinding.vm =
                    AllowanceAdapterVM(context, allowance_list)
        }
    }
}
