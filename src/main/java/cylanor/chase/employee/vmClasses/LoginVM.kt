package cylanor.chase.employee.vmClasses

import android.annotation.SuppressLint
import android.app.Activity
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.text.TextUtils
import android.support.v7.app.AlertDialog
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.learnpainless.core.utils.CacheManager
import com.learnpainless.core.utils.LPLUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.chase.employee.App
import cylanor.chase.employee.R
import cylanor.chase.employee.admin.ShiftModel
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.Login
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * View model of the employee login screen. The user name is the employee's email or phone; the
 * device's SIM serial and IMEI go with it, for accounts bound to one device.
 */
class LoginVM(private val activity: Activity, private val root: View) : BaseObservable() {
    val usernameVM = ObservableField<String>()
    val passwordVm = ObservableField<String>()

    init {
        root.findViewById<View>(R.id.forgotPassword).setOnClickListener { showForgotPassword(activity, root) }
    }

    fun logInClick() {
        if (TextUtils.isEmpty(usernameVM.get()?.trim())) {
            SnackBarUtils.show(root, "Please enter your user name")
            return
        }
        if (TextUtils.isEmpty(passwordVm.get())) {
            SnackBarUtils.show(root, "Please enter your password")
            return
        }
        val device = M.getDeviceInfo(activity)
        val dialog = LPLUtils.showProgress(activity)
        APIService.getEmployeeApi().loginApi(
            usernameVM.get()?.trim(), passwordVm.get(), PreferenceUtils.getInstance().regID,
            device["sim_number"], device["iemi_number"], "android"
        ).enqueue(object : Callback<Login> {
            override fun onResponse(call: Call<Login>, response: Response<Login>) {
                LPLUtils.hideProgress(dialog)
                val body = response.body()
                val details = body?.details
                if (body != null && "1".equals(body.success, ignoreCase = true) && details != null) {
                    // The session: who is signed in, the company's switches and the sub-admins
                    // an employee's chat messages go to.
                    PreferenceUtils.getInstance().saveSession(details)
                    // The employee's shift, which the attendance screen reads back (MarkAttendanceVM).
                    CacheManager(activity).writeJson(details.shiftDetails, ShiftModel::class.java, "shift_list.json")
                    App.getInstance().subAdmins.clear()
                    details.subAdmins?.let { App.getInstance().subAdmins.addAll(it) }
                    Toast.makeText(activity, body.message, Toast.LENGTH_SHORT).show()
                } else {
                    SnackBarUtils.show(root, body?.message ?: activity.getString(R.string.unexpected_error))
                }
            }

            override fun onFailure(call: Call<Login>, t: Throwable) {
                LPLUtils.hideProgress(dialog)
                if (t is ConnectException) {
                    SnackBarUtils.show(root, R.string.no_internet)
                } else {
                    SnackBarUtils.show(root, t.localizedMessage)
                }
            }
        })
    }
}

/**
 * Forgotten password, of an employee here and of an admin (admin LoginVM.forgot): asks for the
 * account's email, and the server mails the password. Its reply's message is shown either way.
 */
@SuppressLint("CheckResult")
internal fun showForgotPassword(activity: Activity, root: View) {
    val email = EditText(activity)
    email.setHint(R.string.forgot_email_hint)
    email.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    AlertDialog.Builder(activity)
        .setTitle(R.string.forgot_title)
        .setView(email)
        .setNegativeButton(R.string.dialog_cancel, null)
        .setPositiveButton(R.string.forgot_send) { _, _ ->
            if (!M.isEmailValid(email.text.toString().trim())) {
                SnackBarUtils.show(root, "Please enter valid email")
                return@setPositiveButton
            }
            APIService.getEmployeeApi().forgotPassword(email.text.toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    Toast.makeText(activity, response.message, Toast.LENGTH_LONG).show()
                }, { t ->
                    if (t is ConnectException) {
                        SnackBarUtils.show(root, R.string.no_internet)
                    } else {
                        SnackBarUtils.show(root, t.localizedMessage)
                    }
                })
        }
        .show()
}
