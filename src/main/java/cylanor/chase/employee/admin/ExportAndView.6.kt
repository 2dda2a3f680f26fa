package cylanor.chase.employee.admin

import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.text.TextUtils
import android.util.Log
import android.widget.LinearLayout
import android.widget.Toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.adpaters.ExportAndViewAdapter
import cylanor.chase.employee.adpaters.ExportAndViewTargetsAdapter
import cylanor.chase.employee.adpaters.ExportAndViewTaskAdapter
import cylanor.chase.employee.adpaters.ExportAndViewcLIENTlISTAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.ExportResponse
import cylanor.chase.employee.models.completeLists.ClentListDetail
import cylanor.chase.employee.models.completeLists.CompleteClientList
import cylanor.chase.employee.models.completeLists.CompleteTarget
import cylanor.chase.employee.models.completeLists.CompleteTask
import cylanor.chase.employee.models.completeLists.TargetDetail
import cylanor.chase.employee.models.completeLists.TaskDetail
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * Loads task, target and client lists into separate adapters and exports the client list. Every
 * request goes into the shared disposable, and each one drives the same refreshLayout spinner.
 */
class ExportAndView : BaseActivity() {


    /**
     * start and end bound the date-ranged requests. Each such method refuses to send while either
     * one is null or empty, and shows "Please select date." instead.
     */
    var start: String? = null
    var end: String? = null

    /**
     * Passed to DownloadTask so the outcome of the file download after a successful export comes
     * back here.
     */
    private val listener: ExportAndViewListener = ExportAndViewListener(this@ExportAndView)

    private var adapter: ExportAndViewAdapter? = null
    private var targetsAdapter: ExportAndViewTargetsAdapter? = null
    private var tasksAdapter: ExportAndViewTaskAdapter? = null
    private var clientListsAdapter: ExportAndViewcLIENTlISTAdapter? = null

    /**
     * Every subscription below is added here, so all pending requests can be disposed together and
     * their callbacks then stop touching the views.
     */
    val disposable = CompositeDisposable()


