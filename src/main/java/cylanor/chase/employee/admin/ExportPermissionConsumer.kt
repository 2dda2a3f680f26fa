/*
 * Acts on the storage-permission result that ExportClickListener requests. When permission is
 * granted, it calls one export method of ExportAndView, chosen by the screen's action string. When
 * it is denied, it shows a short toast instead.
 */
package cylanor.chase.employee.admin

import android.widget.Toast

import io.reactivex.functions.Consumer

//권한이 주어졌는지 Consumer로 검사
class ExportPermissionConsumer(clickListener: ExportClickListener)
    : Consumer<Boolean>{

    //변수
    private val clickListener = clickListener

    //권한이 있으면 action에 맞는 export 실행
    override fun accept(granted: Boolean?) {
        // granted is cast from a nullable Boolean, so a null value throws here instead of taking
        // the denied branch.
        if (granted as Boolean) {
            // Actions are matched as exact strings. Most are long qualified names, but one is just
            // "pms". An action that matches no branch does nothing, not even a toast. The
            // client-wise service export passes the phone holder's element, and the location-wise
            // attendance export passes the selected-location holder's element, each cast to
            // String, so both holders must contain a String by then.
            when (clickListener.exportAndView.action) {
                "cylanor.my.employee.tracker.admin.ExportAndView.attendance" -> clickListener.exportAndView.exportConsolidate()
                "cylanor.my.employee.tracker.admin.ExportAndView.routePlan" -> clickListener.exportAndView.exportRoutePlan()
                "cylanor.my.employee.tracker.admin.ExportAndView.quotation" -> clickListener.exportAndView.exportQuotations()
                "cylanor.my.employee.tracker.admin.ExportAndView.alowances" -> clickListener.exportAndView.exportAllowanceList()
                "cylanor.my.employee.tracker.admin.ExportAndView.targets" -> clickListener.exportAndView.exportTargetList()
                "cylanor.my.employee.tracker.admin.ExportAndView.clientList" -> clickListener.exportAndView.exportClientList()
                "cylanor.my.employee.tracker.admin.ExportAndView.task" -> clickListener.exportAndView.exportCompleteTaskList()
                "cylanor.my.employee.tracker.admin.ExportAndView.dailyStatus" -> clickListener.exportAndView.exportDailyStatus()
                "cylanor.my.employee.tracker.admin.ExportAndView.leave" -> clickListener.exportAndView.exportCompleteLeaves()
                "cylanor.my.employee.tracker.admin.ExportAndView.dailyStatus.service" -> clickListener.exportAndView.exportServices()
                "pms" -> clickListener.exportAndView.exportPmsServices()
                "cylanor.my.employee.tracker.admin.ExportAndView.dailyStatus.service.CLIENT_WISE" -> clickListener.exportAndView.exportServicesAccToClient(clickListener.phone.element as String)
                "cylanor.my.employee.tracker.admin.ExportAndView.ACTION_LOCATION_WISE_ATTENDANCE" -> clickListener.exportAndView.exportLocationWiseAttendance(clickListener.selectedLocationItem.element as String)
            }
        } else {
            // The export screen itself is the toast's Context.
            Toast.makeText(clickListener.exportAndView, "Write storage permission denied.",
                    Toast.LENGTH_SHORT).show()
        }
    }
}
