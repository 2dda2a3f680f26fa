/*
 * Feeds string items to a RecyclerView, inflating adapter_item_payroll_list for each holder, which
 * PayrollViewHolder wraps. The row count is the size of the list passed in, and
 * PayrollListActivity creates the adapter with an empty list, so it shows no rows.
 */
package cylanor.chase.employee.admin

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cylanor.chase.employee.R

class PayrollListAdapter(internal val context: Context, internal val arrayList: ArrayList<String>?):
    RecyclerView.Adapter<PayrollListAdapter.PayrollViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayrollViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_payroll_list, parent, false)
        return PayrollViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList!!.size
    }

    override fun onBindViewHolder(holder: PayrollViewHolder, position: Int) {
    }
    inner class PayrollViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
    }
}
