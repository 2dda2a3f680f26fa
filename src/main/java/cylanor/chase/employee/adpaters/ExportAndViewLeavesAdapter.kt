/*
 * Shows a list of Leaves records in a RecyclerView, one row per leave with employee id, name,
 * creation date, leave type, date range, reason and a colored status label. ListAdapter diffs each
 * submitted list with ExportAndViewLeaveDiffCallback. onCreateViewHolder inflates the row and the
 * holder looks up its views once; onBindViewHolder then fills them from getItem(position). Tapping
 * a row opens LeaveActivity for that record through startActivityForResult, so the hosting
 * Activity receives the result under ExportAndView.LEAVES_CONST.
 */
package cylanor.chase.employee.adpaters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.support.v4.content.ContextCompat
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.LeaveActivity
import cylanor.chase.employee.admin.ExportAndView
import cylanor.chase.employee.diff.ExportAndViewLeaveDiffCallback
import cylanor.chase.employee.models.Leaves
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * The context resolves status colors and launches the detail screen; it is cast to Activity on
 * click, so a non-Activity context throws ClassCastException there.
 */
class ExportAndViewLeavesAdapter(internal var context: Context) : ListAdapter<Leaves, ExportAndViewLeavesAdapter.ExportAndViewHolder>(ExportAndViewLeaveDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewHolder {
        val listItem = LayoutInflater.from(parent.context).inflate(R.layout.view_get_leaves, parent, false)
        return ExportAndViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: ExportAndViewHolder, position: Int) {
        // A global preference picks which id is shown: customEmpId when enabled, user_id
        // otherwise. Either one falls back to "-" when it is null or empty, because
        // TextUtils.isEmpty treats null as empty.
        if (PreferenceUtils.getInstance().customEmpIdEnabled) {
            if (!TextUtils.isEmpty(getItem(position).customEmpId)) {
                holder.empId?.text = getItem(position).customEmpId
            } else {
                holder.empId?.text = "-"
            }
        } else {
            if (!TextUtils.isEmpty(getItem(position).user_id)) {
                holder.empId?.text = getItem(position).user_id
            } else {
                holder.empId?.text = "-"
            }
        }
        holder.empName?.text = getItem(position).name
        holder.datee?.text = getItem(position).created

        holder.typeOfLeave?.text = getItem(position).type_of_leave

        holder.dateFrom?.text = getItem(position).date_from

        holder.dateto?.text = getItem(position).date_to
        holder.leaveReason?.text = getItem(position).leave_reason
        // Status codes map as "0" to Waiting in yellow, "1" to Approved in green and "2" to
        // Rejected in red. Any other value, null included, sets neither text nor color, so a
        // recycled row keeps what its previous item showed.
        if ("0" == getItem(position).status) {
            holder.status?.text = "Waiting"
            holder.status?.setTextColor(ContextCompat.getColor(context, R.color.chkbox_tint_state_yellow))
        } else if ("1" == getItem(position).status) {
            holder.status?.text = "Approved"
            holder.status?.setTextColor(ContextCompat.getColor(context, R.color.chkbox_tint_state_green))
        } else if ("2" == getItem(position).status) {
            holder.status?.text = "Rejected"
            holder.status?.setTextColor(ContextCompat.getColor(context, R.color.red))
        }


    }

    /**
     * Declared inner so the click listener can reach the adapter's getItem and context.
     */
    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var optionsClick: ImageView? = null
        var empId: TextView? = null
        var empName: TextView? = null
        var datee: TextView? = null
        var typeOfLeave: TextView? = null
        var dateFrom: TextView? = null
        var dateto: TextView? = null
        var leaveReason: TextView? = null
        var status: TextView? = null
        var linearStatus: LinearLayout? = null
        var linearDate: LinearLayout? = null
        var linearEmpId: LinearLayout? = null
        var linearEmpName: LinearLayout? = null

        /**
         * Lookups run once per holder. The fields are nullable, so an id absent from the layout
         * leaves null and the ?. calls skip that view. The options icon is hidden, and the name,
         * id and date sections are forced visible in every row.
         */
        init {
            optionsClick = itemView.findViewById(cylanor.my.gsadvance.tracker.R.id.options)
            leaveReason = itemView.findViewById(R.id.leaveReason)
            dateFrom = itemView.findViewById(R.id.dateFrom)
            dateto = itemView.findViewById(R.id.dateTo)
            typeOfLeave = itemView.findViewById(R.id.typeOfLeave)
            empId = itemView.findViewById(R.id.empId)
            empName = itemView.findViewById(R.id.empName)
            datee = itemView.findViewById(cylanor.my.gsadvance.tracker.R.id.datee)
            status = itemView.findViewById(R.id.statusLeave)
            optionsClick?.visibility = View.GONE
            linearStatus = itemView.findViewById(R.id.linearStatus)
            linearDate = itemView.findViewById(R.id.linearDate)
            linearEmpId = itemView.findViewById(R.id.linearempId)
            linearEmpName = itemView.findViewById(R.id.linearEmpName)
            linearEmpName?.visibility = View.VISIBLE
            linearEmpId?.visibility = View.VISIBLE
            linearDate?.visibility = View.VISIBLE

            // The listener is attached once but reads adapterPosition at tap time, so it always
            // acts on the item currently bound to this holder.
            itemView.setOnClickListener {

                // NO_POSITION occurs while the item is being removed or a layout is pending; such
                // taps are ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The extras carry the status string, the list position and the whole record. The
                // cast to Parcelable requires Leaves to implement it, and the action "view" is set
                // on the intent.
                val i = Intent(context, LeaveActivity::class.java)
                i.putExtra("status", getItem(adapterPosition).status)
                i.putExtra("position", adapterPosition)
                i.putExtra("leaves", getItem(adapterPosition) as Parcelable)
                i.action = "view"
                (context as Activity).startActivityForResult(i, ExportAndView.LEAVES_CONST)

            }

        }
    }
}
