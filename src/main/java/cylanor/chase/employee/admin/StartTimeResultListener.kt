/*
 * Takes the picked first start time, stores the value from M.getFormattedTime(time) in the
 * activity's sTime for isValid and addShift, and shows the same text on the tapped button.
 */
package cylanor.chase.employee.admin

import android.view.View
import android.widget.Button

import cylanor.chase.employee.utils.M
import cylanor.chase.employee.widgets.MyTimePicker

class StartTimeResultListener(val outer: StartTimeClickListener, val view: View?) : MyTimePicker.TimePickerResultListener() {
    override fun onTimeSelect(time: String) {
        super.onTimeSelect(time)
        outer.activity.sTime = M.getFormattedTime(time)
        (view as Button).text = M.getFormattedTime(time)
    }
}
