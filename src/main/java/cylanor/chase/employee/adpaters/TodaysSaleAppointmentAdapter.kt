/*
 * Shows a list of Sale_list entries in a RecyclerView, one data-bound row per entry. Each bind
 * builds a fresh TodaySaleAdapterVM and passes it the adapter's action and date. Every row's view
 * model gets the same CompositeDisposable.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

import cylanor.chase.employee.databinding.ViewTodaysSalesAppointmentAdapterBinding
import cylanor.chase.employee.models.Sale_list
import cylanor.chase.employee.vmClasses.TodaySaleAdapterVM

/**
 * The arrayList is stored by reference, not copied, and only setArrayList can swap it for another
 * list.
 */
class TodaysSaleAppointmentAdapter(context: Context, private var arrayList: ArrayList<Sale_list>, private val action: String?, private val date: String?, private val disposable: CompositeDisposable) : RecyclerView.Adapter<TodaysSaleAppointmentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(ViewTodaysSalesAppointmentAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(arrayList[position])
    }

    fun setArrayList(arrayList: ArrayList<Sale_list>) {
        this.arrayList = arrayList
        // No finer change range is known, so every visible row is rebound against the new list.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {

        return arrayList.size
    }

    inner class ViewHolder(private val todaysAppointmentAdapterBinding: ViewTodaysSalesAppointmentAdapterBinding) : RecyclerView.ViewHolder(todaysAppointmentAdapterBinding.root) {

        fun setData(model: Sale_list) {
            // A new view model is made on each bind, so a recycled row drops the one built for its
            // previous item. It receives the row's root view and that view's context.
            todaysAppointmentAdapterBinding.vm = TodaySaleAdapterVM(todaysAppointmentAdapterBinding.root.context, model, action, date, todaysAppointmentAdapterBinding.root, disposable)

        }
    }
}
