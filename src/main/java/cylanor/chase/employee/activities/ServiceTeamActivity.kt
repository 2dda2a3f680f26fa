/*
 * Screen for adding, viewing or updating a service record. It is built on a location-aware base
 * activity and declares runtime permissions. Image compression results arrive through a listener,
 * which adds each compressed image's path to both the photo list and the attachment adapter. Rx
 * subscriptions are collected in one container that is cleared when the activity is destroyed.
 */
package cylanor.chase.employee.activities

import com.learnpainless.core.tasks.CompressImageTask
import com.learnpainless.core.tasks.Response
import io.reactivex.disposables.CompositeDisposable
import permissions.dispatcher.RuntimePermissions
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.callback.DailyReportContract
import cylanor.chase.employee.databinding.ActivityServiceTeamBinding
import cylanor.chase.employee.models.Attachment
import cylanor.chase.employee.models.Service_list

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

        }
    }


    protected override fun onDestroy() {
        super.onDestroy()
        // clear() disposes every pending subscription so none outlives the activity.
        disposable.clear()
    }


}
