package cylanor.chase.employee.utils

import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.view.View

/**
 * Messages shown at the bottom of the screen that holds view.
 */
object SnackBarUtils {

    fun show(view: View, message: String?) {
        Snackbar.make(view, message ?: "", Snackbar.LENGTH_LONG).show()
    }

    fun show(view: View, @StringRes message: Int) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    /** Stays until its action, which only closes it, is tapped. */
    fun show(view: View, message: String, action: String) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(action) { snackbar.dismiss() }
        snackbar.show()
    }
}
