package cylanor.chase.employee.admin

import android.view.View

import cylanor.chase.employee.widgets.MyTimePicker

/** Opens a time picker for the shift's end time; EndTimeResultListener writes the picked time back. */
class EndTimeClickListener(val activity: AddShiftActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val timePicker = MyTimePicker()
        timePicker.setTimePickerResultListener(EndTimeResultListener(this, view))
        timePicker.show(activity.supportFragmentManager, "TIME_PICKER")
    }
}
