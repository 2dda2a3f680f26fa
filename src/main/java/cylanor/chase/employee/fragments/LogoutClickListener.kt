package cylanor.chase.employee.fragments

import android.view.View
import cylanor.chase.employee.utils.DialogUtils

/**
 * The drawer's logout entry: asks first, and LogoutDialogHandler logs out on "Yes".
 */
class LogoutClickListener(val fragment: DrawerFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        DialogUtils.showGenericDialog(fragment.context!!, LogoutDialogHandler(this),
                "Warning!", "Do you want to logout?", true, "Yes", "No")
    }
}
