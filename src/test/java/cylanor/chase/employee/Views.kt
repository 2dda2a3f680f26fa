package cylanor.chase.employee

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Every view of type T under this one, in layout order (bound views have no ids to find them by). */
inline fun <reified T : View> View.all(): List<T> = tree(this).filterIsInstance<T>()

fun tree(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { tree(view.getChildAt(it)) } else emptyList()

/** The text of the snackbar the activity shows, or null. */
fun Activity.snackbarText(): String? =
    findViewById<TextView>(android.support.design.R.id.snackbar_text)?.text?.toString()
