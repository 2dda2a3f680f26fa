package cylanor.chase.employee.admin.vm

import android.app.Activity
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.google.android.gms.location.places.ui.PlacePicker
import com.learnpainless.core.utils.LPLUtils
import java.net.ConnectException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.EmailRequest
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * View model of the company registration screen. The address is picked on a map: a tap on the
 * address field opens the place picker, and AdminRegisterActivity.onActivityResult (request code
 * 145) fills address and hides the progress again.
 */
class AdminRegisterVM(private val activity: Activity, private val root: View, addresss: EditText) : BaseObservable() {
    val name = ObservableField<String>()
    val email = ObservableField<String>()
    val phone = ObservableField<String>()
    val address = ObservableField<String>()
    val progressAddressVisible = ObservableField<Boolean>(false)

    init {
        addresss.isFocusable = false
        addresss.setOnClickListener {
            progressAddressVisible.set(true)
            activity.startActivityForResult(PlacePicker.IntentBuilder().build(activity), 145)
        }
    }

    /**
     * Sends the registration request. The server mails the new admin's password; on success its
     * message is shown and the screen closes, back to the login.
     */
    fun register() {
        // Checks run in screen order; only the first failing field is reported.
        if (TextUtils.isEmpty(name.get())) {
            SnackBarUtils.show(root, "Please Enter Company Name")
            return
        }
        if (!M.isEmailValid(email.get()?.trim())) {
            SnackBarUtils.show(root, "Please Enter valid email")
            return
        }
        if (TextUtils.isEmpty(phone.get())) {
            SnackBarUtils.show(root, "Please Enter Mobile")
            return
        }
        if (TextUtils.isEmpty(address.get())) {
            SnackBarUtils.show(root, "Please Select Address")
            return
        }
        val dialog = LPLUtils.showProgress(activity)
        APIService.getEmployeeApi().emailRequest(
            name.get()?.trim(), email.get()?.trim(), phone.get()?.trim(),
            PreferenceUtils.getInstance().regID, "android", address.get(), "Company"
        ).enqueue(object : Callback<EmailRequest> {
            override fun onResponse(call: Call<EmailRequest>, response: Response<EmailRequest>) {
                LPLUtils.hideProgress(dialog)
                val body = response.body()
                if (body != null && "1".equals(body.success, ignoreCase = true)) {
                    Toast.makeText(activity, body.message, Toast.LENGTH_LONG).show()
                    activity.finish()
                } else {
                    SnackBarUtils.show(root, body?.message ?: activity.getString(R.string.unexpected_error))
                }
            }

            override fun onFailure(call: Call<EmailRequest>, t: Throwable) {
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
