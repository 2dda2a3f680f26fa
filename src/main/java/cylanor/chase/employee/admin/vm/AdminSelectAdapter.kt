package cylanor.chase.employee.admin.vm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import cylanor.chase.employee.R
import cylanor.chase.employee.models.AdminSelectModel

/**
 * Grid cells of the admin's choices (icon and text); an item's id is its model's id, which the
 * grid's click listener switches on.
 */
class AdminSelectAdapter(private val context: Context, private val list: ArrayList<AdminSelectModel>) : BaseAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): AdminSelectModel = list[position]

    override fun getItemId(position: Int): Long = list[position].id

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.adapter_item_admin_select, parent, false)
        view.findViewById<ImageView>(R.id.selectIcon).setImageResource(list[position].icon)
        view.findViewById<TextView>(R.id.selectText).text = list[position].text
        return view
    }
}
