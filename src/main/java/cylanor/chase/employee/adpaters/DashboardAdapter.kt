/*
 * Backs a BaseAdapter-driven view with a fixed list of DashboardModel entries, each shown as an
 * icon and a text label. getView reuses recycled views: a new view is inflated only when none is
 * given, and its ViewHolder is kept in the view's tag so later binds skip the lookups.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import cylanor.chase.employee.R

class DashboardAdapter(private val context: Context, private val arrayList: ArrayList<DashboardModel>) : BaseAdapter() {

    override fun getCount(): Int {
        return arrayList.size
    }

    override fun getItem(i: Int): Any {
        return arrayList[i]
    }

    override fun getItemId(i: Int): Long {
        // The row id is the model's own id, not its position in the list.
        return arrayList[i].id.toLong()
    }

    override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup): View {

        var convertView = convertView
        val holder: ViewHolder

        // A null convertView means there is no recycled row, so one is inflated and its child
        // views are looked up once.
        if (convertView == null) {

            val vi = LayoutInflater.from(context)
            convertView = vi.inflate(R.layout.view_dashboard_adapter, viewGroup, false)
            holder = ViewHolder()
            holder.textView = convertView!!.findViewById(R.id.imgaeText)
            holder.imageView = convertView.findViewById(R.id.full_image_view)
            // Storing the holder in the tag is what lets the else branch below recover it with a
            // cast.
            convertView.tag = holder

        } else {

            holder = convertView.tag as ViewHolder

        }

        // The null checks skip either view if the layout lacks that id, rather than failing.
        if (holder.textView != null)
            holder.textView!!.text = arrayList[i].text

        if (holder.imageView != null) {

            holder.imageView!!.setImageResource(arrayList[i].icon)

        }


        return convertView

    }

    class ViewHolder {

        var imageView: ImageView? = null

        var textView: TextView? = null

    }

    /**
     * icon holds a drawable resource id that is passed straight to setImageResource.
     */
    class DashboardModel(internal var id: Int, internal var icon: Int, internal var text: String)
}
