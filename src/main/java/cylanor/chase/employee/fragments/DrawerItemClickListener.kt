package cylanor.chase.employee.fragments

import android.view.View
import android.widget.AdapterView
import cylanor.chase.employee.FAQsActivity
import cylanor.chase.employee.admin.ChangePasswordActivity
import cylanor.chase.employee.admin.ExportAndView
import cylanor.chase.employee.adpaters.DrawerAdapter

/**
 * Opens the screen of a drawer row by its model id (see DrawerFragment.items); the header row and
 * the section titles open nothing. The ids lead where the drawer's shortcut texts lead.
 */
class DrawerItemClickListener(private val fragment: DrawerFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val model = parent.getItemAtPosition(position) as? DrawerAdapter.Model ?: return
        val context = fragment.context ?: return
        when (model.id) {
            0 -> ExportAndView.startForAttendance(context)
            1 -> ExportAndView.startDailyServiceReport(context)
            2 -> ExportAndView.startDailyStatusBasedFilterReport(context)
            3 -> ExportAndView.startTask(context)
            4 -> ExportAndView.startForTarget(context)
            5 -> ExportAndView.startForQuotatiions(context)
            6 -> ExportAndView.startForRoutePlan(context)
            7 -> ExportAndView.startForAllowances(context)
            8 -> ExportAndView.startCompleteLeave(context)
            9 -> ExportAndView.startForClientList(context)
            10 -> ExportAndView.startExportingAttendanceLocationWise(context)
            11 -> ExportAndView.startForServiceExportAccordingToClientName(context)
            12 -> FAQsActivity.start(context)
            13 -> LogoutClickListener(fragment).onClick(view)
            14 -> ChangePasswordActivity.start(context)
        }
    }
}
