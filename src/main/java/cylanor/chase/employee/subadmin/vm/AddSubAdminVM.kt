/*
 * A form view model that creates a new sub admin or edits an existing one, chosen by whether
 * employee_list is null. In edit mode the constructor copies employee_list into the bound fields.
 * The checkbox handlers then write into the boolean ObservableFields, and setSelected stores the
 * employee list and id string. checkModel sends control to addSubadmin or editEmployee, which
 * check the fields in a fixed order, require a non-empty selection, and enqueue one Retrofit call
 * with each flag sent as "1" or "0". Every callback hides the progress dialog first; on success it
 * shows a toast and finishes the hosting Activity.
 */
package cylanor.chase.employee.subadmin.vm

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.support.design.widget.TextInputLayout
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import com.learnpainless.core.utils.LPLUtils
import java.net.ConnectException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.chase.employee.R
import cylanor.chase.employee.admin.SelectableEmployeeActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.models.subadmin.Sub_employee_list
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * context must be an Activity, because init (in edit mode), both success callbacks and
 * assignEmployee cast it. confirmLayoutt shows the confirm-password error. assign is the anchor
 * for the tooltip shown when no employees are selected.
 */
class AddSubAdminVM(private val context: Context, private val root: View, private val employee_list: Sub_employee_list?, private val confirmLayoutt: TextInputLayout, private val assign: Button) : BaseObservable() {
    /**
     * Stays null until setSelected is called, and is passed unchanged to both the add and the
     * update request.
     */
    private var selectedIds: String? = null
    val employeeName = ObservableField<String>()
    val employeeEmail = ObservableField<String>()
    val employeeAddress = ObservableField<String>()
    val employeeMobile = ObservableField<String>()
    val employeeDesignation = ObservableField<String>()
    val employeeBranch = ObservableField<String>()
    val employeePassword = ObservableField<String>()
    val employeeConfirmPassword = ObservableField<String>()

    /**
     * Each flag starts false. In edit mode init overwrites it from employee_list, where only the
     * exact string "1" counts as enabled: "1" gives true, while "0", "true" or null give false.
     */
    val isTaDaEnabled = ObservableField<Boolean>(false)
    val isLeaveEnabled = ObservableField<Boolean>(false)
    val isHistoryEnabled = ObservableField<Boolean>(false)
    val isNoticeEnabled = ObservableField<Boolean>(false)
    val isConsolidateEnabled = ObservableField<Boolean>(false)
    val isRouteEnabled = ObservableField<Boolean>(false)
    val isServiceEnabled = ObservableField<Boolean>(false)
    val isTargetEnabled = ObservableField<Boolean>(false)
    val isShiftEnabled = ObservableField<Boolean>(false)
    val isAssignLocationEnabled= ObservableField<Boolean>(false)

    /**
     * isUpdatePassword decides whether the three password checks run. It is true in add mode and
     * false in edit mode until onPasswordCheckedChanged turns it on. isUpdateEmployee is set to
     * its opposite at construction.
     */
    val isUpdatePassword = ObservableField<Boolean>(false)
    val isUpdateEmployee = ObservableField<Boolean>(false)
    /**
     * Both copy preference values once, in init. Nothing here reads the preferences again, so a
     * later change only shows up in a new instance.
     */
    val isServiceEnabledForSubAdmin = ObservableField<Boolean>(false)
    val isAssignLocationEnabledForAdmin = ObservableField<Boolean>(false)


    /**
     * Replaced by an empty list at the end of init, so the selection check in add and edit sees an
     * empty list, not null, until setSelected runs.
     */
    private var selected: ArrayList<EmployeeModel>? = null

    init {
        if(PreferenceUtils.getInstance().salesEnable) {
            isServiceEnabledForSubAdmin.set(true)
        }
        else {
            isServiceEnabledForSubAdmin.set(false)
        }
        isAssignLocationEnabledForAdmin.set(PreferenceUtils.getInstance().isAssignedShift)

        // Only edit mode changes the Activity title and pre-fills the fields. The password fields
        // stay empty there.
        if (employee_list != null) {
            (context as Activity).setTitle("Update SubAdmin Details")
            isUpdatePassword.set(false)
            isUpdateEmployee.set(true)
            employeeName.set(employee_list.name)
            employeeEmail.set(employee_list.email)
            employeeMobile.set(employee_list.phone)
            employeeAddress.set(employee_list.address);
            employeeDesignation.set(employee_list.designation)
            employeeBranch.set(employee_list.branch)

            isTaDaEnabled.set(employee_list.isTaDa == "1")
            isLeaveEnabled.set(employee_list.isLeave == "1")
            isHistoryEnabled.set(employee_list.isHistory == "1")
            isNoticeEnabled.set(employee_list.isNotice == "1")
            isConsolidateEnabled.set(employee_list.isConsolidate == "1")
            isRouteEnabled.set(employee_list.isRoutePlan == "1")
            isServiceEnabled.set(employee_list.is_service == "1")
            isTargetEnabled.set(employee_list.is_task_target == "1")
            isShiftEnabled.set(employee_list.isShift == "1")
            isAssignLocationEnabled.set(employee_list.isAssignLocation == "1")

        }
        else {
            isUpdatePassword.set(true)
            isUpdateEmployee.set(false)
        }
        // Gives both submit paths a non-null empty list to test when nothing has been assigned
        // yet.
        selected = ArrayList()
    }

