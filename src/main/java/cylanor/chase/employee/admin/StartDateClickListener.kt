/*
 * Works like the end-date listener but for the start date. A click shows a date picker, tagged
 * DATE_PICKER, whose result goes to a StartDateSelectListener that wraps this listener.
 */
package cylanor.chase.employee.admin

import android.view.View

import cylanor.chase.employee.widgets.MyDatePicker

class StartDateClickListener(exportAndView: ExportAndView) : View.OnClickListener {

    //변수
    val exportAndView = exportAndView

    //DatePicker띄움
    override fun onClick(view: View?) {
        val datePicker = MyDatePicker()
        datePicker.setDatePickerResultListener(StartDateSelectListener(this))
        datePicker.show(exportAndView.getSupportFragmentManager(), "DATE_PICKER")
    }
}
