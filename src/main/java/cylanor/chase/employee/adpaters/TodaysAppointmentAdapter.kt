/*
 * Shows a list of AppointmentList entries in a RecyclerView, one data-bound row per entry. Each
 * bind builds a fresh TodayAdapterVM for its row and passes it the adapter's action, date and
 * userId. Every row's view model gets the same CompositeDisposable.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

import cylanor.chase.employee.databinding.ViewTodaysAppointmentAdapterBinding
import cylanor.chase.employee.models.AppointmentList
import cylanor.chase.employee.vmClasses.TodayAdapterVM

/**
 * The arrayList is stored by reference, not copied, and getItemCount and onBindViewHolder read it
 * directly.
 */
class TodaysAppointmentAdapter(internal var context: Context, internal var arrayList: ArrayList<AppointmentList>, private val action: String?, internal var date: String?, private val userId: String?, private val disposable: CompositeDisposable) : RecyclerView.Adapter<TodaysAppointmentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(ViewTodaysAppointmentAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(arrayList[position])
    }

    fun setArrayList(arrayList: ArrayList<AppointmentList>) {
        this.arrayList = arrayList
        // No finer change range is known, so every visible row is rebound against the new list.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {

        return arrayList.size
    }

    inner class ViewHolder(private val todaysAppointmentAdapterBinding: ViewTodaysAppointmentAdapterBinding) : RecyclerView.ViewHolder(todaysAppointmentAdapterBinding.root) {

        fun setData(model: AppointmentList) {
            // A new view model is made on each bind, so a recycled row drops the one built for its
            // previous item. The view model is given the row's own view and that view's context,
            // not the adapter's context field.
            todaysAppointmentAdapterBinding.vm = TodayAdapterVM(todaysAppointmentAdapterBinding.root.context, model, action, date, todaysAppointmentAdapterBinding.root, userId, disposable)

        }
    }
}
