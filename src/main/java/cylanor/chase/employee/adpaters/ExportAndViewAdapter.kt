/*
 * Shows a list of attendance records as rows with date, shift, employee id and name, check-in and
 * check-out times, locations and photos. ListAdapter takes the submitted lists and compares them
 * with ExportAndViewDiffCallback. onCreateViewHolder inflates the row layout, onBindViewHolder
 * fills it from getItem(position), and the holder wires the clicks. Tapping a photo passes that
 * image to M.openProfilePic, and tapping a location hands a "latitude,longitude" string to the
 * caller's onLocationClick. Which id is shown depends on the customEmpIdEnabled preference, read
 * again on every bind.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cylanor.chase.employee.GlideApp
import cylanor.chase.employee.R
import cylanor.chase.employee.diff.ExportAndViewDiffCallback
import cylanor.chase.employee.models.Attendence
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * The context is used for colours, Glide loads and opening photos, and onLocationClick receives
 * the coordinate text built in the holder.
 */
class ExportAndViewAdapter(private val context: Context, private val onLocationClick: (String) -> Unit) : ListAdapter<Attendence, ExportAndViewAdapter.ExportAndViewHolder>(ExportAndViewDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewHolder {

        val inflater = LayoutInflater
            .from(parent.context)

        val v = inflater.inflate(R.layout.view_get_attendance, parent, false)

        return ExportAndViewHolder(v)


    }



    /**
     * Rows are recycled, so every text and colour is set on each bind, including fallbacks such as
     * "-" and "". Without this a reused row would keep values from an earlier record.
     */
    override fun onBindViewHolder(holder: ExportAndViewHolder, position: Int) {

        holder.date?.setText(getItem(position).created)
        holder.shiftType?.setText(getItem(position).shift_name)

        // With custom ids enabled, only customEmpId is shown, or "-" when it is null or empty.
        // Otherwise employeeId and then userId are tried in turn.
        if (PreferenceUtils.getInstance().customEmpIdEnabled) {

            if (!TextUtils.isEmpty(getItem(position).customEmpId)) {
                holder.id?.setText(getItem(position).customEmpId)
            } else {
                holder.id?.setText("-")
            }
        } else {

            // userId takes precedence over employeeId when both are present
            holder.id?.setText("-")
            if (!TextUtils.isEmpty(getItem(position).employeeId)) {
                holder.id?.setText(getItem(position).employeeId)
            }
            if (!TextUtils.isEmpty(getItem(position).userId)) {
                holder.id?.setText(getItem(position).userId)
            }
        }


        // The name starts empty, then takes employee_name, then name, so the last non-empty value
        // wins. For example, name "A" with employee_name "B" shows "A".
        holder.name?.setText("")
        if (!TextUtils.isEmpty(getItem(position).employee_name)) {
            holder.name?.setText(getItem(position).employee_name)
        }
        if (!TextUtils.isEmpty(getItem(position).name)) {
            holder.name?.setText(getItem(position).name)
        }

        // Only the exact string "Absent" turns the check-in time red. Any other value, including
        // null, is shown green, and both branches format the text the same way.
        if (getItem(position).checkinTime == "Absent") {
            holder.checkinTym?.setText(M.getFormattedTime(getItem(position).checkinTime))

            holder.checkinTym?.setTextColor(ContextCompat.getColor(context,R.color.red))
        } else {
            holder.checkinTym?.setText(M.getFormattedTime(getItem(position).checkinTime))

            holder.checkinTym?.setTextColor(ContextCompat.getColor(context,R.color.btn_green))
        }
        if (getItem(position).checkoutTime == "Absent") {
            holder.checkoutTym?.setText(
                M.getFormattedTime(
                    getItem(
                        position
                    ).checkoutTime
                )
            )

            holder.checkoutTym?.setTextColor(ContextCompat.getColor(context,R.color.red))
        } else {
            holder.checkoutTym?.setText(
                M.getFormattedTime(
                    getItem(
                        position
                    ).checkoutTime
                )
            )
            holder.checkoutTym?.setTextColor(ContextCompat.getColor(context,R.color.btn_green))
        }
        holder.checkinLoc?.setText(
            getItem(position).checkinLocation
        )
        holder.checkoutTym?.setText(M.getFormattedTime(getItem(position).checkoutTime))
        holder.checkoutLoc?.setText(
            getItem(position).checkoutLocation
        )
        holder.checkoutLoc?.setText(
            getItem(position).checkoutLocation
        )

        // Glide loads the check-in photo into the view. On a recycled row the new request replaces
        // the one started for the earlier item.
        holder.checkinImg?.let {

            GlideApp.with(context).load(getItem(position).checkinImage).into(it)
        }

        holder.checkoutImg?.let {
            GlideApp.with(context).load(getItem(position).checkoutImage).into(it)
        }


    }


    /**
     * The holder is inner so its click listeners can call getItem and reach the adapter's context
     * and onLocationClick. Views are looked up once per holder and may be null if the layout lacks
     * an id, which is why every access uses ?.
     */
    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var checkinImg: ImageView? =itemView.findViewById(R.id.checkinImg)

        var checkoutImg: ImageView? =itemView.findViewById(R.id.checkoutImg)

        var name: TextView? =itemView.findViewById(R.id.empName)

        var id: TextView?=itemView.findViewById(R.id.empId)

        var checkinTym: TextView?=itemView.findViewById(R.id.checkinTime)

        var checkinLoc: TextView?=itemView.findViewById(R.id.checkinlocation)

        var checkoutTym: TextView?=itemView.findViewById(R.id.checkoutTime)

        var checkoutLoc: TextView?=itemView.findViewById(R.id.checkoutLocation)

        var date: TextView?=itemView.findViewById(cylanor.my.gsadvance.tracker.R.id.date)

        var shiftType: TextView?=itemView.findViewById(R.id.shiftType)

        /**
         * Listeners are set once here rather than on each bind. They read the record at click time
         * through adapterPosition, so they follow the row's current item. Clicks are ignored while
         * the position is NO_POSITION, for example after the item was removed.
         */
        init {

            checkinImg?.setOnClickListener {

                if (adapterPosition != RecyclerView.NO_POSITION) M.openProfilePic(context, getItem(adapterPosition).checkinImage)

            }
            checkoutImg?.setOnClickListener {

                if (adapterPosition != RecyclerView.NO_POSITION) M.openProfilePic(context, getItem(adapterPosition).checkoutImage)

            }
            checkinLoc?.setOnClickListener {

                // The two coordinates are joined with a comma, so 12.5 and 77.1 give "12.5,77.1".
                if (adapterPosition != RecyclerView.NO_POSITION) onLocationClick("${getItem(adapterPosition).checkinLatitude},${getItem(adapterPosition).checkinLongitude}")

            }
            checkoutLoc?.setOnClickListener {

                if (adapterPosition != RecyclerView.NO_POSITION) onLocationClick("${getItem(adapterPosition).checkoutLatitude},${getItem(adapterPosition).checkoutLongitude}")

            }
        }

    }

}
