/*
 * Collects a service appointment form, checks it, and sends it as a multipart request through
 * createServiceAppt, with the network call on the io scheduler and the result on the main thread.
 * The signed-in role from PreferenceUtils decides whether an assigned employee or an OTP is needed
 * before sending. The role also decides whether a delete menu is offered. The fields stringExtra,
 * otpSuccess, photoList, service_list and action hold screen state that the submit and menu paths
 * read. The request subscription is kept in disposable.
 */
package cylanor.chase.employee.activities

import android.app.Dialog
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import com.learnpainless.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import okhttp3.MultipartBody

import permissions.dispatcher.RuntimePermissions

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.api.EmployeeRecordApi
import cylanor.chase.employee.callback.DailyReportContract
import cylanor.chase.employee.databinding.ActivityServiceTeamBinding
import cylanor.chase.employee.models.Attachment
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.Service_list
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * The class extends LocationAwareActivity, and the inherited meeting-in and meeting-out location,
 * latitude and longitude holders are read with get() when the request is built.
 */
@RuntimePermissions
class ServiceTeamActivity : LocationAwareActivity(), DailyReportContract {


    /**
     * Holds the layout binding. It is lateinit, so updateServiceaAppt and api must not run before
     * it is assigned, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var serviceTeamBinding: ActivityServiceTeamBinding
    /**
     * Compared case-insensitively with the viewService and addService action names in
     * onCreateOptionsMenu. A null value matches neither name, so the delete menu is inflated for a
     * permitted role.
     */
    private var action: String?=null
    /**
     * Supplies the record id and customer_type for the request. When it is null, the safe calls
     * pass null to the part builder for both values.
     */
    private var service_list: Service_list?=null
    /**
     * The assigned employee id. An admin cannot submit while it is null or empty, and api sends ""
     * in that case.
     */
    private var stringExtra: String?=null
    /**
     * An employee may submit only when this equals "1" (ignoring case) or the no-OTP checkbox is
     * ticked.
     */
    private var otpSuccess: String?=null
    /**
     * Each entry becomes one "attachment[]" part. An empty list sends an empty attachment list.
     */
    private var photoList:List<Attachment> = ArrayList()
    private val TAG: String = ""
    private val disposable = CompositeDisposable()


