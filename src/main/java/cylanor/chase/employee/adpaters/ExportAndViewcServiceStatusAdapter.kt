/*
 * Shows a list of service records with company, address, contact, assignee, status and posted
 * date, and opens a record's details when its row is tapped. It is a plain RecyclerView.Adapter
 * over a list held in arrayList. setData replaces that list and redraws everything, with no
 * diffing. Holders hide the update controls and employee rows when created, and each holder's
 * click reads the adapter's current list at tap time.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import java.util.ArrayList

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.ServiceTeamActivity
import cylanor.chase.employee.models.Service_list

/**
 * Handles the details about the service status list export.
 */
class ExportAndViewcServiceStatusAdapter
/**
 * Constructor
 */(internal var context: Context, internal var arrayList: ArrayList<Service_list>?) : RecyclerView.Adapter<ExportAndViewcServiceStatusAdapter.ExportAndViewHolder>() {

    /**
     * size of the arraylist
     *
     * @return size
     */
    override fun getItemCount(): Int {
        // arrayList must be non-null whenever the RecyclerView asks for the count. A null list
        // throws here.
        return arrayList!!.size
    }

    /**
     * Inflating the layout
     *
     * @param parent   parent
     * @param viewType view type
     * @return view
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewHolder {
        // The row is inflated with attachToRoot false, so the RecyclerView attaches it.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_service_appt, parent, false)
        return ExportAndViewHolder(itemView)
    }

    /**
     * On binding each items to that particular view
     *
     * @param holder   holder
     * @param position position
     */
    override fun onBindViewHolder(holder: ExportAndViewHolder, position: Int) {
        // If the entry at position is null, every field below receives null and shows blank text,
        // except address, which shows "-".
        val service_list: Service_list? = arrayList?.get(position)
        holder.companyName?.setText(service_list?.company_name)
        // Address is the only field with a "-" fallback for a null or empty value.
        if (TextUtils.isEmpty(service_list?.company_address)) {
            holder.address?.setText("-")
        } else {
            holder.address?.setText(service_list?.company_address)
        }
        holder.concernedPerson?.setText(service_list?.concerned_person)
        holder.assignedToName?.setText(service_list?.employee_name)
        holder.statusofAppt?.setText(service_list?.complaint_status)
        holder.posteDdate?.setText(service_list?.created)

    }

    /**
     * Setting the data to the arraylist
     *
     * @param list data to be added in arraylist
     */
    fun setData(list: ArrayList<Service_list>) {
        // The caller's list is stored by reference, not copied. notifyDataSetChanged rebinds all
        // visible rows and drops any item animations. Later edits the caller makes to that list
        // appear only when the rows are bound again.
        arrayList = list
        notifyDataSetChanged()
    }


    /**
     * View holder for the items in the recyclerview
     */
    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var companyName: TextView? = null
        var updateService: ImageView? = null
        var updateStatus: TextView? = null
        var address: TextView? = null
        var concernedPerson: TextView? = null
        var empName: TextView? = null
        var assignedToName: TextView? = null
        var empId: TextView? = null
        var posteDdate: TextView? = null
        var statusofAppt: TextView? = null
        var linearStatus: LinearLayout? = null
        var linearEmpId: LinearLayout? = null
        var linearEmpName: LinearLayout? = null


        init {
            companyName = itemView.findViewById(R.id.companyName)

            updateService = itemView.findViewById(R.id.updateService)
            // The update icon, update status, employee id row and employee name row are hidden
            // once per holder, and bind never shows them again.
            updateService?.visibility = View.GONE
            updateStatus = itemView.findViewById(R.id.updateStatus)
            address = itemView.findViewById(R.id.address)
            concernedPerson = itemView.findViewById(R.id.concernedPerson)
            empName = itemView.findViewById(R.id.empName)
            assignedToName = itemView.findViewById(R.id.assignedToName)
            empId = itemView.findViewById(R.id.empId)
            posteDdate = itemView.findViewById(R.id.date)
            statusofAppt = itemView.findViewById(R.id.statusofAppt)
            linearStatus = itemView.findViewById(R.id.linearStatus)
            linearEmpId = itemView.findViewById(R.id.linearEmpId)
            linearEmpId?.visibility = View.GONE
            linearEmpName = itemView.findViewById(R.id.linearEmpName)
            linearEmpName?.visibility = View.GONE
            updateStatus?.visibility = View.GONE
            // The listener is set once per holder and reads adapterPosition at click time. After
            // setData, a tap therefore opens whichever item now sits at that position.
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION (-1) while the holder is not bound to a position,
                // such as after removal or before the next layout. Returning early keeps
                // arrayList.get from being called with -1, which would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The adapter's constructor context is passed along, together with the item at the
                // tapped position.
                ServiceTeamActivity.startToView(context, arrayList?.get(adapterPosition))
            }
        }

    }
}
