// Stand-in for DialogSheet (not served by any registry): a titled dialog at the bottom of the screen holding the caller's view.
package com.marcoscg.dialogsheet

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

class DialogSheet(context: Context) {
    private val dialog = Dialog(context)

    fun setView(view: View): DialogSheet {
        dialog.setContentView(view)
        return this
    }

    fun setTitle(title: CharSequence): DialogSheet {
        dialog.setTitle(title)
        return this
    }

    fun setCancelable(cancelable: Boolean): DialogSheet {
        dialog.setCancelable(cancelable)
        return this
    }

    fun show() {
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.BOTTOM)
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
