/*
 * Shows one advance payment row per string in the list, inflating the row layout for each
 * position.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.ArrayList

import cylanor.chase.employee.R

class AdvancePaymentAdapter(internal val context: Context, internal val arrayList: ArrayList<String>) : RecyclerView.Adapter<AdvancePaymentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while the
        // parent still supplies the layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_advance_payment, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }

    inner  class ViewHolder(val itemView : View) : RecyclerView.ViewHolder(itemView)
}
