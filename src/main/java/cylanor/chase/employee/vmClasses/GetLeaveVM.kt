package cylanor.chase.employee.vmClasses

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.FloatingActionButton
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import java.net.ConnectException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.LeaveActivity
import cylanor.chase.employee.adpaters.GetLeavesAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.GetLeave
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * The leave list (get_leaves): the notified user's, the signed-in employee's own, or the employee an
 * admin or sub-admin opened. It reloads on every resume; the fab applies for a leave.
 */
class GetLeaveVM(
        internal val context: Context,
        private val root: View,
        recyclerview: RecyclerView,
        private val employeeModel: EmployeeModel?,
        private val id: String?,
        private val action: String?,
        private val fab: FloatingActionButton
) : BaseObservable() {
    val progressVisible: ObservableField<Boolean> = ObservableField(false)
    private val adapter = GetLeavesAdapter(context)
    private var call: Call<GetLeave>? = null

    init {
        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.adapter = adapter
    }

    fun onResume() {
        progressVisible.set(true)
        val userId = if ("notification".equals(action, true)) id
        else if (PreferenceUtils.getInstance().isEmployee) PreferenceUtils.getInstance().userId
        else employeeModel?.id
        call = APIService.getEmployeeApi().getLeave(userId)
        call?.enqueue(object : Callback<GetLeave> {
            override fun onResponse(call: Call<GetLeave>, response: Response<GetLeave>) {
                progressVisible.set(false)
                val body = response.body() ?: return
                if ("1".equals(body.success, true)) {
                    adapter.submitList(body.leaves ?: arrayListOf())
                } else {
                    adapter.submitList(arrayListOf())
                    SnackBarUtils.show(root, body.message)
                }
            }

            override fun onFailure(call: Call<GetLeave>, t: Throwable) {
                progressVisible.set(false)
                if (t is ConnectException) SnackBarUtils.show(root, R.string.no_internet)
                else if (!call.isCanceled) SnackBarUtils.show(root, t.localizedMessage)
            }
        })
    }

    fun onFabClick() {
        LeaveActivity.start(context)
    }

    fun onDestroy() {
        call?.cancel()
    }
}
