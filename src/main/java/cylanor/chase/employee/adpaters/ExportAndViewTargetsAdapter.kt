/*
 * Lists target details in a RecyclerView and opens one in TargetInfoActivity when its row is
 * tapped. Items arrive through lists submitted to the ListAdapter and are compared by
 * ExportAndViewTargetDiffCallback. Each holder finds its views once and hides the image and the
 * pending count. onBindViewHolder picks which employee id to show from a PreferenceUtils setting,
 * then fills the name, product, date range and counts. A negative pending value becomes an add-on
 * sales label.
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

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.TargetInfoActivity
import cylanor.chase.employee.diff.ExportAndViewTargetDiffCallback
import cylanor.chase.employee.models.completeLists.TargetDetail
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils

class ExportAndViewTargetsAdapter(internal var context: Context) :
        ListAdapter<TargetDetail, ExportAndViewTargetsAdapter.ExportAndViewHolder>(ExportAndViewTargetDiffCallback()) {


    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var empId: TextView? = null
        var empName: TextView? = null
        var totaltasks: TextView? = null
        var pendingTasks: TextView? = null
        var doneTasks: TextView? = null
        var date: TextView? = null
        var postedDate: TextView? = null
        var linearDate: LinearLayout? = null
        var imageView: ImageView? = null

        init {
            empId = itemView.findViewById(R.id.empId)
            empName = itemView.findViewById(R.id.empName)
            totaltasks = itemView.findViewById(R.id.totalTasks)
            pendingTasks = itemView.findViewById(R.id.pendingTasks)
            doneTasks = itemView.findViewById(R.id.completedTasks)
            date = itemView.findViewById(R.id.date)
            postedDate = itemView.findViewById(R.id.datee)
            linearDate = itemView.findViewById(R.id.linearDate)
            imageView = itemView.findViewById(R.id.imageView)
            imageView?.visibility = View.GONE
            // pendingTasks stays hidden here, so the text onBindViewHolder writes into it is not
            // shown unless something else makes the view visible.
            pendingTasks?.visibility=View.GONE



            itemView.setOnClickListener {
                // The NO_POSITION check stops a tap on a row that is being removed from calling
                // getItem(-1). The item id and true are passed straight to
                // TargetInfoActivity.start.
                if (adapterPosition != RecyclerView.NO_POSITION) TargetInfoActivity.start(context, getItem(adapterPosition).id, true)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_complete_task_history, parent, false)
        return ExportAndViewHolder(view)
    }

    override fun onBindViewHolder(holder: ExportAndViewHolder, position: Int) {
        // With custom employee ids enabled, the custom id is shown, or "-" when it is null or
        // empty. Otherwise employee_id is shown, or "-" when it is empty.
        if (PreferenceUtils.getInstance().customEmpIdEnabled) {
            if (!TextUtils.isEmpty(getItem(position).customEmpId)) {
                holder.empId?.text = getItem(position).customEmpId
            } else {
                holder.empId?.text = "-"
            }
        } else {
            if (!TextUtils.isEmpty(getItem(position).employee_id)) {
                holder.empId?.text = getItem(position).employee_id
            } else {
                holder.empId?.text = "-"
            }
        }
        holder.postedDate?.text = getItem(position).created
        holder.empName?.text = getItem(position).name
        // The product view is not kept in the holder, so it is looked up again on every bind. It
        // receives the product, not a task total.
        val totalTasks = holder.itemView.findViewById<TextView>(R.id.productName)
        totalTasks?.text = getItem(position).product
        holder.date?.text = M.getFormattedDate(getItem(position).from_date) + " to " + M.getFormattedDate(getItem(position).to_date)
        if (getItem(position).pending != null) {
            // A pending value that is not an integer, such as "2.5", makes toInt throw
            // NumberFormatException. The catch swallows it and leaves the previous row's pending
            // text in place.
            try {
                // A negative pending count means sales beyond the target
                if (getItem(position).pending!!.toInt() < 0) {
                    // substring(1) drops the leading minus sign. For example, pending "-5" gives
                    // "5 Add on Sales", while "3" gives "3 Pending".
                    val pendings: String = getItem(position).pending!!.substring(1, getItem(position).pending!!.length)
                    holder.pendingTasks?.text = "$pendings Add on Sales"

                } else {
                    holder.pendingTasks?.text = "${getItem(position).pending ?: "0"} Pending"

                }
            } catch (ignored: Exception) {
            }
        }

        // A null completed count is shown as "0 Completed".
        holder.doneTasks?.text = "${getItem(position).completed ?: "0"} Completed"

    }
}
