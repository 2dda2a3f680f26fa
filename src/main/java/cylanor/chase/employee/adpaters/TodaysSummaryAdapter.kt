/*
 * Shows summary cards in a RecyclerView, each with a count, a title and an optional background
 * colour taken from an ItemModel. A card's list position picks which ExportAndView report it opens
 * for todaysDate. The salesEnable preference decides which report the first card opens.
 * updateCount changes one card's count in place and then rebinds the list.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import java.util.ArrayList

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.ExportAndView
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * The card order in arrayList must match the position numbers in the click handler, because a tap
 * is routed by index and not by ItemModel.id.
 */
class TodaysSummaryAdapter(internal var context: Context, internal var arrayList: ArrayList<TodaysSummaryAdapter.ItemModel>, internal val todaysDate: String?) : RecyclerView.Adapter<TodaysSummaryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_todays_summary_slider, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = arrayList.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.todaysItemCount?.text = arrayList[position].count
        holder.todaysItemText?.text = arrayList[position].title
        // When bgc is null, the card's background colour is not set during this bind.
        arrayList[position].bgc?.let {
            holder.todaysItem?.setCardBackgroundColor(it)
        }
    }

    /**
     * Example: updateCount(2, "5") sets the third model's count to "5", and after the rebind the
     * third card shows "5". A position outside the list makes the ArrayList access throw.
     */
    fun updateCount(position: Int, value: String) {
        arrayList[position].count = value
        notifyDataSetChanged()
    }

    /**
     * count is the only mutable field, so updateCount can change it without replacing the model.
     */
    data class ItemModel(val id: String?, val title: String?, val bgc: Int?, var count: String?)


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The three views are looked up once per holder and reused on every bind.
         */
        var todaysItem: CardView? = itemView.findViewById<CardView>(R.id.todaysItem)
        var todaysItemCount: TextView? = itemView.findViewById<TextView>(R.id.todaysItemCount)
        var todaysItemText: TextView? = itemView.findViewById<TextView>(R.id.todaysItemText)

        init {
            // Each card position opens its own report for the given date
            todaysItem?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // A card with no current adapter position (-1), or at position 10 or above,
                    // matches no branch, so the tap does nothing.
                    when (adapterPosition) {
                        0 -> {


                            // The preference is read at tap time, so a change to it affects the
                            // next tap without a rebind.
                            if (PreferenceUtils.getInstance().salesEnable){//services

                                // In every branch, a null todaysDate means the tap opens nothing.
                                if (todaysDate != null)
                                    ExportAndView.startFromAdminServiceStatus(context, todaysDate)

                            }else{

                                if (todaysDate != null)
                                    ExportAndView.startFromAdminDailyStatus(context, todaysDate)
                            }


                        }

                        1 -> {

                            if (todaysDate != null)
                                ExportAndView.startFromAdminDailyTargets(context, todaysDate)

                        }
                        2 -> {

                            if (todaysDate != null)
                                ExportAndView.startFromAdminDailyTasks(context, todaysDate)

                        }

                        3 -> {

                            if (todaysDate != null)
                                ExportAndView.startFromAdminDashBoard(context, todaysDate)

                        }

                        4 -> {

                            if (todaysDate != null)
                                ExportAndView.startFromAdminDashBoardLeaves(context, todaysDate)

                        }
                        5 -> {

                            if (todaysDate != null)
                                ExportAndView.startFromAdminDashBoardRoutePlan(context, todaysDate)

                        }
                        6 -> {

                            if (todaysDate != null)
                                ExportAndView.startFromAdminDailyQuotations(context, todaysDate)

                        }
                        7 -> {

                            if (todaysDate != null)
                                ExportAndView.startFromAdminDailyClients(context, todaysDate)

                        }
                        8 -> {

                            if (todaysDate != null)
                                ExportAndView.startFromAdminDailyInterestedAndRegDone(context, todaysDate)

                        }

                        9 -> {

                            if (todaysDate != null)
                                ExportAndView.startFromAdminDailyPendingEnquiryValue(context, todaysDate)

                        }
                    }
                }
            })
        }

    }
}
