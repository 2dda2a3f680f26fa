/*
 * Loads the service-type client list into a spinner and checks a one-time code for a service
 * entry. getClientList picks the user, parent and extra ids from the stored role, runs the request
 * on an IO thread and handles the reply on the main thread, where it fills and may preselect the
 * spinner. verifyOtpInServices sends service_list's id with the typed code and then either locks
 * the OTP controls and enables submit, or keeps submit disabled. Both methods read service_list,
 * so it should be set before they run, or the preselection is skipped and a null id is sent.
 */
package cylanor.chase.employee.activities

import android.annotation.SuppressLint
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatSpinner
import android.text.TextUtils
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.learnpainless.core.utils.LPLUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import permissions.dispatcher.RuntimePermissions
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.callback.DailyReportContract
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.ClientListResponse
import cylanor.chase.employee.models.Service_list
import cylanor.chase.employee.utils.PreferenceUtils

@RuntimePermissions
class ServiceTeamActivity : LocationAwareActivity(), DailyReportContract {

    private val TAG = javaClass.simpleName

    /**
     * Entry being worked on; when null, getClientList preselects nothing and matchServiceOtp
     * receives a null id.
     */
    internal var service_list: Service_list? = null


    /**
     * Holds only the client-list subscription; the OTP request's Disposable is not added here.
     */
    private val disposable = CompositeDisposable()

    private fun getClientList() {
        val extra: String
        val userId: String
        val parentId: String
        // isAdmin is tested first, so it wins if both flags are true. Admin sends its own id with
        // extra "0" and parent "admin"; employee sends its own id with extra "0" and an empty
        // parent; any other role sends the admin id as user and its own id as extra, with parent
        // "sub_admin".
        if (PreferenceUtils.instance.isAdmin) {
            userId = PreferenceUtils.instance.userId
            extra = "0"
            parentId = "admin"
        } else if (PreferenceUtils.instance.isEmployee) {
            userId = PreferenceUtils.instance.userId
            extra = "0"
            parentId = ""
        } else {
            userId = PreferenceUtils.instance.adminId
            extra = PreferenceUtils.instance.userId
            parentId = "sub_admin"
        }
        // subscribeOn applies to the source wherever it is placed, so the request runs on IO while
        // the callbacks below run on the main thread and may touch views.
        disposable.add(APIService.getEmployeeApi()
                .getClientList(userId, "", "", parentId, "", extra)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Consumer<ClientListResponse?> {
                    override fun accept(response: ClientListResponse?) {
                        if (response != null) {
                            // success is compared case-insensitively with "1"; a null
                            // appointment_list is treated like a failure and falls to the server
                            // message.
                            if ("1".equals(response.success, ignoreCase = true) && response.appointment_list != null) {
                                response.appointment_list!!.add(0, ClientListResponse.ClientListModel("Select Existing Customer"))
                                val list = ArrayList<ClientListResponse.ClientListModel>()
                                // Only entries whose types equals "services" are kept, in response
                                // order. For example, A(services), B(other), C(services) gives a
                                // spinner of Select One, A, C.
                                response.appointment_list!!.forEach { clientListModel ->
                                    if (clientListModel.types == "services") list.add(clientListModel)
                                }
                                val adapter = ArrayAdapter<ClientListResponse.ClientListModel>(this@ServiceTeamActivity, R.layout.item_spinner_text, list)
                                // The placeholder is inserted at index 0 of the filtered list, so
                                // it is always the spinner's first item.
                                adapter.insert(ClientListResponse.ClientListModel("Select One"), 0)
                                // The safe call skips setting the adapter if the layout has no
                                // such spinner.
                                findViewById<AppCompatSpinner>(R.id.existing_lists)?.adapter = adapter
                                if (service_list != null) {
                                    // Preselection happens only when customer_type is exactly "1"
                                    // and company_name is non-empty; then that name is handed to
                                    // LPLUtils.setSpinnerText.
                                    if ("1" == service_list?.customer_type) {
                                        if (!TextUtils.isEmpty(service_list?.company_name)) {
                                            LPLUtils.setSpinnerText(findViewById<AppCompatSpinner>(R.id.existing_lists), service_list?.company_name)
                                        }
                                    }
                                }
                            } else {
                                Toast.makeText(this@ServiceTeamActivity, response.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this@ServiceTeamActivity, "unexpected error occurred", Toast.LENGTH_SHORT).show()
                        }
                    }
                }, object : Consumer<Throwable> {
                    // Network or parsing failures are logged and their localized message is shown;
                    // the spinner keeps its previous adapter.
                    override fun accept(throwable: Throwable) {
                        Log.e(TAG, "getClientList: ", throwable)
                        Toast.makeText(this@ServiceTeamActivity, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                }))
    }

    /**
     * Suppressed because the Disposable returned by subscribe is discarded.
     */
    @SuppressLint("CheckResult")
    private fun verifyOtpInServices() {
        val progress = LPLUtils.showProgress(this@ServiceTeamActivity)
        // The code is read from the field once, when the request is built, so later edits do not
        // change this call.
        APIService.getEmployeeApi().matchServiceOtp(service_list?.id, findViewById<EditText>(R.id.enterotp).text.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<BaseResponse?> {
                    override fun accept(response: BaseResponse?) {
                        LPLUtils.hideProgress(progress)
                        if (response != null) {
                            if ("1".equals(response.success, ignoreCase = true)) {
                                // On success the code counts as verified: the verify control is
                                // disabled and shows Verified in green, the code field and
                                // not-received checkbox are locked, and submit becomes usable.
                                setOtpSuccess("1")
                                findViewById<TextView>(R.id.verifyOtp).isEnabled = false
                                findViewById<Button>(R.id.submit).isEnabled = true
                                findViewById<CheckBox>(R.id.otpNotReceived).isChecked = false
                                findViewById<CheckBox>(R.id.otpNotReceived).isEnabled = false
                                findViewById<EditText>(R.id.enterotp).isEnabled = false
                                findViewById<TextView>(R.id.verifyOtp).setText("Verified")
                                findViewById<TextView>(R.id.verifyOtp).setTextColor(ContextCompat.getColor(this@ServiceTeamActivity, R.color.btn_green))
                                Toast.makeText(this@ServiceTeamActivity, response.message, Toast.LENGTH_SHORT).show()
                            } else {
                                // On rejection submit stays disabled and the not-received checkbox
                                // is re-enabled so the user can take that path instead.
                                findViewById<Button>(R.id.submit).isEnabled = false
                                findViewById<CheckBox>(R.id.otpNotReceived).isEnabled = true
                                Toast.makeText(this@ServiceTeamActivity, response.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            findViewById<CheckBox>(R.id.otpNotReceived).isEnabled = true
                            LPLUtils.hideProgress(progress)
                            Toast.makeText(this@ServiceTeamActivity, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                        }
                    }
                }, object : Consumer<Throwable> {
                    // Errors take the same path as a rejection, after hiding the progress dialog.
                    override fun accept(throwable: Throwable) {
                        LPLUtils.hideProgress(progress)
                        findViewById<CheckBox>(R.id.otpNotReceived).isEnabled = true
                        findViewById<Button>(R.id.submit).isEnabled = false
                        Log.d(TAG, "onFailure: ", throwable)
                        Toast.makeText(this@ServiceTeamActivity, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                })
    }

}
