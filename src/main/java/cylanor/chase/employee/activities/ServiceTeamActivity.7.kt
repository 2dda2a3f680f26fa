/*
 * Validates a service-appointment form and sends it, with any photo attachments, as one multipart
 * request to the employee API. createServiceaPPT checks the fields in a fixed order and stops with
 * a Toast at the first one that fails. It then builds the request from the binding's fields,
 * photoList, stringExtra and the meeting in/out location values of LocationAwareActivity. The call
 * runs on the io scheduler and its result comes back on the main thread, and the subscription is
 * held in disposable. A reply whose success is "1" closes the screen, and any other reply leaves
 * the form open.
 */
package cylanor.chase.employee.activities

import android.text.TextUtils
import android.util.Log
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import com.learnpainless.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody

import permissions.dispatcher.RuntimePermissions

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.callback.DailyReportContract
import cylanor.chase.employee.databinding.ActivityServiceTeamBinding
import cylanor.chase.employee.models.Attachment
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils

@RuntimePermissions
class ServiceTeamActivity : LocationAwareActivity(), DailyReportContract {
    private lateinit var serviceTeamBinding: ActivityServiceTeamBinding

    /**
     * Id of the assigned employee, sent as the user field; submission is refused while this is
     * null or empty.
     */
    var stringExtra: String? = null
    /**
     * Each entry becomes one "attachment[]" part, so an empty list sends no file parts.
     */
    var photoList: MutableList<Attachment> = ArrayList()
    private val TAG = ServiceTeamActivity::class.java.simpleName

    /**
     * Holds the subscription of the submit request.
     */
    private val disposable = CompositeDisposable()
    /**
     * Sent unchanged as the field just before the user id; it starts as "1".
     */
    private var isExisting: String? = "1"

    private fun createServiceaPPT(){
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
        // The empty check comes first, so M.isEmailValid only sees non-empty text.
        if (TextUtils.isEmpty(serviceTeamBinding.emailId.text.toString()) || M.isEmailValid(serviceTeamBinding.emailId.text.toString()) == false) {
            Toast.makeText(this, "Please Enter valid Email ID", Toast.LENGTH_SHORT).show()
            return
        }
        // One of the two buttons is checked past this point, so the group's checked id below gives
        // "Calling" or "Direct".
        if (serviceTeamBinding.calling.isChecked == false && serviceTeamBinding.direct.isChecked == false) {
            Toast.makeText(this, "Select any one from calling or direct.", Toast.LENGTH_SHORT).show()
            return
        }
        var directOrCall = ""
        when (serviceTeamBinding.radioCallOrDirect.checkedRadioButtonId) {
            R.id.calling -> directOrCall = "Calling"
            R.id.direct -> directOrCall = "Direct"
        }
        var complaintType = ""
        // No check guards this group, so with neither warranty button selected complaintType stays
        // an empty string.
        when (serviceTeamBinding.radioWarranty.checkedRadioButtonId) {
            R.id.complaintUnderWarranty -> complaintType = "Complaint Under Warranty"
            R.id.complaintOutsideWarranty -> complaintType = "Complaint Outside Warranty"
        }

        // One part per attachment, all under the same array-style name, in photoList order.
        val parts = ArrayList<MultipartBody.Part>()
        if (photoList.size > 0) {
            for (attachment in photoList) {
                parts.add(M.createPart("attachment[]", attachment.attachment))
            }
        }
        // "1" when the OTP was not received, "0" otherwise
        var checkId="0"

        // Ticking sets checkId to "1" and disables the OTP layout; unticking sets "0" and
        // re-enables it. The submit button is enabled in both cases.
        findViewById<CheckBox>(R.id.otpNotReceived).setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                checkId="1"
                findViewById<LinearLayout>(R.id.enterotpLayout).isEnabled=false
                findViewById<Button>(R.id.submit).isEnabled=true

            }
            else{
                checkId="0"
                findViewById<LinearLayout>(R.id.enterotpLayout).isEnabled=true
                findViewById<Button>(R.id.submit).isEnabled=true
            }

        }
        var userIdOfIntent = ""
        if (!TextUtils.isEmpty(stringExtra)) {
            userIdOfIntent = stringExtra as String
        } else {
            Log.d(TAG, "")
        }

        // This check runs only after every form field has passed, so the employee message shows
        // last.
        if (TextUtils.isEmpty(stringExtra)) {
            Toast.makeText(this, "Assign one employee.", Toast.LENGTH_SHORT).show()
            return
        }

        // Sub-admins send their own id, everyone else sends "0"
        val userId =  if ( PreferenceUtils.getInstance().isSubAdmin) PreferenceUtils.getInstance().userId!! else "0"
        val progressDialog = LPLUtils.showProgress(this)
        // Arguments are positional and must follow createServiceAppt's parameter order. The empty
        // string fills the fourteenth field, and the six location values are read through get() on
        // the parent's getters.
        val body = APIService.getEmployeeApi().createServiceAppt(
            M.createPartFromString(serviceTeamBinding.companyName.text.toString()),
            M.createPartFromString(serviceTeamBinding.concernedPersonName.text.toString()),
            M.createPartFromString(findViewById<EditText>(R.id.addresss).text.toString()),
            M.createPartFromString(serviceTeamBinding.concernedpersonDesignation.text.toString()),
            M.createPartFromString(directOrCall),
            M.createPartFromString(complaintType),
            M.createPartFromString( serviceTeamBinding.actionTaken.selectedItem.toString()),
            M.createPartFromString(serviceTeamBinding.mobileNumber.text.toString()),
            M.createPartFromString(serviceTeamBinding.complaintStatus.selectedItem.toString()),
            M.createPartFromString(serviceTeamBinding.complaintDescription.text.toString()),
            M.createPartFromString(userIdOfIntent),
            M.createPartFromString(serviceTeamBinding.typeOfVisit.selectedItem.toString()),
            M.createPartFromString(serviceTeamBinding.emailId.text.toString()),
            M.createPartFromString(""),
            parts,
            M.createPartFromString(getMeetingInLocation().get()),
            M.createPartFromString(getMeetingInLat().get()),
            M.createPartFromString(getMeetingInLon().get()),
            M.createPartFromString(getMeetingOutLocation().get()),
            M.createPartFromString(getMeetingOutLat().get()),
            M.createPartFromString(getMeetingOutLon().get()),
            M.createPartFromString(checkId),
            M.createPartFromString(PreferenceUtils.getInstance().adminId),
            M.createPartFromString(findViewById<EditText>(R.id.enterRemarks).text.toString()),
            M.createPartFromString(isExisting),

            M.createPartFromString( userId)
        )
        // Network work runs on io and results are delivered on the main thread, where the Toasts
        // and finish() are allowed to run.
        disposable.add(body.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers
            .io()).subscribe({ baseResponse ->
            LPLUtils.hideProgress(progressDialog)
            if (baseResponse != null) {
                // The match ignores case, so "1" is the only success value; on success the server
                // message is shown and the activity finishes.
                if (baseResponse.success.equals("1", ignoreCase = true)) {
                    Toast.makeText(this, baseResponse.message, Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    // On failure the server message is shown and the entered data stays in place
                    // for another try.
                    Toast.makeText(this, baseResponse.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                LPLUtils.hideProgress(progressDialog)
                Toast.makeText(this, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
            }
        }, { throwable ->
            LPLUtils.hideProgress(progressDialog)
            // The progress dialog is hidden before this point in every branch, so an error never
            // leaves it on screen.
            Log.d(TAG, "onFailure: ", throwable)
            Toast.makeText(this, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
        }))
    }

}
