/*
 * Takes the date chosen in the start-date picker and writes it to the export screen's startDate
 * label and start field.
 */
package cylanor.chase.employee.admin

import android.widget.TextView

import cylanor.chase.employee.R
import cylanor.chase.employee.widgets.MyDatePicker

class StartDateSelectListener(clickListener: StartDateClickListener)
    :MyDatePicker.DatePickerResultListener() {

    //변수
    private val clickListener = clickListener

    //선택한 날짜 startDate에 배정해줌
    override fun onDateSelect(dateSelected: String) {
        super.onDateSelect(dateSelected)
        val dateTextView = clickListener.exportAndView.findViewById<TextView>(R.id.startDate)
        dateTextView.text = dateSelected
        // The label and the start field get the identical string, in the picker's own format, and
        // no parsing or check against the end date happens here.
        clickListener.exportAndView.start = dateSelected
    }
}
