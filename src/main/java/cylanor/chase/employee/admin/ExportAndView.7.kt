package cylanor.chase.employee.admin

import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.text.TextUtils
import android.util.Log
import android.widget.LinearLayout
import android.widget.Toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.adpaters.ExportAndViewAdapter
import cylanor.chase.employee.adpaters.ExportAndViewAllowancesAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.Allowance.Allowance_list
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils

class ExportAndView : BaseActivity() {
    private var adapter: ExportAndViewAdapter? = null
    private var allowancesAdapter: ExportAndViewAllowancesAdapter? = null

    /**
     * Stays empty until a date is chosen. Range requests check for emptiness before sending.
     */
    private var start = ""
    private var end = ""

    /**
     * Collects every request subscription made by this screen, both list loads and exports.
     */
    private val disposable = CompositeDisposable()

    /**
     * Loads allowances for the selected start–end range into the list. An empty fourth argument
     * selects the plain listing, unlike the dashboard summary request below.
     */
    private fun getAllowances() {
        // Both range ends start out empty, so no request is sent until the user has picked both
        // dates.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            // The subscription is kept in the composite so it can be disposed with the others. The
            // request runs on the IO scheduler, and results come back on the main thread because
            // every callback touches views and shows toasts.
            disposable.add(
                    APIService.getEmployeeApi()
                            .getCompleteAllowanceList(PreferenceUtils.getInstance().userId, start, end, "", M.getUserType())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ allowance ->
                                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                // A null response clears the list, so rows from an earlier range
                                // are not left on screen.
                                if (allowance != null) {
                                    // Success is the string "1" in any case. Any other value,
                                    // including null, falls to the else branch. A "1" with a null
                                    // list also lands there and shows the server's message.
                                    if ("1".equals(allowance.success, ignoreCase = true) && allowance.allowance_list != null) {
                                        val temp = allowance.allowance_list
                                        if (temp != null)
                                            // The new list replaces the adapter's contents
                                            // outright rather than adding to them.
                                            allowancesAdapter?.submitList(temp as ArrayList<Allowance_list>)
                                    } else {
                                        allowancesAdapter?.submitList(ArrayList())
                                        Toast.makeText(this, allowance.message, Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    allowancesAdapter?.submitList(ArrayList())
                                    Toast.makeText(this, "Unable to view.", Toast.LENGTH_SHORT).show()
                                }
                            }) { throwable ->
                                allowancesAdapter?.submitList(ArrayList())
                                // On failure the list is cleared before the spinner stops, so a
                                // failed range never shows old rows.
                                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                Log.e("ExportAndView", "onFailure: ", throwable)
                                // A refused connection gets the localized no-internet text. Other
                                // errors show their own message.
                                if (throwable is ConnectException)
                                    Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                                else
                                    Toast.makeText(this, "${throwable.localizedMessage}", Toast.LENGTH_SHORT).show()
                            }
            )
        } else {
            // Reached when either date is missing. The refresh spinner is never started on this
            // path.
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Dashboard variant. It queries a single day by passing the same date as both start and end,
     * and asks for the "dashboard_summary" listing. Unlike the range version, it sends the request
     * without checking the date for emptiness.
     */
    private fun getAllowancesAdminDashBoard(dateTxt: String) {
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        disposable.add(
                APIService.getEmployeeApi()
                        .getCompleteAllowanceList(PreferenceUtils.getInstance().userId, dateTxt, dateTxt, "dashboard_summary", M.getUserType())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ allowance ->
                            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                            // Response handling matches the range version: a null response, a
                            // non-"1" success or a null list all clear the adapter.
                            if (allowance != null) {
                                if ("1".equals(allowance.success, ignoreCase = true) && allowance.allowance_list != null) {
                                    val temp = allowance.allowance_list
                                    if (temp != null)
                                        allowancesAdapter?.submitList(temp as ArrayList<Allowance_list>)
                                } else {
                                    allowancesAdapter?.submitList(ArrayList())
                                    Toast.makeText(this, allowance.message, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                allowancesAdapter?.submitList(ArrayList())
                                Toast.makeText(this, "Unable to view.", Toast.LENGTH_SHORT).show()
                            }
                        }) { throwable ->
                            allowancesAdapter?.submitList(ArrayList())
                            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                            Log.e("ExportAndView", "onFailure: ", throwable)
                            if (throwable is ConnectException)
                                Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
                            else
                                Toast.makeText(this, "${throwable.localizedMessage}", Toast.LENGTH_SHORT).show()
                        }
        )
    }




    //////////////////// Export stuff  //////////////////////////////////////

    private val listener = ExportAndViewListener(this)

    /**
     * Asks the server to build a route-plan export for the selected range. On success, the
     * returned file reference is handed to a download task. The adapter list is never changed by
     * any export, even on failure.
     */
    internal fun exportRoutePlan() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            disposable.add(
                    APIService.getEmployeeApi()
                            .exportRoutePlans(PreferenceUtils.getInstance().userId, start, end, M.getUserType())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response ->
                                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                // Every response branch stops the spinner first, since it was
                                // started before the request.
                                if (response != null) {
                                    if ("1".equals(response.success, ignoreCase = true)) {
                                        // The download type tells the shared listener which kind
                                        // of file finished. Only the type differs between the
                                        // export methods.
                                        DownloadTask(listener, this, DownloadTask.DownloadType.CONSOLIDATE_ROUTE_PLAN)
                                                .execute(response.file)
                                    } else {
                                        Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    // Export errors use a toast here, but network failures below
                                    // use a snackbar on the root layout.
                                    Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                                }
                            }) { throwable ->
                                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                Log.e("ExportAndView", "onFailure: ", throwable)
                                if (throwable is ConnectException)
                                    // The root view is looked up as a LinearLayout, so the
                                    // layout's root must have that type or the lookup fails.
                                    Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                                else
                                    Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                            }
            )
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same flow as the route-plan export, using the allowance endpoint and download type.
     */
    internal fun exportAllowanceList() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            disposable.add(
                    APIService.getEmployeeApi()
                            .exportAllowanceList(PreferenceUtils.getInstance().userId, start, end, M.getUserType())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response ->
                                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                if (response != null) {
                                    if ("1".equals(response.success, ignoreCase = true)) {
                                        DownloadTask(listener, this, DownloadTask.DownloadType.CONSOLIDATE_ALLOWANCE)
                                                .execute(response.file)
                                    } else {
                                        Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                                }
                            }) { throwable ->
                                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                Log.e("ExportAndView", "onFailure: ", throwable)
                                if (throwable is ConnectException)
                                    Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                                else
                                    Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                            }
            )
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same flow as the route-plan export, using the target endpoint and download type.
     */
    internal fun exportTargetList() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            disposable.add(
                    APIService.getEmployeeApi()
                            .exportTargetList(PreferenceUtils.getInstance().userId, start, end, M.getUserType())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response ->
                                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                if (response != null) {
                                    if ("1".equals(response.success, ignoreCase = true)) {
                                        DownloadTask(listener, this, DownloadTask.DownloadType.CONSOLIDATE_TARGETS)
                                                .execute(response.file)
                                    } else {
                                        Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                                }
                            }) { throwable ->
                                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                Log.e("ExportAndView", "onFailure: ", throwable)
                                if (throwable is ConnectException)
                                    Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                                else
                                    Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                            }
            )
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same flow as the route-plan export, using the quotation endpoint and download type.
     */
    internal fun exportQuotations() {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            disposable.add(
                    APIService.getEmployeeApi()
                            .exportQuotationList(PreferenceUtils.getInstance().userId, start, end, M.getUserType())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response ->
                                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                if (response != null) {
                                    if ("1".equals(response.success, ignoreCase = true)) {
                                        DownloadTask(listener, this, DownloadTask.DownloadType.CONSOLIDATE_QUOTATION_FORM)
                                                .execute(response.file)
                                    } else {
                                        Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                                }
                            }) { throwable ->
                                findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                                Log.e("ExportAndView", "onFailure: ", throwable)
                                if (throwable is ConnectException)
                                    Snackbar.make(findViewById<LinearLayout>(R.id.root), R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                                else
                                    Snackbar.make(findViewById<LinearLayout>(R.id.root), "" + throwable.localizedMessage, Snackbar.LENGTH_SHORT).show()
                            }
            )
        } else {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
        }
    }
}
