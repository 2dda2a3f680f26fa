/*
 * Handles a picked start date by showing the M.getFormattedDate result on the start-date button
 * and storing the raw string in the activity's start field, which assignRoute requires.
 */
package cylanor.chase.employee.activities

import android.widget.Button

import cylanor.chase.employee.R
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.widgets.MyDatePicker

class StartDateResultListener(private val outer: StartDateListener) : MyDatePicker.DatePickerResultListener() {
    override fun onDateSelect(date: String) {
        super.onDateSelect(date)
        outer.activity.findViewById<Button>(R.id.startDate)?.text = M.getFormattedDate(date)
        outer.activity.start = date
    }
}
