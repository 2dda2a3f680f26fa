/*
 * Shows a list of distributor rows, each with a place-order button that opens PlaceOrderActivity.
 * The row count is fixed rather than taken from any data list. Binding sets nothing, so every row
 * shows the layout as inflated.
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

class DistributorListAdapter(context: Context) : CoreAdapter<Any, DistributorListAdapter.DistributorListViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DistributorListViewHolder {
        return DistributorListViewHolder(layoutInflater.inflate(R.layout.adapter_item_distributor, parent, false))
    }

    override fun getItemCount(): Int {
        // Always reports 40 rows, whatever items the base adapter may hold.
        return 40;
    }

    override fun onBindViewHolder(holder: DistributorListViewHolder, position: Int) {

    }

    inner class DistributorListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            // The button opens the same screen for every row and passes no position or item data.
            itemView.findViewById<TextView>(R.id.btnPlace).setOnClickListener {
                PlaceOrderActivity.start(this@DistributorListAdapter.context)
            }
        }
    }
}
