package cylanor.chase.employee.admin

import android.view.View

import cylanor.chase.employee.widgets.MyTimePicker

/** Opens a time picker for the end time of a breaking shift's second part; EndTime2ResultListener writes the picked time back. */
class EndTime2ClickListener(val activity: AddShiftActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val timePicker = MyTimePicker()
        timePicker.setTimePickerResultListener(EndTime2ResultListener(this, view))
        timePicker.show(activity.supportFragmentManager, "TIME_PICKER")
    }
}
