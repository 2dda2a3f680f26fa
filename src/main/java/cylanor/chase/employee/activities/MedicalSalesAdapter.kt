/*
 * Shows a list of medical sale records in a RecyclerView and opens the sale form when a row is
 * tapped. ListAdapter compares each new list with MedicalSalesDiffCallback, so only changed rows
 * are rebound. onCreateViewHolder inflates a row, onBindViewHolder copies the item's fields into
 * that row's views, and the holder's click listener looks up the current item by adapter position.
 */
package cylanor.chase.employee.activities

import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.adapter_item_medical_sales.view.*
import cylanor.chase.employee.R
import cylanor.chase.employee.diff.MedicalSalesDiffCallback
import cylanor.chase.employee.models.MedicalSaleModel
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.text

class MedicalSalesAdapter : ListAdapter<MedicalSaleModel, MedicalSalesAdapter.MedicalSalesViewHolder>(MedicalSalesDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicalSalesViewHolder {
        // attachToRoot is false because RecyclerView attaches rows itself; parent is still passed
        // so the XML layout params apply.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_medical_sales, parent, false)
        return MedicalSalesViewHolder(view)
    }

    override fun onBindViewHolder(holder: MedicalSalesViewHolder, position: Int) {
        val item = getItem(position)

        holder.itemView.sId.text(item.id)
        holder.itemView.serial.text(item.sNo)
        holder.itemView.type.text(item.statusType)
        holder.itemView.status.text(item.status)
        holder.itemView.remark.text(item.remarks)
        holder.itemView.postedDate.text(M.getFormattedTimeOnly(item.updated))
    }

    /**
     * Declared inner so the click listener can call the adapter's getItem.
     */
    inner class MedicalSalesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // Opens the form for the tapped sale
            itemView.setOnClickListener {
                val position = adapterPosition
                // adapterPosition is NO_POSITION while a row is being removed or a new list is not
                // yet laid out; without this guard getItem(-1) would throw.
                if (position != RecyclerView.NO_POSITION) {
                    MedicalSalesFormActivity.start(itemView.context, getItem(position))
                }
            }
        }
    }
}
