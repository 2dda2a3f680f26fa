/*
 * Shows daily appointment reports in a RecyclerView, one row per AppointmentList item. ListAdapter
 * holds the rows, compares each submitted list through ExportAndViewDailyStatusDiffCallback and
 * hands back the current row through getItem. onCreateViewHolder inflates a row, whose holder
 * looks up its views once; onBindViewHolder then fills those views for a position. Tapping a row
 * opens DailyReportActivity with that row's item. The string passed to the constructor decides for
 * every row whether the quantity section is shown.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.DailyReportActivity
import cylanor.chase.employee.diff.ExportAndViewDailyStatusDiffCallback
import cylanor.chase.employee.models.AppointmentList
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * context supplies the status background colours and is passed to DailyReportActivity on a tap;
 * the second argument is only compared in onBindViewHolder, so every row gets the same quantity
 * choice.
 */
class ExportAndViewcDailyStatusAdapter(internal var context: Context, internal var actioN_PENDING_ENQUIRY_VALUE: String) : ListAdapter<AppointmentList, ExportAndViewcDailyStatusAdapter.ExportAndViewHolder>(ExportAndViewDailyStatusDiffCallback()) {

    /**
     * attachToRoot is false because RecyclerView adds the row itself; parent is passed only so the
     * row's layout params are built for it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_complete_todays_appointment_adapter, parent, false)
        return ExportAndViewHolder(view)
    }

    /**
     * Each branch below sets visibility or background explicitly because holders are reused: a row
     * that showed the quantity or appointment fields for one item would otherwise keep them when
     * bound to the next.
     */
    override fun onBindViewHolder(holder: ExportAndViewHolder, position: Int) {

        // The match ignores case, so "PendingEnquiryValue" also shows the quantity; any other
        // value hides the whole quantity section.
        if (actioN_PENDING_ENQUIRY_VALUE.equals("pendingenquiryvalue", ignoreCase = true)) {
            holder.quantityLayout?.setVisibility(View.VISIBLE)
            holder.quantitytext?.setText(getItem(position).quantity)
        } else {
            holder.quantityLayout?.setVisibility(View.GONE)
        }
        holder.apptDate?.setText(getItem(position).nextDate)
        holder.apptTym?.setText(getItem(position).nextTime)
        holder.createdDate?.setText(getItem(position).created)
        // When custom employee ids are enabled, an empty id shows "-". Otherwise an empty user id
        // also shows "-".
        if (PreferenceUtils.getInstance().customEmpIdEnabled) {
            if (!TextUtils.isEmpty(getItem(position).customEmpId)) {
                holder.empId?.setText(getItem(position).customEmpId)
            } else {
                holder.empId?.setText("-")
            }
        } else {
            if (!TextUtils.isEmpty(getItem(position).userId)) {
                holder.empId?.setText(getItem(position).userId)
            } else {
                holder.empId?.setText("-")
            }
        }




        holder.address?.setText(getItem(position).companyAddress)
        holder.concernedPerson?.setText(getItem(position).concernedPerson)
        holder.companyName?.setText(getItem(position).companyName)
        holder.checkinLoc?.setText(java.lang.String.valueOf(getItem(position).checkin_address))
        holder.checkintym?.setText(getItem(position).checkinTime)
        // A null or empty status shows "-" and, matching none of the names below, falls through to
        // the final red branch.
        if (TextUtils.isEmpty(getItem(position).status)) {
            holder.status?.setText("-")
        } else {
            holder.status?.setText(getItem(position).status)
        }
        // Status names are compared with case, so "interested" gets the red background and hidden
        // fields. Only "Interested" shows the next date and time filled in above.
        if ("Interested" == getItem(position).status) {

            holder.appointmentDateLayout?.setVisibility(View.VISIBLE)
            holder.appointmentTimeLayout?.setVisibility(View.VISIBLE)

            holder.linearStatus?.setBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_blue))

        } else if ("Not Interested" == getItem(position).status) {
            holder.appointmentDateLayout?.setVisibility(View.GONE)
            holder.appointmentTimeLayout?.setVisibility(View.GONE)
            holder.linearStatus?.setBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_yellow))
        } else if ("Not Visited" == getItem(position).status) {
            holder.appointmentDateLayout?.setVisibility(View.GONE)
            holder.appointmentTimeLayout?.setVisibility(View.GONE)
            holder.linearStatus?.setBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_orange))
        } else if ("Visited" == getItem(position).status) {
            holder.appointmentDateLayout?.setVisibility(View.GONE)
            holder.appointmentTimeLayout?.setVisibility(View.GONE)
            holder.linearStatus?.setBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_light_orange))
        } else if ("Registration Done" == getItem(position).status) {

            holder.appointmentDateLayout?.setVisibility(View.GONE)
            holder.appointmentTimeLayout?.setVisibility(View.GONE)
            holder.linearStatus?.setBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_green))
        } else {
            holder.appointmentDateLayout?.setVisibility(View.GONE)
            holder.appointmentTimeLayout?.setVisibility(View.GONE)
            holder.linearStatus?.setBackgroundColor(ContextCompat.getColor(context, R.color.redBackground))
        }
        holder.phoneNo?.setText(getItem(position).phone)
        holder.empName?.setText(getItem(position).employee_name)

    }

    /**
     * Inner so the click listener can reach the adapter's context and getItem.
     */
    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var companyName: TextView? = null
        var checkinLoc: TextView? = null
        var createdDate: TextView? = null
        var address: TextView? = null
        var concernedPerson: TextView? = null
        var empId: TextView? = null
        var empName: TextView? = null
        var checkintym: TextView? = null
        var apptTym: TextView? = null
        var phoneNo: TextView? = null
        var apptDate: TextView? = null
        var status: TextView? = null
        var quantitytext: TextView? = null
        var linearStatus: LinearLayout? = null
        var appointmentDateLayout: LinearLayout? = null
        var appointmentTimeLayout: LinearLayout? = null
        var quantityLayout:LinearLayout?=null
        /**
         * Views are looked up once per holder, so binding only sets text, colour and visibility;
         * an id absent from the layout leaves its field null, and the ?. calls in onBindViewHolder
         * then skip it.
         */
        init {
            companyName = itemView.findViewById(R.id.comapnyName)
            checkinLoc = itemView.findViewById(R.id.checkInloc)
            createdDate = itemView.findViewById(R.id.dateCreated)
            address = itemView.findViewById(R.id.adress)
            concernedPerson = itemView.findViewById(R.id.cPerson)
            empId = itemView.findViewById(R.id.empId)
            empName = itemView.findViewById(R.id.empName)
            checkintym = itemView.findViewById(R.id.checkInTym)
            apptTym = itemView.findViewById(R.id.appTym)
            phoneNo = itemView.findViewById(R.id.phoneNo)
            apptDate = itemView.findViewById(R.id.apptDate)
            status = itemView.findViewById(cylanor.my.gsadvance.tracker.R.id.status)
            quantitytext = itemView.findViewById(R.id.quantitytText)
            linearStatus = itemView.findViewById(R.id.linearStatus)
            appointmentDateLayout = itemView.findViewById(R.id.appointmentDateLayout)
            appointmentTimeLayout = itemView.findViewById(R.id.appointmentTimeLayout)
            quantityLayout = itemView.findViewById(cylanor.my.gsadvance.tracker.R.id.quantityLayout)

            // adapterPosition is NO_POSITION while the row is being removed or the data has
            // changed before the next layout; the check keeps getItem from being called with -1.
            // The item, its id and userId go to DailyReportActivity along with the caller name
            // "DailyStatusActivity".
            itemView.setOnClickListener{ view -> val pos = adapterPosition; if (pos != RecyclerView.NO_POSITION) DailyReportActivity.startView(context, getItem(pos), "DailyStatusActivity", getItem(pos).id, getItem(pos).userId) }
        }
    }
}
