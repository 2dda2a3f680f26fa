/*
 * Shows each shift as a card in a RecyclerView list and sends the card's buttons and its
 * edit/delete menu to the hosting screen or to the server. ListAdapter holds the list and compares
 * items with ShiftDiffCallback. onBindViewHolder fills in the text fields, and ShiftViewHolder
 * wires up the clicks. Position clicks go out through itemClick. The delete path shows a confirm
 * dialog, calls the API on the caller's CompositeDisposable, and reports success through
 * itemDeleted. The host must give the adapter that disposable and should clear it when the screen
 * goes away, because that cancels any delete still pending.
 */
package cylanor.chase.employee.admin

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.view.menu.MenuBuilder
import android.support.v7.view.menu.MenuPopupHelper
import android.support.v7.widget.PopupMenu
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.adapter_item_shift.view.*

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService

/**
 * The host owns the CompositeDisposable, so clearing it cancels delete requests that have not
 * finished.
 */
class ShiftAdapter(val context: Context, private val disposable: CompositeDisposable) : ListAdapter<ShiftModel, ShiftAdapter.ShiftViewHolder>(ShiftDiffCallback()) {
    /** Told of a row's view button (btnView) or add button (as btnEdit), with the row's position. */
    var itemClick: ItemClick? = null

    /** Told of the position whose shift the server has deleted. */
    var itemDeleted: ItemDeleted? = null

    interface ItemClick {
        fun click(position: Int, view: View)
    }

    interface ItemDeleted {
        fun click(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShiftViewHolder {
        return ShiftViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_shift, parent, false))
    }

    /**
     * A recycled row keeps the visibility it had before, so both branches set shiftTiming2
     * explicitly.
     */
    override fun onBindViewHolder(holder: ShiftViewHolder, position: Int) {
        val shiftModel = getItem(position)
        with(holder.itemView) {
            shiftName.text = shiftModel.shiftName
            // Only breakingShift "1" shows the second interval, for example "Shift I : 09:00 to
            // 13:00" and "Shift II : 14:00 to 18:00". A null or any other value falls to the
            // single-line branch and ignores startTime2 and endTime2.
            if (shiftModel.breakingShift.equals("1")) {
                shiftTiming2.visibility = View.VISIBLE
                shiftTiming.text = "Shift I : ${shiftModel.startTime} to ${shiftModel.endTime}"
                shiftTiming2.text = "Shift II : ${shiftModel.startTime2} to ${shiftModel.endTime2}"
            } else {
                shiftTiming2.visibility = View.GONE
                shiftTiming.text = "Shift timing : ${shiftModel.startTime} to ${shiftModel.endTime}"
            }
            // A null count gives a null text, so the counter shows empty.
            counter.text = shiftModel.count?.toString()
        }

    }

    /**
     * The class is inner so the listeners can reach itemClick, itemDeleted, disposable and getItem
     * on the adapter.
     */
    inner class ShiftViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.btnView.setOnClickListener {
                // adapterPosition is read when the click happens, not when the row is bound, so it
                // follows the row's current place in the list.
                itemClick?.click(this.adapterPosition, it)
            }

            view.btnAdd.setOnClickListener {
                itemClick?.click(this.adapterPosition, view.btnEdit)
            }

            view.options.setOnClickListener { optionsClick(it) }
        }

        /**
         * On success the server's message is shown as a toast, listeners hear the position, and
         * the dialog closes. On error only a toast appears and the dialog stays open, so the user
         * can press delete again.
         */
        private fun delete(dialog: Dialog) {
            disposable.add(APIService.getEmployeeApi().deleteQuotation(getItem(adapterPosition).id, "emp_shifts")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ msg ->
                        Toast.makeText(context, msg.message, Toast.LENGTH_LONG).show()
                        itemDeleted?.click(adapterPosition)
                        dialog.dismiss()
                    }, { e ->
                        Toast.makeText(context, e.localizedMessage, Toast.LENGTH_SHORT).show()
                    }))
        }

        /**
         * MenuPopupHelper and MenuBuilder are restricted support-library classes, which is why the
         * lint warning is suppressed.
         */
        @SuppressLint("RestrictedApi")
        fun optionsClick(view: View) {
            val popup = PopupMenu(context, view)
            val inflater = popup.menuInflater
            inflater.inflate(R.menu.menu_edit_delete, popup.menu)

            //adding click listener
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.edit -> {
                        popup.dismiss()
                        // The shift is looked up at the moment of the click and handed to
                        // AddShiftActivity.update for editing.
                        val data = getItem(adapterPosition)
                        AddShiftActivity.update(context, data)
                        return@setOnMenuItemClickListener true
                    }
                    R.id.delete -> {
                        popup.dismiss()
                        // The dialog is built from popup_delete with no title and full width.
                        // Cancel and close only dismiss it. Delete defers to delete(dialog), which
                        // closes it only after the server succeeds.
                        val dialog = Dialog(context)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.popup_delete)
                        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
                        val btnDelete = dialog.findViewById<Button>(R.id.delete)
                        val btnCancel = dialog.findViewById<Button>(R.id.cancel)
                        val btnClose = dialog.findViewById<ImageView>(R.id.close)

                        btnCancel.setOnClickListener { dialog.dismiss() }
                        btnClose.setOnClickListener { dialog.dismiss() }
                        dialog.dismiss()
                        btnDelete.setOnClickListener {
                            delete(dialog)
                        }
                        dialog.show()
                        return@setOnMenuItemClickListener true
                    }
                    else -> return@setOnMenuItemClickListener false
                }
            }
            //displaying the popup
            val menuHelper = MenuPopupHelper(context, popup.menu as MenuBuilder, view)
            // The PopupMenu supplies only the inflated menu. It is shown through MenuPopupHelper
            // so the item icons appear, which a plain PopupMenu would hide.
            menuHelper.setForceShowIcon(true)
            menuHelper.show()
        }
    }
}
