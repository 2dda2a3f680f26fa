package cylanor.chase.employee.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cylanor.chase.employee.R
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.M

/**
 * The travel legs of an allowance. Outside view mode a leg can be removed; the kilometres then go
 * out on EventBus.kmsAddObserver so the total is summed again.
 */
class TavelAllowanceAdapter(private val context: Context, private val action: String?) :
        RecyclerView.Adapter<TavelAllowanceAdapter.ViewHolder>() {

    @JvmField
    val arrayList = ArrayList<TravelModel>()

    fun getArrayList(): ArrayList<TravelModel> = arrayList

    fun addList(list: List<TravelModel>) {
        arrayList.addAll(list)
        notifyDataSetChanged()
    }

    fun add(model: TravelModel) {
        arrayList.add(model)
        notifyItemInserted(arrayList.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_travel, parent, false))

    override fun getItemCount(): Int = arrayList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = arrayList[position]
        holder.route.text = "${model.source} - ${model.destination} (${model.travelType})"
        holder.details.text = "${model.km} km, amount ${model.inr}, ${M.getFormattedDate(model.from)} - ${M.getFormattedDate(model.to)}"
        holder.remove.visibility = if ("view".equals(action, true)) View.GONE else View.VISIBLE
        holder.remove.setOnClickListener {
            val index = holder.adapterPosition
            if (index != RecyclerView.NO_POSITION) {
                val removed = arrayList.removeAt(index)
                notifyItemRemoved(index)
                EventBus.getInstance().kmsAddObserver.onNext(removed.km ?: "0")
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val route: TextView = itemView.findViewById(R.id.travelRoute)
        val details: TextView = itemView.findViewById(R.id.travelDetails)
        val remove: View = itemView.findViewById(R.id.removeTravel)
    }

    /** One leg; inr is "-" when the leg has no amount. Dates are the picker's raw dates. */
    data class TravelModel(
            val source: String,
            val destination: String,
            val km: String?,
            val inr: String?,
            val travelType: String,
            val from: String?,
            val to: String?
    )
}
