/*
 * Fills the service-team form from one loaded service record and sets which fields can be edited.
 * The single method reads the nullable service_list field and writes into views found by id,
 * synthetic view references and the data binding. Editable fields depend on whether the user is
 * admin, sub-admin or neither, and on the action string. It then copies check-in and check-out
 * data into meeting state, refreshes the meeting buttons, fills text fields and radio choices, and
 * appends attachments to the adapter. serviceTeamBinding and service_list must be set before
 * setdataTopdate runs.
 */
package cylanor.chase.employee.activities

import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatSpinner
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import kotlinx.android.synthetic.main.activity_service_team.*
import permissions.dispatcher.RuntimePermissions
import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.callback.DailyReportContract
import cylanor.chase.employee.databinding.ActivityServiceTeamBinding
import cylanor.chase.employee.models.Service_list
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * PermissionsDispatcher processes this annotation to generate the runtime-permission helpers for
 * the class.
 */
@RuntimePermissions
class ServiceTeamActivity : LocationAwareActivity(), DailyReportContract
{
    // Being lateinit, any read before assignment throws, and this method reads it in the sub-admin
    // and other-role branches.
    private lateinit var serviceTeamBinding: ActivityServiceTeamBinding
    // Most reads use ?. so a null record leaves views empty, but the two time setters below use !!
    // and throw on null.
    private var service_list: Service_list? = null
    // Matched case-insensitively against the admin update string and exactly against the plain
    // update string.
    private var action: String? = null
    // When null, every addItem call below is silently skipped by the ?. call.
    private var attachmentListAdapter: AttachmentListAdapter? = null
    // This method only writes it, copying the record's verify_otp.
    private var otpSuccess: String? = null

