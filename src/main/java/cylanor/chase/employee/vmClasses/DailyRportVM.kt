/*
 * A data-binding view model for a daily report form about one appointment. It loads the
 * appointment by id from the employee API and copies the reply into observable fields that the
 * layout binds to, and it turns status, payment, visit-mode and institution-type toggles into
 * visibility and hint changes. For employees it asks for location permission and keeps the latest
 * fused location fix in `location`. Check-in and check-out reverse-geocode that fix into an
 * address; check-in may first require a selfie upload. `onSubmitClick` validates the form and
 * sends every field as one multipart request. Subscriptions and location updates stay live until
 * `onDestroy` releases them.
 */
package cylanor.chase.employee.vmClasses

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.hardware.Camera.CameraInfo
import android.location.Geocoder
import android.location.Location
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.support.design.widget.Snackbar
import android.support.v4.content.FileProvider
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.learnpainless.core.utils.LPLUtils
import com.learnpainless.core.utils.NetworkUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import `in`.galaxyofandroid.spinerdialog.SpinnerDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.DailyReportActivity
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.callback.DailyReportContract
import cylanor.chase.employee.models.AppointmentList
import cylanor.chase.employee.models.Attachment
import cylanor.chase.employee.models.ProductListResponse
import cylanor.chase.employee.models.RegistrationProduct
import cylanor.chase.employee.models.appointmentdetail.AppointmentDetail
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.Constants
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.widgets.MyDatePicker
import cylanor.chase.employee.widgets.MyTimePicker

/**
 * Binds the daily report (appointment status) form and handles its events.
 */

