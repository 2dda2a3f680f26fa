/*
 * Shows a list of client records as rows with company, contact, check-in and employee details, for
 * exporting and viewing. Items come in through ListAdapter's submitList, which compares old and
 * new lists with ExportAndViewClientListDiffCallback and rebinds only the rows that changed. Each
 * holder looks up its views once and keeps them. The adapter then fills those views from getItem
 * on every bind, so views are looked up once per holder and written on each bind.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cylanor.chase.employee.R
import cylanor.chase.employee.diff.ExportAndViewClientListDiffCallback
import cylanor.chase.employee.models.completeLists.ClentListDetail
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * Handles the view of export client list
 */
class ExportAndViewcLIENTlISTAdapter(internal var context: Context) :
        ListAdapter<ClentListDetail, ExportAndViewcLIENTlISTAdapter.ExportAndViewHolder>(ExportAndViewClientListDiffCallback()) {
    /**
     * onCreateViewholder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewHolder {
        // The row is inflated with attachToRoot false, so it takes its layout params from the
        // RecyclerView while the RecyclerView adds it to the list.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_client_list, parent, false)
        return ExportAndViewHolder(itemView)
    }

    /**
     * based on position, it will display the data of particular index
     */
    override fun onBindViewHolder(holder: ExportAndViewHolder, position: Int) {
        // Each getItem call reads the same row from the current list. Company name, address,
        // concerned person, start date, created date, employee name and phone are set as they are,
        // with no "-" fallback.
        holder.companyName?.setText(getItem(position).company_name)
        holder.address?.setText(getItem(position).company_address)
        // TextUtils.isEmpty is true for both null and "", so either shows "-". A string of only
        // spaces is not empty and is shown as it is.
        if (TextUtils.isEmpty(getItem(position).concerned_person_designation))
            holder.designation?.setText("-")
        else
        holder.designation?.setText(getItem(position).concerned_person_designation)
        holder.concernedPerson?.setText(getItem(position).concerned_person)
        if (TextUtils.isEmpty(getItem(position).last_time))
            holder.checkintym?.setText("-")
        else
            holder.checkintym?.setText(getItem(position).last_time)
        // start_date goes to the check-in date view, while last_time above goes to the check-in
        // time view.
        holder.checkIndatee?.setText(getItem(position).start_date)
        if (TextUtils.isEmpty(getItem(position).status))
            holder.status?.setText("-")
        else
        holder.status?.setText(getItem(position).status)
        holder.createdDate?.setText(getItem(position).created)
        holder.empName?.setText(getItem(position).employee_name)
        // The preference is read on every bind, so a change shows once a row is bound again. With
        // it on, an empty custom id shows "-"; with it off, an empty employee_id shows "-" as
        // well.
        if(PreferenceUtils.getInstance().customEmpIdEnabled) {
            if (!TextUtils.isEmpty(getItem(position).customEmpId)) {
                holder.empId?.setText(getItem(position).customEmpId)
            } else {
                holder.empId?.setText("-")
            }
        }else {
            if(!TextUtils.isEmpty(getItem(position).employee_id)) {
                holder.empId?.setText(getItem(position).employee_id)
            } else {
                holder.empId?.setText("-")
            }
        }
        holder.phoneNo?.setText(getItem(position).phone)
    }

    /**
     * Viewholder for the list
     */
    class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Every view field is nullable because findViewById returns null when the layout has no
         * view with that id. Each bind writes through ?., so a missing view is skipped instead of
         * throwing.
         */
        var companyName: TextView? = null
        var designation: TextView? = null
        var createdDate: TextView? = null
        var address: TextView? = null
        var concernedPerson: TextView? = null
        var empId: TextView? = null
        var empName: TextView? = null
        var checkIndatee: TextView? = null
        var linearDate: LinearLayout? = null
        var linearEmpId: LinearLayout? = null
        var linearEmpName: LinearLayout? = null
        var checkintym: TextView? = null
        var status: TextView? = null
        var phoneNo: TextView? = null
        /**
         * These lookups run once per holder. A recycled holder keeps the same view references for
         * every later bind.
         */
        init {
            companyName = itemView.findViewById(R.id.companyName)
            designation = itemView.findViewById(R.id.designation)
            createdDate = itemView.findViewById(R.id.dateCreated)
            address = itemView.findViewById(R.id.address)
            concernedPerson = itemView.findViewById(R.id.concernedPerson)
            empId = itemView.findViewById(R.id.empId)
            empName = itemView.findViewById(R.id.empName)
            checkIndatee = itemView.findViewById(R.id.checkIndate)
            linearDate = itemView.findViewById(R.id.linearCreatedDate)
            linearEmpId = itemView.findViewById(R.id.linearEmpId)
            linearEmpName = itemView.findViewById(R.id.linearEmpName)
            checkintym = itemView.findViewById(R.id.checkInTime)
            status = itemView.findViewById(R.id.status)
            phoneNo = itemView.findViewById(R.id.phoneNo)
            // Both rows are made visible when the holder is created, and bind never changes them.
            // As a result, every row in this list shows the employee name and employee id.
            linearEmpName?.visibility = View.VISIBLE
            linearEmpId?.visibility = View.VISIBLE

        }
    }
}
