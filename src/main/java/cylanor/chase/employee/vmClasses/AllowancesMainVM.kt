/*
 * Backs the allowance list screen by binding an AllowanceAdapter to the given RecyclerView and
 * filling it from the employee API. A load runs from OnResume and again on every allowance
 * deletion reported by the event bus, so the list refreshes after deletes. Every finished request
 * hides progressVisible and, unless the body is null, replaces the adapter contents. onDestroy
 * must be called to drop the event bus subscription.
 */
package cylanor.chase.employee.vmClasses

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.FloatingActionButton
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import io.reactivex.disposables.CompositeDisposable
import java.net.ConnectException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.AllowancesActivity
import cylanor.chase.employee.adpaters.AllowanceAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.Allowance.Allowance
import cylanor.chase.employee.models.Allowance.Allowance_list
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

class AllowancesMainVM(
    context: Context,
    private val root: View,
    private val fab: FloatingActionButton,
    recyclerview: RecyclerView,
    private val employeeModel: EmployeeModel?,
    private val id : String?,
    private val action : String?,
) :
    BaseObservable() {
    internal var context: Context = context
    val fabVisible: ObservableField<Boolean> = ObservableField(false)
    val progressVisible: ObservableField<Boolean> = ObservableField(false)
    private val disposable = CompositeDisposable()
    internal var allowanceAdapter: AllowanceAdapter

    init {
        recyclerview.setLayoutManager(LinearLayoutManager(this.context))
        recyclerview.setHasFixedSize(true)
        allowanceAdapter = AllowanceAdapter(this.context)
        recyclerview.setAdapter(allowanceAdapter)
        // Each deletion event reloads the whole list; errors from the stream are only logged.
        disposable.add(
            EventBus.getInstance().allowanceDeleteObserver.subscribe(
                { OnResume() },
                { e -> Log.e(TAG, "AllowancesMainVM: ", e) })
        )
    }

   fun OnResume() {
        getAllowance()
    }

    fun onFabClick() {
        AllowancesActivity.start(context)
    }

    /**
     * The notification check comes before any role, so an admin who opens the screen from a
     * notification with id "7" loads "7" rather than employeeModel's id. A null action never
     * matches. If employeeModel is missing, null is sent, and a user with none of the three roles
     * sends an empty string.
     */
    private fun getAllowance() {
        // Whose allowances to load: the notified id, the logged-in employee, or the selected employee
        APIService.getEmployeeApi()
            .allowance(
                if(action.equals("notification",true)) id else  if (PreferenceUtils.getInstance().isEmployee) PreferenceUtils.getInstance().userId else if (PreferenceUtils.getInstance().isAdmin) employeeModel?.id else if (PreferenceUtils.getInstance().isSubAdmin) employeeModel?.id else ""
            )
            .enqueue(object : Callback<Allowance> {
                override fun onResponse(call: Call<Allowance>, response: Response<Allowance>) {
                    progressVisible.set(false)
                    val responseAllowance = response.body()
                    // A null body leaves the adapter's current list in place.
                    if (responseAllowance != null) {
                        if (("1".equals(responseAllowance.success, ignoreCase = true))) {
                            val allowanceList: List<Allowance_list?>? =  responseAllowance.allowance_list
                            // A missing list is swapped for an empty one, so the adapter is
                            // cleared rather than left with old rows.
                            if(allowanceList!=null) allowanceAdapter.submitList(allowanceList as ArrayList<Allowance_list>) else allowanceAdapter.submitList(arrayListOf())
                        } else {
                            progressVisible.set(false)
                            Snackbar.make(fab, "" + responseAllowance.message, Snackbar.LENGTH_LONG)
                                .show()
                            // A refusal also clears the list, so rows from an earlier load don't
                            // stay under the error message.
                            allowanceAdapter.submitList(arrayListOf())
                        }
                    }
                }

                override fun onFailure(call: Call<Allowance>, t: Throwable) {
                    progressVisible.set(false)
                    // Failures clear the list as well; a ConnectException gets the no_internet
                    // text, and anything else gets its own message.
                    allowanceAdapter.submitList(arrayListOf())
                    if (t is ConnectException) {
                        SnackBarUtils.show(fab, R.string.no_internet)
                    } else {
                        SnackBarUtils.show(fab, t.localizedMessage)
                    }
                }
            })
    }

    fun onDestroy() {
        // clear() disposes the subscription but keeps the container usable for later adds.
        disposable.clear()
    }

    companion object{
        var TAG : String = "AllowancesMainVM"
    }
}
