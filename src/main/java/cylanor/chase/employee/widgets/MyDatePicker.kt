/*
 * Shows a date picker dialog that opens on today's date and passes the chosen date to a listener.
 * The dialog can optionally be bounded so that today is the earliest or the latest day that can be
 * chosen. Callers set the bound flags and the listener through the setters before the dialog is
 * created, because onCreateDialog reads the flags only at that point. onDateSet later delivers the
 * date both as text and as numbers.
 */
package cylanor.chase.employee.widgets

import android.app.DatePickerDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.widget.DatePicker
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class MyDatePicker : DialogFragment(), DatePickerDialog.OnDateSetListener {

    private var dateLimited: Boolean = false
    private var maxDateLimited: Boolean = false
    private var datePickerResultListener: DatePickerResultListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current date as the default date in the picker
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // date picker dialog
        val dialog = DatePickerDialog(context,
                android.R.style.Theme_Holo_Light_Dialog, this, year, month, day)

        val sd = dialog.window
        sd?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (dateLimited)
            // The lower bound is the start of today, which leaves today as the earliest date (the
            // calendar refuses a bound later in the day than the date it shows).
            dialog.datePicker.minDate = GregorianCalendar(year, month, day).timeInMillis

        if (maxDateLimited)
            // The bound is now plus one second, so today stays the last date that can be picked
            // and later days are disabled.
            dialog.datePicker.maxDate = System.currentTimeMillis() + 1000

        return dialog
    }

    fun setDateLimited(dateLimited: Boolean) {
        this.dateLimited = dateLimited
    }

    fun setMaxDateLimited(maxDateLimited: Boolean) {
        this.maxDateLimited = maxDateLimited
    }

    fun setDatePickerResultListener(datePickerResultListener: DatePickerResultListener) {
        this.datePickerResultListener = datePickerResultListener
    }

    /**
     * Calendar months start at 0, so month is shifted by one: month 0 with day 5 yields text like
     * year-01-05 and the numbers 5, 1, year. Nothing is sent when no listener is set.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        datePickerResultListener?.let {
            datePickerResultListener?.let {
                it.onDateSelect(String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, dayOfMonth))
            }
            datePickerResultListener?.onDateSelect(dayOfMonth, month + 1, year)
            return
        }
    }

    interface IDatePickerResultListener {
        fun onDateSelect(day: Int, month: Int, year: Int)
        fun onDateSelect(date: String)
    }

    /**
     * Gives both overloads empty bodies, so a caller overrides only the one it needs.
     */
    open abstract class DatePickerResultListener : IDatePickerResultListener {
        override fun onDateSelect(day: Int, month: Int, year: Int) {}
        override fun onDateSelect(date: String) {}
    }
}
