/*
 * Shows a list of RegistrationProduct rows in a RecyclerView and lets the user edit or remove
 * entries in place. Each view holder wires its options icon to a popup menu. Choosing edit opens a
 * prefilled dialog whose update button writes a new RegistrationProduct into the adapter's
 * arrayList. Choosing delete opens a confirmation dialog whose delete button removes the entry.
 * getUpdatedList hands back that same arrayList, so the caller sees every edit and removal, and
 * the action string given at construction turns the options icon off when it equals "view".
 */
package cylanor.chase.employee.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.support.design.widget.TextInputEditText
import android.support.v7.view.menu.MenuBuilder
import android.support.v7.view.menu.MenuPopupHelper
import android.support.v7.widget.PopupMenu
import android.support.v7.widget.RecyclerView
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.learnpainless.core.adapters.CoreAdapter

import cylanor.chase.employee.R
import cylanor.chase.employee.models.RegistrationProduct

/**
 * The action string is checked once per view holder as it is created, so it decides for the
 * adapter's whole life whether rows can be edited.
 */
class RegistrationProductAdapter(context: Context, arrayList: java.util.ArrayList<RegistrationProduct>, private val action: String?) :
    CoreAdapter<RegistrationProduct, RegistrationProductAdapter.RegistrationProductViewHolder>(context, arrayList) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegistrationProductViewHolder {
        return RegistrationProductViewHolder(layoutInflater.inflate(R.layout.adapter_item_registration_products, parent, false))
    }

    /**
     * Each of the five string fields is copied straight into its TextView, and the views are
     * looked up again with findViewById on every bind.
     */
    override fun onBindViewHolder(holder: RegistrationProductViewHolder, position: Int) {
        val registrationDetails = arrayList[position]
        holder.itemView.findViewById<TextView>(R.id.productId).text = registrationDetails.productId
        holder.itemView.findViewById<TextView>(R.id.productName).text = registrationDetails.productName
        holder.itemView.findViewById<TextView>(R.id.quantity).text = registrationDetails.quantity
        holder.itemView.findViewById<TextView>(R.id.discount).text = registrationDetails.discount
        holder.itemView.findViewById<TextView>(R.id.amount).text = registrationDetails.amount
    }


    /**
     * Returns the live arrayList itself, which onEdit and the delete handler change in place, so
     * it holds the user's current edits.
     */
    fun getUpdatedList(): ArrayList<RegistrationProduct> {
        return arrayList
    }

    /**
     * Fills a dialog from the item at position and, on update, replaces that item with a new
     * instance built from the dialog's fields. Only that row is then redrawn through
     * notifyItemChanged. The position is the one passed in when the dialog opens.
     */
    fun onEdit(position: Int) {
        val dialog1 = Dialog(context)
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog1.setContentView(R.layout.popup_edit_registration_product)
        // MATCH_PARENT makes the dialog span the full screen width instead of wrapping its
        // content.
        dialog1.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT

        // The product id is kept in the tag so it can be read back on update
        dialog1.findViewById<TextView>(R.id.product).text = arrayList[position].productName
        dialog1.findViewById<TextView>(R.id.product).tag = arrayList[position].productId
        dialog1.findViewById<EditText>(R.id.amount).setText(arrayList[position].amount)
        dialog1.findViewById<TextInputEditText>(R.id.quantity).setText(arrayList[position].quantity)
        dialog1.findViewById<TextInputEditText>(R.id.discount).setText(arrayList[position].discount)
        dialog1.findViewById<Button>(R.id.btnCancel).setOnClickListener { dialog1.dismiss() }

        dialog1.findViewById<Button>(R.id.btnUpdate).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View) {
                // Reading the tag back keeps the product id unchanged even though the dialog has
                // no field for editing it.
                val product = dialog1.findViewById<TextView>(R.id.product).tag.toString()
                val productName = dialog1.findViewById<TextView>(R.id.product).text.toString()
                val quantity = dialog1.findViewById<TextInputEditText>(R.id.quantity).text.toString()
                val discount = dialog1.findViewById<TextInputEditText>(R.id.discount).text.toString()
                val amount = dialog1.findViewById<EditText>(R.id.amount).text.toString()
                // The values are passed in the order id, name, quantity, discount, amount, all as
                // raw text from the fields.
                val registrationProduct = RegistrationProduct(product, productName, quantity, discount, amount)
                arrayList[position] = registrationProduct
                // Without this the RecyclerView would keep showing the old values for the edited
                // row.
                notifyItemChanged(position)
                dialog1.dismiss()
            }
        })
        dialog1.show()
    }


    /**
     * MenuBuilder and MenuPopupHelper are restricted support-library classes, so the lint check is
     * suppressed for this holder.
     */
    @SuppressLint("RestrictedApi")
    inner class RegistrationProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // Only the exact string "view" hides the icon; any other value, null included, leaves
            // it visible.
            if (action == "view") {
                itemView.findViewById<ImageView>(R.id.options).visibility = View.GONE
            } else {
                itemView.findViewById<ImageView>(R.id.options).visibility = View.VISIBLE
            }

            itemView.findViewById<ImageView>(R.id.options).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val popup = PopupMenu(context, view)
                    val inflater = popup.menuInflater
                    inflater.inflate(R.menu.menu_edit_delete, popup.menu)
                    popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                        override fun onMenuItemClick(item: MenuItem?): Boolean {
                            return when (item?.itemId) {
                                cylanor.my.gsadvance.tracker.R.id.edit -> {
                                    popup.dismiss()
                                    // adapterPosition is read at click time, so it gives the row's
                                    // current place even after earlier rows were removed.
                                    onEdit(adapterPosition)
                                    true
                                }
                                cylanor.my.gsadvance.tracker.R.id.delete -> {
                                    popup.dismiss()
                                    val dialog = Dialog(context)
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                    dialog.setContentView(cylanor.chase.employee.R.layout.popup_delete)
                                    dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
                                    val delete = dialog.findViewById<Button>(cylanor.my.gsadvance.tracker.R.id.delete)
                                    val cancel = dialog.findViewById<Button>(cylanor.my.gsadvance.tracker.R.id.cancel)
                                    val close = dialog.findViewById<ImageView>(com.webfreaksolution.common.R.id.close)
                                    cancel.setOnClickListener { dialog.dismiss() }
                                    close.setOnClickListener { dialog.dismiss() }
                                    dialog.dismiss()
                                    delete.setOnClickListener {
                                        // The position is read again when delete is tapped rather
                                        // than reused from when the menu opened.
                                        val position = adapterPosition
                                        arrayList.removeAt(position)
                                        // notifyItemRemoved shifts the later rows up, so their
                                        // adapterPosition values match the shortened list.
                                        notifyItemRemoved(position)
                                        dialog.dismiss()
                                    }
                                    dialog.show()
                                    true
                                }

                                else -> false
                            }
                        }
                    })
                    // Shown through MenuPopupHelper so the menu icons are displayed
                    val menu = popup.menu as MenuBuilder
                    // Anchoring the helper on the tapped icon places the menu next to that row.
                    val menuHelper = MenuPopupHelper(context, menu, view)
                    menuHelper.setForceShowIcon(true)
                    menuHelper.show()


                }
            })


        }
    }

}
