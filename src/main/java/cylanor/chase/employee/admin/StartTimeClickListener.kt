package cylanor.chase.employee.admin

import android.view.View

import cylanor.chase.employee.widgets.MyTimePicker

/** Opens a time picker for the shift's start time; StartTimeResultListener writes the picked time back. */
class StartTimeClickListener(val activity: AddShiftActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val timePicker = MyTimePicker()
        timePicker.setTimePickerResultListener(StartTimeResultListener(this, view))
        timePicker.show(activity.supportFragmentManager, "TIME_PICKER")
    }
}
