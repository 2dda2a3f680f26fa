package cylanor.chase.employee.adpaters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import cylanor.chase.employee.R

/**
 * Rows of the drawer's list. A model with id -1 is a section title: no icon, not clickable.
 */
class DrawerAdapter(context: Context?, private val list: ArrayList<DrawerAdapter.Model>) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)

    data class Model(val id: Int, val title: String, val icon: Int)

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Model = list[position]

    override fun getItemId(position: Int): Long = list[position].id.toLong()

    override fun isEnabled(position: Int): Boolean = list[position].id != -1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: inflater.inflate(R.layout.drawer_list_item, parent, false)
        val model = list[position]
        view.findViewById<TextView>(R.id.drawerItemTitle).text = model.title
        val icon = view.findViewById<ImageView>(R.id.drawerItemIcon)
        if (model.icon == 0) {
            icon.visibility = View.GONE
        } else {
            icon.visibility = View.VISIBLE
            icon.setImageResource(model.icon)
        }
        return view
    }
}
