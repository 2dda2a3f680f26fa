/*
 * Runs the screen where a daily report on an appointment is filled in, viewed or updated,
 * depending on the intent action ("view", "update" or none). onCreate reads the intent extras,
 * builds a DailyRportVM around the bound views, and then either wires the plain status listeners
 * or uses a version that first fills and locks the form from the appointment details. Products are
 * entered one at a time into the view model's selectedProducts list, which the submit handler
 * turns into comma-joined strings for onSubmitClick together with the chosen status, payment mode,
 * next meeting date and time, and probable closing date. Attachments come back through
 * onActivityResult: images pass through CompressImageTask and its listener before being added,
 * while documents are added directly. Both list requests are held in one CompositeDisposable that
 * onDestroy clears.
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
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.v4.widget.NestedScrollView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import com.learnpainless.core.tasks.CompressImageTask
import com.learnpainless.core.tasks.Response

import droidninja.filepicker.FilePickerBuilder

import `in`.galaxyofandroid.spinerdialog.SpinnerDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlinx.android.synthetic.main.activity_daily_report.*

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.callback.DailyReportContract
import cylanor.chase.employee.databinding.ActivityDailyReportBinding
import cylanor.chase.employee.models.AppointmentList
import cylanor.chase.employee.models.Attachment
import cylanor.chase.employee.models.ProductListResponse
import cylanor.chase.employee.models.RegistrationProduct
import cylanor.chase.employee.utils.DialogUtils
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.vmClasses.DailyRportVM
import cylanor.chase.employee.widgets.MyDatePicker
import cylanor.chase.employee.widgets.MyTimePicker

/**
 * The RuntimePermissions annotation pairs with the NeedsPermission methods below; callers go
 * through the photoPickerWithPermissionCheck and documentPickerWithPermissionCheck wrappers, and
 * permission results are handed back in onRequestPermissionsResult.
 */
@RuntimePermissions
class DailyReportActivity : BaseActivity(), DailyReportContract {

    /**
     * Set in onCreate before anything reads it; the view model and the product, date and
     * attachment handlers all depend on the views it inflates.
     */
    private lateinit var binding: ActivityDailyReportBinding
    /**
     * Created once in onCreate and holds the state this screen shares with its handlers:
     * selectedProducts, docPaths, photoList, the attachment adapter and the current attachment
     * type.
     */
    private lateinit var dailyRportVM: DailyRportVM

    /**
     * Read from the "model" extra; null when the screen is started through start(context), which
     * adds no model.
     */
    var appointmentList: AppointmentList? = null
    /**
     * Intent action: "view" locks the form, "update" relabels the submit button, and any other
     * value, including null, leaves the form editable.
     */
    internal var action: String? = null

    /**
     * Opened by tapping productText; while it is still null that tap does nothing because of the
     * safe call.
     */
    internal var spinnerDialog: SpinnerDialog<ProductListResponse.ProductListModel>? = null
    /**
     * Raw date string from the closing-date picker, sent as-is on submit; it stays empty if never
     * picked, while the button shows the formatted form.
     */
    var probableClosingDate: String = ""
    /**
     * Raw values from the next-meeting pickers; they stay null until picked, and onSubmitClick
     * receives these rather than the formatted button text.
     */
    var nextDateGlobal: String? = null
    var nextTimeGlobal: String? = null

    /**
     * Holds the product and client list subscriptions so that onDestroy can cancel them together.
     */
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // userId and appointmentId are set only by startView, and model only by start(context,
        // model) and startView, so any of them may be null here.
        val userId = intent.getStringExtra("userId")
        action = intent.action
        // Inflation has to come before the view model is built, because its constructor takes
        // views from this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_report)
        appointmentList = intent.getParcelableExtra("model")
        var statusH = intent.getStringExtra("appointmentId")
        // The last argument lets the view model call radioButonsFunctionofAppointmentDetails with
        // an appointment, which refills the form from it.
        dailyRportVM = DailyRportVM(this, this, binding.root, appointmentList, action, binding.attachmentList, binding.radioGroup, binding.btnMeetingI, binding.btnMeetingOut, userId, quantity, { radioButonsFunctionofAppointmentDetails(it) })
        // appointmentId is forwarded only when present, so the two start methods leave it unset.
        if (statusH != null) {
            dailyRportVM.setAppointmentId(statusH)
        }
        // Exposes the view model to the layout's data binding expressions.
        binding.handler = dailyRportVM
        // Starts with an empty path list; the pickers and onActivityResult replace it on each
        // pick.
        dailyRportVM.docPaths = ArrayList()
        binding.companyName.clearFocus()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Admins get no company detail section and a fixed title.
        if (PreferenceUtils.getInstance().isAdmin) {
            binding.titleCompanyDetail.visibility = View.GONE
            title = "Appointment Detail"
        } else {
            binding.titleCompanyDetail.visibility = View.VISIBLE
        }
        binding.btnAdd.setOnClickListener {
            onClickAttachment()
        }
        // Hands over the live selectedProducts list and the action, so that screen works on the
        // same list that addProduct fills.
        viewProducBtn.setOnClickListener { RegistrationProductsActivity.start(this@DailyReportActivity, dailyRportVM.selectedProducts, action) }

        nextDate.setOnClickListener { openDatePicker() }
        nextTime.setOnClickListener { openTimePicker() }

        productText.setOnClickListener { spinnerDialog?.showSpinnerDialog() }

