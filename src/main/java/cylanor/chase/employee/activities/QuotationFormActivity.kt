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
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.learnpainless.core.tasks.CompressImageTask
import com.learnpainless.core.tasks.Response
import com.learnpainless.core.utils.LPLUtils
import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.databinding.ActivityQuotationFormBinding
import cylanor.chase.employee.models.Attachment
import cylanor.chase.employee.models.Quotation_list
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import droidninja.filepicker.FilePickerBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

/**
 * The quotation (enquiry) form: a new one is filed with its attachments (create_tracker_quotation);
 * one passed in as "data" is shown read-only.
 */
@RuntimePermissions
class QuotationFormActivity : BaseActivity() {

    companion object {
        private const val TAG = "QuotationFormActivity"

        fun start(context: Context) {
            context.startActivity(Intent(context, QuotationFormActivity::class.java))
        }

        fun startForData(context: Context, quotation: Quotation_list?) {
            val intent = Intent(context, QuotationFormActivity::class.java)
            intent.putExtra("data", quotation)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityQuotationFormBinding
    private lateinit var attachmentListAdapter: AttachmentListAdapter
    private val photoList: MutableList<Attachment> = ArrayList()
    private var docPaths: ArrayList<String> = ArrayList()
    private var quotation: Quotation_list? = null
    private val disposable = CompositeDisposable()

    private val listener = object : Response.Listener<CompressImageTask.CompressedModel> {
        override fun onResponse(compressedModel: CompressImageTask.CompressedModel?) {
            if (compressedModel != null) {
                photoList.add(Attachment(compressedModel.path))
                attachmentListAdapter.addItem(AttachmentListAdapter.ResumeModel(compressedModel.path))
            }
        }

        override fun onErrorResponse(e: Exception) {
            Log.e(TAG, "onErrorResponse: ", e)
            Toast.makeText(this@QuotationFormActivity, "Could not attach photo", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quotation_form)
        quotation = intent.getParcelableExtra("data")

        binding.attachmentList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        attachmentListAdapter = AttachmentListAdapter(this, DownloadTask.DownloadType.DAILY_RECORD)
        binding.attachmentList.adapter = attachmentListAdapter
        binding.imageView.setOnClickListener { onClickAttachment() }
        binding.submit.setOnClickListener { createQuotation() }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val data = quotation
        if (data == null) {
            title = "Enquiry Form"
        } else {
            title = "View Enquiry"
            showQuotation(data)
        }
    }

    private fun showQuotation(data: Quotation_list) {
        binding.companyName.setText(data.company_name)
        binding.concernedPerson.setText(data.concerned_person)
        binding.address.setText(data.company_address)
        binding.concernedPersonDesignation.setText(data.concerned_person_designation)
        binding.mobile.setText(data.phone)
        binding.emailId.setText(data.email)
        binding.quotationRequired.setText(data.quotation_required)
        binding.orderValueQuantity.setText(data.order_value)
        binding.referenceDetails.setText(data.modelPartRef)
        binding.approxOrderValue.setText(data.approxOrderValue)
        for (field in listOf(binding.companyName, binding.concernedPerson, binding.address, binding.concernedPersonDesignation,
                binding.mobile, binding.emailId, binding.quotationRequired, binding.orderValueQuantity,
                binding.referenceDetails, binding.approxOrderValue)) {
            field.isEnabled = false
        }
        binding.parent.visibility = View.GONE
        binding.submit.visibility = View.GONE
        val attachments = data.attachments
        if (attachments.isNullOrEmpty()) {
            binding.attachmentTextq.text = "No Attachments"
        } else {
            for (attachment in attachments) {
                attachmentListAdapter.addItem(AttachmentListAdapter.ResumeModel(attachment.id, attachment.attachment))
            }
        }
    }

    private fun createQuotation() {
        if (TextUtils.isEmpty(binding.companyName.text.toString())) {
            Toast.makeText(this, "Enter company name", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(binding.concernedPerson.text.toString())) {
            Toast.makeText(this, "Please enter concerned person name", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(binding.mobile.text.toString())) {
            Toast.makeText(this, "Please enter mobile number", Toast.LENGTH_SHORT).show()
            return
        }
        if (!TextUtils.isEmpty(binding.emailId.text.toString()) && !M.isEmailValid(binding.emailId.text.toString())) {
            Toast.makeText(this, "Please Enter valid Email ID", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(binding.quotationRequired.text.toString())) {
            Toast.makeText(this, "Please enter what the quotation is for", Toast.LENGTH_SHORT).show()
            return
        }
        val parts = ArrayList<MultipartBody.Part>()
        for (attachment in photoList) {
            parts.add(M.createPart("attachment[]", attachment.attachment))
        }
        val progressDialog = LPLUtils.showProgress(this)
        disposable.add(APIService.employeeApi.createQuotation(
                M.createPartFromString(PreferenceUtils.getInstance().userId),
                M.createPartFromString(binding.quotationRequired.text.toString()),
                M.createPartFromString(binding.companyName.text.toString()),
                M.createPartFromString(binding.concernedPerson.text.toString()),
                M.createPartFromString(binding.address.text.toString()),
                M.createPartFromString(binding.concernedPersonDesignation.text.toString()),
                M.createPartFromString(binding.mobile.text.toString()),
                M.createPartFromString(binding.emailId.text.toString()),
                M.createPartFromString(binding.orderValueQuantity.text.toString()),
                M.createPartFromString(quotation?.id),
                M.createPartFromString(binding.referenceDetails.text.toString()),
                M.createPartFromString(binding.approxOrderValue.text.toString()),
                parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    LPLUtils.hideProgress(progressDialog)
                    Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                    if ("1".equals(response.success, true)) {
                        finish()
                    }
                }, { throwable ->
                    LPLUtils.hideProgress(progressDialog)
                    Log.e(TAG, "createQuotation: ", throwable)
                    Toast.makeText(this, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        when (requestCode) {
            233 -> data.getStringArrayListExtra("SELECTED_PHOTOS")?.forEach { CompressImageTask(listener, this, it).execute() }
            234 -> data.getStringArrayListExtra("SELECTED_DOCS")?.forEach {
                photoList.add(Attachment(it))
                attachmentListAdapter.addItem(AttachmentListAdapter.ResumeModel(it))
            }
        }
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun photoPicker() {
        docPaths = arrayListOf()
        FilePickerBuilder.getInstance().setMaxCount(8).setSelectedFiles(docPaths).setActivityTheme(R.style.LibAppTheme).pickPhoto(this)
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun documentPicker() {
        docPaths = arrayListOf()
        FilePickerBuilder.getInstance().setMaxCount(1).setSelectedFiles(docPaths).setActivityTheme(R.style.LibAppTheme).pickFile(this)
    }

    private fun onClickAttachment() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_resume)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.findViewById<ImageView>(R.id.close).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.document).setOnClickListener {
            documentPickerWithPermissionCheck()
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.image).setOnClickListener {
            photoPickerWithPermissionCheck()
            dialog.dismiss()
        }
        dialog.show()
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }
}
