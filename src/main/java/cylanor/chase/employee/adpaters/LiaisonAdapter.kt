/*
 * Displays liaison appointments from an ArrayList that the adapter holds by reference and replaces
 * whole through setData. Each row shows its item's created date, company name, concerned person
 * and address. Row holders look up their views once when they are created. At that point each
 * holder also decides, from the stored user role and actionFromHistory, whether the update-status
 * control appears.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.LiaisonListActivity
import cylanor.chase.employee.models.Liaison_list
import cylanor.chase.employee.utils.PreferenceUtils

class LiaisonAdapter(sale_listArrayList: ArrayList<Liaison_list>,
                     private val context: Context,
                     internal var actionFromHistory: String?) :
    RecyclerView.Adapter<LiaisonAdapter.SalesHolder>() {
    /**
     * The init block below replaces this with the constructor list, because Kotlin runs
     * initializers and init blocks in declaration order.
     */
    private var liaison_listsArrayList: ArrayList<Liaison_list> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_liasion_appt, parent, false)

        return SalesHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: SalesHolder, position: Int) {
        holder.date.text = liaison_listsArrayList[position].created
        holder.companyName.text = liaison_listsArrayList[position].company_name
        holder.concernedPerson.text = liaison_listsArrayList[position].concerned_person
        // TextUtils.isEmpty is true for both null and "", so either case shows "-" instead of a
        // blank field.
        if (TextUtils.isEmpty(liaison_listsArrayList[position].company_address))
            holder.address.text = "-"
        else
            holder.address.text = liaison_listsArrayList[position].company_address


    }

    override fun getItemCount(): Int {
        return liaison_listsArrayList.size
    }

    init {
        this.liaison_listsArrayList = sale_listArrayList
    }


    /**
     * The argument must be an ArrayList at runtime or the cast throws ClassCastException;
     * notifyDataSetChanged then rebinds every visible row instead of animating individual changes.
     */
    fun setData(sale_list: List<Liaison_list>) {
        this.liaison_listsArrayList = sale_list as ArrayList<Liaison_list>
        notifyDataSetChanged()
    }

    inner class SalesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var date: TextView
        var companyName: TextView
        var concernedPerson: TextView
        var address: TextView
        var checkinTime: TextView
        var locOfCheckIn: TextView
        var conPersonDesignation: TextView? = null
        var status: TextView
        var checkInBtn: TextView
        var updateAppt: TextView

        init {
            // Views are found once per holder and reused on every later bind of that holder.
            date = itemView.findViewById(R.id.appointmentDate)
            companyName = itemView.findViewById(R.id.companyName)
            concernedPerson = itemView.findViewById(R.id.concernedPerson)
            address = itemView.findViewById(R.id.address)
            checkinTime = itemView.findViewById(R.id.checkInTime)
            locOfCheckIn = itemView.findViewById(R.id.locationOfCheckIn)
            status = itemView.findViewById(R.id.statusofAppt)
            checkInBtn = itemView.findViewById(R.id.checkIn)
            updateAppt = itemView.findViewById(R.id.updateStatus)
            // Appointments opened from history cannot be updated
            if (PreferenceUtils.getInstance().isEmployee)
                // actionFromHistory is compared ignoring case and read only when a holder is
                // created, so changing it later affects only holders made afterwards.
                if (LiaisonListActivity.ACTION_FROM_HISTORY.equals(actionFromHistory, true))
                    updateAppt.visibility = View.GONE
                else
                    updateAppt.setOnClickListener { }
            else
                updateAppt.visibility = View.GONE

            itemView.setOnClickListener { }
        }
    }
}