    /**
     * The signature fits a data-binding text-change listener. The typed confirm text is compared
     * with employeePassword's current value only while this field changes, so editing the first
     * password afterwards does not re-check it. Example: with password "abc", typing "ab" shows
     * the mismatch error and "abc" clears it. Any exception is printed and swallowed.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        try {
            if (TextUtils.isEmpty(s)) {
                confirmLayoutt.setError("Enter Password Again")
            } else {
                if (s.toString() == employeePassword.get()) {
                    confirmLayoutt.setError(null)
                } else {
                    confirmLayoutt.setError("Password Doesn't Match")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * add sub admin api
     */
    private fun addSubadmin() {
        // The checks run top to bottom and return at the first failure, so each submit attempt
        // shows at most one snackbar.
        if (TextUtils.isEmpty(employeeName.get())) {
            SnackBarUtils.show(root, "Please Enter Name")
            return
        }

        if (TextUtils.isEmpty(employeeEmail.get())) {
            SnackBarUtils.show(root, "Please Enter Email")
            return
        }
        // The email has to pass M.isEmailValid as well as being non-empty.
        if(!M.isEmailValid(employeeEmail.get())) {
            SnackBarUtils.show(root, "Please Enter valid email")
            return
        }

        if (TextUtils.isEmpty(employeeAddress.get())) {
            SnackBarUtils.show(root, "Please Enter Address")
            return
        }

        if (TextUtils.isEmpty(employeeMobile.get())) {
            SnackBarUtils.show(root, "Please Enter Mobile")
            return
        }

        if (TextUtils.isEmpty(employeeDesignation.get())) {
            SnackBarUtils.show(root, "Please Enter Designation")
            return
        }

        if (TextUtils.isEmpty(employeeBranch.get())) {
            SnackBarUtils.show(root, "Please Enter Branch")
            return
        }

        // The password checks apply only when isUpdatePassword holds true. The !! relies on the
        // field never holding null, and every set call in this class passes a non-null Boolean.
        if (isUpdatePassword.get()!! && TextUtils.isEmpty(employeePassword.get())) {
            SnackBarUtils.show(root, "Please Enter Password")
            return
        }

        if (isUpdatePassword.get()!! && TextUtils.isEmpty(employeeConfirmPassword.get())) {
            SnackBarUtils.show(root, "Please confirm your Password")
            return
        }

        // Kotlin's != compares the two strings by value, not by reference.
        if (isUpdatePassword.get()!! && employeeConfirmPassword.get() != employeePassword.get()) {
            SnackBarUtils.show(root, "Password doesn't match")
            return
        }

        // At least one employee must be selected before any request is sent. Otherwise only the
        // tooltip appears.
        if (selected != null && selected!!.size > 0) {


            // The dialog is hidden in both onResponse and onFailure, so it closes whatever the
            // outcome.
            val dialog = LPLUtils.showProgress(context)



            // The arguments are positional. The empty string and "android" are fixed values. Each
            // flag becomes "1" only when its field holds exactly true, so a null field is sent as
            // "0".
            APIService.getEmployeeApi().addSubAdmin(
                PreferenceUtils.getInstance().adminId,
                employeeName.get(), employeeEmail.get(),
                employeeMobile.get(), employeePassword.get(), "",

                employeeAddress.get(),
                employeeDesignation.get(),
                "android",
                if (isTaDaEnabled.get() == true) "1" else "0",
                if (isLeaveEnabled.get() == true) "1" else "0",
                if (isHistoryEnabled.get() == true) "1" else "0",
                if (isNoticeEnabled.get() == true) "1" else "0",
                if (isConsolidateEnabled.get() == true) "1" else "0",
                if (isRouteEnabled.get() == true) "1" else "0",
                selectedIds,
                employeeBranch.get(),
                if (isServiceEnabled.get() == true) "1" else "0",
                if (isTargetEnabled.get() == true) "1" else "0",
                if (isShiftEnabled.get() == true) "1" else "0",
                if (isAssignLocationEnabled.get() == true) "1" else "0"
            ).enqueue(object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {

                    LPLUtils.hideProgress(dialog)
                    // Retrofit returns a null body when the response has no successful body, and
                    // that case falls through to the generic error message.
                    val body = response.body()
                    if (body != null) {
                        // The server's success field is matched against "1", ignoring case, and
                        // any other value shows the server's message instead.
                        if ("1".equals(body.success, ignoreCase = true)) {
                            Toast.makeText(context, "SubAdmin Added successfully.", Toast.LENGTH_SHORT).show()
                            (context as Activity).finish()

                            // keep the locally stored sub admin count in step with the server
                            if(PreferenceUtils.getInstance().hasSubAdmin()) {
                                // finish() does not stop this method, so the count is still
                                // updated afterwards. The stored string count is parsed and
                                // incremented: "3" becomes "4". When no count is stored, it is set
                                // to "1".
                                val count = PreferenceUtils.getInstance().subAdminCount!!.toInt() + 1
                                PreferenceUtils.getInstance().setSubAdminCount(count.toString())
                            }
                            else {
                                PreferenceUtils.getInstance().setSubAdminCount("1")
                            }

                        } else {
                            SnackBarUtils.show(root, body.message)
                        }
                    } else {
                        SnackBarUtils.show(root, "An error occurred.")
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    LPLUtils.hideProgress(dialog)
                    // A ConnectException shows the no_internet string resource, and any other
                    // failure shows the throwable's localized message.
                    if (t is ConnectException) {
                        SnackBarUtils.show(root, R.string.no_internet)
                    } else {
                        SnackBarUtils.show(root, t.getLocalizedMessage())
                    }
                }
            })
        } else {
            // Reached only when the selection list is null or empty. The tooltip is anchored on
            // the assign button.
            M.showTooltip(context, assign, R.string.assign_emp)
        }
    }

