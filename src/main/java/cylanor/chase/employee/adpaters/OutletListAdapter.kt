/*
 * Backs an outlet list with a fixed 40 rows from adapter_item_outlet, none of them bound to data.
 * Each row's btnPlace button opens PlaceOrderActivity through its start method with the adapter's
 * context.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.learnpainless.core.adapters.CoreAdapter

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.PlaceOrderActivity

class OutletListAdapter(context: Context) : CoreAdapter<Any, OutletListAdapter.OutletListViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutletListAdapter.OutletListViewHolder {
        var view: View = layoutInflater.inflate(R.layout.adapter_item_outlet, parent, false)
        return OutletListViewHolder(view)
    }

    override fun getItemCount(): Int {
        return 40
    }

    override fun onBindViewHolder(holder: OutletListAdapter.OutletListViewHolder, position: Int) {

    }

    inner class OutletListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The listener is set once when the holder is created and does not use the row
            // position, so every row's button does the same thing.
            itemView.findViewById<TextView>(R.id.btnPlace).setOnClickListener {
                PlaceOrderActivity.start(context)
            }
        }
    }
}
