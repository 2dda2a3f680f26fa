/*
 * Lists attendance history entries, binding each row to a new HistoryAdapterVM. Each view model
 * gets the adapter's context, the entry, the row's root view and the id held by the adapter.
 * AttendanceHistoryDiffCallback diffs the rows when a new list is submitted.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import cylanor.chase.employee.databinding.ViewHistoryAdapterBinding
import cylanor.chase.employee.diff.AttendanceHistoryDiffCallback
import cylanor.chase.employee.models.History_
import cylanor.chase.employee.vmClasses.HistoryAdapterVM

class HistoryAdapter(internal var context: Context) :
        ListAdapter<History_, HistoryAdapter.ViewHolder>(AttendanceHistoryDiffCallback()) {
    companion object {
        private const val TAG = "HistoryAdapter"
    }
    private var id: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        val binding = ViewHistoryAdapterBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setHistoryData(getItem(position))
    }

    /**
     * The id is read only when a row binds, so call this before submitting a list; rows already on
     * screen keep the old id until they rebind.
     */
    fun setId(id: String?) {
        this.id = id
    }

    inner class ViewHolder(internal var adapterBinding: ViewHistoryAdapterBinding) : RecyclerView.ViewHolder(adapterBinding.root) {

        fun setHistoryData(historyData: History_) {

            adapterBinding.vmhistory = HistoryAdapterVM(
                context,
                historyData,adapterBinding.root,id
            )
        }
    }
}
