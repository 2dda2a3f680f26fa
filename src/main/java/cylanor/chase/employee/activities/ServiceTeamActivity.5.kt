/*
 * Fills a service-visit screen with the values of one stored Service_list record and then locks
 * the customer and complaint inputs so they can only be viewed. Views are reached in two ways:
 * through findViewById and through the data binding in serviceTeamBinding. Meeting check-in and
 * check-out values go into observable fields inherited from LocationAwareActivity. Before
 * setdataToView runs, service_list, the binding and the attachment adapter must already be set up.
 */
package cylanor.chase.employee.activities

import android.support.design.widget.TextInputLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatSpinner
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import permissions.dispatcher.RuntimePermissions
import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.callback.DailyReportContract
import cylanor.chase.employee.databinding.ActivityServiceTeamBinding
import cylanor.chase.employee.models.Service_list
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * PermissionsDispatcher reads this annotation and generates the helper code that asks for runtime
 * permissions on behalf of this activity.
 */
@RuntimePermissions
class ServiceTeamActivity : LocationAwareActivity(), DailyReportContract {
    /**
     * Holds the record being displayed. While it is null, every ?. read returns null, so text
     * fields come out blank and each comparison falls through to its else branch.
     */
    private var service_list: Service_list? = null
    /**
     * If this is null when setdataToView runs, the attachments are never added, yet the attachment
     * section stays visible because the list itself is not empty.
     */
    private var attachmentListAdapter: AttachmentListAdapter? = null
    /**
     * Copy of the record's verify_otp value, taken each time the screen is filled.
     */
    private var otpSuccess: String? = null
    /**
     * Must be assigned before setdataToView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var serviceTeamBinding: ActivityServiceTeamBinding

    /**
     * Fills the screen from the loaded service record: customer type, OTP state, meeting
     * check-in/out, contact and complaint fields and attachments, then locks the customer fields.
     */
    private fun setdataToView() {
        // Only the exact string "1" selects the existing-customer radio and loads the client list
        // for the spinner. Any other value, null included, selects new customer and hides the
        // spinner.
        if ("1" == service_list?.customer_type) {
            getClientList()
            findViewById<AppCompatSpinner>(R.id.existing_lists)?.visibility = View.VISIBLE
            findViewById<RadioButton>(R.id.existing_customer).isChecked = true
        } else {
            findViewById<AppCompatSpinner>(R.id.existing_lists)?.visibility = View.GONE
            findViewById<RadioButton>(R.id.new_customer).isChecked = true
        }
        otpSuccess = service_list?.verify_otp
        // Both null and "" hide the assigned-to row.
        if (TextUtils.isEmpty(service_list?.employee_name)) {
            findViewById<LinearLayout>(R.id.assignedToLayout).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.assignedToLayout).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.assignedTo).text = service_list?.employee_name

