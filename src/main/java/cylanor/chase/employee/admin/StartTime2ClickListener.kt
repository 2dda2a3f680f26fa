package cylanor.chase.employee.admin

import android.view.View

import cylanor.chase.employee.widgets.MyTimePicker

/** Opens a time picker for the start time of a breaking shift's second part; StartTime2ResultListener writes the picked time back. */
class StartTime2ClickListener(val activity: AddShiftActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val timePicker = MyTimePicker()
        timePicker.setTimePickerResultListener(StartTime2ResultListener(this, view))
        timePicker.show(activity.supportFragmentManager, "TIME_PICKER")
    }
}
