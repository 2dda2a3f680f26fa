/*
 * Opens a date picker when clicked and gives it an EndDateSelectListener that wraps this listener,
 * so the chosen date reaches the same ExportAndView screen.
 */
package cylanor.chase.employee.admin

import android.view.View

import cylanor.chase.employee.widgets.MyDatePicker

class EndDateClickListener(exportAndView: ExportAndView) : View.OnClickListener {

    //변수
    val exportAndView = exportAndView

    override fun onClick(view: View?) {
        val datePicker = MyDatePicker()
        datePicker.setDatePickerResultListener(EndDateSelectListener(this))
        datePicker.show(exportAndView.getSupportFragmentManager(), "DATE_PICKER")
    }

}
