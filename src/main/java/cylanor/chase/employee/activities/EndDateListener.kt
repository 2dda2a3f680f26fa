package cylanor.chase.employee.activities

import android.view.View

import cylanor.chase.employee.widgets.MyDatePicker

/**
 * Opens the date picker for the route plan's end date; EndDateResultListener takes the result.
 */
class EndDateListener(val activity: AddRoutePlanActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val datePicker = MyDatePicker()
        datePicker.setDatePickerResultListener(EndDateResultListener(this))
        datePicker.show(activity.supportFragmentManager, "DATE_PICKER")
    }
}
