/*
 * Backs an add-or-update employee form: its observable fields are bound to the inputs, and whether
 * employeeModel is null sets the mode. In update mode, init copies the model into the fields and
 * the joining-date box. checkModel sends a submit to editEmployee or onRegister. Each checks the
 * fields in a fixed order, stops at the first failure with a snackbar, then posts through Retrofit
 * with a progress dialog and finishes the Activity on success. The help methods open one shared
 * popup layout, and the checked-change handlers copy each switch into its flag.
 */
package cylanor.chase.employee.admin.vm

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.support.design.widget.TextInputLayout
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.learnpainless.core.utils.LPLUtils
import com.learnpainless.core.utils.NetworkUtils

import java.net.ConnectException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.EditEmployee
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.models.admin.RegisterEmployee
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * context must be an Activity, because init (in update mode) and both success callbacks cast it to
 * one. When view is null, every snackbar is skipped without notice. joiningDate carries the raw
 * date in its tag, and that tag is what gets submitted, not the visible text.
 */
class AddEmployeeDetailVM(private val context: Context, private val view: View?, val employeeModel: EmployeeModel?,
                          private val confirmLayout: TextInputLayout?, private val joiningDate:EditText) : BaseObservable() {
    /**
     * These start out null, and TextUtils.isEmpty treats null as empty, so a field that was never
     * touched fails the required checks.
     */
    val employeeName = ObservableField<String>()
    val employeeEmail = ObservableField<String>()
    val employeeAddress = ObservableField<String>()
    val employeeMobile = ObservableField<String>()
    val employeeDesignation = ObservableField<String>()

    /**
     * Salary and leave counts are sent exactly as typed, with no check on content or format.
     */
    val employeeSalary = ObservableField<String>()
    val employeeCasualLeaves = ObservableField<String>()
    val employeeMedicalLeaves = ObservableField<String>()

    /**
     * The password fields are only validated while isUpdatePassword is true. Both submit paths
     * still send employeePassword, which can be null.
     */
    val employeePassword = ObservableField<String>()
    val employeeConfirmPassword = ObservableField<String>()
    val branch = ObservableField<String>()

    /**
     * Each flag starts as false rather than null, so the get()!! reads in the submit methods have
     * a value even if no switch was ever touched.
     */
    val isSimEnabled = ObservableField<Boolean>(false)
    val isIMEIEnabled = ObservableField<Boolean>(false)
    val isFaceEnabled = ObservableField<Boolean>(false)
    val isLeaveCarryForwardEnabled = ObservableField<Boolean>(false)

    /**
     * init sets both of these. The two modes set them to opposite values.
     */
    val isUpdatePassword = ObservableField(false)
    val isUpdateEmployee = ObservableField(false)

    /**
     * Required only when the matching flag is on, but both submit calls send them either way.
     */
    val IMEI = ObservableField<String>()
    val simNumber = ObservableField<String>()

    val isRouteEnabled = ObservableField<Boolean>(false)
    val isSelfieEnabled = ObservableField<Boolean>(false)

    /**
     * The mode is chosen once here, from whether employeeModel was given. checkModel makes the
     * same test again at submit time.
     */
    init {
        if (employeeModel != null) {
            (context as Activity).setTitle("Update Employee Details")
            isUpdatePassword.set(false)
            isUpdateEmployee.set(true)
            employeeName.set(employeeModel.name)
            employeeEmail.set(employeeModel.email)
            employeeAddress.set(employeeModel.address)
            employeeMobile.set(employeeModel.phone)
            employeeDesignation.set(employeeModel.designation)
            employeeSalary.set(employeeModel.salary)
            employeeCasualLeaves.set(employeeModel.casual_leave)
            employeeMedicalLeaves.set(employeeModel.medical_leave)

            // The tag keeps the unformatted date for the request, and the text shows the formatted
            // one. When the date counts as null, both are cleared, so joiningDate.tag?.toString()
            // later sends null.
            if (M.isDateNull(employeeModel.dateOfJoining)) {
                joiningDate.tag = null
                joiningDate.setText(null)
            } else {
                joiningDate.tag = employeeModel.dateOfJoining
                joiningDate.setText(M.getFormattedDate(employeeModel.dateOfJoining))
            }

            branch.set(employeeModel.branch)

            // The server sends flags as strings. Only "1" turns a flag on; "0", any other text or
            // null leaves it off.
            isSimEnabled.set("1" .equals(employeeModel.simNumberValidation, true))
            isIMEIEnabled.set("1".equals(employeeModel.iemiNumberValidation, true))
            isFaceEnabled.set("1".equals(employeeModel.faceValidation, true))
            isLeaveCarryForwardEnabled.set("1".equals(employeeModel.carry_forward_leaves, true))
            IMEI.set(employeeModel.iemiNumber)
            simNumber.set(employeeModel.simNumber)
            isRouteEnabled.set("1".equals(employeeModel.requiredRoutePlan, true))
            isSelfieEnabled.set("1".equals(employeeModel.selfie_validation, true))
        } else {
            // A new employee needs a password, so password checks start on. In update mode they
            // start off until onPasswordCheckedChanged turns them on.
            isUpdatePassword.set(true)
            isUpdateEmployee.set(false)
        }
    }





    /**
     * Checks run in a fixed order and stop at the first failure: name, email present, email
     * format, address, mobile, designation, then the conditional SIM, IMEI and password checks.
     * Only when all pass and a connection is reported does it send the registration.
     */
    private fun onRegister() {
        if (TextUtils.isEmpty(employeeName.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Name") }
            return
        }

        if (TextUtils.isEmpty(employeeEmail.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Email") }
            return
        }

        if (!M.isEmailValid(employeeEmail.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter valid email") }
            return
        }

        if (TextUtils.isEmpty(employeeAddress.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Address") }
            return
        }

        if (TextUtils.isEmpty(employeeMobile.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Mobile") }
            return
        }

        if (TextUtils.isEmpty(employeeDesignation.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Employee Designation") }
            return
        }


        // A SIM number is needed only when SIM validation is on. For example, with isSimEnabled
        // false and simNumber null, this check passes.
        if (isSimEnabled.get()!! && TextUtils.isEmpty(simNumber.get())) {
            view?.let { SnackBarUtils.show(it, "Please enter valid sim number") }
            return
        }
        if (isIMEIEnabled.get()!! && TextUtils.isEmpty(IMEI.get())) {
            view?.let { SnackBarUtils.show(it, "Please enter valid IMEI number") }
            return
        }
        // With password updates on, the three checks go in order: password empty, confirm empty,
        // then mismatch. The mismatch test compares the two strings by value.
        if (isUpdatePassword.get()!! && TextUtils.isEmpty(employeePassword.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Password") }
            return
        }

        if (isUpdatePassword.get()!! && TextUtils.isEmpty(employeeConfirmPassword.get())) {
            view?.let { SnackBarUtils.show(it, "Please confirm your Password") }
            return
        }

        if (isUpdatePassword.get()!! && employeeConfirmPassword.get() != employeePassword.get()) {
            view?.let { SnackBarUtils.show(it, "Password doesn't match") }
            return
        }
        // If isConnectionAvailable returns false, this method does nothing more itself.
        if (NetworkUtils.isConnectionAvailable(context, true)) {
            // Both callbacks hide this dialog before anything else, so it is closed whether the
            // call succeeds or fails.
            val dialog = LPLUtils.showProgress(context)
            // Arguments are positional and must match the registerEmployee declaration. Each
            // boolean flag is sent as "1" or "0". The admin id, user type and user id come from
            // shared state, not the form.
            APIService.getEmployeeApi()
                    .registerEmployee(employeeName.get(),
                            employeeEmail.get(),
                            employeePassword.get(),
                            employeeMobile.get(), "",
                            "android",
                            employeeDesignation.get(),
                            simNumber.get(),
                            IMEI.get(),
                            if (isIMEIEnabled.get()!!) "1" else "0",
                            if (isSimEnabled.get()!!) "1" else "0",
                            if (isFaceEnabled.get()!!) "1" else "0",
                            employeeAddress.get(),
                            PreferenceUtils.getInstance().adminId,
                            employeeSalary.get(),
                            employeeCasualLeaves.get(),
                            employeeMedicalLeaves.get(),
                            if (isLeaveCarryForwardEnabled.get()!!) "1" else "0",
                            if (isRouteEnabled.get()!!) "1" else "0",
                            M.getUserType(),
                            PreferenceUtils.getInstance().userId,
                            if (isSelfieEnabled.get()!!) "1" else "0",
                            branch.get(),
                            joiningDate.tag?.toString())
                    .enqueue(object : Callback<RegisterEmployee> {
                        // Retrofit calls onResponse for any HTTP reply. body() is null when the
                        // reply was not a success or could not be parsed, which leads to the toast
                        // branch.
                        override fun onResponse(call: Call<RegisterEmployee>, response: Response<RegisterEmployee>) {
                            LPLUtils.hideProgress(dialog)
                            val employee = response.body()
                            if (employee != null) {
                                // Success is the string "1" compared without regard to case. Any
                                // other value shows the server's message, if there is one.
                                if (employee.success.equals("1", true)) {
                                    // The employee count is kept in preferences as a string. When
                                    // hasEmployee() is true, the stored value is parsed and raised
                                    // by one ("4" becomes "5"); otherwise it starts at "1". A
                                    // count that is not numeric makes toInt throw.
                                    if (PreferenceUtils.getInstance().hasEmployee()) {

                                        PreferenceUtils.getInstance().currentEmployeeCount = (PreferenceUtils
                                                .getInstance().currentEmployeeCount!!.toInt() + 1).toString()
                                    } else {
                                        PreferenceUtils.getInstance().currentEmployeeCount = 1.toString()
                                    }
                                    (context as Activity).finish()
                                } else {
                                    // The message is shown only if both the view and the message
                                    // are non-null; otherwise the failure makes no visible change.
                                    view?.apply {
                                        employee.message?.let { message -> Snackbar.make(this, message, Snackbar.LENGTH_LONG).show() }
                                    }

                                }
                            } else {
                                Toast.makeText(context, "Unexpected Error Occurred", Toast.LENGTH_SHORT).show()
                            }
                        }

                        // A ConnectException shows the no_internet string resource. Any other
                        // error shows the throwable's localized message.
                        override fun onFailure(call: Call<RegisterEmployee>, t: Throwable) {
                            LPLUtils.hideProgress(dialog)
                            if (t is ConnectException) {
                                view?.let { SnackBarUtils.show(it, R.string.no_internet) }
                            } else {
                                view?.let { SnackBarUtils.show(it, t.localizedMessage) }
                            }
                        }
                    })
        }
    }


    /**
     * Shows the popup_help_sim layout with its own title and text. The window is widened to full
     * width, and setCancelable(false) means only the OK button closes it.
     */
    fun helpSim(v: View) {
        val helpDialog = Dialog(context)
        helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        helpDialog.setContentView(R.layout.popup_help_sim)
        helpDialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        val btnOk = helpDialog.findViewById<Button>(com.learnpainless.core.R.id.btn_ok)
        btnOk.setOnClickListener { helpDialog.dismiss() }
        helpDialog.setCancelable(false)
        helpDialog.show()
    }

    /**
     * Uses the same popup layout as helpSim, but replaces its title and content with the
     * route-help string resources.
     */
    fun helpRoute(v: View) {
        val helpDialog = Dialog(context)
        helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        helpDialog.setContentView(R.layout.popup_help_sim)
        helpDialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        val btnOk = helpDialog.findViewById<Button>(com.learnpainless.core.R.id.btn_ok)
        val content = helpDialog.findViewById<TextView>(R.id.content)
        val title = helpDialog.findViewById<TextView>(R.id.title)
        title.setText(R.string.find_route)
        content.setText(R.string.help_route)
        btnOk.setOnClickListener { helpDialog.dismiss() }
        helpDialog.setCancelable(false)
        helpDialog.show()

    }

    /**
     * Uses the same popup and the find_route title; the content is set from a literal string
     * instead of a resource.
     */
    fun help_route_selfie_forappointment(v: View) {
        val helpDialog = Dialog(context)
        helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        helpDialog.setContentView(R.layout.popup_help_sim)
        helpDialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        val btnOk = helpDialog.findViewById<Button>(com.learnpainless.core.R.id.btn_ok)
        val content = helpDialog.findViewById<TextView>(R.id.content)
        val title = helpDialog.findViewById<TextView>(R.id.title)
        title.setText(R.string.find_route)
        content.setText("Enable selfie at appoitnment checkin")
        btnOk.setOnClickListener { helpDialog.dismiss() }
        helpDialog.setCancelable(false)
        helpDialog.show()

    }

    /**
     * The same popup, with the IMEI title and help string resources.
     */
    fun helpImei(v: View) {
        val helpDialog = Dialog(context)
        helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        helpDialog.setContentView(R.layout.popup_help_sim)
        helpDialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        val btnOk = helpDialog.findViewById<Button>(com.learnpainless.core.R.id.btn_ok)
        val content = helpDialog.findViewById<TextView>(R.id.content)
        val title = helpDialog.findViewById<TextView>(R.id.title)
        title.setText(R.string.find_imei)
        content.setText(R.string.help_imei)
        btnOk.setOnClickListener { helpDialog.dismiss() }
        helpDialog.setCancelable(false)
        helpDialog.show()
    }

    /**
     * The same popup, with the face title and help string resources.
     */
    fun helpFace(v: View) {
        val helpDialog = Dialog(context)
        helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        helpDialog.setContentView(R.layout.popup_help_sim)
        helpDialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        val btnOk = helpDialog.findViewById<Button>(com.learnpainless.core.R.id.btn_ok)
        val content = helpDialog.findViewById<TextView>(R.id.content)
        val title = helpDialog.findViewById<TextView>(R.id.title)
        title.setText(R.string.find_face)
        content.setText(R.string.help_face)
        btnOk.setOnClickListener { helpDialog.dismiss() }
        helpDialog.setCancelable(false)
        helpDialog.show()

    }

    /**
     * The same popup; its title and content are literal strings set through the text property.
     */
    fun helpLeaveCarryForward(v: View) {
        val helpDialog = Dialog(context)
        helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        helpDialog.setContentView(R.layout.popup_help_sim)
        helpDialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        val btnOk = helpDialog.findViewById<Button>(com.learnpainless.core.R.id.btn_ok)
        val content = helpDialog.findViewById<TextView>(R.id.content)
        val title = helpDialog.findViewById<TextView>(R.id.title)
        title.text = "Carry Forward Leaves:"
        content.text = "Enable this option if you want CL (with Pay) forward to next month."
        btnOk.setOnClickListener { helpDialog.dismiss() }
        helpDialog.setCancelable(false)
        helpDialog.show()

    }

    /**
     * Each checked-change handler copies the switch state into its flag and ignores buttonView.
     * The submit methods read these flags at send time, and the conditional checks depend on them.
     */
    fun onRouteCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isRouteEnabled.set(isChecked)
    }

    fun onSelfieCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isSelfieEnabled.set(isChecked)
    }

    /**
     * Bound to the confirm-password input, it sets the error on confirmLayout: "Enter Password
     * Again" when empty, nothing on a match, a mismatch message otherwise. It runs only when this
     * text changes, so it compares against employeePassword as it is at that moment. Any exception
     * is printed and the error is left as it was.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        try {
            if (TextUtils.isEmpty(s)) {
                confirmLayout?.error = "Enter Password Again"
            } else if (s.toString() == employeePassword.get()) {
                confirmLayout?.error = null
            } else {
                confirmLayout?.error = "Password doesn't Match"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onSimCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isSimEnabled.set(isChecked)
    }

    fun onIMEICheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isIMEIEnabled.set(isChecked)
    }

    fun onFaceCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isFaceEnabled.set(isChecked)
    }
    fun onLeaveCarryForwardCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isLeaveCarryForwardEnabled.set(isChecked)
    }

    /**
     * In update mode this turns the three password checks on or off. Neither submit method reads
     * it when deciding whether to send the password.
     */
    fun onPasswordCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isUpdatePassword.set(isChecked)
    }

    /**
     * Runs the same validation sequence as onRegister, then sends an update keyed by
     * employeeModel's id. It is reached only through checkModel when employeeModel is non-null, so
     * the employeeModel?. reads below have a value.
     */
    private fun editEmployee() {
        if (TextUtils.isEmpty(employeeName.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Name") }
            return
        }

        if (TextUtils.isEmpty(employeeEmail.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Email") }
            return
        }

        if (!M.isEmailValid(employeeEmail.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter valid email") }
            return
        }

        if (TextUtils.isEmpty(employeeAddress.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Address") }
            return
        }

        if (TextUtils.isEmpty(employeeMobile.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Mobile") }
            return
        }

        if (TextUtils.isEmpty(employeeDesignation.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Employee Designation") }
            return
        }


        if (isSimEnabled.get()!! && TextUtils.isEmpty(simNumber.get())) {
            view?.let { SnackBarUtils.show(it, "Please enter valid sim number") }
            return
        }
        if (isIMEIEnabled.get()!! && TextUtils.isEmpty(IMEI.get())) {
            view?.let { SnackBarUtils.show(it, "Please enter valid IMEI number") }
            return
        }
        if (isUpdatePassword.get()!! && TextUtils.isEmpty(employeePassword.get())) {
            view?.let { SnackBarUtils.show(it, "Please Enter Password") }
            return
        }

        if (isUpdatePassword.get()!! && TextUtils.isEmpty(employeeConfirmPassword.get())) {
            view?.let { SnackBarUtils.show(it, "Please confirm your Password") }
            return
        }

        if (isUpdatePassword.get()!! && employeeConfirmPassword.get() != employeePassword.get()) {
            view?.let { SnackBarUtils.show(it, "Password doesn't match") }
            return
        }

        if (NetworkUtils.isConnectionAvailable(context, true)) {
            val dialog = LPLUtils.showProgress(context)
            // Arguments are positional and must follow the editEmployee declaration. Unlike
            // registerEmployee, this call has no admin id, user type or user id, and it keeps
            // the employee's own regId.
            APIService.getEmployeeApi()
                    .editEmployee(employeeModel?.id,
                            employeeName.get(),
                            employeeEmail.get(),
                            employeePassword.get(),
                            employeeMobile.get(),
                            employeeModel?.regId,
                            "android",
                            employeeDesignation.get(),
                            simNumber.get(),
                            IMEI.get(),
                            if (isIMEIEnabled.get()!!) "1" else "0",
                            if (isSimEnabled.get()!!) "1" else "0",
                            if (isFaceEnabled.get()!!) "1" else "0",
                            employeeAddress.get(),
                            employeeSalary.get(),
                            employeeCasualLeaves.get(),
                            employeeMedicalLeaves.get(),
                            if (isLeaveCarryForwardEnabled.get()!!) "1" else "0",
                            if (isRouteEnabled.get()!!) "1" else "0",
                            if (isSelfieEnabled.get()!!) "1" else "0",
                            branch.get(),joiningDate.tag?.toString())
                    .enqueue(object : Callback<EditEmployee> {

                        // On success ("1", case ignored) the Activity closes. Any other success
                        // value shows a fixed message rather than text from the server. A null
                        // body shows a separate fixed message.
                        override fun onResponse(call: Call<EditEmployee>, response: Response<EditEmployee>) {
                            LPLUtils.hideProgress(dialog)
                            val employee = response.body()
                            if (employee != null) {
                                if ("1".equals(employee.success, true)) {
                                    (context as Activity).finish()
                                } else {
                                    view?.let { SnackBarUtils.show(it, "Failed to add employee") }
                                }

                            } else {
                                view?.let { SnackBarUtils.show(it, "Unknown error Occurred") }
                            }
                        }

                        // Handles failures the same way as registration: connection errors show
                        // the no_internet resource, and other errors show the throwable's
                        // localized message.
                        override fun onFailure(call: Call<EditEmployee>, t: Throwable) {
                            LPLUtils.hideProgress(dialog)
                            if (t is ConnectException) {
                                view?.let { SnackBarUtils.show(it, R.string.no_internet) }
                            } else {
                                view?.let { SnackBarUtils.show(it, t.localizedMessage) }
                            }
                        }
                    })
        }
    }


    /**
     * The only public submit entry point. A non-null employeeModel sends the form down the update
     * path, and null sends it down the registration path, matching the mode set in init.
     */
    fun checkModel() {
        if (employeeModel != null) editEmployee()
        else onRegister()
    }
}