    /**
     * Runs the checks in a fixed order and stops at the first one that fails, showing a toast. For
     * example, a blank company name is reported even if every other field is also blank.
     */
    private fun updateServiceaAppt() {

        if (TextUtils.isEmpty(serviceTeamBinding.companyName.text.toString())) {
            Toast.makeText(this, "Enter company name", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(serviceTeamBinding.concernedPersonName.text.toString())) {
            Toast.makeText(this, "Please enter concerned person name", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(serviceTeamBinding.mobileNumber.text.toString())) {
            Toast.makeText(this, "Please enter mobile number", Toast.LENGTH_SHORT).show()
            return
        }
        // Email is optional. It is format-checked only when something was typed.
        if (!TextUtils.isEmpty(serviceTeamBinding.emailId.text.toString()) && !M.isEmailValid(serviceTeamBinding.emailId.text.toString())) {
            Toast.makeText(this, "Please Enter valid Email ID", Toast.LENGTH_SHORT).show()
            return
        }

        // Checks the two radio buttons directly before the group's checked id is read. This means
        // companyVisit is normally "Calling" or "Direct", and it stays "" only if the checked id
        // matches neither.
        if (!serviceTeamBinding.calling.isChecked &&
                !serviceTeamBinding.direct.isChecked) {
            Toast.makeText(this,
                    "Select any one from calling or direct.",
                    Toast.LENGTH_SHORT).show()
            return
        }
        var companyVisit = ""
        val selectedId = serviceTeamBinding.radioCallOrDirect.checkedRadioButtonId
        if (selectedId == R.id.calling) {
            companyVisit = "Calling"
        }
        else if (selectedId == R.id.direct) {
            companyVisit = "Direct"
        }
        // No check requires a warranty choice, so "" is sent when neither warranty radio is
        // checked.
        var warranty: String = ""

        if (serviceTeamBinding.radioWarranty.checkedRadioButtonId == R.id.complaintUnderWarranty) {
            warranty = "Complaint Under Warranty"
        } else if (serviceTeamBinding.radioWarranty.checkedRadioButtonId == R.id.complaintOutsideWarranty) {
            warranty = "Complaint Outside Warranty"
        }
        val serviceAttachment = ArrayList<MultipartBody.Part>()
        if (photoList.size > 0) {
            for (file in photoList) {
                   serviceAttachment.add(M.createPart("attachment[]",file.attachment))
            }
        }
        // Sent as a string flag: "1" when the don't-have-OTP box is ticked, otherwise "0".
        var otpNotReceived = "0"
        val checkBox = findViewById<CheckBox>(R.id.otpNotReceived)

        if (checkBox.isChecked){
            otpNotReceived = "1"
        }else{
            otpNotReceived = "0"
        }
        // Chooses the submit gate by role. An admin with no assigned employee gets a toast and no
        // request. An employee with the box unticked and otpSuccess "0" also gets a toast. Any
        // other role, including an admin with an employee set, submits at once.
        if (PreferenceUtils.getInstance().isAdmin() && TextUtils.isEmpty(stringExtra)){
            Toast.makeText(this,"Assign one employee.",Toast.LENGTH_SHORT).show()
        }
        else if (PreferenceUtils.getInstance().isEmployee()){
            if (checkBox.isChecked)
                api(companyVisit,warranty,serviceAttachment,otpNotReceived)
            else if ("1".equals(otpSuccess,true))
                api(companyVisit,warranty,serviceAttachment,otpNotReceived)
            else
                Toast.makeText(this,"Please enter Otp or check don't have otp checkbox.",Toast.LENGTH_SHORT).show()

        }
        else{
            api(companyVisit,warranty,serviceAttachment,otpNotReceived)
        }

    }

    /**
     * Builds the request parts in a fixed positional order that must match the parameters of
     * createServiceAppt. Swapping two arguments would send values under the wrong fields without
     * any compile error, because every part has the same type.
     */
    fun api(companyVisit:String,warranty:String,serviceAttachment:ArrayList<MultipartBody.Part>,checkedOrNot:String){
        val emp_id =  if (!TextUtils.isEmpty(stringExtra)){
            stringExtra.toString()
        }else{
            Log.d(TAG, "")
            ""
        }
        // A sub-admin sends their own userId, and the !! throws if it is null. Every other role
        // sends "0".
        var sub_admin_id: String = ""
        if (PreferenceUtils.getInstance().isSubAdmin()) {
            sub_admin_id = PreferenceUtils.getInstance().userId!!
        } else sub_admin_id = "0"

        // The progress dialog is shown before subscribing, and every callback path below hides it.
        val progressDialog = LPLUtils.showProgress(this)
        val api: EmployeeRecordApi = APIService.employeeApi
        val disposal = api.createServiceAppt(M.createPartFromString(serviceTeamBinding.companyName.text.toString()),
                M.createPartFromString(serviceTeamBinding.concernedPersonName.text.toString()),
                M.createPartFromString(findViewById<EditText>(R.id.addresss).text.toString()),
                M.createPartFromString(serviceTeamBinding.concernedpersonDesignation.text.toString()),
                M.createPartFromString(companyVisit),
                M.createPartFromString(warranty),
                M.createPartFromString(serviceTeamBinding.actionTaken.selectedItem.toString()),
                M.createPartFromString(serviceTeamBinding.mobileNumber.text.toString()),
                M.createPartFromString(serviceTeamBinding.complaintStatus.selectedItem.toString()),
                M.createPartFromString(serviceTeamBinding.complaintDescription.text.toString()),
                M.createPartFromString(emp_id),
                M.createPartFromString(serviceTeamBinding.typeOfVisit.selectedItem.toString()),
                M.createPartFromString(serviceTeamBinding.emailId.text.toString()),
                M.createPartFromString(service_list?.id), serviceAttachment,
                M.createPartFromString(meetingInLocation.get()),
                M.createPartFromString(meetingInLat.get()),
                M.createPartFromString(meetingInLon.get()),
                M.createPartFromString(meetingOutLocation.get()),
                M.createPartFromString(meetingOutLat.get()),
                M.createPartFromString(meetingOutLon.get()),
                M.createPartFromString(checkedOrNot),
                M.createPartFromString(PreferenceUtils.getInstance().adminId),
                M.createPartFromString(findViewById<EditText>(R.id.enterRemarks).text.toString()),
                M.createPartFromString(service_list?.customer_type),
                M.createPartFromString(sub_admin_id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: BaseResponse? ->
                    LPLUtils.hideProgress(progressDialog)
                    // The success flag is compared with "1", ignoring case. On success, the server
                    // message is shown and finish() closes the screen. On any other value, the
                    // message is shown and the form stays open so it can be sent again.
                    response?.let {
                        if (response.success.equals("1", true)) {
                            Toast.makeText(this@ServiceTeamActivity, response.message, Toast.LENGTH_SHORT).show()
                            finish()

                        } else {
                            Toast.makeText(this@ServiceTeamActivity, response?.message, Toast.LENGTH_SHORT).show()

                        }
                    } ?: run {
                        // A null response body hides the progress dialog and shows the generic
                        // unexpected_error string.
                        LPLUtils.hideProgress(progressDialog)
                        Toast.makeText(this, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                    }
                }, {
                    // The error callback covers network or parsing failures and shows the
                    // throwable's localized message.
                    LPLUtils.hideProgress(progressDialog)
                    Log.d(TAG, "onFailure: ", it)
                    Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()
                })
        // Added to the shared CompositeDisposable so the subscription can be cleared together with
        // any others.
        disposable.add(disposal)
    }

    /**
     * The delete menu is inflated only for an admin, or for a sub-admin with service permission.
     * Even then, the current action must be neither viewService nor addService.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (PreferenceUtils.getInstance().isAdmin()){
            if (!"cylanor.my.employee.tracker.activities.ServiceTeamActivity.viewService".equals(action,true)&& ! "cylanor.my.employee.tracker.activities.ServiceTeamActivity.addService".equals(action,true))
                menuInflater.inflate(R.menu.menu_delete, menu)
        }else if(PreferenceUtils.getInstance().isSubAdmin()){
            if (PreferenceUtils.getInstance().hasPermissionService()) {
                if (!"cylanor.my.employee.tracker.activities.ServiceTeamActivity.viewService".equals(action, true) && !"cylanor.my.employee.tracker.activities.ServiceTeamActivity.addService".equals(action, true))
                    menuInflater.inflate(R.menu.menu_delete, menu)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }


    /**
     * Home goes back. The delete item opens a confirmation dialog under the same role rules as
     * onCreateOptionsMenu, so an employee tapping it does nothing.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (PreferenceUtils.getInstance().isAdmin()) {

            if (item.itemId == R.id.delete_attachment) {

                // A new dialog is built on every tap, with no title and the popup_delete layout.
                var dialog = Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.popup_delete)
                // Widens the dialog to the full window width. The safe calls skip this if the
                // window or its attributes are null.
                dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
                var delete: Button = dialog.findViewById(cylanor.my.gsadvance.tracker.R.id.delete)
                var cancel: Button = dialog.findViewById(cylanor.my.gsadvance.tracker.R.id.cancel)
                val close = dialog.findViewById<ImageView>(com.webfreaksolution.common.R.id.close)
                // The close icon and cancel button only dismiss the dialog, and nothing is
                // deleted.
                close.setOnClickListener {
                    dialog.dismiss()
                }
                cancel.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.dismiss()
                // Only the delete button calls deleteServiceAppt.
                delete.setOnClickListener {
                    //delete report
                    deleteServiceAppt()
                }
                dialog.show()

            }

        }
        else if (PreferenceUtils.getInstance().isSubAdmin()) {

            // The sub-admin path repeats the admin dialog, but only when hasPermissionService is
            // true.
            if (PreferenceUtils.getInstance().hasPermissionService()) {


                if (item.itemId == R.id.delete_attachment) {

                    var dialog = Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.popup_delete)
                    dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
                    var delete: Button = dialog.findViewById(cylanor.my.gsadvance.tracker.R.id.delete)
                    var cancel: Button = dialog.findViewById(cylanor.my.gsadvance.tracker.R.id.cancel)
                    val close = dialog.findViewById<ImageView>(com.webfreaksolution.common.R.id.close)
                    close.setOnClickListener {
                        dialog.dismiss()
                    }
                    cancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    dialog.dismiss()
                    delete.setOnClickListener {
                        //delete report
                        deleteServiceAppt()
                    }
                    dialog.show()

                }
            }
        }
        // Returns true for every item, so the selection is always reported as handled and never
        // passed to the superclass.
        return true
    }

}