class DailyRportVM(val context: Context, private val dailyReportContract: DailyReportContract?, val viewGroup: View?,
                   model: AppointmentList?, private val action: String?,
                   attachmentContainer: RecyclerView?,
                   radioGroupView: RadioGroup?,
                   private val btnMeetingIn: Button?,
                   private val btnMeetingOut: Button?,
                   private val employeeId: String?,
                   private val quantityView: EditText,
                   private val notifyActivity: ((product: AppointmentList) -> Unit)) : BaseObservable() {

    /**
     * Log tag used by every `Log` call in this class.
     */
    companion object {
        const val TAG = "DailyRportVM"
    }

    /**
     * Tag for the pending attachment. `meetingCheckIn` sets `CHECK_IN` when selfies are enabled
     * and `ATTACHMENT` otherwise. Each value carries the type string taken from `Constants`.
     */
    enum class AttachmentType(val type:String) {
        CHECK_IN(Constants.CHECKIN_ATTACHMENT),
        ATTACHMENT(Constants.NORMAL_ATTACHMENT),
        NULL("")
    }

    // Binding Variables
    var attachType: AttachmentType? = null
    /**
     * Absolute path of the file most recently created by `createImageFile` for the camera app to
     * write into.
     */
    var mCurrentPhotoPath: String?=null
    set(value) {
        field = value
    }
    /**
     * Last appointment returned by a successful detail request. It is assigned before `setValues`
     * reads it.
     */
    var appointmentDetails: AppointmentList? = null
    set(value){
        field = value
    }
    val companyName = ObservableField<String>()
    /**
     * `title` starts as "Details:" and changes to "Enter Details:" only when `setValues` receives
     * no model.
     */
    val title  = ObservableField<String>("Details:")
    /**
     * The init block rewrites this hint from the admin type. The three `onCheckedChanged*`
     * handlers rewrite it again when a type is picked.
     */
    val hintName = ObservableField<String>("* Company Name")
    val hintConcern = ObservableField<String>("* Concerned Person")
    private var spinnerDialog: SpinnerDialog<ProductListResponse.ProductListModel>?=null

    /**
     * The `err*` fields receive validation messages from `onSubmitClick` and `meetingCheckOut`
     * when the matching input is empty.
     */
    val errCompanyName = ObservableField<String>()
    val cmpnyAddress = ObservableField<String>()
    val errCmpnyAddress = ObservableField<String>()
    val concernedPerson = ObservableField<String>()
    val errConcernedPerson = ObservableField<String>()
    val concernedPersonDesignation = ObservableField<String>()
    val errConcernedPersonDesignation = ObservableField<String>()
    val phone = ObservableField<String>()
    val email = ObservableField<String>()
    val errPhone = ObservableField<String>()
    /**
     * These three start as empty strings rather than null, so the form fields and the multipart
     * parts built from them begin with a value.
     */
    val reasonNotIntrstd = ObservableField<String>("")
    val packageAmount = ObservableField<String>("")
    val remarks = ObservableField<String>("")
    val attachment = ObservableField<String>()
    val radioGroup = ObservableField<String>("")
    /**
     * Visit mode. `setValues` turns one of these on from the server value, and `onSubmitClick`
     * refuses to send unless at least one is true.
     */
    val callingRB = ObservableField<Boolean>(false)
    val directRB = ObservableField<Boolean>(false)
    /**
     * Form editability. `setValues` first sets it false, then sets it true again only for an
     * employee viewing an appointment created today outside "view" mode.
     */
    val enabled = ObservableField<Boolean>(true)
    /**
     * The plain flags mirror the status loaded from the server. The `*Checked` flags hold the
     * user's current choice and are reconciled by `settingConditions`.
     */
    val interested = ObservableField<Boolean>(false)
    val interestedChecked  = ObservableField<Boolean>(false)
    val notInterested = ObservableField<Boolean>(false)
    val notInterestedChecked  = ObservableField<Boolean>(false)
    val registrationConfirmed = ObservableField<Boolean>(false)
    val registrationConfirmedChecked = ObservableField<Boolean>(false)
    /**
     * Payment section visibility. It is turned on only when "registration confirmed" wins in
     * `settingConditions`.
     */
    val paymentVisibility = ObservableField<Boolean>(false)
    /**
     * Institution type. After any selection the handlers leave exactly one of these three true.
     * `onSubmitClick` sends "Company" when none is true.
     */
    val institute  = ObservableField<Boolean>(false)
    val student  = ObservableField<Boolean>(false)
    val consultant = ObservableField<Boolean>(false)
    /**
     * True only while "student" is the selected type.
     */
    val hideDesignation = ObservableField<Boolean>(false)
    /**
     * No initial value. `setValues` fills it with the update label once a model has loaded.
     */
    val buttonChng: ObservableField<String> = ObservableField()
    /**
     * `setValues` sets this false unless the action is "update".
     */
    val statusGone = ObservableField<Boolean>(true)


    /**
     * Each date and time is held twice: a raw value that is sent or parsed, and a "Formatted" copy
     * for display. "Select Date" and "Select Time" are placeholders shown until a value is picked
     * or loaded.
     */
    val setTime = ObservableField<String>("Select Time")
    val setTimeFormatted = ObservableField<String>("Select Time")
    val nextDate = ObservableField<String>("Select Date")
    val nextDateFormatted = ObservableField<String>("Select Date")
    /**
     * Holds only the formatted value picked in `onMeetingTimeClick`; no raw copy is kept.
     */
    val setMeetingTime = ObservableField<String>("SELECT MEETING TIME")
    /**
     * Switches between "Add Quantity" (registration) and "Potential Value" (interested) in
     * `settingConditions`.
     */
    val hintTextQuality  = ObservableField<String>("Add Quantity")


    /**
     * When the loaded model has no attachments, `setValues` sets the label to "No Attachments" and
     * `recyclerViewGone` to false.
     */
    val attachmentTextView = ObservableField<String>()
    val progressVisible = ObservableField<Boolean>(false)
    val recyclerViewGone = ObservableField<Boolean>(true)
    /**
     * Button labels for the check-in and check-out buttons.
     */
    val meetingCheckInStatus = ObservableField<String>("Check In")
    val meetingCheckOutStatus = ObservableField<String>("Check out")
    var docPaths = ArrayList<String>()
    /**
     * Server id of the uploaded check-in selfie. It is set on a successful upload and sent as
     * `docsUpload` on submit.
     */
    var idOfuploadedAttachment: String?=null


    /**
     * Path passed to `setPath`, which uses it for the selfie upload.
     */
    private var pathOfCheckinAttachment: String?=null
    /**
     * Appointment id used to fetch details and sent first on submit. The init block replaces it
     * with `model.id`, and `setAppointmentId` can replace it later.
     */
    private var appntId: String?=""
    /**
     * Local files to attach on submit. The adapter's remove callback deletes matching entries, and
     * `onSubmitClick` turns each remaining entry into an "attachment[]" part.
     */
    var photoList: MutableList<Attachment> = ArrayList()
    /**
     * Check-in and check-out coordinates and address, stored as strings. They come either from the
     * server in `setValues` or from geocoding in `handleLocationUpdates`, and all six are sent on
     * submit.
     */
    private val meetingInLocation = ObservableField<String>("")
    private val meetingInLat = ObservableField<String>("")
    private val meetingInLon = ObservableField<String>("")
    private val meetingOutLocation = ObservableField<String>("")
    private val meetingOutLat = ObservableField<String>("")
    private val meetingOutLon = ObservableField<String>("")
    /**
     * Guards the meeting flow. `meetingCheckIn` returns at once if this is true. `meetingCheckOut`
     * runs only while this is true and `meetingOutDone` is false.
     */
    val meetingInDone = ObservableField<Boolean>(false)
    private var meetingInTime: String? = null
    private var meetingOutTime: String? = null
    val meetingOutDone = ObservableField<Boolean>(false)
    /**
     * Built during construction from `context` cast to `Activity`, so constructing this view model
     * with a non-Activity context throws `ClassCastException`.
     */
    private val rxPermissions = RxPermissions(context as Activity)
    /**
     * Holds the permission subscriptions and the submit subscription so that `onDestroy` can
     * dispose them together.
     */
    private val disposable = CompositeDisposable()
    private var dailyReportActivity: DailyReportActivity?=null
    /**
     * Stays null until location permission is granted in `initFusedLocation`. The null-safe calls
     * on it do nothing before then.
     */
    internal var fusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Kept so that `onDestroy` can unregister the exact callback that `createLocationRequest`
     * registered.
     */
    private var locationCallback: LocationCallback? = null


    val productId = ObservableField<String>("")
    val productName = ObservableField<String>("Select Product")
    val quantity = ObservableField<String>("")
    val discount = ObservableField<String>("")
    val productVisible = ObservableField<Boolean>(false)
    /**
     * Payment-mode flags. The setters only set their own flag. If several are true,
     * `onSubmitClick` picks Cash, then Cheque, then Online.
     */
    val cash = ObservableField<Boolean>(false)
    val cheque = ObservableField<Boolean>(false)
    val online = ObservableField<Boolean>(false)
    /**
     * Shows the transaction or cheque id input. `transactionIdHint` tells the user which one is
     * expected.
     */
    val paymentIdVisible = ObservableField<Boolean>(false)
    val transactionId = ObservableField<String>("")
    val transactionIdHint = ObservableField<String>("")
    /**
     * `addMoreProductVisible` and `hideSingleProduct` are switched in opposite directions by the
     * init block and by `setValues`, depending on role and action.
     */
    val addMoreProductVisible = ObservableField<Boolean>(false)
    val hideSingleProduct = ObservableField<Boolean>(false)
    val viewProductTitle = ObservableField<String>("View Products")
    val viewProductEnable = ObservableField<Boolean>(false)
    /**
     * Products loaded from the server. `handleViewProduct` derives its title from the size; for
     * example, 3 products give "View Products (3)", and 0 gives "No Product" with the button
     * disabled.
     */
    val selectedProducts: ArrayList<RegistrationProduct> = ArrayList()
    /**
     * Assigned in the init block before `appointmentDetail()` starts, so the response can always
     * add items to it through `setValues`.
     */
    lateinit var adapter:AttachmentListAdapter


    /**
     * Order matters here: the adapter is built and attached before the asynchronous detail request
     * starts, and location tracking starts last and only for employees.
     */
    init {
        // hide for company but show for institute
        if("Company".equals(PreferenceUtils.getInstance().adminType,true)){
            radioGroupView?.visibility = View.GONE
        }else{
            radioGroupView?.visibility = View.VISIBLE
            institute.set(true)
        }
        // The hint uses the admin type verbatim; for example, "Institute" gives "* Institute
        // Name".
        hintName.set("* "+PreferenceUtils.getInstance().adminType+" Name")
        // Only the id is taken from the passed model. Every displayed value comes later from the
        // server response in `setValues`.
        model?.let {
            appntId=model.id
        }
        if(context is DailyReportActivity) dailyReportActivity = context
        if(PreferenceUtils.getInstance().isEmployee){
            hideSingleProduct.set(false)
            addMoreProductVisible.set(true)
        }
        (context as Activity).setTitle("Add Status")
        // Horizontal strip of attachment items.
        attachmentContainer?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        attachmentContainer?.setHasFixedSize(true)
        adapter = AttachmentListAdapter(context,action,model, DownloadTask.DownloadType.DAILY_RECORD)
        // Removal goes through the iterator, so deleting while looping does not throw
        // `ConcurrentModificationException`. Every entry whose path equals the removed one,
        // ignoring case, is deleted, duplicates included. Entries with a null path are skipped.
        adapter.setOnItemClickListener(object : AttachmentListAdapter.OnItemClickListener {
            override fun onItemRemove(path: String?) {
                val iterator = photoList.iterator()
                while (iterator.hasNext()){
                    val attachment = iterator.next()
                    val directory = attachment.attachment
                    if(directory!=null && directory.equals(path,ignoreCase =  true)){
                        iterator.remove()
                    }
                }
            }

        })
        attachmentContainer?.adapter = adapter

        appointmentDetail()
        if(PreferenceUtils.getInstance().isEmployee){
            initFusedLocation()
        }
    }

    /**
     * Replaces the id and starts a new detail request. Its response runs `setValues` again on the
     * same adapter and fields.
     */
    fun setAppointmentId(appointmentId:String?){
        appntId = appointmentId
        appointmentDetail()
    }

    /**
     * `requestEach` emits one result per permission. On grant it creates the client, reads the
     * last known fix once into `location`, and then starts periodic updates. On denial nothing
     * happens, so `location` stays null and check-in or check-out shows "Unable to locate you".
     */
    @SuppressLint("MissingPermission")
    private fun initFusedLocation() {
        disposable.add(rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION).subscribe({ permission ->
            if (permission.granted) {
                fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
                fusedLocationProviderClient?.lastLocation
                        ?.addOnSuccessListener { lastLocation -> updateLocationUI(lastLocation) }
                        ?.addOnFailureListener { e -> Log.e(TAG, "onFailure: ", e) }
                createLocationRequest()
            }
        }, { throwable -> Log.e(TAG, "onFailure: ", throwable) }))
    }


    /**
     * Only stores the fix in `location`; it changes no view.
     */
    internal fun updateLocationUI(location: Location?) {
        this.location = location
    }


    /**
     * Written by the last-location listener and by the update callback, and read by
     * `handleLocationUpdates`. It is null until the first fix arrives.
     */
    private var location: Location? = null


    /**
     * Shows nothing while `spinnerDialog` is null.
     */
    fun openProducts() {
        spinnerDialog?.showSpinnerDialog()
    }



    /**
     * Each of the three type handlers acts only on selection and ignores deselection. The newly
     * selected button resets the other two flags, so exactly one type flag stays true. Only
     * "student" hides the designation field and asks for a parent name.
     */
    fun onCheckedChangedStudent(buttonView: CompoundButton, selected: Boolean) {
        if(selected){
            hintName.set("* Student Name")
            hintConcern.set("* Concerned Person / Parent name")
            student.set(true)
            institute.set(false)
            consultant.set(false)
            hideDesignation.set(true)
        }
    }

    /**
     * Selecting "institute" restores the default concerned-person hint and shows the designation
     * field again.
     */
    fun onCheckedChangedInstitute(buttonView: CompoundButton, selected: Boolean){
        if(selected){
            hintName.set("* Institute Name")
            hintConcern.set("* Concerned Person")
            institute.set(true)
            consultant.set(false)
            student.set(false)
            hideDesignation.set(false)
        }
    }

    /**
     * Selecting "consultant" works like "institute", with the consultancy hint.
     */
    fun onCheckedChangedConsultant(buttonView: CompoundButton, selected: Boolean){
        if(selected){
            hintName.set("* Consultancy Name")
            hintConcern.set("* Concerned Person")
            consultant.set(true)
            institute.set(false)
            student.set(false)
            hideDesignation.set(false)
        }
    }

    /**
     * @function setValues() :
     * it sets the value in the all widgets inside the activity.
     * @param model : model
     */



    private fun setValues(model: AppointmentList?) {
        // With a model, this notifies the activity first and then fills the fields in order:
        // products, titles by action and role, meeting state, contact, payment, next date and
        // time, attachments, radio states, and finally editability. Without a model, the `run`
        // block switches the form into new-entry mode.
        model?.let {
            notifyActivity(model)
            title.set("Details:")
            hideSingleProduct.set(true)
            addMoreProductVisible.set(false)

            // Replaces the product list with the server's list. When the server sends null, the
            // previous selection is kept.
            model.productDetails?.let {productDetails ->
                selectedProducts.clear()
                selectedProducts.addAll(productDetails)
            }

            handleViewProduct()

            buttonChng.set("UPDATE YOUR APPOINTMENT")
            (context as Activity).setTitle("Update Appointment")
            // Any action other than "update", including null or "view", shows the status section,
            // hides the product picker and shows "-" for an empty designation. "update" resets the
            // picker to "Select Product".
            if(!"update".equals(action,true)) {
                statusGone.set(false)
                hideSingleProduct.set(true)
                addMoreProductVisible.set(false)
                if(TextUtils.isEmpty(model.concernedPersonDesignation)) concernedPersonDesignation.set("-") else concernedPersonDesignation.set(model.concernedPersonDesignation)
            }else{
                statusGone.set(true)
                hideSingleProduct.set(false)
                productName.set("Select Product")
                addMoreProductVisible.set(true)
                concernedPersonDesignation.set(model.concernedPersonDesignation)
            }
            // Admins and sub-admins always get "Appointment Detail". Employees get "Your
            // Appointment" unless updating, where the earlier "Update Appointment" title stays.
            if(PreferenceUtils.getInstance().isAdmin || PreferenceUtils.getInstance().isSubAdmin) {
                (context as Activity).setTitle("Appointment Detail")
            }else{
                if(!"update".equals(action,true)) (context as Activity).setTitle("Your Appointment")
            }
            // Server check-in data is copied as-is. The done flag is set only when `M.isTimeNull`
            // returns false for that time, and the same applies to check-out below.
            meetingInLat.set(model.status_checkin_latitude)
            meetingInLon.set(model.status_checkin_longitude)
            meetingInLocation.set(model.status_checkin_address)
            meetingInTime = model.status_checkin_time
            if (!M.isTimeNull(model.status_checkin_time)) {
                meetingInDone.set(true)
            }

            if (!M.isTimeNull(model.status_checkout_time)) {
                meetingOutDone.set(true)
            }
            meetingOutLat.set(model.status_checkout_latitude)
            meetingOutLon.set(model.status_checkout_longitude)
            meetingOutLocation.set(model.status_checkout_address)
            meetingOutTime = model.status_checkout_time
            // Runs after both done flags are final so the buttons show the loaded state.
            updateMeetingButtons()

            companyName.set(model.companyName)
            cmpnyAddress.set(model.companyAddress)
            concernedPerson.set(model.concernedPerson)
            transactionId.set(model.payment_det)

            // Exact, case-sensitive match. Any other mode leaves all three payment flags as they
            // were, and this block only ever sets them true.
            model.payment_mode?.let {
                when(it){
                    "Online" -> {
                        online.set(true)
                        paymentIdVisible.set(true)
                        transactionIdHint.set("Enter Transaction ID")
                    }
                    "Cash" -> {
                        cash.set(true)
                        paymentIdVisible.set(false)
                    }
                    "Cheque" -> {
                        cheque.set(true)
                        paymentIdVisible.set(true)
                        transactionIdHint.set("Enter Cheque ID")
                    }
                }
            }

            phone.set(model.phone)
            // "-" stands in for an empty email so the read-only view shows a value.
            if(TextUtils.isEmpty(model.email)) email.set("-") else email.set(model.email)
            reasonNotIntrstd.set(model.reason)

            // Empty remarks become "-" only in "view". Otherwise the field keeps its current
            // value.
            if(TextUtils.isEmpty(model.remarks)) {
                if("view".equals(action,true)) remarks.set("-")
            }else remarks.set(model.remarks)

            // Default is read-only; the block at the end may re-enable the form.
            enabled.set(false)

            // Only when both the date and the time are all-zero are the placeholders shown. If
            // just one is zero, both raw values are copied and formatted.
            if(model.nextDate == "0000-00-00" && model.nextTime == "00:00:00"){
                nextDate.set("Select Date")
                nextDateFormatted.set("Select Date")
                setTime.set("Select Time")
                setTimeFormatted.set("Select Time")
            }else{
                nextDate.set(model.nextDate)
                nextDateFormatted.set(M.getFormattedDate(nextDate.get()))
                setTime.set(model.nextTime)
                setTimeFormatted.set(M.getFormattedTime(setTime.get()))
            }

            // Only the title differs between the two branches. Each server attachment becomes a
            // `ResumeModel` with its id and path. A null or empty list shows "No Attachments".
            if("view".equals(action,true)) {
                (context as Activity).setTitle("Appointment Detail")
                if(model.attachments != null){
                    val attachments = model.attachments
                    if (attachments != null && attachments.isNotEmpty()){
                        for(attachment in attachments){
                            adapter.addItem(AttachmentListAdapter.ResumeModel(attachment.id,attachment.attachment))
                        }
                    }else{
                        recyclerViewGone.set(false)
                        attachmentTextView.set("No Attachments")
                    }
                }else{
                    recyclerViewGone.set(false)
                    attachmentTextView.set("No Attachments")
                }
            }else {
                if (model.attachments != null){
                    val attachments = model.attachments
                    if (attachments != null && attachments.isNotEmpty()){
                        for(attachment in attachments){
                            adapter.addItem(AttachmentListAdapter.ResumeModel(attachment.id,attachment.attachment))
                        }
                    }else{
                        recyclerViewGone.set(false)
                        attachmentTextView.set("No Attachments")
                    }
                }else{
                    recyclerViewGone.set(false)
                    attachmentTextView.set("No Attachments")
                }
            }

            when {
                "Calling".equals(model.companyVisit,true) -> callingRB.set(true)
                else -> directRB.set(true)
            }

            when {
                "Interested".equals(model.status,true) -> interested.set(true)
                "Not Interested".equals(model.status,true) -> notInterested.set(true)
                "Registration Done".equals(model.status,true) -> {
                    registrationConfirmed.set(true)
                    if(productVisible.get() != true) packageAmount.set(model.packageAmount)
                }
            }
            // If the check throws, the exception is printed and the form stays read-only from the
            // assignment above.
            try {
                if(PreferenceUtils.getInstance().isEmployee && M.isToday(model.created) && !"view".equals(action,true)) {
                    enabled.set(true)
                    recyclerViewGone.set(true)
                    attachmentTextView.set("Attachments")
                } else {
                    enabled.set(false)
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        } ?: run {
            // New entry: only employees get the multi-product controls.
            title.set("Enter Details:")
            if(PreferenceUtils.getInstance().isEmployee){
                hideSingleProduct.set(false)
                addMoreProductVisible.set(true)
            }
        }

    }


    /**
     * Each of the three status setters records the user's choice and then lets `settingConditions`
     * resolve conflicts and visibility.
     */
    fun setInterested(interested: Boolean) {
        interestedChecked.set(interested)
        settingConditions()
    }

    fun setNotInterested(notInterested: Boolean) {
        notInterestedChecked.set(notInterested)
        settingConditions()
    }

    fun setRegistrationConfirmed(registrationConfirmed: Boolean) {
        this.registrationConfirmedChecked.set(registrationConfirmed)
        settingConditions()
    }

    /**
     * This method is used to display or hide widgets
     */
    private fun settingConditions() {
        if (registrationConfirmedChecked.get() == true) {
            interestedChecked.set(false)
            notInterestedChecked.set(false)
            hintTextQuality.set("Add Quantity")
            registrationConfirmed.set(true)
            paymentVisibility.set(true)
            paymentIdVisible.set(true)
        } else if (interestedChecked.get() == true) {
            registrationConfirmedChecked.set(false)
            notInterestedChecked.set(false)
            hintTextQuality.set("Potential Value")
            paymentVisibility.set(false)
            paymentIdVisible.set(false)
            registrationConfirmed.set(true)
        } else if (notInterestedChecked.get() == true) {
            registrationConfirmedChecked.set(false)
            interestedChecked.set(false)
            registrationConfirmed.set(false)
            paymentVisibility.set(false)
            paymentIdVisible.set(false)
        }

    }

    /**
     * A true argument adjusts the id field and its hint. A false argument only records the flag.
     */
    fun setCash(cash: Boolean) {
        this.cash.set(cash)
        if(cash){
            paymentIdVisible.set(false)
            transactionIdHint.set("")
        }
    }

    fun setCheque(cheque: Boolean) {
        this.cheque.set(cheque)
        if(cheque){
            paymentIdVisible.set(true)
            transactionIdHint.set("Enter Cheque ID")
        }
    }

    fun setOnline(online: Boolean) {
        this.online.set(online)
        if(online){
            paymentIdVisible.set(true)
            transactionIdHint.set("Enter Transaction ID")
        }
    }

    fun setCalling(callingRB:Boolean){
        this.callingRB.set(callingRB)
    }

    fun setDirect(directRB: Boolean) {
        this.directRB.set(directRB)
    }

    /**
     * The picked date is stored raw in `nextDate`, with a formatted copy for display. `context`
     * must be an `AppCompatActivity` for the fragment manager cast.
     */
    fun openDatePicker() {
        val datePicker = MyDatePicker()
        datePicker.setDatePickerResultListener(object: MyDatePicker.DatePickerResultListener(){
            override fun onDateSelect(date: String) {
                super.onDateSelect(date)
                nextDate.set(date)
                nextDateFormatted.set(M.getFormattedDate(nextDate.get()))
            }
        })
        datePicker.setDateLimited(true)
        datePicker.show((context as AppCompatActivity).supportFragmentManager, "DATE_PICKER")
    }


    /**
     * Repeat taps after check-in do nothing. With selfies enabled the flow continues through the
     * camera, `setPath` and `uploadAppointmentSelfie`, and the location is recorded only after a
     * successful upload. Otherwise the location is recorded at once.
     */
    fun meetingCheckIn() {
        if(meetingInDone.get() == true) return
        if(PreferenceUtils.getInstance().selfieEnable){
            attachType = AttachmentType.CHECK_IN
            callTakeSelfieFn()
        }else{
            attachType=AttachmentType.ATTACHMENT
            handleLocationUpdates(true)
        }
    }

    /*
    * Used to handle the selfie part of the attendance
    * */
    fun setPath(path: String) {
        // An empty path shows a snackbar and uploads nothing.
        pathOfCheckinAttachment = path
        if(!TextUtils.isEmpty(path)) uploadAppointmentSelfie(path) else viewGroup?.let { SnackBarUtils.show(it,"Please take selfie or select any image from gallery") }
    }

    /**
     * Write permission is requested because `createImageFile` writes to external storage. Denial
     * shows a toast and the camera never opens.
     */
    private fun callTakeSelfieFn() {
        disposable.add(rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(Consumer<Boolean> { granted ->
            if (granted) {
                dispatchTakePictureIntent()
            }else Toast.makeText(context,"Write storage permission denied",Toast.LENGTH_SHORT).show()
        }, Consumer<Throwable> { it.printStackTrace() }))
    }

    /**
     * Nothing happens if no camera app resolves the intent, or if creating the file fails; that
     * failure is only logged. The photo URI comes from `FileProvider`, so the camera app can write
     * into the file. The front-camera extra is a request that the camera app may ignore.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(context.packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: Exception) {
                L.e("DailyStatusActivity","dispatchTakePictureIntent ",ex)
            }
            photoFile?.let {
                val photoURI = FileProvider.getUriForFile(context,"cylanor.my.gsadvance.tracker.fileProvider",it)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING",
                        CameraInfo.CAMERA_FACING_FRONT)
                (context as Activity).startActivityForResult(takePictureIntent, DailyReportActivity.REQUEST_TAKE_PHOTO)
            }
        }
    }

    /**
     * The name follows the pattern `JPEG_yyyyMMdd_HHmmss_.jpg`. Two captures within the same
     * second map to the same file. `createNewFile` then returns false, and that existing file is
     * reused.
     */
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val root = Environment.getExternalStorageDirectory()
        val storageDir = File(root, "ChaseApp/.Attendance")
        storageDir.mkdirs()
        val image = File(storageDir, "$imageFileName.jpg")
        image.createNewFile()
        mCurrentPhotoPath = image.absolutePath
        return image
    }
    /**
     * The dialog stretches to full width and cannot be cancelled, so the close icon is the only
     * way to dismiss it. It shows the stored check-in time and address.
     */
    fun viewMeetingIn() {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_new_meeting_time)
        val window = dialog.window
        if (window != null && window.attributes != null) {
            window.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        val title = dialog.findViewById<TextView>(R.id.title)
        val timeView = dialog.findViewById<TextView>(R.id.time)
        val addressView = dialog.findViewById<TextView>(R.id.address)
        val close = dialog.findViewById<ImageView>(R.id.close)
        title.text = "CheckIn Status"
        timeView.text = M.getFormattedTime(meetingInTime)
        addressView.text = meetingInLocation.get()
        close.setOnClickListener { dialog.dismiss() }
        dialog.setCancelable(false)
        dialog.show()
    }

    //view meeting out
    fun viewMeetingOut() {

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_new_meeting_time)

        val window = dialog.window
        if (window != null && window.attributes != null) {
            window.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        val title = dialog.findViewById<TextView>(R.id.title)
        val time = dialog.findViewById<TextView>(R.id.time)
        val addressView = dialog.findViewById<TextView>(R.id.address)
        val close = dialog.findViewById<ImageView>(R.id.close)

        title.text = "CheckOut Status"
        time.text = M.getFormattedTime(meetingOutTime)
        addressView.text = meetingOutLocation.get()
        close.setOnClickListener { dialog.dismiss() }

        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Required fields are checked in order and the first gap stops the method. An empty company
     * name shows a generic snackbar without setting `errCompanyName`. The method then returns
     * silently unless the user has checked in and not yet checked out. Check-out never asks for a
     * selfie.
     */
    fun meetingCheckOut() {
        if (TextUtils.isEmpty(companyName.get())) {
            viewGroup?.let {
                SnackBarUtils.show(it,"Fill required fields first.")
            }
            return
        }

        if (TextUtils.isEmpty(concernedPerson.get())) {
            errConcernedPerson.set("Enter Concerned Person Name")
            viewGroup?.let {
                SnackBarUtils.show(it,"Enter Concerned Person Name")
            }
            return
        }

        if (TextUtils.isEmpty(cmpnyAddress.get())) {
            errCmpnyAddress.set("Enter Company Address")
            viewGroup?.let {
                SnackBarUtils.show(it,"Enter Company Address")
            }
            return
        }

        if (TextUtils.isEmpty(phone.get())) {
            errPhone.set("Enter Mobile Number")
            viewGroup?.let {
                SnackBarUtils.show(it,"Enter Mobile Number")
            }
            return
        }

        if (meetingInDone.get() == false)
            return

        if (meetingOutDone.get() == true)
            return

        handleLocationUpdates(false)
    }

    /*
    * This method will update the visibility of the view handleViewProduct
    * */
    fun handleViewProduct() {
        if(selectedProducts.isEmpty()){
            viewProductTitle.set("No Product")
            viewProductEnable.set(false)
        }else{
            viewProductTitle.set("View Products (${selectedProducts.size})")
            viewProductEnable.set(true)
        }
    }

    /**
     * Stores the raw time in `setTime` and a formatted copy in `setTimeFormatted`.
     */
    fun openTimePicker() {
        val timePicker = MyTimePicker()
        timePicker.setTimePickerResultListener(object: MyTimePicker.TimePickerResultListener(){
            override fun onTimeSelect(time: String) {
                super.onTimeSelect(time)
                setTime.set(time)
                setTimeFormatted.set(M.getFormattedTime(setTime.get()))
            }
        })
        timePicker.show((context as AppCompatActivity).supportFragmentManager, "TIME_PICKER")
    }

    fun onMeetingTimeClick() {
        val timePicker = MyTimePicker()
        timePicker.setTimePickerResultListener(object: MyTimePicker.TimePickerResultListener(){
            override fun onTimeSelect(time: String) {
                super.onTimeSelect(time)
                setMeetingTime.set(M.getFormattedTime(time))
            }
        })
        timePicker.show((context as AppCompatActivity).supportFragmentManager, "TIME_PICKER")
    }

    /**
     * This method is used to get the detail of the appointment .
     */
    private fun appointmentDetail() {
        appntId?.let { id->
            val progressDialog = LPLUtils.showProgress(context)
            APIService.employeeApi.appointmentDetail(id).enqueue(object: Callback<AppointmentDetail> {
                override fun onResponse(call: Call<AppointmentDetail>, response: Response<AppointmentDetail>) {
                    LPLUtils.hideProgress(progressDialog)
                    val appointmentDetail: AppointmentDetail? = response.body()
                    if (null!=appointmentDetail && "1".equals(appointmentDetail.success,true)) {
                        appointmentDetails = appointmentDetail.appointmentDetails
                        if(null!=appointmentDetails) setValues(appointmentDetails)
                        else Log.d(TAG,"model null")
                    }
                }

                override fun onFailure(call: Call<AppointmentDetail>, t: Throwable) {
                    LPLUtils.hideProgress(progressDialog)
                    if (t is ConnectException) {
                        viewGroup?.let {
                            SnackBarUtils.show(it,R.string.no_internet)
                        }
                    } else {
                        viewGroup?.let { SnackBarUtils.show(it,t.localizedMessage) }
                    }
                }
            })

        }

    }

    /**
     * This method is used to upload the selfie to the server.
     */

    @SuppressLint("CheckResult")
    fun uploadAppointmentSelfie(pathOfCheckinAttachment: String) {
        // The file goes into a part named "attachment". An empty path sends a null part.
        val file = if (!TextUtils.isEmpty(pathOfCheckinAttachment)) M.createPart("attachment", pathOfCheckinAttachment) else null
        val progressDialog = LPLUtils.showProgress(context)
        APIService.employeeApi.uploadAppointmentSelfie(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ selfieResponse ->
                    LPLUtils.hideProgress(progressDialog)
                    // On success the returned id is kept for submit and the check-in location is
                    // recorded. On a reported failure only the server message is shown, and
                    // check-in stays undone.
                    if (null!=selfieResponse) {
                        if ("1".equals(selfieResponse.success,true)) {
                            Log.e(TAG, "success " + selfieResponse.message)
                            idOfuploadedAttachment = selfieResponse.id
                            viewGroup?.let {
                                Snackbar.make(it,""+ selfieResponse.message , Snackbar.LENGTH_LONG).show()
                            }
                            handleLocationUpdates(true)
                            handleViewProduct()
                        } else {
                            Log.e(TAG, "success " + selfieResponse.message)
                            viewGroup?.let {
                                Snackbar.make(it,""+ selfieResponse.message , Snackbar.LENGTH_LONG).show()
                            }

                        }
                    } else {
                        Toast.makeText(context, "UnExpected Error Occurred", Toast.LENGTH_SHORT).show()
                    }

                }, { throwable ->
                    LPLUtils.hideProgress(progressDialog)
                    if (throwable is ConnectException) {
                        viewGroup?.let {
                            SnackBarUtils.show(it,R.string.no_internet)
                        }
                    } else {
                        viewGroup?.let { SnackBarUtils.show(it,throwable.localizedMessage) }
                    }
                    Log.e(TAG, "failure $throwable")
                })
    }


    /**
     * This method is used to submit the appointment's detail.
     */

    fun onSubmitClick( statusCheckedCOC: String?,statusCheckedINR: String?,
                       nextDateD:String?,
                      nextTimeD: String?, notInterestedText: String,quantity: String,  discount: String, amount: String,
                      transactionIdText: String,mProductId:String,probableClosingDate:String) {

        // This local id from preferences is the one sent, not the constructor's `employeeId`. Each
        // missing required field sets its error text and stops without a snackbar.
        val employeeId = PreferenceUtils.getInstance().userId
        if (TextUtils.isEmpty(companyName.get())) {
            errCompanyName.set("Enter Company Name.")
            return
        }

        if (TextUtils.isEmpty(concernedPerson.get())) {
            errConcernedPerson.set("Enter Concerned Person Name")
            return
        }

        if (TextUtils.isEmpty(cmpnyAddress.get())) {
            errCmpnyAddress.set("Enter Company Address")
            return
        }

        if (TextUtils.isEmpty(phone.get())) {
            errPhone.set("Enter Mobile Number")
            return
        }
        // One "attachment[]" part per remaining entry in `photoList`.
        val attachments: MutableList<MultipartBody.Part> = ArrayList()
        if(photoList.size > 0){
            photoList.forEach{
                attachments.add(M.createPart("attachment[]",it.attachment))
            }
        }

        if (directRB.get() == false && callingRB.get() == false) {
            Toast.makeText(context,"Select any one from Calling and Direct",Toast.LENGTH_SHORT).show()
            return
        }

        // Kotlin's `toString` on a null `String?` yields the text "null", so that text is sent
        // when no status is passed.
        val statusInterested =  statusCheckedINR.toString()

        // Checked in order institute, student, consultant. The `!!` calls hold because these
        // fields are created with false.
        val instutuionType = when {
            institute.get()!! -> "Institute"
            student.get()!! -> "Student"
            consultant.get()!! -> "Consultant"
            else -> "Company"
        }
        // The check above guarantees that at least one of the two flags is true at this point.
        val companyType = when {
            callingRB.get()!! -> "Calling"
            directRB.get()!! ->"Direct"
            else -> ""
        }
        if (nextDate.get() == null) {
            nextDate.set("")
        }
        if (setTime.get() == null) {
            setTime.set("")
        }
        val emailtext:String = email.get() ?: ""

        val designation: String? = if(!TextUtils.isEmpty(concernedPersonDesignation.get()))
            concernedPersonDesignation.get() else ""
        // Null when no payment mode is selected.
        val modeCash: String? = when {
            cash.get() == true -> "Cash"
            cheque.get() == true -> "Cheque"
            online.get() == true -> "Online"
            else -> null
        }

        // Stays empty unless a selfie upload stored an id.
        var docsUpload: String?="";
        if (!TextUtils.isEmpty(idOfuploadedAttachment)) {
            docsUpload =idOfuploadedAttachment;
        }


        // The dialog is shown before the connectivity check and hidden again if no connection is
        // available, in which case nothing is sent.
        val progressDialog = LPLUtils.showProgress(context)
        if(NetworkUtils.isConnectionAvailable(context,true)) {
                // The arguments are positional, so this order must match the parameter order of
                // `createTodaysApptment`.
                val observable = APIService.employeeApi.createTodaysApptment(
                        M.createPartFromString(appntId),
                        M.createPartFromString(employeeId),
                        M.createPartFromString(companyName.get()),
                        M.createPartFromString(concernedPerson.get()),
                        M.createPartFromString(cmpnyAddress.get()),
                        M.createPartFromString(designation),
                        M.createPartFromString(companyType),
                        M.createPartFromString(statusInterested),  //Interested
                        M.createPartFromString(notInterestedText), //Reason Not interested
                        M.createPartFromString(amount),  //Package Amount
                        attachments,  // Attachment
                        M.createPartFromString("image"),  //Attachment Type
                        M.createPartFromString(nextTimeD),   // Next Action Time
                        M.createPartFromString(nextDateD),  // Next Action Date
                        M.createPartFromString(instutuionType),
                        M.createPartFromString(phone.get()),
                        M.createPartFromString(emailtext),
                        M.createPartFromString(meetingInLocation.get()),
                        M.createPartFromString(meetingInLat.get()),
                        M.createPartFromString(meetingInLon.get()),
                        M.createPartFromString(meetingOutLocation.get()),
                        M.createPartFromString(meetingOutLat.get()),
                        M.createPartFromString(meetingOutLon.get()),
                        M.createPartFromString(remarks.get()),
                        M.createPartFromString(mProductId),//Product
                        M.createPartFromString(quantity),
                        M.createPartFromString(discount),
                        M.createPartFromString(statusCheckedCOC),
                        M.createPartFromString(transactionIdText),
                        M.createPartFromString(docsUpload),
                        M.createPartFromString(probableClosingDate))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                // A reply with `success` "1", ignoring case, finishes the activity. Any other
                // reply shows its message and keeps the form open.
                disposable.add(observable.subscribe({ response ->
                    LPLUtils.hideProgress(progressDialog)
                    if (null!=response) {
                        if ("1".equals(response.success ,true)) {
                            Log.e(TAG, "success " + response.message)
                            (context as Activity).finish()
                        } else {
                            Log.e(TAG, "success " + response.message)
                            viewGroup?.let {
                                Snackbar.make(it,""+ response.message , Snackbar.LENGTH_LONG).show()
                            }
                        }
                    }else {
                        Toast.makeText(context, "UnExpected Error Occurred", Toast.LENGTH_SHORT).show()
                    }

                }, { throwable ->
                    LPLUtils.hideProgress(progressDialog)
                    if (throwable is ConnectException) {
                        viewGroup?.let {
                            SnackBarUtils.show(it,R.string.no_internet)
                        }
                    } else {
                        viewGroup?.let { SnackBarUtils.show(it,throwable.localizedMessage) }
                    }
                    Log.e(TAG, "failure $throwable")
                }))
            } else{
            LPLUtils.hideProgress(progressDialog)
        }


    }


    /**
     * Asks for a fix every 10000 ms and accepts one as often as every 2000 ms. If the settings
     * check fails in a resolvable way, the system dialog is started for a result on the activity
     * with request code 152. Updates are delivered on `Looper.myLooper()`, the looper of the
     * calling thread.
     */
    @SuppressLint("MissingPermission")
    internal fun createLocationRequest(){
        val mLocationRequest = LocationRequest()
        mLocationRequest.interval = 10000L
        mLocationRequest.fastestInterval = 2000L
        mLocationRequest.priority = Constants.LOCATION_ACCURACY

        val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest)

        val client = LocationServices.getSettingsClient(context)
        val task = client.checkLocationSettings(builder.build())

        // Location settings are already satisfied; nothing to do
        task.addOnSuccessListener(context as Activity, OnSuccessListener<LocationSettingsResponse> { })
        task.addOnFailureListener(context as Activity, object: OnFailureListener {
            override fun onFailure(e:Exception) {
                if (e is ResolvableApiException) {
                    try {
                        e.startResolutionForResult(context as Activity, 152)
                    }
                    catch (sendEx: IntentSender.SendIntentException ) {
                    sendEx.printStackTrace()
                    }
                }
            }
        })
        val callback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                super.onLocationResult(locationResult)

                if (locationResult == null) {
                    return
                }
                // Empty batches are ignored, and the first location of each batch replaces
                // `location`.
                if(locationResult.locations.size < 1) return
                location = locationResult.locations[0]
            }
        }
        locationCallback = callback
        fusedLocationProviderClient?.requestLocationUpdates(mLocationRequest, callback, Looper.myLooper())
    }

    /**
     * Each button's activated state mirrors its done flag. The green check drawable is added once
     * the step is done, and nothing here removes it.
     */
    private fun updateMeetingButtons() {
        btnMeetingIn?.isActivated = meetingInDone.get() ?: false
        btnMeetingOut?.isActivated = meetingOutDone.get() ?: false

        if (meetingInDone.get()!!)
            btnMeetingIn?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked_green,0)

        if (meetingOutDone.get()!!)
            btnMeetingOut?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked_green,0)
    }

    /**
     * Disposes every subscription in `disposable` and stops location updates. The callback is
     * cleared so a second call does nothing.
     */
    fun onDestroy() {
        disposable.clear()
        locationCallback?.let { fusedLocationProviderClient?.removeLocationUpdates(it) }
        locationCallback = null
    }


    /**
     * Geocoder.getFromLocation blocks the calling thread until the lookup returns. Check-in or
     * check-out is marked done, with coordinates and time, only when at least one address comes
     * back. An IOException hides the progress dialog and shows a toast, and a null location only
     * shows a toast.
     */
    private fun handleLocationUpdates(checkIn: Boolean) {
        if (location != null) {
            var progressDialog: ProgressDialog

            if (checkIn)
                progressDialog = LPLUtils.showProgress(context,context.getString(R.string.checking_in))
            else
                progressDialog = LPLUtils.showProgress(context,context.getString(R.string.checking_out))

            // `location` was checked for null above, so the `!!` holds, and both coordinates come
            // from the same fix.
            val latitude = location!!.latitude
            val longitude = location!!.longitude

            val geocoder = Geocoder(context)
            try {
                // Asks for at most one address.
                val listAddresses = geocoder.getFromLocation(latitude, longitude, 1)

                if (listAddresses != null && listAddresses.isNotEmpty()) {
                    val adress = listAddresses[0]
                    if (adress != null) {
                        val returnedAddress = adress
                        try {
                            val strReturnedAddress = arrayOfNulls<String>(returnedAddress.maxAddressLineIndex + 1)

                            for (i in 0..returnedAddress.maxAddressLineIndex) {
                                strReturnedAddress[i] = returnedAddress.getAddressLine(i)
                            }
                            val strAdd = TextUtils.join(",", strReturnedAddress)
                            // Only this branch records coordinates, address, time and the done
                            // flag. Every other path leaves the step undone.
                            if (checkIn) {
                                meetingInLocation.set(strAdd)
                                meetingInLat.set(latitude.toString())
                                meetingInLon.set(longitude.toString())
                                meetingInDone.set(true)
                                meetingInTime = M.getTodayTime()
                            } else {
                                meetingOutLocation.set(strAdd)
                                meetingOutLat.set(latitude.toString())
                                meetingOutLon.set(longitude.toString())
                                meetingOutDone.set(true)
                                meetingOutTime = M.getTodayTime()
                            }
                            // Refreshes the buttons before the progress dialog closes.
                            updateMeetingButtons()
                            LPLUtils.hideProgress(progressDialog)
                        } catch (e: Exception) {
                            LPLUtils.hideProgress(progressDialog)
                            Toast.makeText(context,e.toString(),Toast.LENGTH_SHORT).show()
                            e.printStackTrace()
                        }

                    } else {
                        LPLUtils.hideProgress(progressDialog)
                        Toast.makeText(context, "Unable to find your current position", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    LPLUtils.hideProgress(progressDialog)
                    Toast.makeText(context, "Unable to locate your position", Toast.LENGTH_SHORT).show()
                }
            } catch (e: IOException) {
                LPLUtils.hideProgress(progressDialog)
                Toast.makeText(context, "Unable to find your address", Toast.LENGTH_SHORT).show()
                e.printStackTrace()
            }

        } else {
            Toast.makeText(context, "Unable to locate you", Toast.LENGTH_SHORT).show()
        }
    }
}
