/*
 * Opens a date picker for the to button; the chosen date comes back through ToDatePickerListener,
 * which writes it onto that button.
 */
package cylanor.chase.employee.vmClasses

import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.Button
import cylanor.chase.employee.widgets.MyDatePicker

class ToClickListener(internal val vm: AllowancesVM, internal val to: Button) : View.OnClickListener {
    override fun onClick(view: View) {
        val datePicker = MyDatePicker()
        datePicker.setDatePickerResultListener(ToDatePickerListener(this))
        // The view model's context must be an AppCompatActivity, or this cast throws.
        datePicker.show((vm.context as AppCompatActivity).supportFragmentManager, "DATE_PICKER")
    }
}