    // Fills the form from the current service record; editable fields depend on the user's role.
    private fun setdataTopdate()
    {
        otpSuccess = service_list?.verify_otp
        // Only the exact value "1" selects the existing-customer layout; null or any other value
        // shows the new-customer choice with the spinner gone.
        if ("1" == service_list?.customer_type)
        {
            getClientList()
            findViewById<AppCompatSpinner>(R.id.existing_lists)?.visibility = View.VISIBLE
            findViewById<RadioButton>(R.id.existing_customer).isChecked = true
            findViewById<RadioButton>(R.id.new_customer).isChecked = false
        }
        else
        {
            findViewById<AppCompatSpinner>(R.id.existing_lists)?.visibility = View.GONE
            findViewById<RadioButton>(R.id.existing_customer).isChecked = false
            findViewById<RadioButton>(R.id.new_customer).isChecked = true
        }
        // Null or empty employee_name hides the whole assigned-to row, so the text set next is not
        // seen.
        if (TextUtils.isEmpty(service_list?.employee_name))
        {
            assignedToLayout.visibility = View.GONE
        }
        else
        {
            assignedToLayout.visibility = View.VISIBLE
        }
        assignedTo.text = service_list?.employee_name
        if (PreferenceUtils.getInstance().isAdmin)
        {
            // If either value is missing, both fields show "-": an OTP with empty remarks still
            // displays "-" for the OTP. The verify button stays hidden for admins in both cases.
            if (TextUtils.isEmpty(service_list?.otp) || TextUtils.isEmpty(service_list?.remarks)) {
                enterotp.setText("-")
                verifyOtp.visibility = View.GONE
                enterRemarks.setText("-")
            } else {
                enterRemarks.setText(service_list?.remarks)
                enterotp.setText(service_list?.otp)
                verifyOtp.visibility = View.GONE
            }
            // Only "0" leaves the box unchecked; null or any other value checks it.
            if ("0" == service_list?.is_otp) {
                otpNotReceived.isChecked = false
            } else {
                otpNotReceived.isChecked = true
            }
            if ("cylanor.my.employee.tracker.activities.ServiceTeamActivity.updateService.admin".equals(action, ignoreCase = true)) {
                assignedTo.text = service_list?.employee_name
            }
        }
        else if (PreferenceUtils.getInstance().isSubAdmin)
        {
            if (TextUtils.isEmpty(service_list?.otp) || TextUtils.isEmpty(service_list?.remarks)) {
                enterotp.setText("-")
                verifyOtp.visibility = View.GONE
                enterRemarks.setText("-")
            } else {
                enterRemarks.setText(service_list?.remarks)
                enterotp.setText(service_list?.otp)
                verifyOtp.visibility = View.GONE
            }
            if ("0" == service_list?.is_otp) {
                otpNotReceived.isChecked = false
            } else {
                otpNotReceived.isChecked = true
            }
            // Sub-admin handling matches admin except that the email field is locked.
            serviceTeamBinding.emailId.isEnabled = false
        }
        else {
            if ("0" == service_list?.is_otp) {
                otpNotReceived.isChecked = false
            } else {
                otpNotReceived.isChecked = true
            }
            enterRemarks.setText(service_list?.remarks)
            // A verify_otp of "1", ignoring case, locks OTP entry and shows a green Verified
            // label; otherwise OTP entry and both controls stay enabled.
            if ("1".equals(service_list?.verify_otp,true)) {
                enterotp.setText(service_list?.otp)
                otpNotReceived.isEnabled = false
                enterotp.isEnabled = false
                verifyOtp.text = "Verified"
                verifyOtp.setTextColor(ContextCompat.getColor(this, R.color.btn_green))
            } else {
                enterotp.isEnabled = true
                verifyOtp.text = "Verify"
                otpNotReceived.isEnabled = true
                verifyOtp.isEnabled = true
            }

            // In update mode remarks stay editable and the verify button is shown; for any other
            // action remarks and the OTP checkbox are disabled.
            if ("cylanor.my.employee.tracker.activities.ServiceTeamActivity.updateService" == action) {
                enterRemarks.setText(service_list?.remarks)
                verifyOtp.visibility = View.VISIBLE
                enterRemarks.isEnabled = true
                enterotpLayout.visibility = View.VISIBLE
                otpNotReceived.visibility = View.VISIBLE
                enterRemarks.visibility = View.VISIBLE
            } else {
                enterRemarks.setText(service_list?.remarks)
                enterRemarks.isEnabled = false
                otpNotReceived.isEnabled = false
                enterotpLayout.visibility = View.VISIBLE
                otpNotReceived.visibility = View.VISIBLE
                enterRemarks.visibility = View.VISIBLE
            }
            // For this role the customer fields and both radio groups are locked whatever the
            // action.
            serviceTeamBinding.companyName.isEnabled = false
            serviceTeamBinding.concernedpersonDesignation.isEnabled = false
            serviceTeamBinding.concernedPersonName.isEnabled = false
            addresss.isEnabled = false
            serviceTeamBinding.emailId.isEnabled = false
            serviceTeamBinding.mobileNumber.isEnabled = false
            serviceTeamBinding.calling.isEnabled = false
            serviceTeamBinding.direct.isEnabled = false
            serviceTeamBinding.complaintOutsideWarranty.isEnabled = false
            serviceTeamBinding.complaintUnderWarranty.isEnabled = false
        }
        meetingInLat.set(service_list?.status_checkin_latitude)
        meetingInLon.set(service_list?.status_checkin_longitude)
        meetingInLocation.set(service_list?.status_checkin_address)
        // A missing check-in time is passed on as an empty string rather than null.
        setMeetingInTime(service_list!!.status_checkin_time ?: "")
        // The done flags are only ever set to true here, never cleared, when a time is present.
        if (!M.isTimeNull(service_list?.status_checkin_time)) {
            meetingInDone.set(true)
        }
        if (!M.isTimeNull(service_list?.status_checkout_time)) {
            meetingOutDone.set(true)
        }
        meetingOutLat.set(service_list?.status_checkout_latitude)
        meetingOutLon.set(service_list?.status_checkout_longitude)
        meetingOutLocation.set(service_list?.status_checkout_address)
        setMeetingOutTime(service_list!!.status_checkout_time ?: "")
        // Runs after both check-in and check-out state are set, so it sees the loaded values.
        updateMeetingButtons()
        serviceTeamBinding.concernedPersonName.setText(service_list?.concerned_person)
        serviceTeamBinding.companyName.setText(service_list?.company_name)
        serviceTeamBinding.concernedpersonDesignation.setText(service_list?.concerned_person_designation)
        serviceTeamBinding.emailId.setText(service_list?.email)
        serviceTeamBinding.mobileNumber.setText(service_list?.phone)
        addresss.setText(service_list?.company_address)
        serviceTeamBinding.complaintDescription.setText(service_list?.complaint_description)
        // company_visit is matched ignoring case; any other value leaves both radios as they were.
        if ("Calling".equals(service_list?.company_visit, true)) {
            serviceTeamBinding.calling.isChecked = true
        } else if ("Direct".equals(service_list?.company_visit,true)) {
            serviceTeamBinding.direct.isChecked = true
        }
        // Warranty type is matched the same way; an unrecognised value checks neither radio.
        if ("Complaint Under Warranty".equals(service_list?.warranty_type,true)) {
            serviceTeamBinding.complaintUnderWarranty.isChecked = true
        } else if ("Complaint Outside Warranty".equals(service_list?.warranty_type,true)) {
            serviceTeamBinding.complaintOutsideWarranty.isChecked = true
        }
        // Each attachment is appended as an id and attachment pair. Items are only added here,
        // never removed, so repeated calls add them again.
        if (service_list?.attachments != null) {
            if (service_list?.attachments?.isNotEmpty()!!)
            {
                for (entry in (service_list?.attachments)!!) {
                    attachmentListAdapter?.addItem(AttachmentListAdapter.ResumeModel(entry.id, entry.attachment))
                }
            }

        }
    }
}
