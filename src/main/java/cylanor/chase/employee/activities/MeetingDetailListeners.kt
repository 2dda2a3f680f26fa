package cylanor.chase.employee.activities

import android.app.Dialog
import android.view.View

/** Close icon of the check-in detail popup. */
internal class MeetingCheckInDetailListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}

/** Close icon of the check-out detail popup. */
internal class MeetingCheckOutDetailListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}

/** Close icon of the attachment chooser popup. */
internal class CloseDialogClick(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
