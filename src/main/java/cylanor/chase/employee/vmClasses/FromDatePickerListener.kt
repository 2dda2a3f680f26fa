/*
 * Writes a picked date onto the from button: the raw string goes into its tag and the formatted
 * form into its text.
 */
package cylanor.chase.employee.vmClasses

import cylanor.chase.employee.utils.M
import cylanor.chase.employee.widgets.MyDatePicker

internal class FromDatePickerListener(private val listener: FromClickListener) : MyDatePicker.DatePickerResultListener() {
    override fun onDateSelect(date: String) {
        super.onDateSelect(date)
        listener.from.tag = date
        listener.from.text = M.getFormattedDate(date)
    }
}
