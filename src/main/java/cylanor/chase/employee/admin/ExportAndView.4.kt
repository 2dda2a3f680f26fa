package cylanor.chase.employee.admin

import android.content.Context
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
import cylanor.chase.employee.adpaters.ExportAndViewAdapterAbesnt
import cylanor.chase.employee.adpaters.ExportAndViewLeavesAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.Attendence
import cylanor.chase.employee.models.ExportResponse
import cylanor.chase.employee.models.GetAttendanceExport
import cylanor.chase.employee.models.Leaves
import cylanor.chase.employee.models.completeLists.CompleteGetLeave
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils

// Loads the absent employees list and leave lists, and exports daily status and leave reports.
class ExportAndView : BaseActivity() {

    /**
     * Every submitList call uses ?., so while an adapter is null the result is dropped without any
     * error.
     */
    private var adapter: ExportAndViewAdapter? = null
    private var adapterAbsent: ExportAndViewAdapterAbesnt? = null
    private var leavesAdapter: ExportAndViewLeavesAdapter? = null
    /**
     * Date range for the export and leave-list requests. TextUtils.isEmpty counts null as empty,
     * so null or "" in either one shows "Please select date." and no request is made.
     */
    var start: String? = null
    var end: String? = null
    /**
     * Holds every request subscription made here. A subscription disposed through it no longer
     * runs its callbacks.
     */
    val disposable: CompositeDisposable = CompositeDisposable()
    /**
     * Shared by the DownloadTask of both exports.
     */
    private val listener = ExportAndViewListener(this)