        // Both requests run on the IO scheduler and deliver on the main thread; their results go
        // to ProductListConsumer and ClientListConsumer.
        getProducts()
        getClientList()
        // The details path also fills the form from the appointment and applies the view-mode
        // locks; the plain path only wires listeners for a new report.
        if (dailyRportVM.appointmentDetails != null) {
            radioButonsFunctionofAppointmentDetails(dailyRportVM.appointmentDetails)
        } else {
            radioBtnsFunction()
        }


        probableDate.setOnClickListener {
            probableClosingDate()
        }

        // On each change to quantity, amount is rewritten from the picked product's unit price. An
        // empty quantity writes the price, or 0 if there is none. Otherwise amount becomes the
        // price times the whole quantity, e.g. price 50 and quantity "12" gives 600.
        // Writing to amount does not re-enter this watcher, because it is attached to quantity
        // only.
        quantity.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    var amt = 0
                    try {
                        // A null productPrice becomes the text "null", which fails to parse, so
                        // the amount falls back to 0; the empty string left by addProduct has the
                        // same result.
                        amt = productPrice.toString().toInt()
                    } catch (e: Exception) {
                    }
                    amount.setText((amt).toString())
                } else {
                    // Text that is not a valid Int also counts as 0, so a quantity of "12a" gives
                    // amount 0 whatever the price.
                    val discountPrice = s.toString().toIntOrNull() ?: 0
                    var amt = 0
                    try {
                        amt = productPrice.toString().toInt()
                    } catch (e: Exception) {
                    }
                    amount.setText((amt * discountPrice).toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        })
    }

    /**
     * Wires the status and payment radio buttons for a new report that has no appointment details,
     * then installs the submit handler. Each listener acts only when its button becomes checked,
     * because the group also reports the previously checked button turning off.
     */
    private fun radioBtnsFunction() {
        // These locals are captured by the listeners below; submitAppoitnmentFn receives their
        // values at the moment it is called, and its click handler then reads the radio groups
        // itself.
        var statusCheckedINR: String? = null
        var statusCheckedCOC: String? = null

        // Interested shows the product section, the next meeting buttons and the closing date,
        // hides payment and reason, and relabels the quantity field as a potential value.
        findViewById<RadioButton>(R.id.interested).setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            if (b) {
                statusCheckedINR = "Interested"
                findViewById<LinearLayout>(R.id.notInterestedLayout).visibility = View.GONE
                findViewById<TextView>(R.id.paymentModeText).visibility = View.GONE
                findViewById<RadioGroup>(R.id.radioGroupPaymentDailyReport).visibility = View.GONE
                findViewById<LinearLayout>(R.id.addProductDetail).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.interestedBtnsLayout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.interestedMeetingHeading).visibility = View.VISIBLE
                findViewById<TextView>(R.id.probableClosingDateHeading).visibility = View.VISIBLE
                findViewById<Button>(R.id.probableDate).visibility = View.VISIBLE
                findViewById<TextInputLayout>(R.id.quantityLayout).hint = "Potential value"

            }
        }
        // Not Interested hides the product, meeting and closing-date parts and shows only the
        // reason layout.
        findViewById<RadioButton>(R.id.notInterested).setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            if (b) {
                statusCheckedINR = "Not Interested"
                findViewById<LinearLayout>(R.id.interestedBtnsLayout).visibility = View.GONE
                findViewById<TextView>(R.id.interestedMeetingHeading).visibility = View.GONE
                findViewById<LinearLayout>(R.id.addProductDetail).visibility = View.GONE
                findViewById<LinearLayout>(R.id.notInterestedLayout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.probableClosingDateHeading).visibility = View.GONE
                findViewById<Button>(R.id.probableDate).visibility = View.GONE
            }
        }
        // Registration Done shows payment mode and products, hides the meeting and closing-date
        // parts, and labels the field as a quantity.
        findViewById<RadioButton>(R.id.registrationDone).setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            if (b) {
                statusCheckedINR = "Registration Done"
                findViewById<TextInputLayout>(R.id.quantityLayout).hint = "Add Quantity"

                findViewById<LinearLayout>(R.id.interestedBtnsLayout).visibility = View.GONE
                findViewById<TextView>(R.id.interestedMeetingHeading).visibility = View.GONE
                findViewById<TextView>(R.id.paymentModeText).visibility = View.VISIBLE
                findViewById<RadioGroup>(R.id.radioGroupPaymentDailyReport).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.notInterestedLayout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.addProductDetail).visibility = View.VISIBLE

                findViewById<TextView>(R.id.probableClosingDateHeading).visibility = View.GONE
                findViewById<Button>(R.id.probableDate).visibility = View.GONE

            }
        }


        // Adds the product entered so far to selectedProducts when isProductValid passes.
        findViewById<Button>(R.id.addProducBtn).setOnClickListener {
            addProduct()
        }


        // Cash needs no reference, so the transaction field is hidden; Online and Cheque show it,
        // each with its own hint.
        findViewById<RadioButton>(R.id.cash).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                statusCheckedCOC = "Cash"
                findViewById<TextInputLayout>(R.id.transactionId).visibility = View.GONE

            }
        }
        findViewById<RadioButton>(R.id.online).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                statusCheckedCOC = "Online"
                findViewById<TextInputLayout>(R.id.transactionId).visibility = View.VISIBLE
                findViewById<TextInputLayout>(R.id.transactionId).hint = "Transaction-id"
            }
        }

        findViewById<RadioButton>(R.id.cheque).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                statusCheckedCOC = "Cheque"
                findViewById<TextInputLayout>(R.id.transactionId).visibility = View.VISIBLE
                findViewById<TextInputLayout>(R.id.transactionId).hint = "Enter Cheque ID"
            }

        }
        submitAppoitnmentFn(statusCheckedINR, statusCheckedCOC)
    }

    /**
     * Locks or unlocks the inputs according to the action, fills the form when an appointment is
     * given, and then installs status, payment and submit listeners. Passing null skips the
     * filling step but still sets the enabled states and listeners.
     */
    private fun radioButonsFunctionofAppointmentDetails(appointmentList: AppointmentList?) {
        var statusCheckedINR: String? = null
        var statusCheckedCOC: String? = null

        // In view mode the shared Interested/Registration block is hidden and the inputs are
        // disabled; viewProducBtn is not disabled here, so the product list can still be opened.
        if ("view".equals(action, true)) {
            findViewById<LinearLayout>(R.id.commonForInterestedRegDone1).visibility = View.GONE
            findViewById<RadioButton>(R.id.interested).isEnabled = false
            findViewById<RadioButton>(R.id.notInterested).isEnabled = false
            findViewById<RadioButton>(R.id.registrationDone).isEnabled = false
            findViewById<RadioButton>(R.id.cash).isEnabled = false
            findViewById<RadioButton>(R.id.online).isEnabled = false
            findViewById<RadioButton>(R.id.cheque).isEnabled = false
            findViewById<Button>(R.id.nextDate).isEnabled = false
            findViewById<Button>(R.id.nextTime).isEnabled = false
            findViewById<EditText>(R.id.notInterestedText).isEnabled = false
            findViewById<TextView>(R.id.productText).isEnabled = false
            findViewById<TextInputEditText>(R.id.quantity).isEnabled = false
            findViewById<TextInputEditText>(R.id.discount).isEnabled = false
            findViewById<EditText>(R.id.amount).isEnabled = false
            findViewById<Button>(R.id.addProducBtn).isEnabled = false
            findViewById<Button>(R.id.probableDate).isEnabled = false
            findViewById<EditText>(R.id.transactionIdText).isEnabled = false

        } else {
            // Editing enables each input again, including viewProducBtn.
            findViewById<Button>(R.id.probableDate).isEnabled = true
            findViewById<LinearLayout>(R.id.commonForInterestedRegDone1).visibility = View.VISIBLE
            findViewById<RadioButton>(R.id.interested).isEnabled = true
            findViewById<RadioButton>(R.id.notInterested).isEnabled = true
            findViewById<RadioButton>(R.id.registrationDone).isEnabled = true
            findViewById<RadioButton>(R.id.cash).isEnabled = true
            findViewById<RadioButton>(R.id.online).isEnabled = true
            findViewById<RadioButton>(R.id.cheque).isEnabled = true
            findViewById<Button>(R.id.nextDate).isEnabled = true
            findViewById<Button>(R.id.nextTime).isEnabled = true
            findViewById<EditText>(R.id.notInterestedText).isEnabled = true
            findViewById<TextView>(R.id.productText).isEnabled = true
            findViewById<TextInputEditText>(R.id.quantity).isEnabled = true
            findViewById<TextInputEditText>(R.id.discount).isEnabled = true
            findViewById<EditText>(R.id.amount).isEnabled = true
            findViewById<Button>(R.id.addProducBtn).isEnabled = true
            findViewById<Button>(R.id.viewProducBtn).isEnabled = true
            findViewById<EditText>(R.id.transactionIdText).isEnabled = true

        }

        if (appointmentList != null) {
            // An empty closing date shows "-" instead of a date.
            if (!TextUtils.isEmpty(appointmentList.probab_closing_date)) {
                findViewById<Button>(R.id.probableDate).setText(appointmentList.probab_closing_date)
            } else {
                findViewById<Button>(R.id.probableDate).setText("-")
            }

            // The payment mode must match exactly; any other value, including null, leaves the
            // payment buttons as they were.
            when (appointmentList.payment_mode) {
                "Cheque" -> {
                    findViewById<RadioButton>(R.id.cheque).isChecked = true
                    findViewById<RadioButton>(R.id.online).isChecked = false
                    findViewById<RadioButton>(R.id.cash).isChecked = false
                    findViewById<TextInputLayout>(R.id.transactionId).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.transactionId).hint = "Enter Cheque ID"
                }
                "Online" -> {
                    findViewById<RadioButton>(R.id.cash).isChecked = false
                    findViewById<RadioButton>(R.id.cheque).isChecked = false
                    findViewById<RadioButton>(R.id.online).isChecked = true
                    findViewById<TextInputLayout>(R.id.transactionId).visibility = View.VISIBLE
                    findViewById<TextInputLayout>(R.id.transactionId).hint = "Enter Transaction ID"
                }
                "Cash" -> {
                    findViewById<RadioButton>(R.id.cash).isChecked = true
                    findViewById<RadioButton>(R.id.cheque).isChecked = false
                    findViewById<RadioButton>(R.id.online).isChecked = false
                    findViewById<TextInputLayout>(R.id.transactionId).visibility = View.GONE
                }
            }

            // Status matching ignores case; a status that matches none of the three leaves the
            // status buttons unchanged.
            if ("Interested".equals(appointmentList.status, true)) {
                findViewById<RadioButton>(R.id.interested).isChecked = true
                statusCheckedINR = "Interested"
                findViewById<TextInputLayout>(R.id.quantityLayout).hint = "Potential value"
                findViewById<LinearLayout>(R.id.notInterestedLayout).visibility = View.GONE
                findViewById<TextView>(R.id.paymentModeText).visibility = View.GONE
                findViewById<RadioGroup>(R.id.radioGroupPaymentDailyReport).visibility = View.GONE
                findViewById<LinearLayout>(R.id.addProductDetail).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.interestedBtnsLayout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.interestedMeetingHeading).visibility = View.VISIBLE
                findViewById<TextView>(R.id.probableClosingDateHeading).visibility = View.VISIBLE
                findViewById<Button>(R.id.probableDate).visibility = View.VISIBLE

                // In view mode the add button is hidden, so products can be listed but not added.
                if ("view".equals(action, true))
                    findViewById<Button>(R.id.addProducBtn).visibility = View.GONE
                else
                    findViewById<Button>(R.id.addProducBtn).visibility = View.VISIBLE

                findViewById<Button>(R.id.viewProducBtn).visibility = View.VISIBLE
                findViewById<Button>(R.id.viewProducBtn).isEnabled = true
                findViewById<Button>(R.id.viewProducBtn).text = "View Products"
            } else if ("Not Interested".equals(appointmentList.status, true)) {
                findViewById<RadioButton>(R.id.notInterested).isChecked = true
                statusCheckedINR = "Not Interested"
                findViewById<LinearLayout>(R.id.interestedBtnsLayout).visibility = View.GONE
                findViewById<TextView>(R.id.interestedMeetingHeading).visibility = View.GONE
                findViewById<LinearLayout>(R.id.addProductDetail).visibility = View.GONE
                findViewById<TextView>(R.id.probableClosingDateHeading).visibility = View.GONE
                findViewById<Button>(R.id.probableDate).visibility = View.GONE
                findViewById<LinearLayout>(R.id.notInterestedLayout).visibility = View.VISIBLE
            } else if ("Registration Done".equals(appointmentList.status, true)) {

                findViewById<RadioButton>(R.id.registrationDone).isChecked = true
                findViewById<TextInputLayout>(R.id.quantityLayout).hint = "Add Quantity"
                findViewById<LinearLayout>(R.id.interestedBtnsLayout).visibility = View.GONE
                findViewById<TextView>(R.id.interestedMeetingHeading).visibility = View.GONE
                findViewById<TextView>(R.id.paymentModeText).visibility = View.VISIBLE
                findViewById<RadioGroup>(R.id.radioGroupPaymentDailyReport).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.notInterestedLayout).visibility = View.GONE

                findViewById<LinearLayout>(R.id.addProductDetail).visibility = View.VISIBLE
                findViewById<TextView>(R.id.probableClosingDateHeading).visibility = View.GONE
                findViewById<Button>(R.id.probableDate).visibility = View.GONE
                if ("view".equals(action, true))
                    findViewById<Button>(R.id.addProducBtn).visibility = View.GONE
                else
                    findViewById<Button>(R.id.addProducBtn).visibility = View.VISIBLE

                findViewById<Button>(R.id.viewProducBtn).visibility = View.VISIBLE
                findViewById<Button>(R.id.viewProducBtn).isEnabled = true
                findViewById<Button>(R.id.viewProducBtn).text = "View Products"
            }

            // The date and time placeholders count as unset only when both match; otherwise both
            // go through M.getFormattedDate and M.getFormattedTime, even if one of them is a
            // placeholder.
            if ((appointmentList.nextDate == "0000-00-00") && (appointmentList.nextTime == "00:00:00")) {
                findViewById<Button>(R.id.nextDate).text = "Select Date"
                findViewById<Button>(R.id.nextTime).text = "Select Time"
            } else {
                findViewById<Button>(R.id.nextDate).text = M.getFormattedDate(appointmentList.nextDate)
                findViewById<Button>(R.id.nextTime).text = M.getFormattedTime(appointmentList.nextTime)
            }
            // Reason and payment details are copied even while their sections are hidden, so the
            // saved text is already there if the status is switched.
            findViewById<EditText>(R.id.notInterestedText).setText(appointmentList.reason)
            findViewById<EditText>(R.id.transactionIdText).setText(appointmentList.payment_det)
            // Brings the product button label in line with the current size of selectedProducts.
            handleViewProduct()

        }

        // These listeners apply the section visibility again when the user changes the status
        // after the form was filled.
        findViewById<RadioButton>(R.id.interested).setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            if (b) {
                statusCheckedINR = "Interested"
                findViewById<LinearLayout>(R.id.notInterestedLayout).visibility = View.GONE
                findViewById<TextView>(R.id.paymentModeText).visibility = View.GONE
                findViewById<RadioGroup>(R.id.radioGroupPaymentDailyReport).visibility = View.GONE
                findViewById<LinearLayout>(R.id.addProductDetail).visibility = View.VISIBLE
                findViewById<TextView>(R.id.probableClosingDateHeading).visibility = View.VISIBLE
                findViewById<Button>(R.id.probableDate).visibility = View.VISIBLE


                findViewById<LinearLayout>(R.id.interestedBtnsLayout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.interestedMeetingHeading).visibility = View.VISIBLE
                findViewById<TextInputLayout>(R.id.quantityLayout).hint = "Potential value"


            }
        }
        findViewById<RadioButton>(R.id.notInterested).setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            if (b) {
                statusCheckedINR = "Not Interested"
                findViewById<LinearLayout>(R.id.interestedBtnsLayout).visibility = View.GONE
                findViewById<TextView>(R.id.interestedMeetingHeading).visibility = View.GONE
                findViewById<LinearLayout>(R.id.addProductDetail).visibility = View.GONE
                findViewById<LinearLayout>(R.id.notInterestedLayout).visibility = View.VISIBLE
            }
        }

        findViewById<RadioButton>(R.id.registrationDone).setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            if (b) {
                statusCheckedINR = "Registration Done"
                findViewById<TextInputLayout>(R.id.quantityLayout).hint = "Add Quantity"
                findViewById<LinearLayout>(R.id.interestedBtnsLayout).visibility = View.GONE
                findViewById<TextView>(R.id.interestedMeetingHeading).visibility = View.GONE
                findViewById<TextView>(R.id.paymentModeText).visibility = View.VISIBLE
                findViewById<RadioGroup>(R.id.radioGroupPaymentDailyReport).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.notInterestedLayout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.addProductDetail).visibility = View.VISIBLE
            }
        }


        findViewById<Button>(R.id.addProducBtn).setOnClickListener {


            addProduct()
        }


        findViewById<RadioButton>(R.id.cash).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                statusCheckedCOC = "Cash"
                findViewById<TextInputLayout>(R.id.transactionId).visibility = View.GONE

            }
        }
        findViewById<RadioButton>(R.id.online).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                statusCheckedCOC = "Online"
                findViewById<TextInputLayout>(R.id.transactionId).visibility = View.VISIBLE
                findViewById<TextInputLayout>(R.id.transactionId).hint = "Transaction-id"
            }
        }

        findViewById<RadioButton>(R.id.cheque).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                statusCheckedCOC = "Cheque"
                findViewById<TextInputLayout>(R.id.transactionId).visibility = View.VISIBLE
                findViewById<TextInputLayout>(R.id.transactionId).hint = "Enter Cheque ID"
            }

        }
        submitAppoitnmentFn(statusCheckedINR, statusCheckedCOC)
    }

    /**
     * Relabels the button in update mode and installs the submit click handler. At click time the
     * handler reads both radio groups, builds the product strings, and then either shows a
     * snackbar or calls onSubmitClick. The status passed in is kept only when no status button is
     * checked, and the payment mode becomes an empty string when no payment button is checked.
     */
    private fun submitAppoitnmentFn(status: String?, statusCheckedCOC: String?) {
        // Shadowing the parameters lets the click handler reassign them.
        var status = status
        var statusCheckedCOC: String? = statusCheckedCOC
        if ("update".equals(action, true)) {
            findViewById<Button>(R.id.submitAppointment).text = "UPDATE YOUR APPOINTMENT"
        }

        findViewById<Button>(R.id.submitAppointment).setOnClickListener {

            // A product that is filled in but not yet added is added first, so it appears in the
            // lists below; if it fails validation, a snackbar shows and submission goes on without
            // it.
            if (!TextUtils.isEmpty(productId)) {
                addProduct()
            }
            val selectedId = findViewById<RadioGroup>(R.id.radioGroupPaymentDailyReport).getCheckedRadioButtonId()
            var productIds = ""
            // Not Interested submits the quantities as "0" and the other
            // product fields as empty strings.
            var productQuantities = "0"
            var productPrice = ""
            var productDiscount = ""


            val selectedIdStatus = findViewById<RadioGroup>(R.id.radioGroupDailyReport).getCheckedRadioButtonId()


            // Both flags are always set together, so they act as one: true means Interested with
            // no usable next meeting.
            var btnSuccessDF = false
            var btnSuccessDTF = false



            if (selectedIdStatus == R.id.interested) {
                // Three forms count as no meeting chosen: both raw placeholders, both "Select
                // Date"/"Select Time" ignoring case, or both empty. Choosing only one of date or
                // time does not block submission.
                if (((findViewById<Button>(R.id.nextDate).getText().toString() == "0000-00-00") && (findViewById<Button>(R.id.nextTime).getText().toString() == "00:00:00"))
                        || (("Select Date".equals(findViewById<Button>(R.id.nextDate).getText().toString(), true)) && ("Select Time".equals(findViewById<Button>(R.id.nextTime).getText().toString(), true)))
                        || (((findViewById<Button>(R.id.nextDate).getText().toString() == "") && (findViewById<Button>(R.id.nextTime).getText().toString() == "")))) {
                    btnSuccessDF = true
                    btnSuccessDTF = true
                }
            }
            if (btnSuccessDF && btnSuccessDTF) {
                findViewById<NestedScrollView>(R.id.rootNested)?.let { it1 -> SnackBarUtils.show(it1, "Please select next meeting date and time") }
            } else {

                if ((selectedIdStatus == R.id.interested)) {
                    status = "Interested"
                    // onSubmitClick takes quantities, discounts, amounts and ids as comma-joined
                    // lists in step: products 4 (qty 2) and 9 (qty 1) give ids "4,9" and "2,1".
                    productIds = dailyRportVM.selectedProducts.joinToString(",", transform = ProductIdOf)
                    productQuantities = dailyRportVM.selectedProducts.joinToString(",", transform = QuantityOrZero)
                    productDiscount = dailyRportVM.selectedProducts.joinToString(",", transform = DiscountOrEmpty)
                    productPrice = dailyRportVM.selectedProducts.joinToString(",", transform = AmountOf)

                }
                // Not Interested keeps the defaults set above for the product fields.
                if ((selectedIdStatus == R.id.notInterested)) {
                    status = "Not Interested"
                }
                // Registration Done builds the same four lists, using its own set of transforms.
                if ((selectedIdStatus == R.id.registrationDone)) {
                    status = "Registration Done"

                    productIds = dailyRportVM.selectedProducts.joinToString(",", transform = ProductIdOf2)
                    productQuantities = dailyRportVM.selectedProducts.joinToString(",", transform = QuantityOrZero2)
                    productDiscount = dailyRportVM.selectedProducts.joinToString(",", transform = DiscountOrEmpty2)
                    productPrice = dailyRportVM.selectedProducts.joinToString(",", transform = AmountOf2)

                }


                // The payment group is read for any status, and with nothing checked the mode is
                // sent as an empty string.
                if ((selectedId == R.id.cash)) {
                    statusCheckedCOC = "Cash"
                } else if ((selectedId == R.id.cheque)) {
                    statusCheckedCOC = "Cheque"
                } else if ((selectedId == R.id.online)) {
                    statusCheckedCOC = "Online"
                } else {
                    statusCheckedCOC = ""
                }

                // Reason and transaction id are taken from their fields even when those sections
                // are hidden.
                dailyRportVM.onSubmitClick(statusCheckedCOC, status, nextDateGlobal, nextTimeGlobal, findViewById<EditText>(R.id.notInterestedText).text.toString(), productQuantities, productDiscount, productPrice, findViewById<EditText>(R.id.transactionIdText).text.toString(), productIds, probableClosingDate)
            }
        }
    }


    /**
     * productId and productPrice describe the product currently being entered; addProduct resets
     * both to empty, and the quantity watcher, validation and submit handler read them.
     */
    var productId: String? = null
    var productPrice: String? = null
    /**
     * Moves the entered product into selectedProducts and clears the inputs. The reset order
     * matters: clearing quantity fires the watcher, which writes "0" into amount because
     * productPrice was just emptied, so amount is cleared last to leave it blank.
     */
    fun addProduct() {
        if (isProductValid()) {
            // Quantity, discount and amount are stored as the raw text of their fields, without
            // parsing.
            val product = RegistrationProduct(productId.toString(), findViewById<TextView>(R.id.productText).text.toString(), findViewById<TextInputEditText>(R.id.quantity).text.toString(), findViewById<TextInputEditText>(R.id.discount).text.toString(), findViewById<EditText>(R.id.amount).text.toString())
            dailyRportVM.selectedProducts.add(product)
            handleViewProduct()
            productId = ""
            productPrice = ""
            findViewById<TextView>(R.id.productText).text = "Select Product"
            findViewById<TextInputEditText>(R.id.quantity).setText("")
            findViewById<TextInputEditText>(R.id.discount).setText("")
            findViewById<EditText>(R.id.amount).setText("")


        }
    }

    /**
     * For example, three products give "View Products (3)"; an empty list shows "No Product" and
     * leaves the enabled state unchanged.
     */
    fun handleViewProduct() {
        if (dailyRportVM.selectedProducts.isEmpty()) {
            findViewById<Button>(R.id.viewProducBtn).text = "No Product"
        } else {
            findViewById<Button>(R.id.viewProducBtn).setText("View Products (" + dailyRportVM.selectedProducts.size + ')')
            findViewById<Button>(R.id.viewProducBtn).isEnabled = true
        }
    }

    /**
     * Checks only what the checked status needs and reports the first problem as a snackbar.
     * Interested needs a next meeting; Registration Done needs a product, a quantity and an
     * amount, checked in that order; Not Interested or no status returns true.
     */
    fun isProductValid(): Boolean {
        var checkedId = findViewById<RadioGroup>(R.id.radioGroupDailyReport).getCheckedRadioButtonId()

        if (checkedId == R.id.interested) {
            // Unlike the submit check, empty button text is not treated as unset here.
            if (((findViewById<Button>(R.id.nextDate).getText().toString() == "0000-00-00") && (findViewById<Button>(R.id.nextTime).getText().toString() == "00:00:00"))
                    || (("Select Date".equals(findViewById<Button>(R.id.nextDate).getText().toString(), true)) && ("Select Time".equals(findViewById<Button>(R.id.nextTime).getText().toString(), true)))) {
                findViewById<NestedScrollView>(R.id.rootNested)?.let { SnackBarUtils.show(it, "Please select next meeting date and time") }
                return false
            }

        } else if (checkedId == R.id.registrationDone) {
            if (TextUtils.isEmpty(productId)) {
                findViewById<NestedScrollView>(R.id.rootNested)?.let { SnackBarUtils.show(it, "Please select Product") }
                return false

            } else if (TextUtils.isEmpty(findViewById<TextInputEditText>(R.id.quantity).text.toString())) {
                findViewById<NestedScrollView>(R.id.rootNested)?.let { SnackBarUtils.show(it, "Please enter quantity") }
                return false

            } else if (TextUtils.isEmpty(findViewById<EditText>(R.id.amount).text.toString())) {
                findViewById<NestedScrollView>(R.id.rootNested)?.let { SnackBarUtils.show(it, "Please enter Amount") }
                return false

            }
        }
        return true
    }

    /**
     * Products are requested for the stored admin id, or for an empty id when none is stored;
     * errors go to ProductsErrorHandler.
     */
    @SuppressLint("CheckResult")
    private fun getProducts() {
        val employeeApi = APIService.getEmployeeApi()
        val userId: String?
        userId = PreferenceUtils.getInstance().adminId

        disposable.add(employeeApi.getProducts(userId ?: "").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(ProductListConsumer(this), ProductsErrorHandler))

    }

    /**
     * The raw time goes to nextTimeGlobal for submission while the button shows the formatted
     * form; the button text is used only by the unset checks.
     */
    fun openTimePicker() {
        val listener = MyTimePicker()
        listener.setTimePickerResultListener(object : MyTimePicker.TimePickerResultListener() {
            override fun onTimeSelect(time: String) {
                super.onTimeSelect(time)
                nextTimeGlobal = time
                findViewById<Button>(R.id.nextTime).text = M.getFormattedTime(time);
            }
        })
        listener.show(supportFragmentManager, "TIME_PICKER")
    }

    /**
     * Same split between the raw date and the button text as the time picker; setDateLimited(true)
     * is applied to this next-meeting picker and not to the closing-date picker.
     */
    fun openDatePicker() {
        val listener = MyDatePicker()
        listener.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                super.onDateSelect(date)
                nextDateGlobal = date
                findViewById<Button>(R.id.nextDate).text = M.getFormattedDate(date);
            }
        })
        listener.setDateLimited(true)
        listener.show(supportFragmentManager, "DATE_PICKER")
    }

    /**
     * Writes probableClosingDate; both date pickers use the same "DATE_PICKER" tag.
     */
    fun probableClosingDate() {
        val listener = MyDatePicker()
        listener.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                super.onDateSelect(date)
                probableClosingDate = date
                findViewById<Button>(R.id.probableDate).text = M.getFormattedDate(date);
            }
        })
        listener.show(supportFragmentManager, "DATE_PICKER")
    }

    /**
     * Picks the ids and type to send by role: an admin sends its user id with type "admin", an
     * employee sends its user id with an empty type, and both use cabinet id "0"; anyone else
     * sends the stored admin id, with its own user id as cabinet id and type "sub_admin".
     */
    @SuppressLint("CheckResult")
    private fun getClientList() {
        var cabinetId: String? = null
        val type: String
        val adminId: String?
        if (PreferenceUtils.getInstance().isAdmin) {
            adminId = PreferenceUtils.getInstance().userId
            type = "admin"
            cabinetId = "0"
        } else if (PreferenceUtils.getInstance().isEmployee) {
            adminId = PreferenceUtils.getInstance().userId
            type = ""
            cabinetId = "0"
        } else {
            adminId = PreferenceUtils.getInstance().adminId
            cabinetId = PreferenceUtils.getInstance().userId
            type = "sub_admin"
        }
        // Failures are logged under TAG and shown as a short toast.
        disposable.add(APIService.getEmployeeApi().getClientList(adminId, "", "", type, "", cabinetId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(ClientListConsumer(this), Consumer { throwable ->
            Log.e(TAG, "getClientList: ", throwable)
            Toast.makeText(this, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
        }))
    }

    /**
     * Reached through photoPickerWithPermissionCheck once write storage permission is granted; a
     * fresh docPaths means no earlier pick is passed in as selected, and up to eight photos can be
     * chosen.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun photoPicker() {
        dailyRportVM.docPaths = ArrayList()
        FilePickerBuilder.getInstance().setMaxCount(8).setSelectedFiles(dailyRportVM.docPaths).setActivityTheme(R.style.LibAppTheme).pickPhoto(this)
    }

    /**
     * Works like photoPicker, but for a single document per pick.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun documentPicker() {
        dailyRportVM.docPaths = ArrayList()
        FilePickerBuilder.getInstance().setMaxCount(1).setSelectedFiles(dailyRportVM.docPaths).setActivityTheme(R.style.LibAppTheme).pickFile(this)
    }

    /**
     * Turns camera, picker and product-list results into attachments or products; each branch acts
     * only on RESULT_OK, and request codes not listed are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when (requestCode) {
            // The photo at mCurrentPhotoPath is compressed only if the file exists; the result
            // arrives in listener.
            REQUEST_TAKE_PHOTO -> if (resultCode == Activity.RESULT_OK) {
                if (dailyRportVM.mCurrentPhotoPath != null) {
                    val file = File(dailyRportVM.mCurrentPhotoPath)
                    if (file.exists()) {
                        CompressImageTask(listener, this, dailyRportVM.mCurrentPhotoPath).execute()
                    }
                }
            }
            // Each picked photo gets its own compression task before being attached.
            233 -> if (resultCode == Activity.RESULT_OK && data != null) {
                dailyRportVM.docPaths = ArrayList()
                dailyRportVM.docPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"))
                for (path in dailyRportVM.docPaths) {
                    CompressImageTask(listener, this, path).execute()
                }
            }
            // Picked documents skip compression and go straight into photoList and the adapter.
            234 -> if (resultCode == Activity.RESULT_OK && data != null) {
                dailyRportVM.docPaths = ArrayList()
                dailyRportVM.docPaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"))
                for (path in dailyRportVM.docPaths) {
                    val model = Attachment(path)
                    dailyRportVM.photoList.add(model)
                    val resumeModel = AttachmentListAdapter.ResumeModel(path)
                    dailyRportVM.adapter.addItem(resumeModel)
                }
            }

            789 -> if (resultCode == Activity.RESULT_OK) {
                // A missing "position" extra gives position 0.
                val position = data?.getIntExtra("position", 0)
                dailyRportVM.adapter.removeItem(position)
            }

            // A returned product list replaces selectedProducts unless the action is "view"; the
            // button label is refreshed in either case.
            1001 -> if (resultCode == Activity.RESULT_OK) {
                val products = data?.getParcelableArrayListExtra<RegistrationProduct>("data")
                val action = intent.action
                if (products != null && action != "view") {
                    this.dailyRportVM.selectedProducts.clear()
                    this.dailyRportVM.selectedProducts.addAll(products)
                }
                handleViewProduct()
            }
        }
    }

    /**
     * Receives CompressImageTask results: CHECK_IN images go to the view model's setPath, and
     * every other attachment type is added to photoList and the adapter. A null result is ignored.
     */
    internal var listener: Response.Listener<CompressImageTask.CompressedModel> = object : Response.Listener<CompressImageTask.CompressedModel> {
        override fun onResponse(compressedModel: CompressImageTask.CompressedModel?) {
            compressedModel?.let {
                val model = Attachment(it.path)
                when (dailyRportVM.attachType) {
                    DailyRportVM.AttachmentType.ATTACHMENT -> {
                        dailyRportVM.photoList.add(model)
                        val resumeModel = AttachmentListAdapter.ResumeModel(it.path)
                        dailyRportVM.adapter.addItem(resumeModel)
                    }
                    DailyRportVM.AttachmentType.CHECK_IN -> dailyRportVM.setPath(it.path)
                    else -> {
                        dailyRportVM.photoList.add(model)
                        val resumeModel = AttachmentListAdapter.ResumeModel(it.path)
                        dailyRportVM.adapter.addItem(resumeModel)
                    }
                }
            }


        }

        override fun onErrorResponse(e: Exception) {
            Log.e(TAG, "onErrorResponse: ", e)
            // runOnUiThread keeps the toast on the main thread, whichever thread reports the
            // failure.
            runOnUiThread {
                Toast.makeText(this@DailyReportActivity, e.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to generated function
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Shows a small chooser dialog; each choice starts its picker through the permission check and
     * then dismisses the dialog, and the close icon's click is handled by CloseDialogClick with
     * this dialog.
     */
    override fun onClickAttachment() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_resume)
        // Widens the dialog window to the full width of the screen.
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        val tvDocument = dialog.findViewById(R.id.document) as TextView
        val tvImage = dialog.findViewById(R.id.image) as TextView
        val imageView = dialog.findViewById(R.id.close) as ImageView
        imageView.setOnClickListener(CloseDialogClick(dialog))
        tvDocument.setOnClickListener {
            documentPickerWithPermissionCheck()
            dialog.dismiss()
        }
        tvImage.setOnClickListener {
            photoPickerWithPermissionCheck()
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * Up goes through onBackPressed so that the unsaved-data prompt still applies; every item is
     * reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    override fun onResume() {
        super.onResume()

    }

    companion object {
        /**
         * Request code that onActivityResult checks for a camera photo.
         */
        const val REQUEST_TAKE_PHOTO = 333
        private val RC_PREVIEW = 363

        const val TAG = "DailyStatusActivity"


        /**
         * Starts a new report with no model and no action, so neither view nor update handling
         * applies.
         */
        fun start(context: Context) {
            val starter = Intent(context, DailyReportActivity::class.java)
            context.startActivity(starter)
        }

        /**
         * Opens an existing appointment for editing; the "update" action relabels the submit
         * button.
         */
        fun start(context: Context, model: AppointmentList?) {
            val starter = Intent(context, DailyReportActivity::class.java)
            starter.putExtra("model", model)
            starter.action = "update"
            context.startActivity(starter)
        }

        /**
         * Opens an appointment read-only under the "view" action, also passing userId and
         * appointmentId as extras.
         */
        fun startView(context: Context, model: AppointmentList?, action: String?, appointmentId: String? = null, userId: String?) {
            val starter = Intent(context, DailyReportActivity::class.java)
            starter.putExtra("model", model)
            starter.putExtra("userId", userId)
            starter.putExtra("appointmentId", appointmentId)
            starter.action = "view"
            context.startActivity(starter)
        }


    }

    /**
     * Outside view mode, leaving asks for confirmation first; Yes calls the superclass method
     * directly, because calling this override again would show the dialog once more.
     */
    override fun onBackPressed() {
        if (!"view".equals(action, true)) {
            DialogUtils.showGenericDialog(this, object : DialogUtils.OnHandleDialog {
                override fun onPositive(dialog: Dialog) {
                    dialog.dismiss()
                    super@DailyReportActivity.onBackPressed()
                }

                override fun onNegative(dialog: Dialog) {
                    dialog.dismiss()
                }

            }, "Warning!", "Your unsaved data will be lost, do you want to go back?", true, "Yes", "No")


        } else
            super.onBackPressed()
    }

    /**
     * Clearing the disposable stops pending list requests from delivering into a destroyed screen,
     * and the view model gets its own cleanup call.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
        dailyRportVM.onDestroy()
    }
}
