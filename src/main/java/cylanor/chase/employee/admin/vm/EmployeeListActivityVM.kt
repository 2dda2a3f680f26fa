/*
 * Backs an employee list screen by fetching the list through a DataRepository, handing it to an
 * EmployeeListAdapter on the given RecyclerView and exposing observable fields for progress,
 * refresh, the add button and counts. onResume, onRefresh and onDelete all reload through
 * getEmployeeList, while onPause clears any pending subscription. The last fetched list stays in
 * employeeList, which search filters, export passes on and fabSubCheck counts against the stored
 * limit. A non-empty search query blocks every reload until a search with an empty query clears
 * it.
 */
package cylanor.chase.employee.admin.vm

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.FloatingActionButton
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.google.gson.reflect.TypeToken
import com.learnpainless.core.utils.CacheManager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import java.io.IOException

import jxl.write.WriteException

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.AddEmployeeDetailActivity
import cylanor.chase.employee.admin.EmployeeListAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.callback.DeleteEmployee
import cylanor.chase.employee.datasource.DataRepository
import cylanor.chase.employee.models.admin.EmployeeListResponse
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.DialogUtils
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * The view arguments may be null and every use of them is null-guarded, but context must be an
 * Activity, because the failed-response branch casts it to finish the screen.
 */
class EmployeeListActivityVM(
        private val context: Context,
        private val view: View?,
    private val recyclerView: RecyclerView?,
        private val floating: FloatingActionButton?,
    private val action:String?
) : BaseObservable(), DeleteEmployee {

    companion object {
        private val TAG = "EmployeeListActivityVM"
    }

    val progressVisible = ObservableField(false)
    val refreshEnable = ObservableField(true)

    val onFab = ObservableField(true)
    /**
     * employeeCount holds the stored limit from PreferenceUtils, not a row count, while
     * totalEmployeeCount holds the number of rows currently shown.
     */
    val employeeCount = ObservableField(0)
    val totalEmployeeCount = ObservableField(0)

    private val disposable = CompositeDisposable()
    private val employeeListAdapter: EmployeeListAdapter
    /**
     * Holds the full result of the last successful fetch; search filters from this list, so a
     * narrower query never works on an earlier filtered result.
     */
    private val employeeList = ArrayList<EmployeeModel>()
    private val originalList = ArrayList<EmployeeModel>()
    /**
     * An empty string means no search is active, which lets getEmployeeList proceed.
     */
    private var query = ""

    /**
     * The adapter is created here because it needs this instance as its DeleteEmployee callback,
     * and it must exist before it is attached to the RecyclerView.
     */
    init {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.setHasFixedSize(true)
        employeeListAdapter = EmployeeListAdapter(context, this,action)
        recyclerView?.adapter = employeeListAdapter
        employeeCount.set(PreferenceUtils.getInstance().employeeCount)
        onFab.set(PreferenceUtils.getInstance().isAdmin)
    }

    fun onResume() {
        getEmployeeList()
    }

    fun onRefresh() {
        getEmployeeList()
    }

    fun onPause() {
        // clear() drops the in-flight request without a result reaching a paused screen, and
        // unlike dispose() it leaves the container usable for the next onResume.
        disposable.clear()
    }

    private fun getEmployeeList() {
        // No reload while a search filter is active
        if (!TextUtils.isEmpty(query))
            return

        val userId = PreferenceUtils.getInstance().userId
        progressVisible.set(true)
        // The anonymous TypeToken subclass keeps the generic type at runtime so the repository can
        // parse the response into EmployeeListResponse.
        val type = object : TypeToken<EmployeeListResponse>() {}.type
        val cashedRequest = DataRepository(
                context,
                type,
                APIService.getEmployeeApi().employeeListApi(
                        userId,
                        M.userType
                ),
                "employee_list.json"
        )

        disposable.add(
                cashedRequest.getData()
                        .subscribe(object : Consumer<EmployeeListResponse> {
                            override fun accept(response: EmployeeListResponse?) {
                                progressVisible.set(false)
                                // The limit is reread on every response, so a limit changed
                                // elsewhere shows after the next load.
                                employeeCount.set(PreferenceUtils.getInstance().employeeCount)
                                if (response != null) {
                                    // The check ignores case, and a null success value fails it,
                                    // so it falls into the error branch.
                                    if ("1".equals(response.success, true)) {
                                        val list = response.employeeModel
                                        if (list != null) {
                                            // The fetched size is stored as a string, and every
                                            // other path that ends without a list stores "0".
                                            PreferenceUtils.getInstance().currentEmployeeCount = list.size.toString()
                                            employeeListAdapter?.submitList(list)
                                            // totalEmployeeCount becomes the fetched list size
                                            // until a search narrows it.
                                            totalEmployeeCount.set(list.size)
                                            employeeList.clear()
                                            employeeList.addAll(list)
                                            originalList.clear()
                                            originalList.addAll(list)
                                            val manager = CacheManager(context)
                                            // Each successful list is also written to
                                            // employees.json through CacheManager.
                                            manager.writeJson(
                                                    list,
                                                    object : TypeToken<List<EmployeeModel>>() {}.type,
                                                    "employees.json"
                                            )
                                        } else {
                                            PreferenceUtils.getInstance().currentEmployeeCount = "0"
                                        }
                                    } else {
                                        // A response with a success value other than "1" shows its
                                        // message, empties the list and closes the activity.
                                        PreferenceUtils.getInstance().currentEmployeeCount = "0"
                                        Toast.makeText(context, response.message, Toast.LENGTH_LONG).show()
                                        employeeListAdapter?.submitList(ArrayList())
                                        (context as Activity).finish()
                                    }
                                } else {
                                    // A null response hides progress, empties the list and reports
                                    // through the floating button, so nothing is shown when that
                                    // button is null.
                                    progressVisible.set(false)
                                    PreferenceUtils.getInstance().currentEmployeeCount = "0"
                                    employeeListAdapter?.submitList(ArrayList())
                                    floating?.let { Snackbar.make(it, "Unknown Error Occurred", Snackbar.LENGTH_LONG).show() }
                                }
                            }
                        }, object : Consumer<Throwable> {
                            override fun accept(e: Throwable) {
                                progressVisible.set(false)
                                // IOException is treated as a connection problem and shows the
                                // no-internet text, while any other error shows its own message.
                                if (e is IOException) {
                                    view?.let { SnackBarUtils.show(it, R.string.no_internet) }
                                } else {
                                    view?.let { SnackBarUtils.show(it, e.localizedMessage) }
                                }
                            }
                        })
        )
    }

    /**
     * The add screen opens only while the stored limit is strictly greater than the fetched count.
     * With a limit of 10, 9 rows open the screen and 10 rows show the limit dialog.
     */
    fun fabSubCheck() {
        // Counts employeeList, not the filtered rows, so an active search does not change whether
        // the add screen opens.
        if ((employeeCount.get() ?: 0) > employeeList.size)
            AddEmployeeDetailActivity.start(context)
        else
            DialogUtils.showGenericDialog(
                    context, object : DialogUtils.OnHandleDialog {
                override fun onPositive(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onNegative(dialog: Dialog) {
                }
            },
                    "Employee Limit Reached",
                    context.getString(R.string.employee_count_exceed),
                    false,
                    "OK",
                    "Cancel"
            )
    }

    override fun onDelete() {
        Toast.makeText(context,"Employee deleted successfully.",Toast.LENGTH_SHORT).show()
        // Reloads through the resume path, which returns early while a search query is set, so the
        // deleted row stays listed until the search is cleared.
        onResume()
    }

    fun export() {
        if (employeeListAdapter != null) {
            try {
                // IOException and WriteException from the export are shown on the view, while any
                // other exception propagates to the caller.
                M.exportEmployees(context, view, employeeList)
            } catch (e: IOException) {
                e.printStackTrace()
                view?.let { SnackBarUtils.show(it, e.localizedMessage) }
            } catch (e: WriteException) {
                e.printStackTrace()
                view?.let { SnackBarUtils.show(it, e.localizedMessage) }
            }
        }
    }

    fun search(query: String) {
        // Pull-to-refresh is enabled only for an empty query, matching the guard in
        // getEmployeeList.
        refreshEnable.set(TextUtils.isEmpty(query))
        this.query = query
        val list = employeeList.filter {
            it.name?.startsWith(query, true) == true
                    || it.phone?.startsWith(query, true) == true
                    || it.email.startsWith(query, true)
                    || it.id.startsWith(query, true)
                    || it.address?.startsWith(query, true) == true
                    || it.designation?.startsWith(query, true) == true
        }
        // totalEmployeeCount follows the filtered size, so with 12 fetched rows and 3 matches it
        // shows 3.
        employeeListAdapter?.submitList(list)
        totalEmployeeCount.set(list.size)
    }

}
