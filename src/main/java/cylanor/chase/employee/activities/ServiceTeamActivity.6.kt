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
package cylanor.chase.employee.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.learnpainless.core.tasks.CompressImageTask
import com.learnpainless.core.tasks.Response
import com.learnpainless.core.utils.LPLUtils

import droidninja.filepicker.FilePickerBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.callback.DailyReportContract
import cylanor.chase.employee.models.ActionList
import cylanor.chase.employee.models.Attachment
import cylanor.chase.employee.models.Complaints
import cylanor.chase.employee.models.GetAction
import cylanor.chase.employee.models.GetCompalintStatus
import cylanor.chase.employee.models.Service_list
import cylanor.chase.employee.models.Servicelist
import cylanor.chase.employee.models.ServicesList

/**
 * This activity is used by admin and employee
 */
@RuntimePermissions
class ServiceTeamActivity : LocationAwareActivity(), DailyReportContract {


    /**
     * Nullable, and every addItem call goes through ?., so if this is null the attachments still
     * reach photoList but nothing is shown.
     */
    var attachmentListAdapter: AttachmentListAdapter? = null
    /**
     * Holds only the paths from the most recent pick. It is replaced with a fresh list before each
     * picker launch and again when each picker result arrives, so earlier picks are never
     * reprocessed.
     */
    var docPaths: ArrayList<String> = ArrayList()
    /**
     * Accumulates one Attachment per photo or document across all picks. A photo is added only
     * after compression, using the compressed path; a document is added with its picked path.
     */
    var photoList: MutableList<Attachment> = ArrayList()
    /**
     * The existing service record used to preselect the dropdowns. When it is null, each dropdown
     * still gets its adapter, but no item is selected and its enabled state is left as it was.
     */
    internal var service_list: Service_list? = null
    /**
     * Compared case-insensitively against full action strings in each list loader. A null or
     * unmatched value falls into the else branch, which disables the visit-type, complaint and
     * action dropdowns alike.
     */
    internal var action: String? = null

    private val TAG: String = ServiceTeamActivity::class.java.simpleName

    /**
     * Every API subscription started here is added to this container, so all of them can be
     * released together.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    // receives each photo once CompressImageTask has compressed it
    private var listener: Response.Listener<CompressImageTask.CompressedModel> =
        Response.Listener { compressedModel ->
            photoList.add(Attachment(compressedModel.path))
            // Runs once for each compressed image, so the adapter grows one item at a time as
            // compressions finish.
            attachmentListAdapter?.addItem(AttachmentListAdapter.ResumeModel(compressedModel.path))
        }



    /**
     * Dispatches on the request code. Codes other than 66, 233 and 234 are ignored, and so is any
     * result that is not RESULT_OK or that carries no data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // employee picked for assignment
            66 -> {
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
     * Id and display name of the employee picked under request 66; both stay null until a pick
     * succeeds.
     */
    private var stringExtra: String? = null
    private var stringExtraName: String? = null


    /**
     * Loads the visit types for "service" on the IO scheduler and handles the reply on the main
     * thread, where it can touch views. A reply counts as successful only when success equals "1",
     * ignoring case; a null reply or any other value shows "unable to get list", and errors are
     * only logged.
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
                                Toast.makeText(this@ServiceTeamActivity, data.data as CharSequence, Toast.LENGTH_SHORT)
                                    .show()
                            }
                        } else {
                            Toast.makeText(this@ServiceTeamActivity, "unable to get list", Toast.LENGTH_SHORT)
                                .show()
                        }
                    },
                    { throwable: Throwable? -> Log.e(TAG, "getIndustry: ", throwable) })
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
                                Toast.makeText(this@ServiceTeamActivity, data.data as CharSequence, Toast.LENGTH_SHORT)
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
                                Toast.makeText(this@ServiceTeamActivity, data.data as CharSequence, Toast.LENGTH_SHORT)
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
                    })
        )
    }

}
