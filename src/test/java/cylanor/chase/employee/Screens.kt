package cylanor.chase.employee

import android.app.Activity
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import cylanor.chase.employee.widgets.MyDatePicker
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Looking at and driving screens in the work tests (leaves, allowances, route plans, tasks, targets). */
object Screens {
    /** Whether a visible view under the activity's window shows exactly this text (a Snackbar's too). */
    fun shows(activity: Activity, text: String): Boolean = find(activity.window.decorView) { it is TextView && it.text.toString() == text } != null

    /** The text of the Snackbar the activity shows, or null. */
    fun snackbar(activity: Activity): String? = activity.snackbarText()

    fun find(view: View, test: (View) -> Boolean): View? {
        if (view.visibility != View.VISIBLE) return null
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** The list row (a RecyclerView's child) that shows exactly this text, or null while none does. */
    fun row(activity: Activity, text: String): View? {
        var card = find(activity.window.decorView) { it is TextView && it.text.toString() == text } ?: return null
        while (card.parent !is RecyclerView) card = card.parent as View
        return card
    }

    /** Answers the date picker the screen just opened, as a user picking that day would. */
    fun pickDate(activity: FragmentActivity, year: Int, month: Int, day: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        val picker = activity.supportFragmentManager.findFragmentByTag("DATE_PICKER") as MyDatePicker
        picker.onDateSet(DatePicker(activity), year, month - 1, day)
        picker.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
