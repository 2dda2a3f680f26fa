/*
 * Takes the time picked for the second end time, stores the value from M.getFormattedTime(time) in
 * the activity's e2Time for validation and sending, and shows it on the tapped button.
 */
package cylanor.chase.employee.admin

import android.view.View
import android.widget.Button

import cylanor.chase.employee.utils.M
import cylanor.chase.employee.widgets.MyTimePicker

class EndTime2ResultListener(val outer: EndTime2ClickListener, val view: View?) : MyTimePicker.TimePickerResultListener() {
    override fun onTimeSelect(time: String) {
        super.onTimeSelect(time)
        outer.activity.e2Time = M.getFormattedTime(time)
        (view as Button).text = M.getFormattedTime(time)
    }
}
