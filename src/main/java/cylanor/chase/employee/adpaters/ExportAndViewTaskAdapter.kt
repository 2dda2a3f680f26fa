/*
 * Shows a list of exported task summaries in a RecyclerView, one row per TaskDetail. Items are
 * submitted through ListAdapter, which diffs each new list with ExportAndViewTaskDiffCallback.
 * onCreateViewHolder inflates the row layout, and the holder looks up its views once.
 * onBindViewHolder then fills those views from the item at the bound position. Tapping a row opens
 * TaskInfoActivity for that item's id.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Locale
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.TaskInfoActivity
import cylanor.chase.employee.diff.ExportAndViewTaskDiffCallback
import cylanor.chase.employee.models.completeLists.TaskDetail
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * The context is kept so a row click can start TaskInfoActivity.
 */
class ExportAndViewTaskAdapter(
        internal var context: Context) : ListAdapter<TaskDetail, ExportAndViewTaskAdapter.ExportAndViewHolder>(ExportAndViewTaskDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_complete_task_history, parent, false)
        return ExportAndViewHolder(view)
    }

    override fun onBindViewHolder(holder: ExportAndViewHolder, position: Int) {

        // The preference chooses the id source: customEmpId when enabled, employee_id otherwise.
        // TextUtils.isEmpty is true for null as well as "", so a missing id in either branch shows
        // "-".
        if (PreferenceUtils.getInstance().customEmpIdEnabled) {
            if (!TextUtils.isEmpty(getItem(position).customEmpId)) {
                holder.empId?.text = getItem(position).customEmpId
            } else {
                holder.empId?.text = "-"
            }
        } else if (!TextUtils.isEmpty(getItem(position).employee_id)) {
            holder.empId?.text = getItem(position).employee_id
        } else {
            holder.empId?.text = "-"
        }
        holder.postedDate?.text = getItem(position).created
        holder.empName?.text = getItem(position).name
        // The counts are strings with "0" as the fallback for null, so completed "3" gives "3
        // Completed" and null gives "0 Completed".
        holder.doneTasks?.text = (getItem(position).completed ?: "0") + " Completed"
        holder.pendingTasks?.text = (getItem(position).pending ?: "0") + " Pending"
        // Both ends go through M.getFormattedDate and are joined as "<from> to <to>".
        holder.date?.text = M.getFormattedDate(
                getItem(position).from_date) + " to " + M.getFormattedDate(getItem(position).to_date)
        // A null task list counts as zero tasks. Exactly one gives the singular "1 Task", and a
        // list of 4 gives "4 Tasks".
        if ((getItem(position).tasks?.size ?: 0) == 0) {
            holder.totaltasks?.text = "0 Task"
        } else if (getItem(position).tasks?.size == 1) {
            holder.totaltasks?.text = "1 Task"
        } else {
            holder.totaltasks?.text = String.format(Locale.getDefault(), "%d Tasks", getItem(position).tasks?.size)
        }
    }

    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var empId: TextView? = null
        var postedDate: TextView? = null
        var empName: TextView? = null
        var totaltasks: TextView? = null
        var pendingTasks: TextView? = null
        var doneTasks: TextView? = null
        var date: TextView? = null
        var imageView: ImageView? = null
        var linearProductName: LinearLayout? = null

        /**
         * The views are looked up only here, when the holder is created, and the holder is then
         * reused across binds.
         */
        init {
            empId = itemView.findViewById(R.id.empId)
            postedDate = itemView.findViewById(cylanor.my.gsadvance.tracker.R.id.datee)
            empName = itemView.findViewById(R.id.empName)
            totaltasks = itemView.findViewById(R.id.totalTasks)
            pendingTasks = itemView.findViewById(R.id.pendingTasks)
            doneTasks = itemView.findViewById(R.id.completedTasks)
            date = itemView.findViewById(cylanor.my.gsadvance.tracker.R.id.date)
            imageView = itemView.findViewById(R.id.imageView)
            linearProductName = itemView.findViewById(R.id.linearProductName)
            // These two views are hidden for every row of this list.
            linearProductName?.visibility = View.GONE
            imageView?.visibility = View.GONE
            itemView.setOnClickListener(object : View.OnClickListener {
                public override fun onClick(view: View) {
                    // adapterPosition is NO_POSITION while the row is being removed or rebound, so
                    // the check keeps getItem in range. The item's id and true are passed to
                    // TaskInfoActivity.start.
                    if (adapterPosition != RecyclerView.NO_POSITION) TaskInfoActivity.start(context, getItem(adapterPosition).id, true)
                }
            })
        }
    }
}
