package cylanor.chase.employee.vmClasses

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.view.View
import java.net.ConnectException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.HistoryAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.History
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * The history screen of home tile 9: the days of the employee id (an admin's pick) or of the
 * logged-in user, shown through HistoryAdapter.
 */
class HistoryVM(private val context: Context, private val view: View, private val id: String?,
                private val adapter: HistoryAdapter) : BaseObservable() {

    val progressVisible = ObservableField(false)

    fun getHistory() {
        progressVisible.set(true)
        APIService.employeeApi.historyApi(id ?: PreferenceUtils.getInstance().userId)
                .enqueue(object : Callback<History> {
                    override fun onResponse(call: Call<History>, response: Response<History>) {
                        progressVisible.set(false)
                        val history = response.body()
                        if (history != null && "1".equals(history.success, true)) {
                            adapter.submitList(history.history ?: ArrayList())
                        } else {
                            SnackBarUtils.show(view, history?.message ?: "Unknown Error Occurred")
                        }
                    }

                    override fun onFailure(call: Call<History>, t: Throwable) {
                        progressVisible.set(false)
                        if (t is ConnectException) {
                            SnackBarUtils.show(view, R.string.no_internet)
                        } else {
                            SnackBarUtils.show(view, t.localizedMessage)
                        }
                    }
                })
    }
}