    /**
     * Loads the absent employees for the current user. The refresh spinner is turned off on every
     * outcome, success or error.
     */
    private fun absentEmployeesList() {
        val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
        if (refreshLayout != null) {
            refreshLayout.isRefreshing = true

        }
        // subscribeOn runs the network call on the IO scheduler. observeOn delivers both callbacks
        // on the main thread, where views can be touched and toasts shown.
        disposable.add(APIService.getEmployeeApi().absentEmployeesList(PreferenceUtils.getInstance().userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { attendanceExport: GetAttendanceExport?->
                    val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
                    refreshLayout?.isRefreshing = false
                    if (attendanceExport != null) {
                        // success is compared to "1" ignoring case. A null success also fails this
                        // test and takes the else branch.
                        if ("1".equals(attendanceExport.success, ignoreCase = true) && attendanceExport.attendence != null) {
                            val attendence = attendanceExport.attendence
                            // The list is copied into a local val so Kotlin can smart-cast it,
                            // because the property check above does not carry over. If success is
                            // "1" but the list is null, the old rows stay and no toast is shown.
                            if (attendence != null) {
                                // The cast needs the parsed list to be an ArrayList. Any other
                                // List type throws ClassCastException here.
                                adapterAbsent?.submitList(attendence as ArrayList<Attendence>)
                            }
                        }else {
                            // Empties the list so rows from an earlier load are not shown next to
                            // the failure message.
                            adapterAbsent?.submitList(ArrayList())
                            Toast.makeText(
                                this,
                                attendanceExport.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        adapterAbsent?.submitList(ArrayList());
                        Toast.makeText(this, "Unable to view.", Toast.LENGTH_SHORT).show()
                    }

                }, Consumer { t: Throwable?->
                    adapterAbsent?.submitList(ArrayList());
                    val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
                    refreshLayout?.isRefreshing = false
                    Log.e("ExportAndView", "onFailure: ", t)
                    if (t is ConnectException) {
                        Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        // RxJava never passes a null error, so the !! holds. Joining with "" turns
                        // a null message into the text "null".
                        Toast.makeText(this, "" + t!!.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                }))

    }

    /**
     * Requests a daily status export for start..end and passes the returned file to DownloadTask.
     */
    fun exportDailyStatus() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
            if (refreshLayout != null) {
                refreshLayout.isRefreshing = true

            }
            // observeOn comes before subscribeOn here. The position of subscribeOn does not
            // matter, so the request still runs on IO and the callbacks still run on the main
            // thread.
            disposable.add(APIService.getEmployeeApi().exportCompleteDailyStatus(PreferenceUtils.getInstance().userId, start, end, M.userType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(Consumer { exportResponse: ExportResponse? ->
                        val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
                        refreshLayout?.isRefreshing = false
                        if (exportResponse != null) {
                            // Only a success of "1" starts a download. Any other value shows the
                            // server's message instead.
                            if ("1".equals(exportResponse.success, ignoreCase = true)) {
                                val file = exportResponse.file
                                DownloadTask(listener, this,DownloadTask.DownloadType.CONSOLIDATE_DAILY_REPORT).execute(file)
                            } else {
                                Toast.makeText(this, exportResponse.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer { t: Throwable? ->
                        val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
                        refreshLayout?.isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", t)
                        if (t is ConnectException) {
                            // Export errors are shown in a Snackbar, which needs a view with id
                            // root in this layout. The list loaders show toasts instead.
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + t!!.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same flow as exportDailyStatus, but it asks for the leaves export and marks the download as
     * CONSOLIDATE_LEAVES.
     */
    fun exportCompleteLeaves() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
            if (refreshLayout != null) {
                refreshLayout.isRefreshing = true

            }
            disposable.add(APIService.getEmployeeApi().exportLeaves(PreferenceUtils.getInstance().userId, start,
                    end, M.userType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(Consumer { exportResponse: ExportResponse? ->
                        val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
                        refreshLayout?.isRefreshing = false
                        if (exportResponse != null) {
                            if ("1".equals(exportResponse.success, ignoreCase = true)) {
                                val strings = exportResponse.file
                                DownloadTask(listener, this,DownloadTask.DownloadType.CONSOLIDATE_LEAVES).execute(strings)
                            } else {
                                Toast.makeText(this, exportResponse.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer { t: Throwable? ->
                        val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
                        refreshLayout?.isRefreshing = false
                        Log.e("ExportAndView", "onFailure: ", t)
                        if (t is ConnectException) {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + t!!.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Lists leaves for start..end with an empty fourth argument. getCompleteLeavesAdmin differs
     * only in that argument and in covering a single day.
     */
    private fun getCompleteLeaves() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
            if (refreshLayout != null) {
                refreshLayout.isRefreshing = true

            }
            disposable.add(APIService.getEmployeeApi().completeLeavesList(PreferenceUtils.getInstance().userId, start, end, "", M.userType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { completeGetLeave: CompleteGetLeave? ->
                        val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
                        refreshLayout?.isRefreshing = false
                        if (completeGetLeave != null) {
                            if ("1".equals(completeGetLeave.success, ignoreCase = true) && completeGetLeave.leaves != null) {
                                val leaves = completeGetLeave.leaves
                                if (leaves != null) {
                                    leavesAdapter?.submitList(leaves as ArrayList<Leaves>)
                                }
                            } else {
                                leavesAdapter?.submitList(ArrayList());
                                Toast.makeText(this, completeGetLeave.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            leavesAdapter?.submitList(ArrayList());
                            Toast.makeText(this, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer { t: Throwable? ->
                        val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
                        refreshLayout?.isRefreshing = false
                        // Empties the list on error so stale leaves are not left on screen.
                        leavesAdapter?.submitList(ArrayList());
                        Log.e("ExportAndView", "onFailure: ", t)
                        if (t is ConnectException) {
                            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this, "" + t!!.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * todaysDate is used as both start and end, so the list covers one day, and
     * "dashboard_summary" is passed as the fourth argument. There is no date check here, so an
     * empty todaysDate is sent as it is.
     */
    private fun getCompleteLeavesAdmin(todaysDate: String) {

        val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
        if (refreshLayout != null) {
            refreshLayout.isRefreshing = true

        }
        disposable.add(APIService.getEmployeeApi().completeLeavesList(PreferenceUtils.getInstance().userId, todaysDate, todaysDate, "dashboard_summary", M.userType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { completeGetLeave: CompleteGetLeave? ->
                    val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
                    refreshLayout?.isRefreshing = false
                    if (completeGetLeave != null) {
                        if ("1".equals(completeGetLeave.success, ignoreCase = true) && completeGetLeave.leaves != null) {
                            val leaves = completeGetLeave.leaves
                            if (leaves != null) {
                                leavesAdapter?.submitList(leaves as ArrayList<Leaves>)
                            }
                        } else {
                            leavesAdapter?.submitList(ArrayList());
                            Toast.makeText(this, completeGetLeave.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        leavesAdapter?.submitList(ArrayList());
                        Toast.makeText(this, "Unable to view.", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer { t: Throwable? ->
                    val refreshLayout: SwipeRefreshLayout? = findViewById(R.id.refreshLayout)
                    refreshLayout?.isRefreshing = false
                    leavesAdapter?.submitList(ArrayList());
                    Log.e("ExportAndView", "onFailure: ", t)
                    if (t is ConnectException) {
                        Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, "" + t!!.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                }))
    }
}
