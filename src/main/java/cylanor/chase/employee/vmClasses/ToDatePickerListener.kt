/*
 * Writes a picked date onto the to button: the raw string goes into its tag and the formatted form
 * into its text.
 */
package cylanor.chase.employee.vmClasses

import cylanor.chase.employee.utils.M
import cylanor.chase.employee.widgets.MyDatePicker

internal class ToDatePickerListener(private val listener: ToClickListener) : MyDatePicker.DatePickerResultListener() {
    override fun onDateSelect(date: String) {
        super.onDateSelect(date)
        listener.to.tag = date
        listener.to.text = M.getFormattedDate(date)
    }
}
