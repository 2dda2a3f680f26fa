/*
 * Shows allowance claims in a RecyclerView and opens one for viewing when its row is tapped. Rows
 * come from lists submitted to the ListAdapter and are compared by AllowanceDiffCallback. Each
 * ExportAndViewHolder finds its views once, when it is created. onBindViewHolder writes the item's
 * fields and a colored status label. A row tap puts the item into an Intent for AllowancesActivity
 * and starts it for a result on the adapter's context, so that context has to be an Activity.
 */
package cylanor.chase.employee.adpaters

import android.app.Activity
import android.content.Context
import android.content.Intent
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
 * context is used both to resolve the status colors and to start the detail screen. Row layouts
 * are inflated from the parent's context instead.
 */
class ExportAndViewServiceAxportClientWiseAdapter( internal var context:Context):
    ListAdapter<Allowance_list,ExportAndViewServiceAxportClientWiseAdapter.ExportAndViewHolder>
    (AllowanceDiffCallback()){


    inner class ExportAndViewHolder (itemView: View):RecyclerView.ViewHolder(itemView) {

        var optionsClick:ImageView? = null
        var totalKms:TextView? = null
        var dateFrom:TextView? = null
        var dateto:TextView? = null
        var transportationMode:TextView? = null
        var empId:TextView? = null
        var empName:TextView? = null
        var datee:TextView? = null
        var status:TextView? = null
        var linearStatus:LinearLayout?=null
        var linearDate:LinearLayout?=null
        var  linearEmpId: LinearLayout?= null
        var linearEmpName: LinearLayout? = null

        /**
         * The options icon is hidden and the employee id, name and date rows are forced visible,
         * so each row shows its per-employee columns in this list.
         */
        init {
            optionsClick = itemView.findViewById(R.id.optionsClick)
            totalKms = itemView.findViewById(R.id.totalKms)
            dateFrom = itemView.findViewById(R.id.options)
            dateto = itemView.findViewById(R.id.dateToText)
            transportationMode = itemView.findViewById(R.id.transportation)
            empId = itemView.findViewById(R.id.empId)
            empName = itemView.findViewById(R.id.empName)
            datee = itemView.findViewById(R.id.datee)
            status = itemView.findViewById(R.id.status)
            optionsClick?.visibility = View.GONE
            linearStatus = itemView.findViewById(R.id.linearStatus)
            linearDate = itemView.findViewById(R.id.linearDate)
            linearEmpId = itemView.findViewById(R.id.linearempId)
            linearEmpName = itemView.findViewById(R.id.linearEmpName)
            linearEmpName?.visibility = View.VISIBLE
            linearEmpId?.visibility = View.VISIBLE
            linearDate?.visibility = View.VISIBLE
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION while a row is being removed or before the next
                // layout pass, and getItem would then fail on -1.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The cast to Activity throws ClassCastException if the adapter was built with a
                // non-Activity context. The result comes back to that activity's onActivityResult
                // under ExportAndView.ALOWANCE_CONST.
                val intent = Intent(context,AllowancesActivity::class.java)
                intent.putExtra("status",getItem(adapterPosition).status)
                intent.putExtra("position",adapterPosition)
                // The model extra needs Allowance_list to be Parcelable or Serializable, because
                // those are the putExtra overloads that accept such an object.
                intent.putExtra("model",getItem(adapterPosition))

                intent.action = "view"

                (context as Activity).startActivityForResult(intent, ExportAndView.ALOWANCE_CONST)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_allowance_list, parent, false)
        return ExportAndViewHolder(view)
    }

    override fun onBindViewHolder(holder: ExportAndViewHolder, position: Int) {

            holder.empId?.text = getItem(position).user_id
            holder.empName?.text = getItem(position).name
            holder.datee?.text = getItem(position).created
            holder.totalKms?.text = getItem(position).totalKm
            holder.dateFrom?.text = getItem(position).date_from
            holder.dateto?.text = getItem(position).date_to
            holder.transportationMode?.text = getItem(position).mode_transportation
            // Status codes map as "0" to Waiting in yellow, "1" to Approved in green and "2" to
            // Rejected in red. Any other value, including null, sets neither text nor color, so
            // the view keeps what a previously bound row left in it.
            if ("0" == getItem(position).status){
                holder.status?.text = "Waiting"
                holder.status?.setTextColor(ContextCompat.getColor(context,R.color.chkbox_tint_state_yellow))

            }
            else if ("1" == getItem(position).status){
                holder.status?.text = "Approved"
                holder.status?.setTextColor(ContextCompat.getColor(context, R.color.chkbox_tint_state_green))

            }
            else if ("2" == getItem(position).status){
                holder.status?.text = "Rejected"
                holder.status?.setTextColor(ContextCompat.getColor(context,R.color.red))
            }
    }

}
