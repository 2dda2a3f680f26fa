package cylanor.chase.employee.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import droidninja.filepicker.FilePickerBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.callback.DailyReportContract
import cylanor.chase.employee.databinding.ActivitySalesTrackerBinding
import cylanor.chase.employee.models.ClientListResponse
import cylanor.chase.employee.models.Sale_list
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.widgets.MyDatePicker
import cylanor.chase.employee.widgets.MyTimePicker

/**
 * The sales tracker form: a new sale, or the "model" extra's sale to update. The visit is checked
 * in and out with the current location (LocationAwareActivity); the status shows the fields it
 * needs. Submit sends create_tracker_sales and closes the form on success.
 */
@RuntimePermissions
class SalesTrackerActivity : LocationAwareActivity(), DailyReportContract {

    private lateinit var binding: ActivitySalesTrackerBinding
    private lateinit var attachmentListAdapter: AttachmentListAdapter
    private val disposable = CompositeDisposable()
    private var model: Sale_list? = null
    private var docPaths = ArrayList<String>()
    private val attachments = ArrayList<String>()
    private var nextDate = ""
    private var nextTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sales_tracker)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        model = intent.getParcelableExtra("model")
        attachmentListAdapter = AttachmentListAdapter(this, DownloadTask.DownloadType.DAILY_RECORD)
        binding.attachmentList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.attachmentList.adapter = attachmentListAdapter
        attachmentListAdapter.setOnItemClickListener(object : AttachmentListAdapter.OnItemClickListener {
            override fun onItemRemove(path: String?) {
                attachments.remove(path)
            }
        })
        binding.btnAdd.setOnClickListener { onClickAttachment() }
        binding.meetingI.setOnClickListener { onMeetingCheckIn(it) }
        binding.meetingOut.setOnClickListener { onMeetingCheckOut(it) }
        binding.viewMeetingIn.setOnClickListener { meetingCheckInDetail(it) }
        binding.viewMeetingOut.setOnClickListener { meetingCheckOutDetail(it) }
        binding.nextDate.setOnClickListener { pickDate() }
        binding.nextTime.setOnClickListener { pickTime() }
        binding.submit.setOnClickListener { submit() }
        fill(binding.typeOfVisit, R.array.sale_visit_types)
        fill(binding.brands, R.array.sale_brands)
        fill(binding.typeOfIndustry, R.array.sale_industries)
        fill(binding.status, R.array.sale_status)
        binding.status.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = showStatusFields()
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.existingCustomer.setOnCheckedChangeListener { _, checked -> if (checked) getClients() }
        binding.existingLists.isEnabled = false
        model?.let { show(it) }
        showStatusFields()
        updateMeetingButtons()
    }

    private fun fill(spinner: Spinner, values: Int) {
        spinner.adapter = ArrayAdapter.createFromResource(this, values, android.R.layout.simple_spinner_dropdown_item)
    }

    private fun select(spinner: Spinner, value: String?) {
        for (i in 0 until spinner.count) if (spinner.getItemAtPosition(i).toString().equals(value, true)) spinner.setSelection(i)
    }

    private fun show(sale: Sale_list) {
        title = "Update Sale"
        binding.companyName.setText(sale.company_name)
        binding.concernedPerson.setText(sale.concerned_person)
        binding.adress.setText(sale.company_address)
        binding.concernedPersonDesignation.setText(sale.concerned_person_designation)
        binding.mobile.setText(sale.phone)
        binding.emailId.setText(sale.email)
        binding.productDiscussed.setText(sale.product)
        binding.poReceived.setText(sale.p_o_detail)
        binding.poCollected.setText(sale.detail)
        binding.materialDelivered.setText(sale.material_delivered)
        binding.resonForNotInterested.setText(sale.reason)
        if ("Calling".equals(sale.company_visit, true)) binding.calling.isChecked = true else binding.direct.isChecked = true
        if ("1" == sale.is_existing) binding.existingCustomer.isChecked = true else binding.newCustomer.isChecked = true
        select(binding.typeOfVisit, sale.visit_type)
        select(binding.brands, sale.brand)
        select(binding.typeOfIndustry, sale.industry)
        select(binding.status, sale.status)
        nextDate = sale.next_date ?: ""
        nextTime = sale.next_time ?: ""
        if (!M.isDateNull(nextDate)) binding.nextDate.text = M.getFormattedDate(nextDate)
        if (!M.isTimeNull(nextTime)) binding.nextTime.text = M.getFormattedTime(nextTime)
        if (!M.isTimeNull(sale.status_checkin_time)) {
            meetingInDone.set(true)
            meetingInTime = sale.status_checkin_time ?: ""
            meetingInLocation.set(sale.status_checkin_address)
        }
        if (!M.isTimeNull(sale.status_checkout_time)) {
            meetingOutDone.set(true)
            meetingOutTime = sale.status_checkout_time ?: ""
            meetingOutLocation.set(sale.status_checkout_address)
        }
        sale.attachments?.forEach { attachmentListAdapter.addItem(AttachmentListAdapter.ResumeModel(it.id, it.attachment)) }
    }

    /** Interested asks for the next meeting, Not Interested for a reason, the PO and delivery steps for their details. */
    private fun showStatusFields() {
        val status = binding.status.selectedItem?.toString()
        binding.nextMeetingDateAndTimeLinear.visibility = if ("Interested" == status) View.VISIBLE else View.GONE
        binding.rsnnotInterestedLinear.visibility = if ("Not Interested" == status) View.VISIBLE else View.GONE
        binding.poReceivedLinear.visibility = if ("PO Received" == status) View.VISIBLE else View.GONE
        binding.poCollectedLinear.visibility = if ("Payment Collected" == status) View.VISIBLE else View.GONE
        binding.matrialLinear.visibility = if ("Material Delivered" == status) View.VISIBLE else View.GONE
    }

    private fun pickDate() {
        val picker = MyDatePicker()
        picker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                nextDate = date
                binding.nextDate.text = M.getFormattedDate(date)
            }
        })
        picker.setDateLimited(true)
        picker.show(supportFragmentManager, "DATE_PICKER")
    }

    private fun pickTime() {
        val picker = MyTimePicker()
        picker.setTimePickerResultListener(object : MyTimePicker.TimePickerResultListener() {
            override fun onTimeSelect(time: String) {
                nextTime = time
                binding.nextTime.text = M.getFormattedTime(time)
            }
        })
        picker.show(supportFragmentManager, "TIME_PICKER")
    }

    /** The clients of earlier visits; picking one fills the contact fields. */
    @SuppressLint("CheckResult")
    private fun getClients() {
        val preferences = PreferenceUtils.getInstance()
        disposable.add(APIService.getEmployeeApi().getClientList(preferences.userId, "", "", "", "", "0")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val clients = response.appointment_list ?: ArrayList()
                    binding.existingLists.isEnabled = true
                    binding.existingLists.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, clients)
                    var skipInitial = model != null
                    binding.existingLists.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            if (skipInitial) {
                                skipInitial = false
                                return
                            }
                            val client = clients[position]
                            binding.companyName.setText(client.company_name)
                            binding.concernedPerson.setText(client.concerned_person)
                            binding.adress.setText(client.company_address)
                            binding.concernedPersonDesignation.setText(client.concerned_person_designation)
                            binding.mobile.setText(client.phone)
                            binding.emailId.setText(client.email)
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                }, { Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show() }))
    }

    private fun text(view: TextView) = view.text.toString()

    private fun submit() {
        if (!validate()) return
        val status = binding.status.selectedItem.toString()
        if ("Interested" == status && (M.isDateNull(nextDate) || M.isTimeNull(nextTime))) {
            Toast.makeText(this, "Please select next meeting date and time", Toast.LENGTH_SHORT).show()
            return
        }
        val parts: MutableList<MultipartBody.Part> = ArrayList()
        attachments.forEach { parts.add(M.createPart("attachment[]", it)) }
        disposable.add(APIService.getEmployeeApi().createSalesAppt(
                M.createPartFromString(text(binding.companyName)),
                M.createPartFromString(text(binding.concernedPerson)),
                M.createPartFromString(text(binding.adress)),
                M.createPartFromString(text(binding.concernedPersonDesignation)),
                M.createPartFromString(if (binding.calling.isChecked) "Calling" else "Direct"),
                M.createPartFromString(status),
                M.createPartFromString(text(binding.resonForNotInterested)),
                M.createPartFromString(text(binding.mobile)),
                M.createPartFromString(nextDate),
                M.createPartFromString(nextTime),
                M.createPartFromString(PreferenceUtils.getInstance().userId),
                M.createPartFromString(text(binding.productDiscussed)),
                M.createPartFromString(text(binding.poReceived)),
                M.createPartFromString(text(binding.materialDelivered)),
                M.createPartFromString(text(binding.poCollected)),
                M.createPartFromString(binding.brands.selectedItem.toString()),
                M.createPartFromString(binding.typeOfIndustry.selectedItem.toString()),
                M.createPartFromString(text(binding.emailId)),
                M.createPartFromString(model?.id),
                M.createPartFromString(binding.typeOfVisit.selectedItem.toString()),
                parts,
                M.createPartFromString(meetingInLocation.get()),
                M.createPartFromString(meetingInLat.get()),
                M.createPartFromString(meetingInLon.get()),
                M.createPartFromString(meetingOutLocation.get()),
                M.createPartFromString(meetingOutLat.get()),
                M.createPartFromString(meetingOutLon.get()),
                M.createPartFromString(if (binding.existingCustomer.isChecked) "1" else "0"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    if ("1".equals(it.success, true)) finish()
                }, { Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show() }))
    }

    override fun validate(): Boolean {
        val missing = when {
            TextUtils.isEmpty(text(binding.companyName)) -> "Enter company name"
            TextUtils.isEmpty(text(binding.concernedPerson)) -> "Please enter concerned person name"
            TextUtils.isEmpty(text(binding.mobile)) -> "Please enter mobile number"
            else -> return true
        }
        Toast.makeText(this, missing, Toast.LENGTH_SHORT).show()
        return false
    }

    override fun updateMeetingButtons() {
        binding.meetingI.isActivated = meetingInDone.get() == true
        binding.meetingOut.isActivated = meetingOutDone.get() == true
        binding.meetingOut.isEnabled = meetingInDone.get() == true && meetingOutDone.get() != true
        binding.meetingI.isEnabled = meetingInDone.get() != true
        binding.viewCheckContainer.visibility = if (meetingInDone.get() == true) View.VISIBLE else View.GONE
        binding.viewMeetingIn.visibility = if (meetingInDone.get() == true) View.VISIBLE else View.GONE
        binding.viewMeetingOut.visibility = if (meetingOutDone.get() == true) View.VISIBLE else View.GONE
    }

    override fun onClickAttachment() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_resume)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.findViewById<View>(R.id.close).setOnClickListener(CloseDialogClick(dialog))
        dialog.findViewById<View>(R.id.document).setOnClickListener {
            documentPickerWithPermissionCheck()
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.image).setOnClickListener {
            photoPickerWithPermissionCheck()
            dialog.dismiss()
        }
        dialog.show()
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun photoPicker() {
        docPaths = ArrayList()
        FilePickerBuilder.getInstance().setMaxCount(8).setSelectedFiles(docPaths).setActivityTheme(R.style.LibAppTheme).pickPhoto(this)
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun documentPicker() {
        docPaths = ArrayList()
        FilePickerBuilder.getInstance().setMaxCount(1).setSelectedFiles(docPaths).setActivityTheme(R.style.LibAppTheme).pickFile(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val key = when (requestCode) {
            233 -> "SELECTED_PHOTOS"
            234 -> "SELECTED_DOCS"
            else -> return
        }
        if (resultCode != Activity.RESULT_OK || data == null) return
        for (path in data.getStringArrayListExtra(key) ?: ArrayList()) {
            attachments.add(path)
            attachmentListAdapter.addItem(AttachmentListAdapter.ResumeModel(path))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SalesTrackerActivity::class.java))
        }

        fun startToUpdateData(context: Context, model: Sale_list?) {
            val intent = Intent(context, SalesTrackerActivity::class.java)
            intent.putExtra("model", model)
            context.startActivity(intent)
        }
    }
}
