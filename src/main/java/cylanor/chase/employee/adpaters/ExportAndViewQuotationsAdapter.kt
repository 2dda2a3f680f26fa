/*
 * Shows a list of quotations as rows, one per Quotation_list item. When a new list is submitted,
 * ExportAndViewQuotationDiffCallback works out which rows changed. onBindViewHolder copies the
 * item's fields into the holder's text views. The employee id column reads the PreferenceUtils
 * flag on every bind, so the shown id follows the current setting. Each holder fixes its own
 * section visibility once when it is created. Tapping a row opens QuotationFormActivity for the
 * item at that position.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.QuotationFormActivity
import cylanor.chase.employee.diff.ExportAndViewQuotationDiffCallback
import cylanor.chase.employee.models.Quotation_list
import cylanor.chase.employee.utils.PreferenceUtils

class ExportAndViewQuotationsAdapter(internal var context: Context) : ListAdapter<Quotation_list, ExportAndViewQuotationsAdapter.ExportAndViewHolder>(ExportAndViewQuotationDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_quotation_appt, parent, false)
        return ExportAndViewHolder(view)
    }

    override fun onBindViewHolder(holder: ExportAndViewHolder, position: Int) {
        holder.datee?.text = getItem(position).created
        holder.address?.text=getItem(position).company_address
        holder.companyName?.setText(getItem(position).company_name)
        holder.concernedPerson?.setText(getItem(position).concerned_person)
        holder.quotationRequired?.text=getItem(position).quotation_required
        // TextUtils.isEmpty is true for both null and "", so either case shows "-" instead of a
        // blank cell.
        if (TextUtils.isEmpty(getItem(position).order_value))
            holder.orderValueQuantity?.text="-"
        else
            holder.orderValueQuantity?.text=getItem(position).order_value

        // The preference decides which id is shown. Either id falls back to "-" when it is
        // empty.
        if (PreferenceUtils.instance.customEmpIdEnabled) {
            if (!TextUtils.isEmpty(getItem(position).customEmpId))
                holder.empId?.text = getItem(position).customEmpId
            else
              holder.empId?.text="-"
        } else {
            if (!TextUtils.isEmpty(getItem(position).user_id))
                holder.empId?.text = getItem(position).user_id
            else
                holder.empId?.text = "-"
        }
        holder.empName?.text = getItem(position).employeeName
        // The colour is set again on every bind, so every recycled holder shows the name in red
        // whatever it showed before.
        holder.empName?.setTextColor(ContextCompat.getColor(context,R.color.redBackground))

    }
    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The holder keeps these lookups, so findViewById runs once per inflated row and not on
         * each bind.
         */
        var updateStatus: TextView? = itemView.findViewById<TextView>(R.id.updateStatus)
        var companyName: TextView? = itemView.findViewById<TextView>(R.id.companyName)
        var address: TextView? = itemView.findViewById<TextView>(R.id.address)
        var concernedPerson: TextView? = itemView.findViewById<TextView>(R.id.concernedPerson)
        var quotationRequired: TextView? = itemView.findViewById<TextView>(R.id.quotationRequired)
        var orderValueQuantity: TextView? = itemView.findViewById<TextView>(R.id.orderValueQuantity)
        var empId: TextView? = itemView.findViewById<TextView>(R.id.empId)
        var empName: TextView? = itemView.findViewById<TextView>(R.id.empName)
        var datee: TextView? = itemView.findViewById<TextView>(R.id.datee)


        var linearDate: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.linearDate)
        var linearEmpId: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.linearempId)
        var linearEmpName: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.linearEmpName)

        /**
         * init runs only when a holder is created, never on rebind. onBindViewHolder never touches
         * these sections, so the visibility set here stays for the holder's whole life.
         */
        init {
            updateStatus?.visibility = View.GONE
            linearEmpName?.visibility = View.VISIBLE
            linearEmpId?.visibility = View.VISIBLE
            linearDate?.visibility = View.VISIBLE

            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION while the row is being removed or laid out, and
                // getItem would fail on it. The item is read at click time, so it matches the list
                // shown at that moment and not the one from when the holder was made.
                if (adapterPosition != RecyclerView.NO_POSITION) QuotationFormActivity.startForData(context, getItem(adapterPosition))
            }
        }
    }

}
