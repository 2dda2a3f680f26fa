/*
 * Handles the logout confirmation buttons: positive dismisses and calls M.logout with the owner's
 * fragment context, negative only dismisses.
 */
package cylanor.chase.employee.fragments

import android.app.Dialog
import cylanor.chase.employee.utils.DialogUtils
import cylanor.chase.employee.utils.M

class LogoutDialogHandler(
    private val owner: LogoutClickListener
) : DialogUtils.OnHandleDialog {
    override fun onPositive(dialog: Dialog) {
        dialog.dismiss()
        M.logout(owner.fragment.context!!)
    }

    override fun onNegative(dialog: Dialog) {
       dialog.dismiss()
    }
}
