/*
 * Shows a list of service appointments in a RecyclerView and sends taps to ServiceTeamActivity for
 * viewing, updating or editing on the admin side. onBindViewHolder fills each row's text from one
 * Service_list entry. Which action controls a row shows is decided once per holder in
 * SalesHolder's init, from the PreferenceUtils role flags and the actionFromHistory string. Every
 * click handler reads service_listArrayList at tap time, so it follows whatever list setData last
 * installed. The updateService icon opens a popup through optionsClickForAdmin, whose only handled
 * item starts the admin-side update screen.
 */
package cylanor.chase.employee.adpaters

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.view.menu.MenuBuilder
import android.support.v7.view.menu.MenuPopupHelper
import android.support.v7.widget.PopupMenu
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.ServiceTeamActivity
import cylanor.chase.employee.models.Service_list
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * actionFromHistory is only compared with one fixed string; a null value never matches, so a null
 * caller gets the non-history controls for its role.
 */
class ServiceAdapter(
    private var service_listArrayList: ArrayList<Service_list>,
    private val context: Context,
    private val actionFromHistory: String?
) : RecyclerView.Adapter<ServiceAdapter.SalesHolder>() {

    /**
     * Replaces the backing list and redraws every row; open rows then read the new list on their
     * next click.
     */
    fun setData(sale_list: List<Service_list>) {
        this.service_listArrayList = sale_list as ArrayList<Service_list>
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_service_appt, parent, false)
        return SalesHolder(view)
    }

    override fun onBindViewHolder(holder: SalesHolder, position: Int) {
        // These four fields are shown as given, while status and address below fall back to "-".
        holder.itemView.findViewById<TextView>(R.id.date).text = service_listArrayList.get(position).created
        holder.itemView.findViewById<TextView>(R.id.companyName).text = service_listArrayList.get(position).company_name
        holder.itemView.findViewById<TextView>(R.id.concernedPerson).text =
            service_listArrayList.get(position).concerned_person
        holder.itemView.findViewById<TextView>(R.id.assignedToName).text =
            service_listArrayList.get(position).employee_name

        // TextUtils.isEmpty is true for null or "", so a null or blank status shows "-" and "Open"
        // shows as "Open".
        if (TextUtils.isEmpty(service_listArrayList.get(position).complaint_status) == true) {
            holder.itemView.findViewById<TextView>(R.id.statusofAppt).text = "-"
        } else {
            holder.itemView.findViewById<TextView>(R.id.statusofAppt).text =
                service_listArrayList.get(position).complaint_status
        }

        if (TextUtils.isEmpty(service_listArrayList.get(position).company_address) == true) {
            holder.itemView.findViewById<TextView>(R.id.address).text = "-"
        } else {
            holder.itemView.findViewById<TextView>(R.id.address).text =
                service_listArrayList.get(position).company_address
        }
    }

    override fun getItemCount() = service_listArrayList.size

    /**
     * Visibility and listeners are set in init, which runs once per created holder, so a later
     * rebind to another position keeps the same controls.
     */
    inner class SalesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.setOnClickListener {
                // A tap can arrive while the holder is no longer bound to a row, for example
                // during a removal; NO_POSITION skips it instead of indexing the list.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                ServiceTeamActivity.startToView(context, service_listArrayList.get(adapterPosition))
            }
            // Role flags are checked in the order employee, admin, sub-admin, and the first true
            // one wins; if none is true, neither control's visibility is changed here and the
            // layout's defaults stay.
            if (PreferenceUtils.getInstance().isEmployee()) {
                itemView.findViewById<ImageView>(R.id.updateService).visibility = View.GONE
                // Employees never see updateService; updateStatus shows unless actionFromHistory
                // matches the history string, compared ignoring case.
                if ("cylanor.my.employee.tracker.activities.ServiceTeamActivity.fromHistoryService".equals(
                        actionFromHistory,
                        true
                    )
                ) {
                    itemView.findViewById<TextView>(R.id.updateStatus).visibility = View.GONE
                } else {
                    itemView.findViewById<TextView>(R.id.updateStatus).visibility = View.VISIBLE
                    // The employee branch is the only one that attaches a listener to
                    // updateStatus; every other branch hides that view.
                    itemView.findViewById<TextView>(R.id.updateStatus).setOnClickListener {
                        if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        ServiceTeamActivity.startToUpdate(context, service_listArrayList.get(adapterPosition))
                    }
                }
            } else if (PreferenceUtils.getInstance().isAdmin()) {
                // Case-sensitive comparison for admins
                if (actionFromHistory == "cylanor.my.employee.tracker.activities.ServiceTeamActivity.fromHistoryService") {
                    itemView.findViewById<ImageView>(R.id.updateService).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.updateStatus).visibility = View.GONE
                } else {
                    itemView.findViewById<TextView>(R.id.updateStatus).visibility = View.GONE
                    itemView.findViewById<ImageView>(R.id.updateService).visibility = View.VISIBLE
                }
            } else if (PreferenceUtils.getInstance().isSubAdmin()) {
                // Sub-admins never see updateStatus; updateService shows only when they have
                // service permission and the list is not from history.
                itemView.findViewById<TextView>(R.id.updateStatus).visibility = View.GONE
                if (PreferenceUtils.getInstance().hasPermissionService()) {
                    if ("cylanor.my.employee.tracker.activities.ServiceTeamActivity.fromHistoryService".equals(
                            actionFromHistory,
                            true
                        )
                    ) {
                        itemView.findViewById<ImageView>(R.id.updateService).visibility = View.GONE
                    } else {
                        itemView.findViewById<ImageView>(R.id.updateService).visibility = View.VISIBLE
                    }
                } else {
                    itemView.findViewById<ImageView>(R.id.updateService).visibility = View.GONE
                }
            }

            // This listener is attached for every role, but a view set to GONE receives no taps,
            // so it only fires where updateService was made visible.
            itemView.findViewById<ImageView>(R.id.updateService).setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                optionsClickForAdmin(adapterPosition, it)
            }
        }
    }

    /**
     * pos is fixed when the icon is tapped, and the edit callback indexes the list with it when
     * the menu item is chosen.
     */
    @SuppressLint("RestrictedApi")
    internal fun optionsClickForAdmin(pos: Int, itemView: View) {

        val popupMenu = PopupMenu(context, itemView)
        val inflater = popupMenu.menuInflater
        inflater.inflate(R.menu.menu_edit_delete, popupMenu.menu)

        // Hiding the second item of menu_edit_delete leaves edit as the item this adapter handles.
        val viewlist = popupMenu.menu.getItem(1)
        viewlist.isVisible = false

        popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                // Returning true marks the edit click as consumed; any other item returns false
                // and triggers nothing here.
                when (item.itemId) {
                    cylanor.my.gsadvance.tracker.R.id.edit -> {
                        popupMenu.dismiss()
                        ServiceTeamActivity.startToUpdateAdminSide(context, service_listArrayList.get(pos))
                        return true
                    }
                    else -> {
                        return false
                    }
                }
            }
        })

        // The menu is shown through MenuPopupHelper, not popupMenu.show(), so item icons can be
        // forced visible; item clicks still reach the listener above through the shared
        // MenuBuilder.
        val menuHelper = MenuPopupHelper(context, popupMenu.menu as MenuBuilder, itemView)
        menuHelper.setForceShowIcon(true)
        menuHelper.show()
    }

}
