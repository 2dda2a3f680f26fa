// Stand-in for the learnpainless core library (not served by any registry): progress dialog and spinner helpers.
package com.learnpainless.core.utils

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.widget.Spinner

object LPLUtils {

    /** Shows a modal progress dialog with the message and returns it, so the caller can hide it later. */
    @JvmStatic
    @JvmOverloads
    fun showProgress(context: Context, message: String = "Please wait..."): ProgressDialog {
        val dialog = ProgressDialog(context)
        dialog.setMessage(message)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    @JvmStatic
    fun hideProgress(dialog: Dialog?) {
        if (dialog != null && dialog.isShowing) dialog.dismiss()
    }

    /** Selects the spinner row whose text equals the given text, ignoring case; an unknown text leaves the selection as it is. */
    @JvmStatic
    fun setSpinnerText(spinner: Spinner?, text: String?) {
        val adapter = spinner?.adapter ?: return
        if (text == null) return
        for (position in 0 until adapter.count) {
            if (text.equals(adapter.getItem(position)?.toString(), ignoreCase = true)) {
                spinner.setSelection(position)
                return
            }
        }
    }
}
