// Stand-in for SpinnerDialog (not served by any registry): a list dialog that reports the tapped item.
package `in`.galaxyofandroid.spinerdialog

import android.app.Activity
import android.app.AlertDialog

/** Lists the items by their toString(); a tap hands the item and its position to the bound listener and closes the dialog. */
class SpinnerDialog<T>(private val activity: Activity, private val items: ArrayList<T>, private val title: String) {

    interface OnSpinnerItemClick<T> {
        fun onClick(model: T)
    }

    private var onItemClick: ((item: T, position: Int) -> Unit)? = null

    fun bindOnSpinnerListener(listener: OnSpinnerItemClick<T>) {
        onItemClick = { item, _ -> listener.onClick(item) }
    }

    fun bindOnSpinnerListener(listener: (item: T, position: Int) -> Unit) {
        onItemClick = listener
    }

    fun showSpinnerDialog() {
        val labels = items.map { it.toString() }.toTypedArray<CharSequence>()
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setItems(labels) { dialog, which ->
                onItemClick?.invoke(items[which], which)
                dialog.dismiss()
            }
            .setNegativeButton("Close", null)
            .show()
    }

    /** The second spelling that callers also use. */
    fun showSpinerDialog() = showSpinnerDialog()
}
