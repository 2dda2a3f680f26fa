/*
 * Backs a notification list that always reports 20 rows, each inflated from
 * adapter_item_notification. Binding sets nothing, so every row shows the layout's own content and
 * all rows look the same.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.learnpainless.core.adapters.CoreAdapter

import cylanor.chase.employee.R

class NotificationAdapter(context: Context) :
        CoreAdapter<Any, NotificationAdapter.NotificationViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationAdapter.NotificationViewHolder {
        var view: View = layoutInflater.inflate(R.layout.adapter_item_notification, parent, false)
        return NotificationViewHolder(view)
    }

    /**
     * This count is fixed and not tied to any data, so the list always has exactly 20 rows.
     */
    override fun getItemCount(): Int {
        return 20
    }

    override fun onBindViewHolder(holder: NotificationAdapter.NotificationViewHolder, position: Int) {

    }

    inner class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
