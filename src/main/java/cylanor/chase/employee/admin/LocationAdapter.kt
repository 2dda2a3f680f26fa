/*
 * Shows work locations in a RecyclerView, one row per item with its address, name and a counter,
 * and hands each row's actions off to other screens or the server. Rows are compared through
 * LocationDiffCallback, which ListAdapter uses to work out changes between lists. Viewing the
 * working employees or adding employees opens another activity. Editing opens AddLocationDialog,
 * and deleting asks for confirmation before a server call. That call's subscription goes into the
 * CompositeDisposable the owner passes in, so clearing it in the owner cancels a pending delete.
 * The casts in the click handlers need the context to be an AppCompatActivity.
 */
package cylanor.chase.employee.admin

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.support.v7.app.AppCompatActivity
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.view.menu.MenuBuilder
import android.support.v7.view.menu.MenuPopupHelper
import android.support.v7.widget.PopupMenu
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.utils.EventBus

class LocationAdapter(
    val context: Context,
    private val disposable: CompositeDisposable
) : ListAdapter<LocationModel, LocationAdapter.LocationViewHolder>(LocationDiffCallback()) {

    /**
     * Inflating with attachToRoot false leaves attaching the row to RecyclerView, which does it
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        return LocationViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_item_employee_location, parent, false)
        )
    }

    /**
     * A null count turns into a null text, which leaves the counter blank rather than showing
     * "null".
     */
    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.findViewById<TextView>(R.id.address).text = item.location
        holder.itemView.findViewById<TextView>(R.id.locationName).text = item.locationName
        holder.itemView.findViewById<TextView>(R.id.counter).text = item.count?.toString()
    }

    /**
     * Inner, so the listeners can reach getItem, context and disposable. The listeners are set
     * once per holder but read adapterPosition at click time, so a recycled row acts on whatever
     * item it shows now.
     */
    inner class LocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.findViewById<LinearLayout>(R.id.btnView)
                .setOnClickListener {
                    // NO_POSITION means the row was removed or is waiting for layout, and getItem
                    // would fail on it.
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    // Only a count above zero opens the working view. For example, a count of 3
                    // opens it, while 0 or null shows the "assign employee" toast instead.
                    if (getItem(adapterPosition).count != null && getItem(adapterPosition).count!! > 0) {
                        try {
                            // lat and lon are strings converted here. A non-numeric value throws
                            // NumberFormatException, and the catch then tells the user with a
                            // toast.
                            ViewWorkingActivity.start(
                                context,
                                getItem(adapterPosition).userIds,
                                getItem(adapterPosition).lat?.toDouble(),
                                getItem(adapterPosition).lon?.toDouble()
                            )
                        } catch (ignore: Exception) {
                            Toast.makeText(
                                context,
                                "This location has invalid coordinates.",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    } else {
                        Toast.makeText(
                            context,
                            "Please assign employee to this location first!",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                }
            itemView.findViewById<TextView>(R.id.btnAdd).setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The two nulls and the title come first, followed by the location's current
                // employees and its id, so the picker can add people to this location.
                SelectableEmployeeActivity.start(
                    context as Activity,
                    null,
                    null,
                    "Add Employees",
                    getItem(adapterPosition).employees,
                    getItem(adapterPosition).id
                )
            }
            itemView.findViewById<ImageView>(R.id.options).setOnClickListener { optionsClick(it) }
        }

        /**
         * MenuBuilder and MenuPopupHelper are support-library internal classes, which is why the
         * lint check is suppressed. They are used here only to force menu icons to show.
         */
        @SuppressLint("RestrictedApi")
        fun optionsClick(view: View) {
            val menu = PopupMenu(context, view)
            val menuInflater = menu.menuInflater
            menuInflater.inflate(R.menu.menu_edit_delete, menu.menu)

            menu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {
                    // Returning true marks the click as handled. Items other than edit and delete
                    // fall through and return false.
                    when (item.itemId) {
                        R.id.delete -> {
                            menu.dismiss()
                            // Builds the confirmation dialog. The width is set after
                            // setContentView so the dialog fills the screen horizontally.
                            val dialog = Dialog(context)
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.setContentView(R.layout.popup_delete)
                            dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
                            val deleteButton =
                                dialog.findViewById<Button>(R.id.delete)
                            val cancel = dialog.findViewById<Button>(R.id.cancel)
                            val close = dialog.findViewById<ImageView>(R.id.close)
                            cancel.setOnClickListener { dialog.dismiss() }
                            close.setOnClickListener { dialog.dismiss() }
                            dialog.dismiss()
                            deleteButton.setOnClickListener {
                                // The server delete runs only when the confirm button is pressed.
                                // Cancel and close just dismiss the dialog.
                                delete(dialog)
                            }
                            dialog.show()
                            return true
                        }
                        R.id.edit -> {
                            menu.dismiss()
                            val item1 = getItem(adapterPosition)
                            AddLocationDialog.update(
                                (context as AppCompatActivity).supportFragmentManager,
                                item1.id,
                                item1.locationName,
                                item1.location,
                                item1.lat,
                                item1.lon
                            )
                            return true
                        }
                        else -> return false
                    }
                }
            })
            // The helper displays the same menu object the click listener was registered on, with
            // icons forced visible.
            val menuHelper = MenuPopupHelper(context, menu.menu as MenuBuilder, view)
            menuHelper.setForceShowIcon(true)
            menuHelper.show()
        }

        /**
         * Sends the row's id together with "locations" to deleteQuotation. The network work runs
         * on the io scheduler and results arrive on the main thread. On success it closes the
         * dialog and pushes false to addWorkingLocationObserver. On error it shows a toast and
         * leaves the dialog open.
         */
        fun delete(dialog: Dialog) {
            val getPoints = APIService.employeeApi.deleteQuotation(
                getItem(adapterPosition).id,
                "locations"
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    dialog.dismiss()
                    EventBus.getInstance().addWorkingLocationObserver.onNext(false)
                }, {
                    Toast.makeText(context, it.localizedMessage, Toast.LENGTH_SHORT).show()
                })
            disposable.add(getPoints)
        }
    }
}
