/*
 * Shows a list of Allowance_list records in a RecyclerView, each row with employee id, name,
 * creation date, total kilometers, date range, transport mode and a colored status label.
 * ListAdapter diffs submitted lists with AllowanceDiffCallback. The holder finds its views once,
 * and onBindViewHolder copies the item's fields into them. Tapping a row opens AllowancesActivity
 * for that record with startActivityForResult, so the hosting Activity receives the result under
 * ExportAndView.ALOWANCE_CONST.
 */
package cylanor.chase.employee.adpaters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.support.v4.content.ContextCompat
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.AllowancesActivity
import cylanor.chase.employee.admin.ExportAndView
import cylanor.chase.employee.diff.AllowanceDiffCallback
import cylanor.chase.employee.models.Allowance.Allowance_list

/**
 * The context supplies status colors and is cast to Activity when a row is tapped, so it must be
 * an Activity.
 */
class ExportAndViewLocationWiseAtteandanceAdapter(internal var context: Context) : ListAdapter<Allowance_list, ExportAndViewLocationWiseAtteandanceAdapter.ExportAndViewHolder>(AllowanceDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewHolder {
        val listItem = LayoutInflater.from(parent.context).inflate(R.layout.view_allowance_list, parent, false)
        return ExportAndViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: ExportAndViewHolder, position: Int) {
        // user_id is shown as is, with no custom-id preference and no "-" fallback, so a null id
        // leaves the field empty.
        holder.empId?.text = getItem(position).user_id
        holder.empName?.text = getItem(position).name
        holder.datee?.text = getItem(position).created
        holder.totalKms?.text = getItem(position).totalKm
        holder.dateFrom?.text = getItem(position).date_from
        holder.dateto?.text = getItem(position).date_to
        holder.transportationMode?.text = getItem(position).mode_transportation
        // "0" shows Waiting in yellow, "1" Approved in green and "2" Rejected in red. Other values
        // change nothing, so a recycled row keeps the previous item's status text and color.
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
     * Declared inner so the click handler can call the adapter's getItem and use its context.
     */
    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var optionsClick: ImageView? = null
        var empId: TextView? = null
        var empName: TextView? = null
        var datee: TextView? = null
        var totalKms: TextView? = null
        var dateFrom: TextView? = null
        var dateto: TextView? = null
        var transportationMode: TextView? = null
        var status: TextView? = null
        var linearStatus: LinearLayout? = null
        var linearDate: LinearLayout? = null
        var linearEmpId: LinearLayout? = null
        var linearEmpName: LinearLayout? = null

        /**
         * Each view is found once per holder, and a missing id leaves its field null. The options
         * icon is hidden, while the name, id and date sections are made visible for every row.
         */
        init {
            optionsClick = itemView.findViewById(cylanor.my.gsadvance.tracker.R.id.optionsClick)
            totalKms = itemView.findViewById(R.id.totalKms)
            dateFrom = itemView.findViewById(cylanor.my.gsadvance.tracker.R.id.options)
            dateto = itemView.findViewById(R.id.dateToText)
            transportationMode = itemView.findViewById(R.id.transportation)
            empId = itemView.findViewById(R.id.empId)
            empName = itemView.findViewById(R.id.empName)
            datee = itemView.findViewById(cylanor.my.gsadvance.tracker.R.id.datee)
            status = itemView.findViewById(cylanor.my.gsadvance.tracker.R.id.status)
            optionsClick?.visibility = View.GONE
            linearStatus = itemView.findViewById(R.id.linearStatus)
            linearDate = itemView.findViewById(R.id.linearDate)
            linearEmpId = itemView.findViewById(R.id.linearempId)
            linearEmpName = itemView.findViewById(R.id.linearEmpName)
            linearEmpName?.visibility = View.VISIBLE
            linearEmpId?.visibility = View.VISIBLE
            linearDate?.visibility = View.VISIBLE

            // adapterPosition is read when the tap happens, so the handler uses the item currently
            // bound rather than the one present when the holder was created.
            itemView.setOnClickListener {

                // Taps on a row that is being removed or awaiting layout have no position and are
                // dropped.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The extras carry the status, the position and the record under "model". The
                // Parcelable cast requires Allowance_list to implement it, and the action "view"
                // is set on the intent.
                val i = Intent(context, AllowancesActivity::class.java)
                i.putExtra("status", getItem(adapterPosition).status)
                i.putExtra("position", adapterPosition)
                i.putExtra("model", getItem(adapterPosition) as Parcelable)
                i.action = "view"
                (context as Activity).startActivityForResult(i, ExportAndView.ALOWANCE_CONST)

            }

        }
    }
}
