/*
 * Fills each client row with company, address, contact person, phone, designation, last visit date
 * and time, and status. Items come from a ListAdapter whose row changes are worked out by
 * ClientListDiffCallback. Blank optional fields are shown as "-" instead of an empty view. The
 * view holder looks up its TextViews once when it is created, so each bind only assigns text.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cylanor.chase.employee.R
import cylanor.chase.employee.diff.ClientListDiffCallback
import cylanor.chase.employee.models.ClientListResponse
import cylanor.chase.employee.utils.M

class ClientListAdapter(private val context: Context) : ListAdapter<ClientListResponse.ClientListModel, ClientListAdapter.ClientListViewHolder>(ClientListDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClientListViewHolder {
        return ClientListViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_client_list, parent, false))
    }

    override fun onBindViewHolder(holder: ClientListViewHolder, position: Int) {
        val model = getItem(position)
        holder.company_name.text = model.company_name
        // TextUtils.isEmpty is true for both null and "", so either case shows "-".
        if (TextUtils.isEmpty(model.company_address)) {
            holder.address.text = "-";
        } else {
            holder.address.text = model.company_address
        }
        // Contact person and phone have no placeholder, so a blank value leaves the view empty.
        holder.concernedPerson.text = model.concerned_person
        holder.phoneNo.text = model.phone
        if (TextUtils.isEmpty(model.concerned_person_designation)) {
            holder.designation.text = "-";
        } else {
            holder.designation.text = model.concerned_person_designation
        }
        // Date and time are stored separately on the model and are formatted by two different M
        // helpers.
        holder.date.text = M.getFormattedDate(model.last_date)
        holder.time.text = M.getFormattedTime(model.last_time)
        // A status that is missing, or equals the placeholder "select status" in any letter case,
        // shows "-". For example "Select Status" gives "-", while "Interested" is shown as is.
        if (!TextUtils.isEmpty(model.status) && !"select status".equals(model.status, true)) {
            holder.status.text = model.status
        } else {
            holder.status.text = "-";
        }
    }

    inner class ClientListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The fields are resolved once per inflated row, so onBindViewHolder does no findViewById
         * lookups.
         */
        var company_name: TextView = itemView.findViewById(cylanor.my.gsadvance.tracker.R.id.companyName)
        var address: TextView = itemView.findViewById(cylanor.my.gsadvance.tracker.R.id.address)
        var concernedPerson: TextView = itemView.findViewById(cylanor.my.gsadvance.tracker.R.id.concernedPerson)
        var date: TextView = itemView.findViewById(R.id.checkIndate)
        var time: TextView = itemView.findViewById(cylanor.my.gsadvance.tracker.R.id.checkInTime)
        var status: TextView = itemView.findViewById(cylanor.my.gsadvance.tracker.R.id.status)
        var designation: TextView = itemView.findViewById(R.id.designation)
        var phoneNo: TextView = itemView.findViewById(R.id.phoneNo)
    }
}
