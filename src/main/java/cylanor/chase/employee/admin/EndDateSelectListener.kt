/*
 * Takes the date chosen in the end-date picker and puts it on the export screen, both in the
 * endDate label and in the screen's end field.
 */
package cylanor.chase.employee.admin

import android.widget.TextView

import cylanor.chase.employee.R
import cylanor.chase.employee.widgets.MyDatePicker

class EndDateSelectListener(clickListener: EndDateClickListener)
    : MyDatePicker.DatePickerResultListener(){

    //변수
    val clickListener = clickListener

    override fun onDateSelect(dateSelected: String) {
        super.onDateSelect(dateSelected)
        // Reaches the screen through the click listener's exportAndView field, and the label and
        // the end field get the same string.
        val dateTextView = clickListener.exportAndView.findViewById<TextView>(R.id.endDate)
        dateTextView.text = dateSelected
        clickListener.exportAndView.end = dateSelected
    }
}
