/*
 * Shows a list of attendance history entries as rows holding a formatted creation date and a view
 * button. Data arrives through ListAdapter, which uses AttendanceHistoryDiffCallback to work out
 * row changes when a new list is submitted. Each view holder sets its click listener once and
 * reads adapterPosition only when the button is tapped. Admins and sub-admins open
 * GetAttendanceActivity with the constructor's userId. Other users open it with the entry's date
 * only.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.GetAttendanceActivity
import cylanor.chase.employee.diff.AttendanceHistoryDiffCallback
import cylanor.chase.employee.models.History_
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils

class AttendanceHistoryAdapter(private val context: Context, private val userId: String?) : ListAdapter<History_, AttendanceHistoryAdapter.AttendanceHistoryViewHolder>(AttendanceHistoryDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): AttendanceHistoryViewHolder {
        return AttendanceHistoryViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_attendance, parent, false))
    }

    override fun onBindViewHolder(holder: AttendanceHistoryViewHolder, position: Int) {
        (holder.itemView.findViewById(R.id.date) as TextView).text = M.getFormattedDate(getItem(position).created)
    }

    inner class AttendanceHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.findViewById<Button>(R.id.btnView).setOnClickListener {
                // A holder whose row was removed, or whose position is still pending layout,
                // reports NO_POSITION; returning here keeps getItem from being called with -1.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (PreferenceUtils.instance.isAdmin || PreferenceUtils.instance.isSubAdmin) {
                    // userId is nullable and is passed through unchanged, so the callee receives
                    // null when the adapter was built without one.
                    GetAttendanceActivity.startForId(this@AttendanceHistoryAdapter.context, getItem(adapterPosition).created, this@AttendanceHistoryAdapter.userId)
                } else {
                    GetAttendanceActivity.start(this@AttendanceHistoryAdapter.context, getItem(adapterPosition).created)
                }
            }
        }
    }
}
