/*
 * Sets up a daily service record screen whose mode comes from the launching intent: no parcelable
 * record means create, a record with the view action means read-only, and a record with any other
 * action means update. onCreate binds the layout, builds a horizontal attachment list, and picks
 * the mode branch. It then configures the OTP, remarks and assign widgets by role from
 * PreferenceUtils, checking admin, then sub-admin, then everyone else. The listeners wired last
 * share the action, service_list and isExisting fields.
 */
package cylanor.chase.employee.activities

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.AppCompatSpinner
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import permissions.dispatcher.RuntimePermissions
import cylanor.chase.employee.R
import cylanor.chase.employee.admin.AssignToEmployeeActivity
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.callback.DailyReportContract
import cylanor.chase.employee.databinding.ActivityServiceTeamBinding
import cylanor.chase.employee.models.ClientListResponse
import cylanor.chase.employee.models.Service_list
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * Marks the activity for PermissionsDispatcher annotation processing, which generates a companion
 * dispatcher class for permission-guarded methods.
 */
@RuntimePermissions
class ServiceTeamActivity : LocationAwareActivity(), DailyReportContract {

    /**
     * Assigned once in onCreate by DataBindingUtil.setContentView; being lateinit, any read before
     * that throws.
     */
    private lateinit var serviceTeamBinding: ActivityServiceTeamBinding

