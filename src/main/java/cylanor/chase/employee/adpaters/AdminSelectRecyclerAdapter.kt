/*
 * Shows an admin dashboard list whose first row is a fixed header of action cards and whose other
 * rows come from the AdminSelectModel list. Position 0 is always the header, so the row count and
 * every list lookup and click index are shifted by one. Header card clicks report fixed codes 0 to
 * 3 through one callback, and list rows report their list index through another; both callbacks
 * are optional and are set through the setters. Each time the header is bound, its three icon and
 * text pairs are styled by M.setButtonState from the employee and sub-admin flags in
 * PreferenceUtils.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.learnpainless.core.adapters.CoreAdapter

import java.util.ArrayList

import cylanor.chase.employee.R
import cylanor.chase.employee.models.AdminSelectModel
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * context, layoutInflater and arrayList come from CoreAdapter.
 */
class AdminSelectRecyclerAdapter(context: Context, arrayList: ArrayList<AdminSelectModel>) :
        CoreAdapter<AdminSelectModel, RecyclerView.ViewHolder>(context, arrayList) {

    /**
     * Gets the zero-based index into arrayList, not the adapter position; while null, row clicks
     * do nothing.
     */
    private var onItemClick: ((index: Int) -> Unit)? = null

    /**
     * Gets 0 for the addEmployee card, 1 for viewEmployee, 2 for addSubAdmin and 3 for
     * viewSubAdmin.
     */
    private var onHeaderItemClick: ((ButtonType: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val view = layoutInflater.inflate(R.layout.adapter_header_admin_dashboard, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = layoutInflater.inflate(R.layout.adapter_item_dashboard_admin, parent, false)
            ItemViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        // The extra row is the header, so an empty list still shows one row.
        return arrayList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 3 shows arrayList[2] because the header takes position 0.
        if (getItemViewType(position) == TYPE_ITEM) {
            (holder as ItemViewHolder).imageText.text = arrayList[position - 1].text
            holder.imageView.setImageResource(arrayList[position - 1].icon)

        } else {
            val view = (holder as HeaderViewHolder).itemView
            // The first two pairs follow hasEmployee() and the third follows hasSubAdmin(); the
            // flags are read on every header bind, so rebinding position 0 picks up changes.
            M.setButtonState(context, view.findViewById(R.id.full_image_view1), view.findViewById(R.id.imgaeText1),
                    //in admin side
                    PreferenceUtils.getInstance().hasEmployee())
            M.setButtonState(context, view.findViewById(R.id.full_image_view2), view.findViewById(R.id.imgaeText2),
                    //in admin side
                    PreferenceUtils.getInstance().hasEmployee())

            M.setButtonState(context, view.findViewById(R.id.full_image_view3), view.findViewById(R.id.imageText3),
                    //in admin side
                    PreferenceUtils.getInstance().hasSubAdmin())
        }
    }

    fun setOnItemClick(onItemClick: (index: Int) -> Unit) {
        this.onItemClick = onItemClick
    }

    fun setOnHeaderItemClick(onHeaderItemClick: (ButtonType: Int) -> Unit) {
        this.onHeaderItemClick = onHeaderItemClick
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 gets the header type.
        return if (position == 0) {
            TYPE_HEADER
        } else {
            TYPE_ITEM
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imageText: TextView = itemView.findViewById(R.id.imgaeText)
        val imageView: ImageView = itemView.findViewById(R.id.full_image_view)

        init {
            itemView.setOnClickListener {
                // Subtracting one undoes the header offset, so the first list row reports 0.
                onItemClick?.invoke(adapterPosition - 1)
            }
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.findViewById<CardView>(R.id.addEmployee).setOnClickListener {
                onHeaderItemClick?.invoke(0)
            }
            itemView.findViewById<CardView>(R.id.viewEmployee).setOnClickListener {
                onHeaderItemClick?.invoke(1)
            }
            itemView.findViewById<CardView>(R.id.addSubAdmin).setOnClickListener {
                onHeaderItemClick?.invoke(2)
            }
            itemView.findViewById<CardView>(R.id.viewSubAdmin).setOnClickListener {
                onHeaderItemClick?.invoke(3)
            }
        }
    }

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
    }
}
