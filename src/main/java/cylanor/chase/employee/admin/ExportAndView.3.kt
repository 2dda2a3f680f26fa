package cylanor.chase.employee.admin

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.support.design.widget.Snackbar
import android.text.TextUtils
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.Toast
import com.learnpainless.core.tasks.Response
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import kotlinx.android.synthetic.main.activity_export_and_view.*
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.adpaters.ExportAndViewAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.ClientListResponse
import cylanor.chase.employee.models.ExportResponse
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils

class ExportAndView : BaseActivity() {

    /**
     * These stay null until a date is chosen; every export checks both before sending.
     */
    private var start: String? = null
    private var end: String? = null
    private var adapter: ExportAndViewAdapter? = null
    private lateinit var rxPermissions: RxPermissions
    /**
     * Every request and permission subscription is added here so they can all be disposed
     * together.
     */
    private val disposable = CompositeDisposable()

    internal fun exportLocationWiseAttendance(selectedLocationItem: String?) {
        // Both dates must be set before anything else happens, so no request is made and the
        // refresh spinner is never started without them.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }

        // A sub-admin sends its own user id; every other role sends an empty string, never null.
        var subAdmin: String? = ""
        if (PreferenceUtils.getInstance().isSubAdmin) {
            subAdmin = PreferenceUtils.getInstance().userId
        } else {
            subAdmin = ""
        }

        // Both the success and the error consumer switch this back off.
        refreshLayout.isRefreshing = true
        disposable.add(APIService.getEmployeeApi().locationwiseAttendenceExportExcel(start, selectedLocationItem, end, M.userType, subAdmin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        Consumer {
                            refreshLayout.isRefreshing = false
                            if (it != null) {
                                // The success flag is compared to "1" ignoring case; any other
                                // value shows the server's message instead of downloading.
                                if ("1".equals(it.success, ignoreCase = true)) {
                                    // The returned file is downloaded as CONSOLIDATE_TASK and
                                    // reported to the listener below.
                                    DownloadTask(listener, this, DownloadTask.DownloadType.CONSOLIDATE_TASK).execute(it.file)
                                } else {
                                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                            }
                        },
                        Consumer {
                            Log.e("ExportAndView", "onFailure: ", it)
                            refreshLayout.isRefreshing = false
                            // A ConnectException shows the no-internet string; every other error
                            // shows its own message.
                            if (it is ConnectException) {
                                Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                            } else {
                                // The empty-string prefix makes a null message show as the text
                                // "null" instead of passing null to Snackbar.
                                Snackbar.make(root, "" + it.localizedMessage, Snackbar.LENGTH_SHORT).show()
                            }
                        }
                )
        )
    }

    private fun getLocationId(){
        var subAdmin: String? = ""
        // An admin sends its own user id; every other role sends the stored admin id.
        if (PreferenceUtils.getInstance().isAdmin) {
             subAdmin = PreferenceUtils.getInstance().userId

        } else {
            subAdmin = PreferenceUtils.getInstance().adminId
        }

        disposable.add(APIService.getEmployeeApi().getLocations(subAdmin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        Consumer {
                            if (it != null) {
                                // A success response without data is handled the same way as a
                                // failure and shows its message.
                                if ("1".equals(it.success, ignoreCase = true) && it.data != null) {
                                    locationItemdata = it.data;
                                    // getClientList also sets this adapter on existingLists, so
                                    // whichever response arrives last decides what the spinner
                                    // shows.
                                    existingLists?.adapter = ArrayAdapter(this, R.layout.item_spinner_text, it.data);
                                    Log.d("ExportAndView", locationItemdata.toString());
                                } else {
                                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(this, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                            }
                        },
                        Consumer {
                            Log.e("ExportAndView", "getClientList: ", it)
                            Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                ))
    }

    private fun getClientList() {

        var subAdmin: String? = ""
        var userType = ""

        // Admins and employees both send their own user id, but only admins send a user type
        // ("admin"); anyone else sends the stored admin id and an empty type.
        if (PreferenceUtils.getInstance().isAdmin) {
            subAdmin = PreferenceUtils.getInstance().userId
            userType = "admin"
        } else if (PreferenceUtils.getInstance().isEmployee) {
            subAdmin = PreferenceUtils.getInstance().userId
            userType = ""
        } else {
            subAdmin = PreferenceUtils.getInstance().adminId
            userType = ""
        }
        disposable.add(APIService.getEmployeeApi().getClientList(subAdmin, "", "", userType, "", "0")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        Consumer {
                            if (it != null) {
                                if ("1".equals(it.success, ignoreCase = true) && it.appointment_list != null) {
                                    // Adds the prompt entry at index 0, before the filter below
                                    // runs; the filter keeps the list order.
                                    it.appointment_list.add(0, ClientListResponse.ClientListModel("Select Existing Customer"))
                                    // Only clients of type "services" are offered in the spinner
                                    val list = it.appointment_list.filter { it.types == "services" }
                                    existingLists?.adapter = ArrayAdapter<ClientListResponse.ClientListModel>(this, R.layout.item_spinner_text, list)
                                } else {
                                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(this, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                            }
                        },
                        Consumer {
                            Log.e("ExportAndView", "getClientList: ", it)
                            Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()
                        }
                ))
    }

    internal fun exportServices() {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }
        refreshLayout.isRefreshing = true
        // Always sends the user's own id, whatever the role, unlike the location-wise export.
        disposable.add(APIService.getEmployeeApi().exportCompleteServices(PreferenceUtils.getInstance().userId, start, end, M.userType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        Consumer {
                            refreshLayout.isRefreshing = false
                            if (it != null) {
                                if ("1".equals(it.success, ignoreCase = true)) {
                                    DownloadTask(listener, this, DownloadTask.DownloadType.CONSOLIDATE_TASK).execute(it.file)
                                } else {
                                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                            }
                        },
                        Consumer {
                            Log.e("ExportAndView", "onFailure: ", it)
                            refreshLayout.isRefreshing = false
                            if (it is ConnectException) {
                                Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                            } else {
                                Snackbar.make(root, "" + it.localizedMessage, Snackbar.LENGTH_SHORT).show()
                            }
                        }
                )
        )
    }

    internal fun exportPmsServices() {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }
        refreshLayout.isRefreshing = true
        disposable.add(APIService.getEmployeeApi().exportCompleteMedicalSales(PreferenceUtils.getInstance().userId, start, end, M.userType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        Consumer {
                            refreshLayout.isRefreshing = false
                            if (it != null) {
                                if ("1".equals(it.success, ignoreCase = true)) {
                                    // Unlike the other exports, this file is downloaded as
                                    // CONSOLIDATE_DAILY_REPORT.
                                    DownloadTask(listener, this, DownloadTask.DownloadType.CONSOLIDATE_DAILY_REPORT).execute(it.file)
                                } else {
                                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                            }
                        },
                        Consumer {
                            Log.e("ExportAndView", "onFailure: ", it)
                            refreshLayout.isRefreshing = false
                            if (it is ConnectException) {
                                Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                            } else {
                                Snackbar.make(root, "" + it.localizedMessage, Snackbar.LENGTH_SHORT).show()
                            }
                        }
                )
        )
    }

    internal fun exportServicesAccToClient(phone: String?) {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
            return
        }
        refreshLayout.isRefreshing = true
        // The phone is passed through as given, including null.
        disposable.add(APIService.getEmployeeApi().exportServiceClientList(PreferenceUtils.getInstance().userId, start, phone, end, M.userType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        Consumer {
                            refreshLayout.isRefreshing = false
                            if (it != null) {
                                if ("1".equals(it.success, ignoreCase = true)) {
                                    DownloadTask(listener, this, DownloadTask.DownloadType.CONSOLIDATE_TASK).execute(it.file)
                                } else {
                                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(this, "Unable to export.", Toast.LENGTH_SHORT).show()
                            }
                        },
                        Consumer {
                            Log.e("ExportAndView", "onFailure: ", it)
                            refreshLayout.isRefreshing = false
                            if (it is ConnectException) {
                                Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                            } else {
                                Snackbar.make(root, "" + it.localizedMessage, Snackbar.LENGTH_SHORT).show()
                            }
                        }
                )
        )
    }

    // Opens navigation to the given location once location permission is granted
    @SuppressLint("MissingPermission")
    private fun openRouteMap(apiLocation: String?) {
        // rxPermissions must be initialised before this runs, or the lateinit access throws.
        // Permission errors are swallowed by the empty consumer.
        disposable.add(rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(Consumer { granted ->
                    if (granted) {
                        // Navigation starts only when permission is granted; a denial does
                        // nothing. A null location becomes the text "null" in the query.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + apiLocation)))
                    }
                }, Consumer { }))

    }

    /**
     * Shared by every DownloadTask here; it ignores the response, so nothing further happens after
     * a download.
     */
    private val listener = object : Response.Listener<String> {
        override fun onResponse(response: String?) {
        }

    }
}
