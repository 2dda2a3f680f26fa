package cylanor.chase.employee.admin.vm

import android.app.Activity
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import com.learnpainless.core.utils.LPLUtils
import java.net.ConnectException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.chase.employee.R
import cylanor.chase.employee.admin.AdminRegisterActivity
import cylanor.chase.employee.admin.NewHomeScreenDesignActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.Details
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.vmClasses.showForgotPassword

/**
 * View model of the admin and sub-admin login. The radio group chooses the account kind: an admin
 * logs in on employee_login and may register a company or reset a forgotten password; a sub-admin
 * logs in on sub_employee_login.
 */
class LoginVM(
    private val activity: Activity,
    private val root: View,
    private val radioGroup: RadioGroup,
    private val subAdmin: RadioButton
) : BaseObservable() {
    val userName = ObservableField<String>()
    val userPassword = ObservableField<String>()
    val loginTypeTitle = ObservableField<String>()
    val registerVisible = ObservableField<Boolean>()

    init {
        showLoginType(isSubAdmin())
    }

    /**
     * Either radio button; only the one becoming checked counts. It runs before the radio group
     * takes the new check, so the button tells which one it is.
     */
    fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) showLoginType(button.id == subAdmin.id)
    }

    private fun isSubAdmin() = radioGroup.checkedRadioButtonId == subAdmin.id

    private fun showLoginType(subAdmin: Boolean) {
        loginTypeTitle.set(activity.getString(if (subAdmin) R.string.sub_admin_login_title else R.string.admin_login_title))
        registerVisible.set(!subAdmin)
    }

    /** The login button: logs in as the kind the radio group has checked. */
    fun onSelectRadioButton() {
        if (TextUtils.isEmpty(userName.get()?.trim())) {
            SnackBarUtils.show(root, "Please enter your email")
            return
        }
        if (TextUtils.isEmpty(userPassword.get())) {
            SnackBarUtils.show(root, "Please enter your password")
            return
        }
        val api = APIService.getEmployeeApi()
        val regId = PreferenceUtils.getInstance().regID
        val username = userName.get()?.trim()
        if (isSubAdmin()) {
            login(api.loginSubAdmin(username, userPassword.get(), regId, "android")) { it.details }
        } else {
            login(api.loginEmployee(username, userPassword.get(), regId, "android")) { it.details }
        }
    }

    private fun <T : BaseResponse> login(call: Call<T>, details: (T) -> Details?) {
        val dialog = LPLUtils.showProgress(activity)
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                LPLUtils.hideProgress(dialog)
                val body = response.body()
                val session = body?.let(details)
                if (body != null && "1".equals(body.success, ignoreCase = true) && session != null) {
                    PreferenceUtils.getInstance().saveSession(session)
                    Toast.makeText(activity, body.message, Toast.LENGTH_SHORT).show()
                    NewHomeScreenDesignActivity.start(activity)
                } else {
                    SnackBarUtils.show(root, body?.message ?: activity.getString(R.string.unexpected_error))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                LPLUtils.hideProgress(dialog)
                if (t is ConnectException) {
                    SnackBarUtils.show(root, R.string.no_internet)
                } else {
                    SnackBarUtils.show(root, t.localizedMessage)
                }
            }
        })
    }

    fun register() {
        AdminRegisterActivity.start(activity)
    }

    fun forgot() {
        showForgotPassword(activity, root)
    }
}