    /**
     * Fetches today's tasks by the user's own id, with no date range.
     */
    private fun getCompleteTaskListAdmin() {
        // The spinner is switched on before subscribing. Both the success and the error callback
        // switch it off, so every outcome ends with it hidden.
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(APIService.getEmployeeApi().todayTaskList(PreferenceUtils.getInstance().userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { task: CompleteTask? ->
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    if (task != null) {
                        // success is compared to "1" ignoring case. A null success fails the
                        // comparison and falls to the else branch, which shows the server's
                        // message.
                        if ("1".equals(task.success, true) && task.data != null) {
                            task.data?.let { tasksAdapter?.submitList(it as ArrayList<TaskDetail>) }
                        } else {
                            // On any failure the task list is emptied, so stale rows from an
                            // earlier load are not left on screen. The target and client-list
                            // loads do not do this and keep their previous rows.
                            tasksAdapter?.submitList(ArrayList())
                            Toast.makeText(this@ExportAndView, task.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        tasksAdapter?.submitList(ArrayList())
                        Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT)
                                .show()
                    }
                }, Consumer { e: Throwable? ->
                    tasksAdapter?.submitList(ArrayList())
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    Log.e("ExportAndView", "onFailure: ", e)
                    // A ConnectException gets the localized no-internet text. Any other error
                    // shows its localizedMessage as is.
                    if (e is ConnectException) {
                        Toast.makeText(this@ExportAndView,
                                R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@ExportAndView, "" + e!!.localizedMessage, Toast.LENGTH_SHORT)
                                .show()
                    }
                }))
    }

    /**
     * Internal so code outside this class, in the same module, can trigger the export once both
     * dates are set. The server replies with a file reference rather than rows, and a successful
     * reply starts a DownloadTask of type CONSOLIDATE_CLIENTLIST for response.file.
     */
    internal fun exportClientList() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            disposable.add(APIService.getEmployeeApi()
                    .exportCompleteClient_list(PreferenceUtils.getInstance().userId, start, end, M.userType)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { response: ExportResponse?->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (response != null) {
                            if ("1".equals(response.success, true)) {
                                // The download runs separately from this subscription. Its result
                                // reaches the activity through listener, not through this
                                // callback.
                                DownloadTask(listener, this@ExportAndView,
                                        DownloadTask.DownloadType.CONSOLIDATE_CLIENTLIST)
                                        .execute(response.file)
                            } else {
                                Toast.makeText(this@ExportAndView, response.message, Toast.LENGTH_SHORT)
                                        .show()
                            }

                        } else {
                            Toast.makeText(this@ExportAndView, "Unable to export.",
                                    Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer {  e: Throwable? ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) {
                            // Export errors go to a Snackbar anchored on R.id.root, whereas the
                            // list loads report errors with Toasts.
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet,
                                    Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + e!!.localizedMessage,
                                    Snackbar.LENGTH_SHORT)
                                    .show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Queries client lists across employees for the selected start..end range, using the id chosen
     * below.
     */
    private fun getCompleteClientList() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            // Admins query by their own id, sub-admins by their admin's id
            var s: String? = null
            // If the user is neither admin nor sub-admin, s stays null and the request is still
            // sent with that null id.
            if (PreferenceUtils.getInstance().isAdmin) {
                s = PreferenceUtils.getInstance().userId
            } else if (PreferenceUtils.getInstance().isSubAdmin) {
                s = PreferenceUtils.getInstance().adminId
            }
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            disposable.add(APIService.getEmployeeApi()
                    .allEmployeesClientList(s, start, end,
                            M.userType).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { list: CompleteClientList? ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (list != null) {
                            if ("1".equals(list.success, true) && list.data != null) {
                                // The list replaces whatever the adapter held before. A null data
                                // with success "1" takes the else branch and only shows the
                                // message.
                                list.data?.let { clientListsAdapter?.submitList(it as ArrayList<ClentListDetail>) }
                            } else {
                                Toast.makeText(this@ExportAndView, list.message,
                                        Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT)
                                    .show()
                        }
                    }, Consumer { e: Throwable? ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) {
                            Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this@ExportAndView, "" + e!!.localizedMessage,
                                    Toast.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The same todayString is sent as both start and end, so the range covers that single day.
     * Unlike getCompleteClientList, no emptiness check is made here.
     */
    private fun getCompleteClientListAdmin(todayString: String?) {
        // Admins query by their own id, sub-admins by their admin's id
        var s: String? = null
        if (PreferenceUtils.getInstance().isAdmin) {
            s = PreferenceUtils.getInstance().userId
        } else if (PreferenceUtils.getInstance().isSubAdmin) {
            s = PreferenceUtils.getInstance().adminId
        }
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(APIService.getEmployeeApi()
                .allEmployeesClientList(s, todayString,
                        todayString, M.userType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { list: CompleteClientList? ->
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    if (list != null) {
                        if ("1".equals(list.success, true) && list.data != null) {
                            list.data?.let { clientListsAdapter?.submitList(it as ArrayList<ClentListDetail>) }
                        } else {
                            Toast.makeText(this@ExportAndView, list.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer { e: Throwable? ->
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    Log.e("ExportAndView", "onFailure: ", e)
                    if (e is ConnectException) {
                        Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT)
                                .show()
                    } else {
                        Toast.makeText(this@ExportAndView, "" + e!!.localizedMessage, Toast.LENGTH_SHORT)
                                .show()
                    }
                }))
    }

    /**
     * Loads targets for the selected start..end range by the user's own id.
     */
    private fun getTargets() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            // The fourth argument is always sent as an empty string from this call.
            disposable.add(APIService.getEmployeeApi()
                    .completeTargetList(PreferenceUtils.getInstance().userId, start, end, "", M.userType)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { target: CompleteTarget? ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (target != null) {
                            if ("1".equals(target.success, true) && target.data != null) {
                                target.data?.let { targetsAdapter?.submitList(it as ArrayList<TargetDetail>) }
                            } else {
                                Toast.makeText(this@ExportAndView, target.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer { e: Throwable? ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", e)
                        if (e is ConnectException) {
                            Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT)
                                    .show()
                        } else {
                            Toast.makeText(this@ExportAndView, "" + e!!.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun getTargetsAdmin() {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        // Fetches today's targets by the user's own id. It uses no date range and so needs no
        // start/end check.
        disposable.add(APIService.getEmployeeApi().todayTargetList(PreferenceUtils.getInstance().userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { target: CompleteTarget? ->
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    if (target != null) {
                        if ("1".equals(target.success, true) && target.data != null) {
                            target.data?.let { targetsAdapter?.submitList(it as ArrayList<TargetDetail>) }
                        } else {
                            Toast.makeText(this@ExportAndView, target.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer { e: Throwable? ->
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    Log.e("ExportAndView", "onFailure: ", e)
                    if (e is ConnectException) {
                        Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT)
                                .show()
                    } else {
                        Toast.makeText(this@ExportAndView, "" + e!!.localizedMessage, Toast.LENGTH_SHORT)
                                .show()
                    }
                }))
    }

}
