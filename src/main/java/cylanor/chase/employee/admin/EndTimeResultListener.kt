/*
 * Takes the picked first end time, stores the value from M.getFormattedTime(time) in the
 * activity's eTime for isValid and addShift, and puts the same text on the tapped button.
 */
package cylanor.chase.employee.admin

import android.view.View
import android.widget.Button

import cylanor.chase.employee.utils.M
import cylanor.chase.employee.widgets.MyTimePicker

class EndTimeResultListener(val outer: EndTimeClickListener, val view: View?) : MyTimePicker.TimePickerResultListener() {
    override fun onTimeSelect(time: String) {
        super.onTimeSelect(time)
        outer.activity.eTime = M.getFormattedTime(time)
        (view as Button).text = M.getFormattedTime(time)
    }
}
