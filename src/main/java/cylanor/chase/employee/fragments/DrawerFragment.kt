/*
 * Builds the navigation drawer: it inflates the drawer layout, fills its ListView with entries
 * from items(), adds a header showing the stored email, user id and mobile, and wires a second set
 * of fixed rows to report, FAQ, settings and logout screens. The list entries and the fixed rows
 * both depend on the same PreferenceUtils flags (hasEmployee, salesEnable, isAssignedShift). These
 * flags are read once when the view is created, so a change shows only after the view is rebuilt.
 * All setup happens in onViewCreated, after onCreateView has returned the layout, because
 * customDrawerThroughFragment reaches that layout through getView().
 */
package cylanor.chase.employee.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import cylanor.chase.employee.FAQsActivity
import cylanor.chase.employee.R
import cylanor.chase.employee.admin.ChangePasswordActivity
import cylanor.chase.employee.admin.ExportAndView
import cylanor.chase.employee.adpaters.DrawerAdapter
import cylanor.chase.employee.utils.PreferenceUtils

class DrawerFragment: Fragment() {


    /**
     * Set by customDrawerThroughFragment during onViewCreated, so it stays null until the view has
     * been created.
     */
    var adapter: DrawerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_drawer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Runs before the header is added below: it sets the adapter on the same ListView. It can
        // use getView() because that already returns this layout here.
        customDrawerThroughFragment(view)

        // Inflated with no parent. The three values are read from the PreferenceUtils singleton
        // now and are not refreshed while this view lives.
        val vheader= View.inflate(context, R.layout.sidebar_header_item, null)


        vheader.findViewById<TextView>(R.id.emailIdDrawer).text = PreferenceUtils.getInstance().email
        vheader.findViewById<TextView>(R.id.userIdDrawer).text = PreferenceUtils.getInstance().userId
        vheader.findViewById<TextView>(R.id.mobileDrawer).text = PreferenceUtils.getInstance().mobile