    /**
     * Replaces the list and the id string together. The list is handed back to the selection
     * screen by assignEmployee, and the id string goes into the request.
     */
    fun setSelected(selected: ArrayList<EmployeeModel>, selectedIds: String?) {
        this.selected = selected
        this.selectedIds = selectedIds
    }

    /**
     * Entry point for submit. A non-null employee_list means edit mode, the same test init used to
     * fill the form.
     */
    fun checkModel() {

        if (employee_list != null) {
            editEmployee()
        } else {
            addSubadmin()
        }
    }

    /**
     * Runs the same checks as addSubadmin in the same order. The only difference is that the
     * password checks compare isUpdatePassword with == true instead of using !!.
     */
    private fun editEmployee() {

        if (TextUtils.isEmpty(employeeName.get())) {
            SnackBarUtils.show(root, "Please Enter Name")
            return
        }

        if (TextUtils.isEmpty(employeeEmail.get())) {
            SnackBarUtils.show(root, "Please Enter Email")
            return
        }
        if(!M.isEmailValid(employeeEmail.get())) {
            SnackBarUtils.show(root, "Please Enter valid email")
            return
        }

        if (TextUtils.isEmpty(employeeAddress.get())) {
            SnackBarUtils.show(root, "Please Enter Address")
            return
        }

        if (TextUtils.isEmpty(employeeMobile.get())) {
            SnackBarUtils.show(root, "Please Enter Mobile")
            return
        }

        if (TextUtils.isEmpty(employeeDesignation.get())) {
            SnackBarUtils.show(root, "Please Enter Designation")
            return
        }

        if (TextUtils.isEmpty(employeeBranch.get())) {
            SnackBarUtils.show(root, "Please Enter Branch")
            return
        }

        if (isUpdatePassword.get() == true && TextUtils.isEmpty(employeePassword.get())) {
            SnackBarUtils.show(root, "Please Enter Password")
            return
        }

        if (isUpdatePassword.get() == true && TextUtils.isEmpty(employeeConfirmPassword.get())) {
            SnackBarUtils.show(root, "Please confirm your Password")
            return
        }

        if (isUpdatePassword.get() == true && employeeConfirmPassword.get() != employeePassword.get()) {
            SnackBarUtils.show(root, "Password doesn't match")
            return
        }


        // The same selection rule as add mode, written as an early return.
        if (selected == null || selected!!.isEmpty()) {
            M.showTooltip(context, assign, R.string.assign_emp)

            return
        }


        val dialog = LPLUtils.showProgress(context)



        // employee_list is non-null on this path, so ?. always yields its id. employeePassword is
        // sent whatever isUpdatePassword holds, so with the toggle off it carries whatever the
        // field contains, possibly null.
        APIService.getEmployeeApi().updateSubAdmin(
            employee_list?.id, employeeName.get(),
            employeeMobile.get(), employeePassword.get(), employeeDesignation.get(), employeeAddress.get(), employeeEmail.get(),
            if (isTaDaEnabled.get() == true) "1" else "0",
            if (isLeaveEnabled.get() == true) "1" else "0",
            if (isHistoryEnabled.get() == true) "1" else "0",
            if (isNoticeEnabled.get() == true) "1" else "0",
            if (isConsolidateEnabled.get() == true) "1" else "0",
            if (isRouteEnabled.get() == true) "1" else "0",
            selectedIds,
            employeeBranch.get(),
            if (isServiceEnabled.get() == true) "1" else "0",
            if (isTargetEnabled.get() == true) "1" else "0",
            if (isShiftEnabled.get() == true) "1" else "0",
            if (isAssignLocationEnabled.get() == true) "1" else "0"


        ).enqueue(object : Callback<BaseResponse> {
            // Success only shows a toast and finishes the Activity. Unlike add mode, it leaves the
            // stored sub admin count unchanged.
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                LPLUtils.hideProgress(dialog)
                val body = response.body()
                if (body != null) {
                    if ("1".equals(body.success, ignoreCase = true)) {
                        Toast.makeText(context, "SubAdmin Profile Updated", Toast.LENGTH_SHORT).show()
                        (context as Activity).finish()
                    } else {
                        SnackBarUtils.show(root, body.message)
                    }
                } else {
                    SnackBarUtils.show(root, "An error occurred.")
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                LPLUtils.hideProgress(dialog)
                if (t is ConnectException) {
                    // Snackbar is used directly here, and the text matches what the add path
                    // shows.
                    Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                } else {
                    // Concatenating with "" turns a null localized message into the text "null"
                    // instead of passing null to Snackbar.
                    Snackbar.make(root, "" + t.getLocalizedMessage(), Snackbar.LENGTH_SHORT).show()
                }
            }
        })


    }


