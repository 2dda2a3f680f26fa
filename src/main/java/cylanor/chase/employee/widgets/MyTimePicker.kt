/*
 * Shows a time picker dialog that opens on the current hour and minute in 12-hour display, and
 * passes the chosen time to a listener. The listener must be set before the user confirms a time.
 * onTimeSet then sends both a text form and the numeric form.
 */
package cylanor.chase.employee.widgets

import android.app.Dialog
import android.app.TimePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.widget.TimePicker
import java.util.Calendar
import java.util.Locale

class MyTimePicker : DialogFragment(), TimePickerDialog.OnTimeSetListener {

    private var timePickerResultListener: TimePickerResultListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current time as the default values for the picker
        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)

        // Create a new instance of TimePickerDialog and return it
        val dialog = TimePickerDialog(context,
                android.R.style.Theme_Holo_Light_Dialog, this, hour, minute,
                false)

        val sd = dialog.window
        sd?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    /**
     * hourOfDay runs from 0 to 23 whatever the 12-hour display shows, and seconds are always
     * written as 00, so 9 and 5 become 09:05:00. Nothing is sent when no listener is set.
     */
    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        timePickerResultListener?.let {
            timePickerResultListener?.let {
                it.onTimeSelect(String.format(Locale.getDefault(), "%02d:%02d:%02d", hourOfDay, minute, 0))
            }
            timePickerResultListener?.onTimeSelect(hourOfDay, minute)
            return
        }
    }

    fun setTimePickerResultListener(timePickerResultListener: TimePickerResultListener) {
        this.timePickerResultListener = timePickerResultListener
    }

    interface ITimePickerResultListener {
        fun onTimeSelect(hourOfDay: Int, minute: Int)
        fun onTimeSelect(time: String)
    }

    /**
     * Empty default bodies let a caller override only the overload it needs.
     */
    open abstract class TimePickerResultListener : ITimePickerResultListener {
        override fun onTimeSelect(hourOfDay: Int, minute: Int) {}
        override fun onTimeSelect(time: String) {}
    }
}
