package cylanor.chase.employee.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.QuotationFormActivity
import cylanor.chase.employee.models.Quotation_list

/**
 * Rows of the enquiry list; a tap opens the quotation form to view that enquiry.
 */
class QuotationAdapter(private var quotations: List<Quotation_list>, private val context: Context) :
        RecyclerView.Adapter<QuotationAdapter.QuotationHolder>() {

    fun setData(quotations: List<Quotation_list>) {
        this.quotations = quotations
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuotationHolder {
        return QuotationHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_quotation_appt, parent, false))
    }

    override fun onBindViewHolder(holder: QuotationHolder, position: Int) {
        val item = quotations[position]
        holder.date.text = item.created
        holder.companyName.text = item.company_name
        holder.concernedPerson.text = item.concerned_person
        holder.address.text = if (TextUtils.isEmpty(item.company_address)) "-" else item.company_address
        holder.quotationRequired.text = item.quotation_required
        holder.orderValue.text = if (TextUtils.isEmpty(item.order_value)) "-" else item.order_value
    }

    override fun getItemCount() = quotations.size

    inner class QuotationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val date: TextView = itemView.findViewById(R.id.datee)
        val companyName: TextView = itemView.findViewById(R.id.companyName)
        val concernedPerson: TextView = itemView.findViewById(R.id.concernedPerson)
        val address: TextView = itemView.findViewById(R.id.address)
        val quotationRequired: TextView = itemView.findViewById(R.id.quotationRequired)
        val orderValue: TextView = itemView.findViewById(R.id.orderValueQuantity)

        init {
            itemView.setOnClickListener {
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) QuotationFormActivity.startForData(context, quotations[pos])
            }
            itemView.findViewById<TextView>(R.id.updateStatus).setOnClickListener {
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) QuotationFormActivity.startForData(context, quotations[pos])
            }
        }
    }
}