    /**
     * Each of these handlers copies the checkbox state into one flag. The flags are read only when
     * a request is built, so toggling a box sends nothing by itself.
     */
    fun onTaDaCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isTaDaEnabled.set(isChecked)

    }

    fun onTargetChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isTargetEnabled.set(isChecked)
    }

    fun onShiftChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isShiftEnabled.set(isChecked)
    }

    fun onAssignLocationChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isAssignLocationEnabled.set(isChecked)
    }



    fun onLeaveCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isLeaveEnabled.set(isChecked)
    }

    fun onHistoryCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isHistoryEnabled.set(isChecked)
    }

    fun onNoticeCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isNoticeEnabled.set(isChecked)
    }

    fun onConsolidateCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isConsolidateEnabled.set(isChecked)
    }


    fun onRouteCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isRouteEnabled.set(isChecked)
    }

    fun onServiceCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isServiceEnabled.set(isChecked)
    }

    /**
     * Turning this on in edit mode makes the three password checks apply. Turning it off in add
     * mode skips them.
     */
    fun onPasswordCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        isUpdatePassword.set(isChecked)
    }


    /**
     * Opens SelectableEmployeeActivity on the hosting Activity with the title "Assign Employees".
     * The second and third arguments are null, and the current selection list is passed last.
     */
    fun assignEmployee(view: View) {
        val employeeId = if (employee_list != null) employee_list.id else null
        SelectableEmployeeActivity.start(
            context as Activity,
            null,
             null,
            "Assign Employees",
            selected
        )
    }

    /**
     * Shows a help dialog whose text depends on which help view was clicked. When the window and
     * its attributes exist, the dialog is stretched to full width.
     */
    fun helpPopup(view: View) {

        val dialog = Dialog(context)
        dialog.setContentView(R.layout.popup_help_sim)
        if (dialog.window != null) {
            if (dialog.window!!.attributes != null)
                dialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        }

        val btn_ok = dialog.findViewById<Button>(R.id.btn_ok)
        val content = dialog.findViewById<TextView>(R.id.content)
        val title = dialog.findViewById<TextView>(R.id.title)

        // A view id that matches no branch leaves the content text as the layout defines it.
        when (view.id) {
            R.id.help_consolidate -> {
                content.setText(R.string.help_consolidate)
            }
            R.id.help_ta_da -> {
                content.setText(R.string.help_ta_da)
            }
            R.id.help_leave -> {
                content.setText(R.string.help_leave)
            }
            R.id.help_history -> {
                content.setText(R.string.help_history)
            }
            R.id.help_services -> {
                content.setText(R.string.service_subadmin)
            }

            R.id.help_target -> {
                content.setText(R.string.target_subadmin)
            }

            R.id.help_shift -> {
                content.setText(R.string.shift_subadmin)
            }

            R.id.help_assign_location-> {
                content.setText(R.string.assign_location_subadmin)
            }
            R.id.help_notice -> {
                content.setText(R.string.help_notice)
            }
        }

        title.setText(R.string.how_to)

        btn_ok.setOnClickListener { dialog.dismiss() }

        // The dialog cannot be cancelled with back or an outside tap, so the OK button, which
        // dismisses it, is the only way to close it.
        dialog.setCancelable(false)
        dialog.show()
    }

}
