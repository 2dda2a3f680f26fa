package cylanor.chase.employee.adpaters

import android.content.Context
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cylanor.chase.employee.R
import cylanor.chase.employee.diff.ExportAndViewServiceDiffCallback
import cylanor.chase.employee.models.Service_list

/**
 * Daily services of ExportAndView's service mode: one row per service, its company, address and date.
 */
class ExportAndViewDailySServiceAdapter(internal var context: Context) :
        ListAdapter<Service_list, ExportAndViewDailySServiceAdapter.ExportAndViewHolder>(ExportAndViewServiceDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewHolder =
            ExportAndViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_service_appt, parent, false))

    override fun onBindViewHolder(holder: ExportAndViewHolder, position: Int) {
        holder.companyName?.text = getItem(position).company_name
        holder.address?.text = getItem(position).company_address
        holder.date?.text = getItem(position).created
    }

    class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val companyName: TextView? = itemView.findViewById(R.id.companyName)
        val address: TextView? = itemView.findViewById(R.id.address)
        val date: TextView? = itemView.findViewById(R.id.date)
    }
}
