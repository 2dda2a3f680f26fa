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
import cylanor.chase.employee.adpaters.ExportAndViewTaskAdapter
import cylanor.chase.employee.adpaters.ExportAndViewcDailyStatusAdapter
import cylanor.chase.employee.adpaters.ExportAndViewcServiceStatusAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.AppointmentList
import cylanor.chase.employee.models.ExportResponse
import cylanor.chase.employee.models.FilterStatusModel
import cylanor.chase.employee.models.ServiceTeamResponse
import cylanor.chase.employee.models.appointmentdetail.AppointmentDetail
import cylanor.chase.employee.models.completeLists.CompleteTask
import cylanor.chase.employee.models.completeLists.TaskDetail
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils

class ExportAndView : BaseActivity() {

    private var tasksAdapter: ExportAndViewTaskAdapter? = null
    private var adapter: ExportAndViewAdapter? = null
    private var statusAdapter: ExportAndViewcDailyStatusAdapter? = null
    private var serviceTodaysAdapter: ExportAndViewcServiceStatusAdapter? = null

    private var action: String? = null
    internal var start: String? = null
    internal var end: String? = null

    /**
     * Every request is added here so that all of them can be disposed together.
     */
    internal val disposable = CompositeDisposable()
    /**
     * This listener is handed to DownloadTask, which reports on the export file through it.
     */
    private val listener = ExportAndViewListener(this)


    /**
     * These are the filter values used before any are changed. Every field is passed unchanged as
     * a request parameter to completeDailyStatusList.
     */
    private var filterStatusModel: FilterStatusModel = FilterStatusModel("0", "0", "0", "1", "0", "0", "", "", "")


