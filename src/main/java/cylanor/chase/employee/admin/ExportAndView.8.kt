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
import cylanor.chase.employee.adpaters.ExportAndViewQuotationsAdapter
import cylanor.chase.employee.adpaters.ExportAndViewRoutePlanAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.Attendence
import cylanor.chase.employee.models.Quotation_list
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils

class ExportAndView : BaseActivity() {
    /**
     * Every request is added here so that all pending subscriptions can be cancelled together.
     */
    private val disposable = CompositeDisposable()
    private var adapter: ExportAndViewAdapter? = null
    private var routePlanAdapter: ExportAndViewRoutePlanAdapter? = null
    private var quotationsAdapter: ExportAndViewQuotationsAdapter? = null
    /**
     * start and end are sent unchanged to the API as the range bounds. The range loaders refuse to
     * run while either is null or empty.
     */
    private var start: String? = null
    private var end: String? = null
    /**
     * Passed to every DownloadTask started by exportConsolidate.
     */
    private val listener = ExportAndViewListener(this)

    private fun getCompleteAttendanceOfAllEmployees() {
        // TextUtils.isEmpty treats null and "" alike, so both start and end must be set before any
        // request is made.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            // The user id comes from PreferenceUtils and the user type from M on every call, so
            // changes to either take effect on the next request.
            disposable.add(APIService.employeeApi.getCompleteAttendenceList(PreferenceUtils.getInstance().userId, start, end, M.getUserType())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { getAttendanceExport ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (getAttendanceExport != null) {
                            // A success of "1" with a null list falls to the else branch. The list
                            // is cleared and the server message is shown. A null success never
                            // equals "1", so it takes the same path.
                            if ("1".equals(getAttendanceExport.success, ignoreCase = true) && getAttendanceExport.attendence != null) {
                                if (getAttendanceExport.attendence != null) {
                                    // The cast requires the parsed list to be an ArrayList. If it
                                    // is not, the ClassCastException thrown inside onNext is
                                    // routed by RxJava to the error consumer below.
                                    adapter?.submitList(getAttendanceExport.attendence as ArrayList<Attendence>)
                                }
                            } else {
                                adapter?.submitList(ArrayList())
                                Toast.makeText(this@ExportAndView, getAttendanceExport.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            // A null response is treated like a failure. The list is cleared and a
                            // generic message is shown.
                            adapter?.submitList(ArrayList())
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer { throwable ->
                        adapter?.submitList(ArrayList())
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e(TAG, "onFailure: ", throwable)
                        if (throwable is ConnectException) {
                            Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            // Concatenating with "" always yields a String. A null
                            // localizedMessage appears as "null" instead of being passed to Toast
                            // as null.
                            Toast.makeText(this@ExportAndView, "" + throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            // The spinner is not started on this path, so nothing needs to be reset.
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun presentEmployeesList() {
        // This loader needs no date range; it only needs the stored user id.
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(APIService.employeeApi.presentEmployeesList(PreferenceUtils.getInstance().userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { getAttendanceExport ->
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    if (getAttendanceExport != null) {
                        // Unlike the other loaders, a success with a null attendance list leaves
                        // the previously shown list in place rather than clearing it.
                        if ("1".equals(getAttendanceExport.success, ignoreCase = true)) {
                            if (getAttendanceExport.attendence != null) {
                                adapter?.submitList(getAttendanceExport.attendence as ArrayList<Attendence>)
                            }
                        } else {
                            adapter?.submitList(ArrayList())
                            Toast.makeText(this@ExportAndView, getAttendanceExport.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        adapter?.submitList(ArrayList())
                        Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer { throwable ->
                    adapter?.submitList(ArrayList())
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    Log.e(TAG, "onFailure: ", throwable)
                    if (throwable is ConnectException) {
                        Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@ExportAndView, "" + throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                }))
    }

    /**
     * Internal rather than private, so code elsewhere in the module can start an export.
     */
    internal fun exportConsolidate() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            // subscribeOn acts on the source wherever it sits in the chain, so the request still
            // runs on the io scheduler. Results arrive on the main thread because of the observeOn
            // above it.
            disposable.add(APIService.employeeApi.exportConsolidate(PreferenceUtils.getInstance().userId, start, end, M.getUserType())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(Consumer { exportResponse ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (exportResponse != null) {
                            if ("1".equals(exportResponse.success, ignoreCase = true)) {
                                // The download starts only after the server reports success. The
                                // file value from the response is handed to DownloadTask, which
                                // reports through listener.
                                DownloadTask(listener, this@ExportAndView, DownloadTask.DownloadType.CONSOLIDATE_ATTENDANCE).execute(exportResponse.file)
                            } else {
                                Toast.makeText(this@ExportAndView, exportResponse.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this@ExportAndView, "Unable to export.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer { throwable ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e(TAG, "onFailure: ", throwable)
                        if (throwable is ConnectException) {
                            // Export failures use a Snackbar anchored on R.id.root, so the layout
                            // must contain a LinearLayout with that id.
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                        } else {
                            Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun getRoutePlanOfAllUsers() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            // Unlike getRoutePlanOfAllUsersAdmin, this passes an empty string in the last argument
            // instead of M.getUserType(). Keep the two calls distinct when editing either.
            disposable.add(APIService.employeeApi.getcompleteRoutePlans(PreferenceUtils.getInstance().userId, start, end, "").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { getRoutePlanList ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (getRoutePlanList != null) {
                            if ("1".equals(getRoutePlanList.success, ignoreCase = true) && getRoutePlanList.data != null) {
                                // The non-null check in the condition above makes this !! hold
                                // unless data changes between the two reads.
                                routePlanAdapter?.submitList(getRoutePlanList.data!!)
                            } else {
                                routePlanAdapter?.submitList(ArrayList())
                                Toast.makeText(this@ExportAndView, getRoutePlanList.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            routePlanAdapter?.submitList(ArrayList())
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer { throwable ->
                        routePlanAdapter?.submitList(ArrayList())
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e(TAG, "onFailure: ", throwable)
                        if (throwable is ConnectException) {
                            Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this@ExportAndView, "" + throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun getRoutePlanOfAllUsersAdmin(todaysDate: String) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        // The same date is sent as both start and end, so the request covers a single day. It does
        // not depend on the start and end fields being selected.
        disposable.add(APIService.employeeApi.getcompleteRoutePlans(PreferenceUtils.getInstance().userId, todaysDate, todaysDate, M.getUserType()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { getRoutePlanList ->
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    if (getRoutePlanList != null) {
                        if ("1".equals(getRoutePlanList.success, ignoreCase = true) && getRoutePlanList.data != null) {
                            if (getRoutePlanList.data != null)
                                routePlanAdapter?.submitList(getRoutePlanList.data!!)
                        } else {
                            routePlanAdapter?.submitList(ArrayList())
                            Toast.makeText(this@ExportAndView, getRoutePlanList.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        routePlanAdapter?.submitList(ArrayList())
                        Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer { throwable ->
                    routePlanAdapter?.submitList(ArrayList())
                    findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    Log.e(TAG, "onFailure: ", throwable)
                    if (throwable is ConnectException) {
                        Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@ExportAndView, "" + throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                }))
    }

    private fun getQuotationsOfAllUsers() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            disposable.add(APIService.employeeApi.getcompleteQuotationList(PreferenceUtils.getInstance().userId, start, end, M.getUserType())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { response ->
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        if (response != null) {
                            // Same rule as the attendance loader: success with a null list clears
                            // the view and shows the message.
                            if ("1".equals(response.success, ignoreCase = true) && response.quotation_list != null) {
                                if (response.quotation_list != null)
                                    quotationsAdapter?.submitList(response.quotation_list as ArrayList<Quotation_list>)
                            } else {
                                quotationsAdapter?.submitList(ArrayList())
                                Toast.makeText(this@ExportAndView, response.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            quotationsAdapter?.submitList(ArrayList())
                            Toast.makeText(this@ExportAndView, "Unable to view.", Toast.LENGTH_SHORT).show()
                        }
                    }, Consumer { throwable ->
                        quotationsAdapter?.submitList(ArrayList())
                        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                        Log.e(TAG, "onFailure: ", throwable)
                        if (throwable is ConnectException) {
                            Toast.makeText(this@ExportAndView, R.string.no_internet, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this@ExportAndView, "" + throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                    }))
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {

        /**
         * Log tag shared by every failure log in this screen.
         */
        private val TAG = "ExportAndView"
    }
}
