/*
 * Screen for adding, viewing or updating a service record. It is built on a location-aware base
 * activity and declares runtime permissions. Image compression results arrive through a listener,
 * which adds each compressed image's path to both the photo list and the attachment adapter. Rx
 * subscriptions are collected in one container that is cleared when the activity is destroyed.
 */
package cylanor.chase.employee.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.TextInputLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatSpinner
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import com.learnpainless.core.tasks.CompressImageTask
import com.learnpainless.core.tasks.Response
import com.learnpainless.core.utils.LPLUtils
import cylanor.chase.employee.R
import cylanor.chase.employee.admin.AssignToEmployeeActivity
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.api.EmployeeRecordApi
import cylanor.chase.employee.callback.DailyReportContract
import cylanor.chase.employee.databinding.ActivityServiceTeamBinding
import cylanor.chase.employee.models.ActionList
import cylanor.chase.employee.models.Attachment
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.ClientListResponse
import cylanor.chase.employee.models.Complaints
import cylanor.chase.employee.models.GetAction
import cylanor.chase.employee.models.GetCompalintStatus
import cylanor.chase.employee.models.Service_list
import cylanor.chase.employee.models.Servicelist
import cylanor.chase.employee.models.ServicesList
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import droidninja.filepicker.FilePickerBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_service_team.*
import okhttp3.MultipartBody
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class ServiceTeamActivity : LocationAwareActivity(), DailyReportContract {

    /**
     * Intent action strings for the four modes: add, view, update, and admin-side update.
     */
    private val ACTION_ADD = "cylanor.my.employee.tracker.activities.ServiceTeamActivity.addService"
    private val ACTION_VIEW = "cylanor.my.employee.tracker.activities.ServiceTeamActivity.viewService"
    private val ACTION_UPDATE = "cylanor.my.employee.tracker.activities.ServiceTeamActivity.updateService"
    private val ACTION_UPDATE_ADMIN_SIDE = "cylanor.my.employee.tracker.activities.ServiceTeamActivity.updateService.admin"

    var otpSuccess: String? = null

    internal var action: String? = null // variable for action
    internal var service_list: Service_list? = null // service_list Pojo
    private lateinit var serviceTeamBinding: ActivityServiceTeamBinding

    var photoList: MutableList<Attachment> = ArrayList<Attachment>()
    private val TAG = "ServiceTeamActivity"
    private val disposable = CompositeDisposable()
    internal var attachmentListAdapter: AttachmentListAdapter? = null

    @JvmField
    val REQUEST_CODE = 66

    var docPaths: ArrayList<String> = ArrayList()
    var stringExtra: String? = null
    var stringExtraName: String? = null
    private var isExisting: String = "0"

    // Receives compressed images and adds them to the photo list and the attachment adapter
    internal var listener: Response.Listener<CompressImageTask.CompressedModel> = object : Response.Listener<CompressImageTask.CompressedModel> {
        // A null model is skipped. Otherwise the same path goes into both lists, so they grow in
        // step with one entry per compressed image.
        override fun onResponse(compressedModel: CompressImageTask.CompressedModel?) {
            if (compressedModel != null) {
                photoList.add(Attachment(compressedModel.path))
                attachmentListAdapter?.addItem(AttachmentListAdapter.ResumeModel(compressedModel.path))
            }
        }

        // A failed compression adds nothing to either list.
        override fun onErrorResponse(e: Exception) {
            Log.e(TAG, "onErrorResponse: ", e)
            Toast.makeText(this@ServiceTeamActivity, "Could not attach photo", Toast.LENGTH_SHORT).show()
        }
    }


    protected override fun onDestroy() {
        super.onDestroy()
        // clear() disposes every pending subscription so none outlives the activity.
        disposable.clear()
    }



    /*
     * Sets up a daily service record screen whose mode comes from the launching intent: no parcelable
     * record means create, a record with the view action means read-only, and a record with any other
     * action means update. onCreate binds the layout, builds a horizontal attachment list, and picks
     * the mode branch. It then configures the OTP, remarks and assign widgets by role from
     * PreferenceUtils, checking admin, then sub-admin, then everyone else. The listeners wired last
     * share the action, service_list and isExisting fields.
     */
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
        // An employee files a new record for himself: he has no assign button to pick anyone.
        if (service_list == null && PreferenceUtils.getInstance().isEmployee) stringExtra = PreferenceUtils.getInstance().userId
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
    startActivityForResult(intent, REQUEST_CODE)
} else if (PreferenceUtils.getInstance().isSubAdmin()) {
    if (PreferenceUtils.getInstance().hasPermissionService()) {
        val intent = Intent(this@ServiceTeamActivity, AssignToEmployeeActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE)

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

    /*
     * Loads the service-type client list into a spinner and checks a one-time code for a service
     * entry. getClientList picks the user, parent and extra ids from the stored role, runs the request
     * on an IO thread and handles the reply on the main thread, where it fills and may preselect the
     * spinner. verifyOtpInServices sends service_list's id with the typed code and then either locks
     * the OTP controls and enables submit, or keeps submit disabled. Both methods read service_list,
     * so it should be set before they run, or the preselection is skipped and a null id is sent.
     */
    private fun getClientList() {
        val extra: String
        val userId: String
        val parentId: String
        // isAdmin is tested first, so it wins if both flags are true. Admin sends its own id with
        // extra "0" and parent "admin"; employee sends its own id with extra "0" and an empty
        // parent; any other role sends the admin id as user and its own id as extra, with parent
        // "sub_admin".
        if (PreferenceUtils.instance.isAdmin) {
            userId = PreferenceUtils.instance.userId
            extra = "0"
            parentId = "admin"
        } else if (PreferenceUtils.instance.isEmployee) {
            userId = PreferenceUtils.instance.userId
            extra = "0"
            parentId = ""
        } else {
            userId = PreferenceUtils.instance.adminId
            extra = PreferenceUtils.instance.userId
            parentId = "sub_admin"
        }
        // subscribeOn applies to the source wherever it is placed, so the request runs on IO while
        // the callbacks below run on the main thread and may touch views.
        disposable.add(APIService.getEmployeeApi()
                .getClientList(userId, "", "", parentId, "", extra)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Consumer<ClientListResponse?> {
                    override fun accept(response: ClientListResponse?) {
                        if (response != null) {
                            // success is compared case-insensitively with "1"; a null
                            // appointment_list is treated like a failure and falls to the server
                            // message.
                            if ("1".equals(response.success, ignoreCase = true) && response.appointment_list != null) {
                                response.appointment_list!!.add(0, ClientListResponse.ClientListModel("Select Existing Customer"))
                                val list = ArrayList<ClientListResponse.ClientListModel>()
                                // Only entries whose types equals "services" are kept, in response
                                // order. For example, A(services), B(other), C(services) gives a
                                // spinner of Select One, A, C.
                                response.appointment_list!!.forEach { clientListModel ->
                                    if (clientListModel.types == "services") list.add(clientListModel)
                                }
                                val adapter = ArrayAdapter<ClientListResponse.ClientListModel>(this@ServiceTeamActivity, R.layout.item_spinner_text, list)
                                // The placeholder is inserted at index 0 of the filtered list, so
                                // it is always the spinner's first item.
                                adapter.insert(ClientListResponse.ClientListModel("Select One"), 0)
                                // The safe call skips setting the adapter if the layout has no
                                // such spinner.
                                findViewById<AppCompatSpinner>(R.id.existing_lists)?.adapter = adapter
                                if (service_list != null) {
                                    // Preselection happens only when customer_type is exactly "1"
                                    // and company_name is non-empty; then that name is handed to
                                    // LPLUtils.setSpinnerText.
                                    if ("1" == service_list?.customer_type) {
                                        if (!TextUtils.isEmpty(service_list?.company_name)) {
                                            LPLUtils.setSpinnerText(findViewById<AppCompatSpinner>(R.id.existing_lists), service_list?.company_name)
                                        }
                                    }
                                }
                            } else {
                                Toast.makeText(this@ServiceTeamActivity, response.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this@ServiceTeamActivity, "unexpected error occurred", Toast.LENGTH_SHORT).show()
                        }
                    }
                }, object : Consumer<Throwable> {
                    // Network or parsing failures are logged and their localized message is shown;
                    // the spinner keeps its previous adapter.
                    override fun accept(throwable: Throwable) {
                        Log.e(TAG, "getClientList: ", throwable)
                        Toast.makeText(this@ServiceTeamActivity, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                }))
    }

    /**
     * The Disposable returned by subscribe is kept in the shared container.
     */
    @SuppressLint("CheckResult")
    private fun verifyOtpInServices() {
        val progress = LPLUtils.showProgress(this@ServiceTeamActivity)
        // The code is read from the field once, when the request is built, so later edits do not
        // change this call.
        disposable.add(APIService.getEmployeeApi().matchServiceOtp(service_list?.id, findViewById<EditText>(R.id.enterotp).text.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<BaseResponse?> {
                    override fun accept(response: BaseResponse?) {
                        LPLUtils.hideProgress(progress)
                        if (response != null) {
                            if ("1".equals(response.success, ignoreCase = true)) {
                                // On success the code counts as verified: the verify control is
                                // disabled and shows Verified in green, the code field and
                                // not-received checkbox are locked, and submit becomes usable.
                                otpSuccess = "1"
                                findViewById<TextView>(R.id.verifyOtp).isEnabled = false
                                findViewById<Button>(R.id.submit).isEnabled = true
                                findViewById<CheckBox>(R.id.otpNotReceived).isChecked = false
                                findViewById<CheckBox>(R.id.otpNotReceived).isEnabled = false
                                findViewById<EditText>(R.id.enterotp).isEnabled = false
                                findViewById<TextView>(R.id.verifyOtp).setText("Verified")
                                findViewById<TextView>(R.id.verifyOtp).setTextColor(ContextCompat.getColor(this@ServiceTeamActivity, R.color.btn_green))
                                Toast.makeText(this@ServiceTeamActivity, response.message, Toast.LENGTH_SHORT).show()
                            } else {
                                // On rejection submit stays disabled and the not-received checkbox
                                // is re-enabled so the user can take that path instead.
                                findViewById<Button>(R.id.submit).isEnabled = false
                                findViewById<CheckBox>(R.id.otpNotReceived).isEnabled = true
                                Toast.makeText(this@ServiceTeamActivity, response.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            findViewById<CheckBox>(R.id.otpNotReceived).isEnabled = true
                            LPLUtils.hideProgress(progress)
                            Toast.makeText(this@ServiceTeamActivity, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                        }
                    }
                }, object : Consumer<Throwable> {
                    // Errors take the same path as a rejection, after hiding the progress dialog.
                    override fun accept(throwable: Throwable) {
                        LPLUtils.hideProgress(progress)
                        findViewById<CheckBox>(R.id.otpNotReceived).isEnabled = true
                        findViewById<Button>(R.id.submit).isEnabled = false
                        Log.d(TAG, "onFailure: ", throwable)
                        Toast.makeText(this@ServiceTeamActivity, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                    }
                }))
    }

    /*
     * Fills the service-team form from one loaded service record and sets which fields can be edited.
     * The single method reads the nullable service_list field and writes into views found by id,
     * synthetic view references and the data binding. Editable fields depend on whether the user is
     * admin, sub-admin or neither, and on the action string. It then copies check-in and check-out
     * data into meeting state, refreshes the meeting buttons, fills text fields and radio choices, and
     * appends attachments to the adapter. serviceTeamBinding and service_list must be set before
     * setdataTopdate runs.
     */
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
        meetingInTime = service_list!!.status_checkin_time ?: ""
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
        meetingOutTime = service_list!!.status_checkout_time ?: ""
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

    /*
     * Fills a service-visit screen with the values of one stored Service_list record and then locks
     * the customer and complaint inputs so they can only be viewed. Views are reached in two ways:
     * through findViewById and through the data binding in serviceTeamBinding. Meeting check-in and
     * check-out values go into observable fields inherited from LocationAwareActivity. Before
     * setdataToView runs, service_list, the binding and the attachment adapter must already be set up.
     */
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
        // A null check-in time is passed as "" because meetingInTime is a non-null String.
        meetingInTime = service_list?.status_checkin_time ?: ""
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
        meetingOutTime = service_list?.status_checkout_time ?: ""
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

    /*
     * Drives a service-visit screen shared by admin and employee users: it fills three dropdowns (type
     * of visit, complaint status, action taken) from the employee API and, when a service_list record
     * is present, preselects each dropdown from that record and enables or disables it according to
     * the action string. Attachments flow from the onClickAttachment popup, through the
     * permission-checked picker methods, to onActivityResult. There, picked photos are compressed by
     * CompressImageTask and reach the listener, while picked documents are added directly; both end up
     * in photoList and the adapter. Request code 66 returns the employee chosen for assignment, which
     * is kept in stringExtra and stringExtraName and shown in assignedTo. All network subscriptions
     * are collected in disposable. service_list and action are only read inside the response
     * callbacks, so they must be set before a list response arrives for preselection to happen.
     */
    /**
     * Dispatches on the request code. Codes other than 66, 233 and 234 are ignored, and so is any
     * result that is not RESULT_OK or that carries no data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // employee picked for assignment
            REQUEST_CODE -> {
                if (Activity.RESULT_OK == resultCode && data != null) {
                    // Both values are kept in the private fields declared further down; only the
                    // name is shown on screen.
                    stringExtra = data.getStringExtra("user_id")
                    stringExtraName = data.getStringExtra("user_name")
                    findViewById<TextView>(R.id.assignedTo).text = stringExtraName
                }
            }

            // photos from the file picker
            233 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A new list is created so that paths from an earlier pick are not compressed
                    // again.
                    docPaths = arrayListOf()
                    docPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"))

                    for (image in docPaths) {

                        // Starts one compression task per picked path. For example, picking three
                        // photos starts three tasks, and the listener then fires three times,
                        // adding one attachment each time.
                        CompressImageTask(listener, this, image).execute()
                    }
                }
            }

            // documents from the file picker
            234 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    docPaths = arrayListOf()
                    docPaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"))
                    for (document in docPaths) {
                        // Documents skip compression and are attached under their original picked
                        // path.
                        photoList.add(Attachment(document))
                        attachmentListAdapter?.addItem(AttachmentListAdapter.ResumeModel(document))
                    }

                }
            }
        }
    }

    /**
     * Reached through photoPickerWithPermissionCheck from the popup. It lets the user pick up to 8
     * photos, and the result comes back to onActivityResult under the photos branch.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun photoPicker() {
        // Passing a new empty list as the selected files means the picker opens with nothing
        // preselected.
        docPaths = arrayListOf()
        FilePickerBuilder.getInstance()
            .setMaxCount(8) //optional
            .setSelectedFiles(docPaths) //optional
            .setActivityTheme(R.style.LibAppTheme) //optional
            .pickPhoto(this)
    }

    /**
     * Reached through documentPickerWithPermissionCheck, and allows at most one file. Its result
     * arrives in the documents branch of onActivityResult.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun documentPicker() {
        docPaths = arrayListOf()
        FilePickerBuilder.getInstance()
            .setMaxCount(1) //optional
            .setSelectedFiles(docPaths) //optional
            .setActivityTheme(R.style.LibAppTheme) //optional
            .pickFile(this)
    }

    /**
     * Shows a full-width, untitled popup offering the attachment sources. Each option starts the
     * matching picker behind a storage-permission check and then dismisses the popup.
     */
    override fun onClickAttachment() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_resume)
        dialog.window?.attributes?.width = LinearLayout.LayoutParams.MATCH_PARENT

        val document: TextView = dialog.findViewById(R.id.document)
        // The document option is hidden, so only the image option can be tapped. Its click
        // listener below stays attached anyway.
        document.visibility = View.GONE
        val image: TextView = dialog.findViewById(R.id.image)
        val close: ImageView = dialog.findViewById(com.webfreaksolution.common.R.id.close)

        close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dialog.dismiss()
            }
        })
        document.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Calls through the PermissionsDispatcher helper instead of calling documentPicker
                // directly, so the storage permission is requested first when it has not yet been
                // granted.
                this@ServiceTeamActivity.documentPickerWithPermissionCheck()
                dialog.dismiss()
            }

        });
        image.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Same permission-checked route as above, but leading to photoPicker.
                this@ServiceTeamActivity.photoPickerWithPermissionCheck()
                dialog.dismiss()
            }
        });


        dialog.show()
    }


    /**
     * The platform result is handed on to PermissionsDispatcher's two-argument
     * onRequestPermissionsResult, which uses grantResults to decide whether the picker that asked
     * for the permission goes ahead.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }


    /**
     * Loads the visit types for "service" on the IO scheduler and handles the reply on the main
     * thread, where it can touch views. A reply counts as successful only when success equals "1",
     * ignoring case; a null reply, any other value or an error shows "unable to get list", and
     * errors are logged too.
     */
    @SuppressLint("CheckResult")
    fun getServicetypeVisitList() {
        disposable.add(
            APIService.getEmployeeApi().getServiceTypeofVisitlist("service")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { data: Servicelist? ->
                        if (data != null && "1".equals(data.success, true)) {
                            if (data.data != null) {

                                // The spinner shows each ServicesList item through the
                                // item_spinner_text layout.
                                val adapter =
                                    ArrayAdapter<ServicesList>(
                                        this@ServiceTeamActivity,
                                        R.layout.item_spinner_text,
                                        data.data!!
                                    )

                                serviceTeamBinding.typeOfVisit.adapter = adapter

                                if (service_list != null) {
                                    // Enabled for addService and for updateService.admin; disabled
                                    // for viewService and for everything else. For example, an
                                    // action ending in updateService, without the .admin suffix,
                                    // matches no case here and falls to else, so this dropdown is
                                    // disabled for it.
                                    when {
                                        "cylanor.my.employee.tracker.activities.ServiceTeamActivity.viewService".equals(
                                            action,
                                            true
                                        ) -> {
                                            serviceTeamBinding.typeOfVisit.isEnabled = false
                                            LPLUtils.setSpinnerText(
                                                serviceTeamBinding.typeOfVisit,
                                                service_list?.visit_type
                                            )

                                        }
                                        "cylanor.my.employee.tracker.activities.ServiceTeamActivity.addService".equals(
                                            action,
                                            true
                                        ) -> {
                                            serviceTeamBinding.typeOfVisit.isEnabled = true
                                            LPLUtils.setSpinnerText(
                                                serviceTeamBinding.typeOfVisit,
                                                service_list?.visit_type
                                            )

                                        }
                                        "cylanor.my.employee.tracker.activities.ServiceTeamActivity.updateService.admin".equals(
                                            action,
                                            true
                                        ) -> {
                                            serviceTeamBinding.typeOfVisit.isEnabled = true

                                            LPLUtils.setSpinnerText(
                                                serviceTeamBinding.typeOfVisit,
                                                service_list?.visit_type
                                            )

                                        }
                                        else -> {
                                            // In every branch the record's visit_type is selected
                                            // through LPLUtils.setSpinnerText; only the enabled
                                            // flag differs.
                                            LPLUtils.setSpinnerText(
                                                serviceTeamBinding.typeOfVisit,
                                                service_list?.visit_type
                                            )


                                            serviceTeamBinding.typeOfVisit.isEnabled = false
                                        }

                                    }
                                }
                            } else {
                                Toast.makeText(this@ServiceTeamActivity, "unable to get list", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        } else {
                            Toast.makeText(this@ServiceTeamActivity, "unable to get list", Toast.LENGTH_SHORT)
                                .show()
                        }
                    },
                    { throwable: Throwable? ->
                        Log.e(TAG, "getIndustry: ", throwable)
                        Toast.makeText(this@ServiceTeamActivity, "unable to get list", Toast.LENGTH_SHORT).show()
                    })
        )
    }

    /**
     * Same request-and-fill pattern as the visit-type loader, but for "complaint_status", feeding
     * the complaintStatus dropdown and preselecting service_list.complaint_status.
     */
    @SuppressLint("CheckResult")
    private fun getComlaintList() {
        disposable.add(
            APIService.getEmployeeApi().getComplaintList("complaint_status")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { data: GetCompalintStatus? ->
                        if (data != null && "1".equals(data.success, true)) {
                            // Only this non-null check guards the !! used when building the
                            // adapter below.
                            if (data.data != null) {

                                val adapter =
                                    ArrayAdapter<Complaints>(
                                        this@ServiceTeamActivity,
                                        R.layout.item_spinner_text,
                                        data.data!!
                                    )

                                serviceTeamBinding.complaintStatus.adapter = adapter

                                if (service_list != null) {
                                    // Only updateService enables this dropdown. viewService
                                    // disables it, and addService and updateService.admin have no
                                    // case of their own, so they reach else and are disabled as
                                    // well.
                                    when {

                                        "cylanor.my.employee.tracker.activities.ServiceTeamActivity.viewService".equals(
                                            action,
                                            true
                                        ) -> {
                                            serviceTeamBinding.complaintStatus.isEnabled = false
                                            LPLUtils.setSpinnerText(
                                                serviceTeamBinding.complaintStatus,
                                                service_list?.complaint_status
                                            )


                                        }
                                        "cylanor.my.employee.tracker.activities.ServiceTeamActivity.updateService".equals(
                                            action,
                                            true
                                        ) -> {
                                            serviceTeamBinding.complaintStatus.isEnabled = true
                                            LPLUtils.setSpinnerText(
                                                serviceTeamBinding.complaintStatus,
                                                service_list?.complaint_status
                                            )
                                        }
                                        else -> {
                                            // Every action not listed above ends here, so the
                                            // record's status is shown but cannot be changed.
                                            serviceTeamBinding.complaintStatus.isEnabled = false
                                            LPLUtils.setSpinnerText(
                                                serviceTeamBinding.complaintStatus,
                                                service_list?.complaint_status
                                            )
                                        }
                                    }
                                }
                            } else {
                                Toast.makeText(this@ServiceTeamActivity, "unable to get list", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        } else {
                            Toast.makeText(this@ServiceTeamActivity, "unable to get list", Toast.LENGTH_SHORT)
                                .show()
                        }
                    },
                    { throwable: Throwable? ->
                        Log.e(
                            TAG,
                            "getIndustry: ",
                            throwable
                        )
                        Toast.makeText(this@ServiceTeamActivity, "unable to get list", Toast.LENGTH_SHORT).show()
                    })
        )
    }

    /**
     * Same request-and-fill pattern for "action", feeding the actionTaken dropdown and
     * preselecting service_list.action.
     */
    @SuppressLint("CheckResult")
    private fun getActionList() {
        disposable.add(
            APIService.getEmployeeApi().getActionList("action")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { data: GetAction? ->
                        if (data != null && "1".equals(data.success, true)) {
                            if (data.data != null) {

                                val adapter =
                                    ArrayAdapter<ActionList>(
                                        this@ServiceTeamActivity,
                                        R.layout.item_spinner_text,
                                        data.data!!
                                    )

                                serviceTeamBinding.actionTaken.adapter = adapter

                                if (service_list != null) {
                                    // Only plain updateService enables this dropdown. viewService,
                                    // addService, updateService.admin and any other value leave it
                                    // disabled.
                                    when {
                                        "cylanor.my.employee.tracker.activities.ServiceTeamActivity.viewService".equals(
                                            action,
                                            true
                                        ) -> {
                                            serviceTeamBinding.actionTaken.isEnabled = false
                                            LPLUtils.setSpinnerText(
                                                serviceTeamBinding.actionTaken,
                                                service_list?.action
                                            )

                                        }
                                        "cylanor.my.employee.tracker.activities.ServiceTeamActivity.addService".equals(
                                            action,
                                            true
                                        ) -> {
                                            // Unlike the visit-type dropdown, addService disables
                                            // this one, even though it still selects the record's
                                            // action.
                                            serviceTeamBinding.actionTaken.isEnabled = false
                                            LPLUtils.setSpinnerText(
                                                serviceTeamBinding.actionTaken,
                                                service_list?.action
                                            )

                                        }
                                        "cylanor.my.employee.tracker.activities.ServiceTeamActivity.updateService".equals(
                                            action,
                                            true
                                        ) -> {
                                            // The only branch across the three loaders where
                                            // actionTaken becomes editable.
                                            serviceTeamBinding.actionTaken.isEnabled = true
                                            LPLUtils.setSpinnerText(
                                                serviceTeamBinding.actionTaken,
                                                service_list?.action
                                            )

                                        }
                                        else -> {
                                            serviceTeamBinding.actionTaken.isEnabled = false
                                            LPLUtils.setSpinnerText(
                                                serviceTeamBinding.actionTaken,
                                                service_list?.action
                                            )

                                        }
                                    }
                                }
                            } else {
                                Toast.makeText(this@ServiceTeamActivity, "unable to get list", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        } else {
                            // Reached when the reply is null or its success is not "1", ignoring
                            // case; the dropdown then keeps whatever adapter it had before.
                            Toast.makeText(this@ServiceTeamActivity, "unable to get list", Toast.LENGTH_SHORT)
                                .show()
                        }
                    },
                    { throwable: Throwable? ->
                        Log.e(
                            TAG,
                            "getIndustry: ",
                            throwable
                        )
                        Toast.makeText(this@ServiceTeamActivity, "unable to get list", Toast.LENGTH_SHORT).show()
                    })
        )
    }

    /*
     * Validates a service-appointment form and sends it, with any photo attachments, as one multipart
     * request to the employee API. createServiceaPPT checks the fields in a fixed order and stops with
     * a Toast at the first one that fails. It then builds the request from the binding's fields,
     * photoList, stringExtra and the meeting in/out location values of LocationAwareActivity. The call
     * runs on the io scheduler and its result comes back on the main thread, and the subscription is
     * held in disposable. A reply whose success is "1" closes the screen, and any other reply leaves
     * the form open.
     */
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
        var checkId = if (findViewById<CheckBox>(R.id.otpNotReceived).isChecked) "1" else "0"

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
            M.createPartFromString( serviceTeamBinding.actionTaken.selectedItem?.toString() ?: ""),
            M.createPartFromString(serviceTeamBinding.mobileNumber.text.toString()),
            M.createPartFromString(serviceTeamBinding.complaintStatus.selectedItem?.toString() ?: ""),
            M.createPartFromString(serviceTeamBinding.complaintDescription.text.toString()),
            M.createPartFromString(userIdOfIntent),
            M.createPartFromString(serviceTeamBinding.typeOfVisit.selectedItem?.toString() ?: ""),
            M.createPartFromString(serviceTeamBinding.emailId.text.toString()),
            M.createPartFromString(""),
            parts,
            M.createPartFromString(meetingInLocation.get()),
            M.createPartFromString(meetingInLat.get()),
            M.createPartFromString(meetingInLon.get()),
            M.createPartFromString(meetingOutLocation.get()),
            M.createPartFromString(meetingOutLat.get()),
            M.createPartFromString(meetingOutLon.get()),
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

    /*
     * Collects a service appointment form, checks it, and sends it as a multipart request through
     * createServiceAppt, with the network call on the io scheduler and the result on the main thread.
     * The signed-in role from PreferenceUtils decides whether an assigned employee or an OTP is needed
     * before sending. The role also decides whether a delete menu is offered. The fields stringExtra,
     * otpSuccess, photoList, service_list and action hold screen state that the submit and menu paths
     * read. The request subscription is kept in disposable.
     */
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
                M.createPartFromString(serviceTeamBinding.actionTaken.selectedItem?.toString() ?: service_list?.action),
                M.createPartFromString(serviceTeamBinding.mobileNumber.text.toString()),
                M.createPartFromString(serviceTeamBinding.complaintStatus.selectedItem?.toString() ?: service_list?.complaint_status),
                M.createPartFromString(serviceTeamBinding.complaintDescription.text.toString()),
                M.createPartFromString(emp_id),
                M.createPartFromString(serviceTeamBinding.typeOfVisit.selectedItem?.toString() ?: service_list?.visit_type),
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
                    dialog.dismiss()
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
                        dialog.dismiss()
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

    /*
     * A screen for adding, viewing or updating a service-team appointment, in which the launch action
     * decides which controls can be used. The companion starters pass the appointment as the
     * "service_list" extra and set one of four action strings. updateMeetingButtons checks that
     * action, together with the user's admin, sub-admin or employee role, and it reads the meeting-in
     * and meeting-out state from the meetingInDone and meetingOutDone holders. validate stops at the
     * first empty required field. deleteServiceAppt calls the employee API on an IO thread and closes
     * the screen when the server reports success.
     */
    companion object {
        /**
         * Adds no extra, so the screen opens in add mode with no appointment.
         */
        fun start(context: Context) {
            Intent(context, ServiceTeamActivity::class.java).apply {
                action = "cylanor.my.employee.tracker.activities.ServiceTeamActivity.addService"
                context.startActivity(this)
            }
        }

        /**
         * The view action matches neither the add string nor the update string, so
         * updateMeetingButtons leaves both meeting buttons disabled.
         */
        fun startToView(context: Context, service_list: Service_list?) {
            val intent = Intent(context, ServiceTeamActivity::class.java)
            intent.putExtra("service_list", service_list)
            intent.action = "cylanor.my.employee.tracker.activities.ServiceTeamActivity.viewService"
            context.startActivity(intent)
        }

        fun startToUpdate(context: Context, service_list: Service_list?) {
            val intent = Intent(context, ServiceTeamActivity::class.java)
            intent.putExtra("service_list", service_list)
            intent.action = "cylanor.my.employee.tracker.activities.ServiceTeamActivity.updateService"
            context.startActivity(intent)
        }

        /**
         * The ".admin" suffix makes the case-insensitive match against the plain update string
         * fail. As a result, admins launched this way get disabled meeting buttons.
         */
        fun startToUpdateAdminSide(context: Context, service_list: Service_list?) {
            val intent = Intent(context, ServiceTeamActivity::class.java)
            intent.putExtra("service_list", service_list)
            intent.action = "cylanor.my.employee.tracker.activities.ServiceTeamActivity.updateService.admin"
            context.startActivity(intent)
        }
    }

    private fun deleteServiceAppt() {
        disposable.add(
                APIService.getEmployeeApi()
                        .deleteQuotation(service_list?.id, "services")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            if (it != null) {
                                when {
                                    "1".equals(it.success, true) -> {
                                        Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                                        finish()
                                    }
                                    else -> Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(this, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                            }
                        }, {
                            // Network or parsing errors land here and only show their message.
                            Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()
                        })
        )
    }

    override fun updateMeetingButtons() {
        // The !! throws NullPointerException if either holder still contains null.
        serviceTeamBinding.meetingI.isActivated = meetingInDone.get()!!
        serviceTeamBinding.meetingOut.isActivated = meetingOutDone.get()!!

        if (meetingInDone.get() == true) {
            serviceTeamBinding.viewCheckContainer.visibility = View.VISIBLE
            serviceTeamBinding.viewMeetingIn.visibility = View.VISIBLE
            serviceTeamBinding.meetingI.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked_green, 0)
            // Enabling meetingOut here is not final, because the action check at the end of the
            // method can turn it off again.
            serviceTeamBinding.meetingOut.isEnabled = true
        }
        if (meetingOutDone.get() == true) {
            serviceTeamBinding.viewMeetingOut.visibility = View.VISIBLE
            serviceTeamBinding.meetingOut.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked_green, 0)
        }
        // In add mode, admins can choose between an existing and a new customer, and the meeting
        // controls are hidden. In every other mode, the customer choice is locked.
        if (PreferenceUtils.getInstance().isAdmin) {
            if ("cylanor.my.employee.tracker.activities.ServiceTeamActivity.addService".equals(action, true)) {
                findViewById<AppCompatSpinner>(R.id.existing_lists).isEnabled = true
                findViewById<RadioButton>(R.id.existing_customer).isEnabled = true
                findViewById<RadioButton>(R.id.new_customer).isEnabled = true
                findViewById<TextView>(R.id.reachedMeetingplace).visibility = View.GONE
                serviceTeamBinding.meetingI.isEnabled = false
                serviceTeamBinding.meetingI.visibility = View.GONE
                serviceTeamBinding.meetingOut.isEnabled = false
                serviceTeamBinding.meetingOut.visibility = View.GONE
            } else {
                findViewById<AppCompatSpinner>(R.id.existing_lists).isEnabled = false
                findViewById<RadioButton>(R.id.existing_customer).isEnabled = false
                findViewById<RadioButton>(R.id.new_customer).isEnabled = false
            }
        } else {
            // This is checked independently of the sub-admin block below, which may re-enable the
            // spinner.
            findViewById<AppCompatSpinner>(R.id.existing_lists).isEnabled = false

        }
        // Runs after the admin block. A user flagged as both admin and sub-admin gets the
        // sub-admin settings, and only this branch shows reachedMeetingplace outside add mode.
        if (PreferenceUtils.getInstance().isSubAdmin) {
            if ("cylanor.my.employee.tracker.activities.ServiceTeamActivity.addService".equals(action, true)) {
                findViewById<TextView>(R.id.reachedMeetingplace).visibility = View.GONE
                serviceTeamBinding.meetingI.isEnabled = false
                serviceTeamBinding.meetingI.visibility = View.GONE
                serviceTeamBinding.meetingOut.isEnabled = false
                serviceTeamBinding.meetingOut.visibility = View.GONE
                findViewById<TextView>(R.id.reachedMeetingplace).visibility = View.GONE
                findViewById<AppCompatSpinner>(R.id.existing_lists).isEnabled = true
                findViewById<RadioButton>(R.id.existing_customer).isEnabled = true
                findViewById<RadioButton>(R.id.new_customer).isEnabled = true
            } else {
                findViewById<TextView>(R.id.reachedMeetingplace).visibility = View.VISIBLE
                findViewById<AppCompatSpinner>(R.id.existing_lists).isEnabled = false
                findViewById<RadioButton>(R.id.existing_customer).isEnabled = false
                findViewById<RadioButton>(R.id.new_customer).isEnabled = false
            }
        }

        if ("cylanor.my.employee.tracker.activities.ServiceTeamActivity.updateService".equals(action, true)) {
            if (PreferenceUtils.getInstance().isEmployee) {
                serviceTeamBinding.meetingI.isEnabled = true
                serviceTeamBinding.meetingOut.isEnabled = true
            } else {
                serviceTeamBinding.meetingI.isEnabled = false
                serviceTeamBinding.meetingOut.isEnabled = false
            }
        } else {
            serviceTeamBinding.meetingI.isEnabled = false
            serviceTeamBinding.meetingOut.isEnabled = false
        }
    }

    /**
     * Checks the fields in order: company name, concerned person, then mobile number. Only the
     * first empty field is reported.
     */
    override fun validate(): Boolean {
        // TextUtils.isEmpty only tests for zero length, so a value made only of spaces passes.
        if (TextUtils.isEmpty(serviceTeamBinding.companyName.text.toString())) {
            Toast.makeText(this, "Enter company name", Toast.LENGTH_SHORT).show()
            return false
        } else if (TextUtils.isEmpty(serviceTeamBinding.concernedPersonName.text.toString())) {
            Toast.makeText(this, "Please enter concerned person name", Toast.LENGTH_SHORT).show()
            return false
        } else if (TextUtils.isEmpty(serviceTeamBinding.mobileNumber.text.toString())) {
            Toast.makeText(this, "Please enter mobile number", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
}