    private fun getCompleteDailysStatusList() {
        // Both dates must be set before anything is requested. Otherwise only a toast is shown and
        // the list keeps its old contents.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            // The action is compared ignoring case. A null action never matches, so the login
            // value sent is "not interested" only for the daily-interested action and an empty
            // string otherwise.
            val login = if (ACTION_DAILY_INTERESTED.equals(action, ignoreCase = true)) "not interested" else ""
            // The refresh indicator is turned on before the request and turned off again in both
            // the success and error callbacks.
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            disposable.add(APIService.employeeApi.completeDailyStatusList(PreferenceUtils.getInstance().userId,
                    start, end, filterStatusModel.interested, filterStatusModel.notInterested, filterStatusModel.registrationDone, filterStatusModel.all,
                    filterStatusModel.visited, filterStatusModel.notVisited, filterStatusModel.productId, M.userType, login, filterStatusModel.closingDate).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<AppointmentDetail?> { detail ->
                            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                            if (detail != null) {
                                // Only a success value of "1", in any case, with a non-null list
                                // counts as data. Anything else empties the list and shows the
                                // server's message.
                                if ("1".equals(detail.success, ignoreCase = true) && detail.appointment_list != null) {
                                    // The list is read into a local value so the null check can
                                    // smart-cast it. The property itself cannot be smart-cast.
                                    val appointment_list = detail.appointment_list
                                    if (appointment_list != null) {
                                        statusAdapter?.submitList(appointment_list as ArrayList<AppointmentList>)
                                    }
                                } else {
                                    statusAdapter?.submitList(ArrayList())
                                    Toast.makeText(this@ExportAndView, detail.message, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                // A null body empties the list, so rows from an earlier range are
                                // not left on screen.
                                statusAdapter?.submitList(ArrayList())
                                Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                            }
                        }, Consumer { e ->
                            statusAdapter?.submitList(ArrayList())
                            // The failure path also empties the list, so rows from an earlier
                            // query are not left showing.
                            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                            Log.e(TAG, "onFailure: ", e)
                            // A ConnectException gets the no-internet text. Other errors show
                            // their localized message, and prefixing "" means a null message is
                            // shown as "null".
                            if (e is ConnectException) {
                                Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(this@ExportAndView, "" + e.localizedMessage, Toast.LENGTH_SHORT).show()
                            }
                        }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * This variant does not check any dates. It sends the given day as both the start and the end
     * of the range, with the same filters and login rule as the ranged query.
     */
    private fun getCompleteDailysStatusListAdmin(todaysDate: String) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        val login = if (ACTION_DAILY_INTERESTED.equals(action, ignoreCase = true)) "not interested" else ""
        disposable.add(APIService.employeeApi.completeDailyStatusList(PreferenceUtils.getInstance().userId,
                todaysDate, todaysDate, filterStatusModel.interested, filterStatusModel.notInterested, filterStatusModel.registrationDone, filterStatusModel.all,
                filterStatusModel.visited, filterStatusModel.notVisited, filterStatusModel.productId, M.userType, login, filterStatusModel.closingDate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<AppointmentDetail?> { detail ->
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    if (detail != null) {
                        if ("1".equals(detail.success, ignoreCase = true) && detail.appointment_list != null) {
                            val appointment_list = detail.appointment_list
                            if (appointment_list != null) {
                                statusAdapter?.submitList(appointment_list as ArrayList<AppointmentList>)
                            }
                        } else {
                            statusAdapter?.submitList(ArrayList())
                            Toast.makeText(this@ExportAndView, detail.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        statusAdapter?.submitList(ArrayList())
                        Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer { e ->
                    statusAdapter?.submitList(ArrayList())
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    Log.e(TAG, "onFailure: ", e)
                    if (e is ConnectException) {
                        Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@ExportAndView, "" + e.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                }))
    }


    private fun getCompleteServiceStatusListAdmin(todaysDate: String) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        // This request sends only the user id.
        disposable.add(APIService.employeeApi.todayTotalServicesList(PreferenceUtils.getInstance().userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<ServiceTeamResponse?> { response ->
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    if (response != null) {
                        if ("1".equals(response.success, ignoreCase = true) && response.data != null) {
                            val res = response.data
                            if (res != null) {
                                // setData replaces the adapter's contents. On any failure below it
                                // is given an empty list instead.
                                serviceTodaysAdapter?.setData(res)
                            }
                        } else {
                            serviceTodaysAdapter?.setData(ArrayList())
                            Toast.makeText(this@ExportAndView, response.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        serviceTodaysAdapter?.setData(ArrayList())
                        Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer { e ->
                    serviceTodaysAdapter?.setData(ArrayList())
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    Log.e(TAG, "onFailure: ", e)
                    if (e is ConnectException) {
                        Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@ExportAndView, "" + e.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                }))
    }

    /**
     * This is internal rather than private, so it can be reached from outside this class within
     * the module.
     */
    internal fun exportCompleteTaskList() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            // subscribeOn still moves the request onto the io scheduler even though it is placed
            // after observeOn. The callbacks below run on the main thread either way.
            disposable.add(APIService.employeeApi
                    .exportCompleteTaskList(PreferenceUtils.getInstance().userId, start,
                            end, M.userType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(Consumer<ExportResponse?> { response ->
                        if (response != null) {
                            if ("1".equals(response.success, ignoreCase = true)) {
                                // The server answers with a file reference rather than the data
                                // itself. DownloadTask fetches it and reports back through the
                                // listener.
                                DownloadTask(listener, this@ExportAndView,
                                        DownloadTask.DownloadType.CONSOLIDATE_TASK).execute(response.file)
                            } else {
                                Toast.makeText(this@ExportAndView, response.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this@ExportAndView, "Unable to export.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer { e ->
                        Log.e(TAG, "onFailure: ", e)
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (e is ConnectException) {
                            // Export failures are shown in a Snackbar on the root layout rather
                            // than in a toast.
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + e.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    }))

        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun getCompleteTaskList() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            disposable.add(APIService.employeeApi
                    .completeTasklist(PreferenceUtils.getInstance().userId,
                            start, end, "", M.userType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<CompleteTask?> { task ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (task != null) {
                            if ("1".equals(task.success, ignoreCase = true) && task.data != null) {
                                val data = task.data
                                // The data is cast to java.util.ArrayList before submitList, just
                                // as the other lists in this class are.
                                data?.let { tasksAdapter?.submitList(it as java.util.ArrayList<TaskDetail>) }
                            } else {
                                tasksAdapter?.submitList(ArrayList())
                                Toast.makeText(this@ExportAndView, task.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            tasksAdapter?.submitList(ArrayList())
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer { e ->
                        tasksAdapter?.submitList(ArrayList())
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e(TAG, "onFailure: ", e)
                        if (e is ConnectException) {
                            Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this@ExportAndView, "" + e.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }))

        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }


    companion object {

        /**
         * The action string is matched against this value ignoring case.
         */
        private const val ACTION_DAILY_INTERESTED = "cylanor.my.employee.tracker.admin.ExportAndView.adminDashBoard.startFromAdminDailyInterestedAndRegDone"
        const val TAG = "ExportAndView"
    }

}