    /**
     * Record parcelled in by the caller; a null value selects create mode in onCreate.
     */
    internal var service_list: Service_list? = null
    /**
     * Copied from service_list.user_id, so it stays null whenever no record was passed.
     */
    private var stringExtra: String? = null;
    private var stringExtraName: String? = null
    /**
     * Intent action, compared against the viewService and updateService action strings to choose
     * read-only or editable behaviour.
     */
    internal var action: String?=null
    private var attachmentListAdapter: AttachmentListAdapter? = null
    /**
     * Only the two customer radio listeners assign this, "1" for an existing customer and "0" for
     * a new one; being lateinit, a read before either fires throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var isExisting: String

    /**
     * Order matters: the layout must be bound before any findViewById or binding access, and
     * service_list and action must be read before the mode and role branches that test them.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        serviceTeamBinding = DataBindingUtil.setContentView(
                this, R.layout.activity_service_team)

        action = intent.action
        service_list = intent.getParcelableExtra<Service_list>("service_list")
        stringExtra = service_list?.user_id
        stringExtraName = service_list?.employee_name
        // Horizontal, fixed-size list so attachments scroll sideways without the RecyclerView
        // remeasuring on content changes.
        serviceTeamBinding.attachmentList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        serviceTeamBinding.attachmentList.setHasFixedSize(true)
        // The adapter is told the SERVICE_TEAM download type, which it passes on to DownloadTask
        // for its items.
        attachmentListAdapter = AttachmentListAdapter(this, DownloadTask.DownloadType.SERVICE_TEAM)
        serviceTeamBinding.attachmentList.adapter = attachmentListAdapter

        // Held only to attach the create listener in the no-record branch below.
        val button: Button = findViewById(cylanor.my.gsadvance.tracker.R.id.submit)
        serviceTeamBinding.imageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onClickAttachment()
            }
        })

        // These four calls run in every mode, before the view, update or create branch is taken.
        getServicetypeVisitList()
        getActionList()
        getComlaintList()
        updateMeetingButtons()
        // Example: a record plus the viewService action gives read-only; a record with a null or
        // any other action gives update; no record gives create whatever the action is.
        when {
            service_list != null -> {
                // Case is ignored in this comparison, and a null action simply fails it.
                if("cylanor.my.employee.tracker.activities.ServiceTeamActivity.viewService".equals(action,true)) {
                    // View mode disables both meeting buttons and hides submit and the parent
                    // layout, so the user cannot change the record.
                    serviceTeamBinding.meetingI.isEnabled = false
                    serviceTeamBinding.meetingOut.isEnabled = false
                    title = "View Daily Service Record"
                    serviceTeamBinding.submit.visibility = View.GONE
                    serviceTeamBinding.parent.visibility = View.GONE

                    setdataToView()
                }else{
                    setdataTopdate()
                    title = "Update Daily Service Record"
                    // In update mode submit calls updateServiceaAppt, while in create mode the
                    // separately looked-up button calls createServiceaPPT.
                    serviceTeamBinding.submit.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            updateServiceaAppt()
                        }
                    })
                }
            }else -> {
            title = "Daily Service Record"
            button.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    createServiceaPPT()
                }

            })
        }
        }

       
        // Local flag captured by the checkbox listener below; it holds 1 while OTP-not-received is
        // checked and 0 otherwise.
        var checkedOrNot: Int = 0
        // Admin is tested first, so a user for whom both role checks are true follows the admin
        // path.
        if (PreferenceUtils.getInstance().isAdmin()) {
            //show assign button
            if(TextUtils.isEmpty(service_list?.employee_name)){
                findViewById<LinearLayout>(R.id.assignedToLayout).visibility =  View.GONE
            }else {
                findViewById<LinearLayout>(R.id.assignedToLayout).visibility =  View.VISIBLE
            }
            findViewById<Button>(R.id.assigns).visibility = View.VISIBLE
            findViewById<Button>(R.id.submit).setEnabled(true);

            //check view or else
            if ("cylanor.my.employee.tracker.activities.ServiceTeamActivity.viewService".equals(action)) {
                // Viewing admins see the OTP block and remarks, but every input in it is disabled
                // and the verify link is hidden.
                findViewById<Button>(R.id.assigns).setEnabled(false)

                findViewById<TextView>(R.id.verifyOtp).visibility =  View.GONE
                findViewById<EditText>(R.id.enterotp).setEnabled(false);
                findViewById<EditText>(R.id.enterRemarks).setEnabled(false);
                findViewById<CheckBox>(R.id.otpNotReceived).setEnabled(false);

                findViewById<LinearLayout>(R.id.enterotpLayout).visibility =  View.VISIBLE
                findViewById<CheckBox>(R.id.otpNotReceived).visibility =  View.VISIBLE
                findViewById<EditText>(R.id.enterRemarks).visibility = View.VISIBLE
            }else{
                // When creating or updating, admins do not see the OTP block, the not-received
                // checkbox or remarks at all.
                findViewById<LinearLayout>(R.id.enterotpLayout).visibility =  View.GONE
                findViewById<CheckBox>(R.id.otpNotReceived).visibility =  View.GONE
                findViewById<EditText>(R.id.enterRemarks).visibility = View.GONE
            }

        } else if (PreferenceUtils.getInstance().isSubAdmin()) {
            if(TextUtils.isEmpty(service_list?.employee_name)){
                findViewById<LinearLayout>(R.id.assignedToLayout).visibility =  View.GONE
            }else {
                findViewById<LinearLayout>(R.id.assignedToLayout).visibility =   View.VISIBLE
            }
            findViewById<Button>(R.id.assigns).visibility = View.VISIBLE
            findViewById<Button>(R.id.submit).isEnabled = true
            if ("cylanor.my.employee.tracker.activities.ServiceTeamActivity.viewService".equals(action)) {
                findViewById<Button>(R.id.assigns).isEnabled = false

                findViewById<TextView>(R.id.verifyOtp).visibility =   View.GONE
                findViewById<EditText>(R.id.enterotp).isEnabled = false
                findViewById<EditText>(R.id.enterRemarks).isEnabled = false
                findViewById<CheckBox>(R.id.otpNotReceived).isEnabled = false
                findViewById<LinearLayout>(R.id.enterotpLayout).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.otpNotReceived).visibility = View.VISIBLE
                findViewById<EditText>(R.id.enterRemarks).visibility = View.VISIBLE

            }else{
                findViewById<LinearLayout>(R.id.enterotpLayout).visibility = View.GONE

                findViewById<CheckBox>(R.id.otpNotReceived).visibility = View.GONE
                findViewById<EditText>(R.id.enterRemarks).visibility = View.GONE
            }
        } else {
            // Other users never get the assign row or button, but always see the OTP block; only
            // view mode disables its inputs.
            findViewById<LinearLayout>(R.id.assignedToLayout).visibility = View.GONE
            findViewById<Button>(R.id.assigns).visibility   = View.GONE
            //check view or else
            if ("cylanor.my.employee.tracker.activities.ServiceTeamActivity.viewService".equals(action)) {

                findViewById<EditText>(R.id.enterotp).isEnabled = false
                findViewById<EditText>(R.id.enterRemarks).isEnabled = false
                findViewById<CheckBox>(R.id.otpNotReceived).isEnabled = false

                findViewById<TextView>(R.id.verifyOtp).setEnabled(false);
            }else{
                findViewById<TextView>(R.id.verifyOtp).setEnabled(true);
                findViewById<EditText>(R.id.enterRemarks).setEnabled(true);
            }
            findViewById<LinearLayout>(R.id.enterotpLayout).visibility = View.VISIBLE
            findViewById<CheckBox>(R.id.otpNotReceived).visibility = View.VISIBLE
            findViewById<EditText>(R.id.enterRemarks).visibility = View.VISIBLE

            // Example: checking the box sets the flag to 1, disables OTP entry and the verify
            // link, and enables submit; unchecking sets 0 and re-enables entry and verify, without
            // changing submit.
            findViewById<CheckBox>(R.id.otpNotReceived).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
                    if (isChecked) {
                        checkedOrNot = 1
                        findViewById<LinearLayout>(R.id.enterotpLayout).setEnabled(false)
                        findViewById<EditText>(R.id.enterotp).setEnabled(false)
                        findViewById<TextView>(R.id.verifyOtp).setEnabled(false);
                        findViewById<Button>(R.id.submit).setEnabled(true);
                    } else {
                        findViewById<EditText>(R.id.enterotp).setEnabled(true)
                        findViewById<TextView>(R.id.verifyOtp).setEnabled(true);
                        checkedOrNot = 0
                        findViewById<LinearLayout>(R.id.enterotpLayout).setEnabled(true)
                    }
                }
            })
        }

        // The verify tap does nothing unless a record exists and the action is updateService,
        // ignoring case.
        findViewById<TextView>(R.id.verifyOtp).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (service_list != null && "cylanor.my.employee.tracker.activities.ServiceTeamActivity.updateService".equals(action, ignoreCase = true)) {
                    // A verify_otp value of "0" starts verification, and any other value just
                    // disables the link; a null value makes the !! throw a NullPointerException.
                    if (service_list?.verify_otp!!.equals("0", true)) {
                        verifyOtpInServices()
                    } else {
                        findViewById<TextView>(R.id.verifyOtp).setEnabled(false);
                    }

                }
            }
        })
        // Admins always reach AssignToEmployeeActivity; sub-admins need hasPermissionService, or
        // they get a toast instead. Request code 66 marks the result that comes back.
        findViewById<Button>(R.id.assigns).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {


 if (PreferenceUtils.getInstance().isAdmin()) {
    val intent = Intent(this@ServiceTeamActivity, AssignToEmployeeActivity::class.java)
    startActivityForResult(intent, 66)
} else if (PreferenceUtils.getInstance().isSubAdmin()) {
    if (PreferenceUtils.getInstance().hasPermissionService()) {
        val intent = Intent(this@ServiceTeamActivity, AssignToEmployeeActivity::class.java)
        startActivityForResult(intent, 66)

    } else {
        Toast.makeText(this@ServiceTeamActivity, "Admin doesn't gave you the permission to create/assign a service to employee", Toast.LENGTH_LONG).show();
    }

}


            }
        })

        // Each time the existing-customer radio becomes checked it shows the client spinner, sets
        // isExisting to "1" and calls getClientList again.
        findViewById<RadioButton>(R.id.existing_customer)?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isCheched: Boolean) {
                if (isCheched) {
                    findViewById<AppCompatSpinner>(R.id.existing_lists).visibility = View.VISIBLE
                    isExisting = "1"
                    getClientList()
                } else {
                    findViewById<AppCompatSpinner>(R.id.existing_lists).visibility = View.GONE
                    isExisting = "0"
                }

            }

        })
        // Picking new customer clears all six contact fields and hides the spinner, so no values
        // from an earlier client selection carry over.
        findViewById<RadioButton>(R.id.new_customer)?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isCheched: Boolean) {
                if (isCheched) {
                    // The safe-call is left off only for addresss, so a layout without that view
                    // would throw here.
                    findViewById<EditText>(R.id.company_name)?.setText(null)
                    findViewById<EditText>(R.id.concernedPersonName)?.setText(null)
                    findViewById<EditText>(R.id.concernedpersonDesignation)?.setText(null)
                    findViewById<EditText>(R.id.addresss).setText(null)
                    findViewById<EditText>(R.id.mobileNumber)?.setText(null)
                    findViewById<EditText>(R.id.emailId)?.setText(null)
                    findViewById<AppCompatSpinner>(R.id.existing_lists)?.visibility = View.GONE
                    isExisting = "0"

                } else {
                    findViewById<AppCompatSpinner>(R.id.existing_lists)?.visibility = View.VISIBLE
                    isExisting = "1"
                }

            }

        })
        // Position 0 is treated as having no client chosen and clears the contact fields; any
        // other position fills them from the chosen client.
        findViewById<AppCompatSpinner>(R.id.existing_lists)?.onItemSelectedListener = (object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {

                if (position === 0) {
                    findViewById<EditText>(R.id.company_name)?.setText(null)
                    findViewById<EditText>(R.id.concernedPersonName)?.setText(null)
                    findViewById<EditText>(R.id.concernedpersonDesignation)?.setText(null)
                    findViewById<EditText>(R.id.addresss).setText(null)
                    findViewById<EditText>(R.id.mobileNumber)?.setText(null)
                    findViewById<EditText>(R.id.emailId)?.setText(null)
                } else {
                    // The cast allows null, so a null item at that position leaves the fields
                    // unchanged.
                    var paymentObj = adapterView.getItemAtPosition(position) as ClientListResponse.ClientListModel?
                    paymentObj?.let {
                        findViewById<EditText>(R.id.company_name)?.setText(it.company_name)
                        findViewById<EditText>(R.id.concernedPersonName)?.setText(it.concerned_person)
                        findViewById<EditText>(R.id.concernedpersonDesignation)?.setText(it.concerned_person_designation)
                        findViewById<EditText>(R.id.addresss)?.setText(it.company_address)
                        findViewById<EditText>(R.id.mobileNumber)?.setText(it.phone)
                        findViewById<EditText>(R.id.emailId)?.setText(it.email)

                    }
                }
            }

            // A cleared selection changes nothing; the fields keep their last values.
            override fun onNothingSelected(adapterView: AdapterView<*>) {

            }
        })

        // Shows the up arrow only when an action bar is present.
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

    }
}
