package cylanor.chase.employee.vmClasses

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.FloatingActionButton
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.Toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.activities.DailyReportActivity
import cylanor.chase.employee.activities.DailyStatusActivity
import cylanor.chase.employee.adpaters.TodaysAppointmentAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.AppointmentList
import cylanor.chase.employee.models.TodayAppointment
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * The list of TodaysAppointmentActivity and DailyStatusActivity. The action picks the list:
 * ACTION_APPOINTMENT the appointments of a day or range, ACTION_STATUS (and a history launch) the
 * reports filed that day, ACTION_CHECKIN the visits checked in, ACTION_NOT_VISITED those not
 * visited. date is the day shown (today when null); id the employee (the signed-in one when null).
 * A saved check-in or check-out reloads the list.
 */
class TodayAppntmntVM(private val context: Context, recyclerView: RecyclerView, private val action: String?,
                      private val date: String?, id: String?, fab: FloatingActionButton) : BaseObservable() {

    val fabVisible = ObservableField(false)
    val progressVisible = ObservableField(false)

    private val userId: String? = id ?: PreferenceUtils.getInstance().userId
    private val disposable = CompositeDisposable()
    private val adapter = TodaysAppointmentAdapter(context, ArrayList(), action, date, id, disposable)
    private var startDate: String = date ?: M.todayDate()
    private var endDate: String = startDate

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        disposable.add(EventBus.getInstance().checkUpdateObserver.observeOn(AndroidSchedulers.mainThread()).subscribe { load() })
    }

    fun onResume() {
        load()
    }

    fun onDestroy() {
        disposable.clear()
    }

    /** A new daily report. */
    fun onFabClickSub() {
        DailyReportActivity.start(context)
    }

    /** The appointments from start to end, both "yyyy-MM-dd". */
    fun getDatePickerAppointments(start: String, end: String) {
        startDate = start
        endDate = end
        load()
    }

    private fun load() {
        val api = APIService.getEmployeeApi()
        val call: Call<TodayAppointment> = when (action) {
            ACTION_APPOINTMENT -> api.appointmentListApi(userId, startDate, endDate)
            ACTION_CHECKIN -> api.getCheckinList(userId, startDate)
            ACTION_NOT_VISITED -> api.getNotVisitedList(userId, startDate)
            ACTION_STATUS, DailyStatusActivity.fromHistory -> api.dailyStatusListApi(userId, startDate)
            else -> api.dailyStatusListApi(userId, startDate)
        }
        progressVisible.set(true)
        call.enqueue(object : Callback<TodayAppointment> {
            override fun onResponse(call: Call<TodayAppointment>, response: Response<TodayAppointment>) {
                progressVisible.set(false)
                val body = response.body()
                if (body != null && "1".equals(body.success, true)) {
                    adapter.setArrayList(ArrayList<AppointmentList>(body.appointmentList ?: emptyList()))
                } else {
                    adapter.setArrayList(ArrayList())
                    Toast.makeText(context, body?.message ?: "Unable to load the list", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<TodayAppointment>, t: Throwable) {
                progressVisible.set(false)
                Toast.makeText(context, t.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        })
    }

    companion object {
        const val ACTION_APPOINTMENT = "cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_APPOINTMENT"
        const val ACTION_STATUS = "cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_STATUS"
        const val ACTION_CHECKIN = "cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_CHECKIN"
        const val ACTION_NOT_VISITED = "cylanor.my.employee.tracker.vmClasses.TodayAppntmntVM.ACTION_NOT_VISITED"
    }
}