        // A ListView header takes position 0, so the entries from items() start at position 1 in
        // item clicks.
        view.findViewById<ListView>(R.id.listViewFragmentDrawer).addHeaderView(vheader)
        // Item taps are handed to DrawerItemClickListener, which receives this fragment.
        view.findViewById<ListView>(R.id.listViewFragmentDrawer).onItemClickListener =
                DrawerItemClickListener(this)




    }


    private fun customDrawerThroughFragment(view: View) {
        // The groups row is hidden every time, before any flag is checked.
        view.findViewById<TextView>(R.id.groups).visibility=View.GONE
        var list = items()
        adapter = DrawerAdapter(context, list)
        getView()!!.findViewById<ListView>(R.id.listViewFragmentDrawer).adapter = adapter
        // Click handlers are attached only when the fragment has a context. The visibility rules
        // further down are applied either way.
        if (context != null) {

            // Each fixed row opens one ExportAndView screen, and context is read again at tap
            // time.
            getView()!!.findViewById<TextView>(R.id.dailystatusDrawer).setOnClickListener {
                ExportAndView.startDailyStatusBasedFilterReport(context!!)
            }
            getView()!!.findViewById<LinearLayout>(R.id.attendanceDrawer1).setOnClickListener {
                ExportAndView.startForAttendance(context!!)
            }
            getView()!!.findViewById<TextView>(R.id.allowancesDrawer).setOnClickListener {
                ExportAndView.startForAllowances(context!!)
            }
            getView()!!.findViewById<TextView>(R.id.leavesDrawer).setOnClickListener {
                ExportAndView.startCompleteLeave(context!!)
            }
            getView()!!.findViewById<TextView>(R.id.clientListDrawer).setOnClickListener {
                ExportAndView.startForClientList(context!!)
            }
            getView()!!.findViewById<TextView>(R.id.locationWiseAttendanceDrawer).setOnClickListener {
                ExportAndView.startExportingAttendanceLocationWise(context!!)
            }
            getView()!!.findViewById<TextView>(R.id.routePlanDrawer).setOnClickListener {
                ExportAndView.startForRoutePlan(context!!)
            }
            getView()!!.findViewById<TextView>(R.id.quotationsDrawer).setOnClickListener {
                ExportAndView.startForQuotatiions(context!!)
            }
            getView()!!.findViewById<TextView>(R.id.faqsDrawer).setOnClickListener {
                FAQsActivity.start(context!!)
            }
            // Logout uses a LogoutClickListener that holds this fragment rather than a lambda.
            // LogoutDialogHandler later reads the context of that fragment.
            getView()!!.findViewById<TextView>(R.id.logoutDrawer).setOnClickListener(
                    LogoutClickListener(
                            this
                    )
            )

            getView()!!.findViewById<TextView>(R.id.tasksDrawer).setOnClickListener {
                ExportAndView.startTask(context!!)
            }

            getView()!!.findViewById<TextView>(R.id.targetsDrawer).setOnClickListener {
                ExportAndView.startForTarget(context!!)
            }

            getView()!!.findViewById<TextView>(R.id.serviceaccrodingClientListDrawer).setOnClickListener {
                ExportAndView.startForServiceExportAccordingToClientName(context!!)
            }

            getView()!!.findViewById<TextView>(R.id.dailyserviceDrawer).setOnClickListener {
                ExportAndView.startDailyServiceReport(
                    context!!
                )
            }

            // The settings row opens the change-password screen, and this method never changes its
            // visibility.
            getView()!!.findViewById<TextView>(R.id.settingsDrawer).setOnClickListener {
                ChangePasswordActivity.start(context!!)
            }


        }

        // For an employee, every report row is first made visible, and then salesEnable picks a
        // variant. With sales on, daily service and services-by-client show and daily status
        // hides; with sales off it is the reverse. Example: hasEmployee true and salesEnable false
        // leaves daily status visible and both service rows gone.
        if(PreferenceUtils.getInstance().hasEmployee()){
            getView()!!.findViewById<TextView>(R.id.dailystatusDrawer).visibility=View.VISIBLE
            getView()!!.findViewById<LinearLayout>(R.id.attendanceDrawer1).visibility=View.VISIBLE
            getView()!!.findViewById<TextView>(R.id.allowancesDrawer).visibility=View.VISIBLE
            getView()!!.findViewById<TextView>(R.id.leavesDrawer).visibility=View.VISIBLE
            getView()!!.findViewById<TextView>(R.id.clientListDrawer).visibility=View.VISIBLE
            getView()!!.findViewById<TextView>(R.id.locationWiseAttendanceDrawer).visibility=View.VISIBLE
            getView()!!.findViewById<TextView>(R.id.routePlanDrawer).visibility=View.VISIBLE
            getView()!!.findViewById<TextView>(R.id.quotationsDrawer).visibility=View.VISIBLE
            getView()!!.findViewById<TextView>(R.id.faqsDrawer).visibility=View.VISIBLE
            getView()!!.findViewById<TextView>(R.id.logoutDrawer).visibility=View.VISIBLE
            getView()!!.findViewById<TextView>(R.id.tasksDrawer).visibility=View.VISIBLE
            getView()!!.findViewById<TextView>(R.id.targetsDrawer).visibility=View.VISIBLE
            getView()!!.findViewById<TextView>(R.id.serviceaccrodingClientListDrawer).visibility=View.VISIBLE
            getView()!!.findViewById<TextView>(R.id.dailyserviceDrawer).visibility=View.VISIBLE

            if (PreferenceUtils.getInstance().salesEnable){
                getView()!!.findViewById<TextView>(R.id.dailyserviceDrawer).visibility=View.VISIBLE
                getView()!!.findViewById<TextView>(R.id.dailystatusDrawer).visibility=View.GONE
                getView()!!.findViewById<TextView>(R.id.serviceaccrodingClientListDrawer).visibility=View.VISIBLE
            }else{
                getView()!!.findViewById<TextView>(R.id.dailyserviceDrawer).visibility=View.GONE
                getView()!!.findViewById<TextView>(R.id.dailystatusDrawer).visibility=View.VISIBLE
                getView()!!.findViewById<TextView>(R.id.serviceaccrodingClientListDrawer).visibility=View.GONE
            }

        }else{

            if (PreferenceUtils.getInstance().salesEnable){
                getView()!!.findViewById<TextView>(R.id.dailyserviceDrawer).visibility=View.VISIBLE
                getView()!!.findViewById<TextView>(R.id.dailystatusDrawer).visibility=View.GONE
                getView()!!.findViewById<TextView>(R.id.serviceaccrodingClientListDrawer).visibility=View.VISIBLE
            }else{
                getView()!!.findViewById<TextView>(R.id.dailyserviceDrawer).visibility=View.GONE
                getView()!!.findViewById<TextView>(R.id.dailystatusDrawer).visibility=View.VISIBLE
                getView()!!.findViewById<TextView>(R.id.serviceaccrodingClientListDrawer).visibility=View.GONE
            }

            // These lines run after the salesEnable check and set every report row to GONE, so no
            // report row stays visible in this branch. The faqs, logout and settings rows keep
            // their layout visibility.
            getView()!!.findViewById<TextView>(R.id.dailystatusDrawer).visibility=View.GONE
            getView()!!.findViewById<LinearLayout>(R.id.attendanceDrawer1).visibility=View.GONE
            getView()!!.findViewById<TextView>(R.id.allowancesDrawer).visibility=View.GONE
            getView()!!.findViewById<TextView>(R.id.leavesDrawer).visibility=View.GONE
            getView()!!.findViewById<TextView>(R.id.clientListDrawer).visibility=View.GONE
            getView()!!.findViewById<TextView>(R.id.locationWiseAttendanceDrawer).visibility=View.GONE
            getView()!!.findViewById<TextView>(R.id.routePlanDrawer).visibility=View.GONE
            getView()!!.findViewById<TextView>(R.id.quotationsDrawer).visibility=View.GONE
            getView()!!.findViewById<TextView>(R.id.tasksDrawer).visibility=View.GONE
            getView()!!.findViewById<TextView>(R.id.targetsDrawer).visibility=View.GONE
            getView()!!.findViewById<TextView>(R.id.serviceaccrodingClientListDrawer).visibility=View.GONE
            getView()!!.findViewById<TextView>(R.id.dailyserviceDrawer).visibility=View.GONE



        }

        // Runs after both branches, so it alone decides the location-wise row. With
        // isAssignedShift true the row shows even when hasEmployee is false, and with it false the
        // row is hidden even for an employee.
        if (PreferenceUtils.getInstance().isAssignedShift){
            getView()!!.findViewById<TextView>(R.id.locationWiseAttendanceDrawer).visibility=View.VISIBLE
        }else{
            getView()!!.findViewById<TextView>(R.id.locationWiseAttendanceDrawer).visibility=View.GONE

        }

    }


    /**
     * Builds the adapter entries in display order. The ids do not follow that order (Settings 14
     * sits before Logout 13), so an entry's position and its id differ. Example: salesEnable true
     * and isAssignedShift false gives 15 entries: the reports label, Attendance, Services, seven
     * fixed reports, Services According To Client Name, the others label, FAQs, Settings and
     * Logout.
     */
    fun items(): ArrayList<DrawerAdapter.Model> {
        val list = ArrayList<DrawerAdapter.Model>()
        // The two label entries use id -1 and icon 0, unlike every real item, and their text is
        // upper-cased at this point.
        list.add(DrawerAdapter.Model(-1, "Consolidate Reports".toUpperCase(), 0))
        list.add(DrawerAdapter.Model(0, "Attendance", R.drawable.markattendance))
        // Only one of Services (1) and Daily Status (2) is added, which mirrors the salesEnable
        // choice made for the fixed rows.
        if (PreferenceUtils.getInstance().salesEnable){
            list.add(DrawerAdapter.Model(1, "Services", R.drawable.service_subadmin))
        }else{
            list.add(DrawerAdapter.Model(2, "Daily Status", R.drawable.daily_status))
        }
        list.add(DrawerAdapter.Model(3, "Tasks", R.drawable.tasks))
        list.add(DrawerAdapter.Model(4, "Targets", R.drawable.target))
        list.add(DrawerAdapter.Model(5, "Quotations", R.drawable.quotation))
        list.add(DrawerAdapter.Model(6, "Route Plan", R.drawable.route))
        list.add(DrawerAdapter.Model(7, "Allowances", R.drawable.new_allowance_1))
        list.add(DrawerAdapter.Model(8, "Leaves", R.drawable.new_leaves))
        list.add(DrawerAdapter.Model(9, "Client List", R.drawable.client_list))
        // Location Wise Attendance (10) and Services According To Client Name (11) each appear
        // only when their flag is set, so the list holds 14 to 16 entries.
        if (PreferenceUtils.getInstance().isAssignedShift) {
            list.add(DrawerAdapter.Model(10, "Location Wise Attendance", R.drawable.location_update))
        }
        if (PreferenceUtils.getInstance().salesEnable) {
            list.add(DrawerAdapter.Model(11, "Services According To Client Name", R.drawable.service))
        }
        list.add(DrawerAdapter.Model(-1, "Others".toUpperCase(), 0))
        list.add(DrawerAdapter.Model(12, "FAQs", R.drawable.faqs))
        list.add(DrawerAdapter.Model(14, "Settings", R.drawable.ic_settings))
        list.add(DrawerAdapter.Model(13, "Logout", R.drawable.ic_logout))

        return list
    }
}