        // The admin and sub-admin branches do the same work, except that the sub-admin branch
        // first forces the remarks and OTP views visible. In both, an empty remarks value is shown
        // as "-" and the verifyOtp label is hidden whether or not the OTP is verified.
        if (PreferenceUtils.getInstance().isAdmin) {
            if (TextUtils.isEmpty(service_list?.remarks)) {
                findViewById<EditText>(R.id.enterRemarks).setText("-")
            } else {
                findViewById<EditText>(R.id.enterRemarks).setText(service_list?.remarks)
            }
            // String.equals on a nullable receiver returns false for null, so a missing verify_otp
            // takes the unverified branch.
            if ("1".equals(service_list?.verify_otp, ignoreCase = true)) {
                findViewById<EditText>(R.id.enterotp).setText(service_list?.otp)
                findViewById<TextView>(R.id.verifyOtp).visibility = View.GONE
                findViewById<CheckBox>(R.id.otpNotReceived).isEnabled = false
                findViewById<TextView>(R.id.verifyOtp).text = "Verified"
                findViewById<TextView>(R.id.verifyOtp).setTextColor(ContextCompat.getColor(this, R.color.btn_green))
            } else {
                findViewById<CheckBox>(R.id.otpNotReceived).isEnabled = true
                findViewById<EditText>(R.id.enterotp).setText("-")
                findViewById<TextView>(R.id.verifyOtp).visibility = View.GONE
            }
            // Only "0" unchecks the OTP-not-received box. Any other value, including null, checks
            // it. For example, is_otp = null leaves the box checked.
            if ("0" == service_list?.is_otp) {
                findViewById<CheckBox>(R.id.otpNotReceived).isChecked = false
            } else {
                findViewById<CheckBox>(R.id.otpNotReceived).isChecked = true
            }
        } else if (PreferenceUtils.getInstance().isSubAdmin) {
            findViewById<EditText>(R.id.enterRemarks).visibility = View.VISIBLE
            findViewById<TextInputLayout>(R.id.enterRemarksLayout).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.enterotpLayout).visibility = View.VISIBLE
            findViewById<EditText>(R.id.enterotp).visibility = View.VISIBLE
            findViewById<CheckBox>(R.id.otpNotReceived).visibility = View.VISIBLE
            if (TextUtils.isEmpty(service_list?.remarks)) {
                findViewById<EditText>(R.id.enterRemarks).setText("-")
            } else {
                findViewById<EditText>(R.id.enterRemarks).setText(service_list?.remarks)
            }
            if ("1".equals(service_list?.verify_otp, ignoreCase = true)) {
                findViewById<EditText>(R.id.enterotp).setText(service_list?.otp)
                findViewById<TextView>(R.id.verifyOtp).visibility = View.GONE
                findViewById<CheckBox>(R.id.otpNotReceived).isEnabled = false
                findViewById<TextView>(R.id.verifyOtp).text = "Verified"
                findViewById<TextView>(R.id.verifyOtp).setTextColor(ContextCompat.getColor(this, R.color.btn_green))
            } else {
                findViewById<CheckBox>(R.id.otpNotReceived).isEnabled = true
                findViewById<EditText>(R.id.enterotp).setText("-")
                findViewById<TextView>(R.id.verifyOtp).visibility = View.GONE
            }
            if ("0" == service_list?.is_otp) {
                findViewById<CheckBox>(R.id.otpNotReceived).isChecked = false
            } else {
                findViewById<CheckBox>(R.id.otpNotReceived).isChecked = true
            }
        } else {
            // Unlike the admin branches, this comparison is case-sensitive, and verifyOtp stays
            // visible but disabled.
            if ("1" == service_list?.verify_otp) {
                findViewById<EditText>(R.id.enterotp).setText(service_list?.otp)
                findViewById<TextView>(R.id.verifyOtp).isEnabled = false
                findViewById<CheckBox>(R.id.otpNotReceived).isEnabled = false
                findViewById<TextView>(R.id.verifyOtp).text = "Verified"
                findViewById<TextView>(R.id.verifyOtp).setTextColor(ContextCompat
                        .getColor(this, R.color.btn_green))
            } else {
                findViewById<CheckBox>(R.id.otpNotReceived).isEnabled = true
                findViewById<TextView>(R.id.verifyOtp).isEnabled = false
                // "-" is written only when the stored otp is empty. Otherwise the OTP field keeps
                // whatever text it already had.
                if (TextUtils.isEmpty(service_list?.otp)) {
                    findViewById<EditText>(R.id.enterotp).setText("-")
                }
            }
            // Remarks are set directly here, so a null value leaves the field empty instead of
            // showing "-".
            findViewById<EditText>(R.id.enterRemarks).setText(service_list?.remarks)
            if ("0" == service_list?.is_otp) {
                findViewById<CheckBox>(R.id.otpNotReceived).isChecked = false
            } else {
                findViewById<CheckBox>(R.id.otpNotReceived).isChecked = true
            }
        }
        meetingInLat.set(service_list?.status_checkin_latitude)
        meetingInLon.set(service_list?.status_checkin_longitude)
        meetingInLocation.set(service_list?.status_checkin_address)
        // A null check-in time is passed as "" because setMeetingInTime takes a non-null String.
        setMeetingInTime(service_list?.status_checkin_time ?: "")
        // The done flags are only ever set to true here and never cleared. Refilling the screen
        // with a record that has no check-in time leaves an earlier true in place.
        if (!M.isTimeNull(service_list?.status_checkin_time)) {
            meetingInDone.set(true)
        }
        if (!M.isTimeNull(service_list?.status_checkout_time)) {
            meetingOutDone.set(true)
        }
        meetingOutLat.set(service_list?.status_checkout_latitude)
        meetingOutLon.set(service_list?.status_checkout_longitude)
        meetingOutLocation.set(service_list?.status_checkout_address)
        setMeetingOutTime(service_list?.status_checkout_time ?: "")
        // Must run after both done flags and the times are set, because it rebuilds the meeting
        // buttons from that state.
        updateMeetingButtons()


        serviceTeamBinding.concernedPersonName.setText(service_list?.concerned_person)
        serviceTeamBinding.companyName.setText(service_list?.company_name)
        serviceTeamBinding.concernedpersonDesignation.setText(service_list?.concerned_person_designation)
        serviceTeamBinding.emailId.setText(service_list?.email)
        serviceTeamBinding.mobileNumber.setText(service_list?.phone)
        findViewById<EditText>(R.id.addresss).setText(service_list?.company_address)
        serviceTeamBinding.complaintDescription.setText(service_list?.complaint_description)

        // Comparisons ignore case, so "calling" also checks the Calling radio. A value matching
        // neither option leaves both radios unchecked. The warranty check below follows the same
        // rule.
        if ("Calling".equals(service_list?.company_visit, ignoreCase = true)) {
            serviceTeamBinding.calling.isChecked = true
        } else if ("Direct".equals(service_list?.company_visit, ignoreCase = true)) {
            serviceTeamBinding.direct.isChecked = true
        }
        if ("Complaint Under Warranty".equals(service_list?.warranty_type, ignoreCase = true)) {
            serviceTeamBinding.complaintUnderWarranty.isChecked = true
        } else if ("Complaint Outside Warranty".equals(service_list?.warranty_type, ignoreCase = true)) {
            serviceTeamBinding.complaintOutsideWarranty.isChecked = true
        }

        // Each attachment's id and file value are wrapped in a ResumeModel and appended. Because
        // the adapter is added to, not replaced, filling the screen twice lists every attachment
        // twice.
        if (service_list?.attachments != null && service_list?.attachments?.isNotEmpty() == true) {
            for (attachment in service_list?.attachments!!) {
                attachmentListAdapter?.addItem(AttachmentListAdapter.ResumeModel(attachment.id, attachment.attachment))
            }
        } else {
            // A null or empty attachment list hides the list area and shows "No Attachments" in
            // its place.
            serviceTeamBinding.attachmentRoot.visibility = View.GONE
            serviceTeamBinding.attachmenttext.text = "No Attachments"
        }

        // These inputs are disabled after being filled, for every role, so the customer and
        // complaint details cannot be edited on this screen.
        serviceTeamBinding.companyName.isEnabled = false
        serviceTeamBinding.concernedpersonDesignation.isEnabled = false
        serviceTeamBinding.concernedPersonName.isEnabled = false
        findViewById<EditText>(R.id.addresss).isEnabled = false
        serviceTeamBinding.emailId.isEnabled = false
        serviceTeamBinding.mobileNumber.isEnabled = false
        serviceTeamBinding.calling.isEnabled = false
        serviceTeamBinding.direct.isEnabled = false
        serviceTeamBinding.complaintOutsideWarranty.isEnabled = false
        serviceTeamBinding.complaintUnderWarranty.isEnabled = false
        serviceTeamBinding.complaintDescription.isEnabled = false
    }

}
