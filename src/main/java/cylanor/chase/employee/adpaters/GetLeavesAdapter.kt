/*
 * Shows leave records in a RecyclerView, binding each row through data binding to a new
 * GetLeaveAdapterVM built from that row's Leaves item. ListAdapter uses
 * ExportAndViewLeaveDiffCallback to work out which rows changed when a list is submitted. While
 * binding, it also decides from the stored user role and the item's status whether the row's
 * options icon shows.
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
import cylanor.chase.employee.databinding.ViewGetLeavesBinding
import cylanor.chase.employee.diff.ExportAndViewLeaveDiffCallback
import cylanor.chase.employee.models.Leaves
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.vmClasses.GetLeaveAdapterVM

class GetLeavesAdapter(internal var context: Context) :
        ListAdapter<Leaves, GetLeavesAdapter.ViewHolder>(ExportAndViewLeaveDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewGetLeavesBinding.inflate(inflater, parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(getItem(position))
        if ("0".equals(getItem(position).status, true))
            holder.itemView.findViewById<ImageView>(R.id.options).visibility = View.VISIBLE
        else
            holder.itemView.findViewById<ImageView>(R.id.options).visibility = View.GONE

        // The outcome of this check is the one that stays: the icon is visible only for an
        // employee when status equals "0" ignoring case, so status "1" or a non-employee user
        // gives GONE.
        if (PreferenceUtils.getInstance().isEmployee && "0".equals(getItem(position).status, true))
            holder.itemView.findViewById<ImageView>(R.id.options).visibility = View.VISIBLE
        else
            holder.itemView.findViewById<ImageView>(R.id.options).visibility = View.GONE
    }

    inner class ViewHolder constructor(private val viewGetLeavesBinding: ViewGetLeavesBinding) :
            RecyclerView.ViewHolder(viewGetLeavesBinding.root) {

        fun setData(leaves: Leaves) {
            // A fresh view model is made on every bind, so a recycled row never keeps the previous
            // item; if the root view's context were null, vm would be set to null.
            viewGetLeavesBinding.vm = viewGetLeavesBinding.root.context?.let { GetLeaveAdapterVM(it, leaves) }
        }
    }
}
