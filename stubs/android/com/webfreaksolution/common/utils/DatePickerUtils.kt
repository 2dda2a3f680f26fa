// Stand-in for the webfreaksolution common library (not served by any registry): makes a text field open a date picker.

package com.webfreaksolution.common.utils

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.widget.EditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A tap on the field opens a date picker through the fragment manager. The picked date goes into
 * the field's tag as "yyyy-MM-dd" and into its text as "dd MMM yyyy". Without isAllowFutureDate the
 * picker stops at today.
 */
fun EditText.showDatePicker(fragmentManager: FragmentManager, isAllowFutureDate: Boolean = false) {
    isFocusable = false
    isClickable = true
    setOnClickListener {
        val picker = DatePickerFragment()
        picker.field = this
        picker.allowFutureDate = isAllowFutureDate
        picker.show(fragmentManager, "DATE_PICKER")
    }
}

class DatePickerFragment : DialogFragment() {
    internal var field: EditText? = null
    internal var allowFutureDate = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(requireContext(), { _, year, month, day ->
            calendar.set(year, month, day)
            field?.tag = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
            field?.setText(SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(calendar.time))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        if (!allowFutureDate) dialog.datePicker.maxDate = System.currentTimeMillis()
        return dialog
    }
}
