/*
 * Shows route plans as rows, one per RouteListResponse.RouteListModel, with updates worked out by
 * ExportAndViewRoutePlanDiffCallback. Each bind fills in the employee id, name, route type, date,
 * message and location, plus a status label whose text and colour come from plan_status. Tapping a
 * row opens AddRoutePlanActivity with the "view" action through startActivityForResult. Because of
 * that call, the context given to the constructor must be an Activity. PreferenceUtils is read on
 * each bind to choose between the custom employee id and user_ids.
 */
package cylanor.chase.employee.adpaters

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import cylanor.chase.employee.activities.AddRoutePlanActivity
import cylanor.chase.employee.admin.ExportAndView
import cylanor.chase.employee.diff.ExportAndViewRoutePlanDiffCallback
import cylanor.chase.employee.models.RouteListResponse
import cylanor.chase.employee.utils.PreferenceUtils

class ExportAndViewRoutePlanAdapter(internal var context: Context) : ListAdapter<RouteListResponse.RouteListModel, ExportAndViewRoutePlanAdapter.ExportAndViewHolder>(ExportAndViewRoutePlanDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_route_plan, parent, false)
        return ExportAndViewHolder(view)
    }

    override fun onBindViewHolder(holder: ExportAndViewHolder, position: Int) {
        // INVISIBLE hides the options icon but keeps its space, so the rest of the row stays where
        // it is. It is set on every bind, so a recycled holder never shows the icon.
        holder.options?.visibility = View.INVISIBLE
        // With custom ids on, an empty custom id shows "-". With them off, an empty user_ids
        // also shows "-".
        if (PreferenceUtils.instance.customEmpIdEnabled) {
            if (!TextUtils.isEmpty(getItem(position).getCustomEmpId()))
                holder.empId?.text = getItem(position).getCustomEmpId()
            else
              holder.empId?.text="-"
        } else {
            if (!TextUtils.isEmpty(getItem(position).user_ids))
                holder.empId?.text = getItem(position).user_ids
            else
                holder.empId?.text = "-"
        }
        holder.empName?.text = getItem(position).user_name
        holder.routeType?.text = getItem(position).route_plan
        holder.date?.text = getItem(position).created
        // A null or empty message shows "-". Location has no such fallback and is copied as it is.
        if (TextUtils.isEmpty(getItem(position).message)) {
            holder.msg?.text = "-"
        } else {
            holder.msg?.text = getItem(position).message
        }
        holder.loc?.text = getItem(position).location
        holder.loc?.text = getItem(position).location

        // plan_status is compared as a string. "1" shows green "Approved" and "2" shows red
        // "Rejected". Any other value, such as "0", null or "", falls to yellow "Waiting for
        // approval".
        when (getItem(position).plan_status) {
            "1" -> {
                holder.status?.text = "Approved"
                holder.status?.setTextColor(ContextCompat.getColor(context, R.color.btn_green))
            }
            "2" -> {
                holder.status?.text = "Rejected"
                holder.status?.setTextColor(ContextCompat.getColor(context, R.color.red))
            }
            else -> {
                holder.status?.text = "Waiting for approval"
                holder.status?.setTextColor(ContextCompat.getColor(context, R.color.chkbox_tint_yellow))
            }
        }


    }

    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var options: ImageView? = itemView.findViewById<ImageView>(R.id.options)
        var routeType: TextView? = itemView.findViewById<TextView>(R.id.route_type)
        var date: TextView? = itemView.findViewById<TextView>(R.id.date)
        var msg: TextView? = itemView.findViewById<TextView>(R.id.message)
        var loc: TextView? = itemView.findViewById<TextView>(R.id.location)
        var empId: TextView? = itemView.findViewById<TextView>(R.id.empId)
        var empName: TextView? = itemView.findViewById<TextView>(R.id.empName)
        var status: TextView? = itemView.findViewById<TextView>(R.id.status)
        var linearEmpName: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.linearEmpName)
        var linearEmpId: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.linearEmpId)

        init {
            // These run once per holder, so the employee sections stay visible across every
            // rebind.
            linearEmpId?.visibility = View.VISIBLE
            linearEmpName?.visibility = View.VISIBLE

            itemView.setOnClickListener {
                // The return skips clicks that arrive while the row has no valid position, so
                // getItem is never called with NO_POSITION.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val intent = Intent(context, AddRoutePlanActivity::class.java)
                intent.putExtra("status", getItem(adapterPosition).plan_status)
                intent.putExtra("position", adapterPosition)
                // The whole model goes into the intent. For this putExtra overload to compile, the
                // model type must be Parcelable or Serializable.
                intent.putExtra("model", getItem(adapterPosition))
                // The cast on the next line throws ClassCastException if the adapter was built
                // with a non-Activity context. The result comes back to that Activity under the
                // ExportAndView.ROUTE_PLAN_CONST request code, and the position extra goes along
                // with it.
                intent.action = "view"
                (context as Activity).startActivityForResult(intent, ExportAndView.ROUTE_PLAN_CONST)
            }
        }
    }
}
