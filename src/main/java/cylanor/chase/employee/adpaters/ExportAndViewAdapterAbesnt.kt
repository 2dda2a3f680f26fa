/*
 * Lists attendance records for absent employees, showing only each one's id and name. ListAdapter
 * compares the submitted lists with AttendanceDiffCallback, and onCreateViewHolder inflates the
 * absent-employee row. onBindViewHolder picks the id by the same customEmpIdEnabled rule that the
 * full attendance list uses.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cylanor.chase.employee.R
import cylanor.chase.employee.diff.AttendanceDiffCallback
import cylanor.chase.employee.models.Attendence
import cylanor.chase.employee.utils.PreferenceUtils

class ExportAndViewAdapterAbesnt(internal var context: Context) : ListAdapter<Attendence, ExportAndViewAdapterAbesnt.ExportAndViewHolder>(
    AttendanceDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewHolder {

        val inflater = LayoutInflater
            .from(parent.context)

        val v = inflater.inflate(R.layout.view_absent_employess_item, parent, false)

        return ExportAndViewHolder(v)


    }


    /**
     * The id is set to "-" or to a value on every bind, so a recycled row never keeps another
     * employee's id.
     */
    override fun onBindViewHolder(holder: ExportAndViewHolder, position: Int) {

        if (PreferenceUtils.getInstance().customEmpIdEnabled) {

            if (!TextUtils.isEmpty(getItem(position).customEmpId)) {
                holder.id?.setText(getItem(position).customEmpId)
            } else {
                holder.id?.setText("-")
            }
        } else {

            // userId takes precedence over employeeId when both are present
            holder.id?.setText("-")
            if (!TextUtils.isEmpty(getItem(position).employeeId)) {
                holder.id?.setText(getItem(position).employeeId)
            }
            if (!TextUtils.isEmpty(getItem(position).userId)) {
                holder.id?.setText(getItem(position).userId)
            }
        }
        // Unlike the full attendance row, only employee_name is read here; the name field is not
        // consulted.
        holder.name?.setText(getItem(position).employee_name)

    }


    /**
     * The holder is not inner because nothing in it needs the adapter; it only caches the two
     * views.
     */
    class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var name: TextView? = itemView.findViewById(R.id.empName)

        var id: TextView? = itemView.findViewById(R.id.empId)

    }

}
