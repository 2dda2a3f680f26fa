package cylanor.chase.employee.admin.vm

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cylanor.chase.employee.R
import cylanor.chase.employee.models.LocationResponse
import cylanor.chase.employee.utils.M

/**
 * One employee's location points of a day: the time of each and where it was (the address the
 * phone sent, else its coordinates).
 */
class LocationListAdapter(private val context: Context, private var list: ArrayList<LocationResponse.LocationModel>) :
    RecyclerView.Adapter<LocationListAdapter.ViewHolder>() {

    fun setData(data: ArrayList<LocationResponse.LocationModel>) {
        list = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_location_history, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val point = list[position]
        holder.time.text = M.getFormattedTimeOnly(point.time)
        holder.place.text = if (!TextUtils.isEmpty(point.location)) point.location else "${point.lat}, ${point.lon}"
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val time: TextView = itemView.findViewById(R.id.time)
        val place: TextView = itemView.findViewById(R.id.place)
    }
}
