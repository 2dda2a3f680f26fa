/*
 * Backs a data-bound travel-allowance form that creates a new claim, updates an existing one, or
 * shows one for approval, depending on the action string passed in. The constructor attaches
 * adapters to three RecyclerViews and starts loading transport modes into the spinner. It then
 * fills the observable fields from an existing Allowance_list, through setDataToUpdate for the
 * update action and setData otherwise. Binding callbacks keep totalAmount and totalKm in step with
 * the food, stay and trip inputs. dialogOpen validates the form, then confirms and calls
 * addAllowance or updateAllowance, which post a multipart request; approve and reject go through
 * DailyReportContract.sendData. The action is also stored in the companion object, so it is shared
 * by every instance, and onDestroy clears the RxJava subscriptions.
 */
package cylanor.chase.employee.vmClasses

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.support.design.widget.TextInputLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.Toast

import com.learnpainless.core.utils.LPLUtils
import com.learnpainless.core.utils.NetworkUtils
import com.mynameismidori.currencypicker.CurrencyPicker
import com.mynameismidori.currencypicker.CurrencyPickerListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.AllowancesActivity
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.adpaters.TavelAllowanceAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.callback.DailyReportContract
import cylanor.chase.employee.models.Allowance.Allowance_list
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.utils.toast
import cylanor.chase.employee.widgets.MyDatePicker

/**
 * Holds the form state as ObservableFields that layouts bind to. The constructor also takes views
 * it configures directly: two attachment lists, the trip list, the food-type radio group and the
 * transport spinner. allowanceList is the record being shown or edited and is null when a new
 * allowance is being created.
 */
class AllowancesVM constructor(internal var context: Context, internal val root: View, recyclerView: RecyclerView
                               , private val dailyReportContract: DailyReportContract, attachmentList: RecyclerView
                               , list: RecyclerView, private val rgroup: RadioGroup, val allowanceList: Allowance_list?,
                               private val spinner: Spinner, action: String?) : BaseObservable() {
    /**
     * Gates dialogOpen. It is true for a new allowance and for the update action, and false when
     * setData shows an existing record, so submission is only possible in the first two cases.
     */
    internal var clickable: Boolean = false

    /**
     * Parsed food and stay amounts, refreshed by both food checkbox handlers. Each is 0 when its
     * text field is blank or not an integer.
     */
    internal var foodAmt = 0
    internal var stayAmt = 0
    var travelAttachment = ArrayList<String>()
    var stayAttachment = ArrayList<String>()
    var mStatus: String? = ""

    /**
     * Each model's path becomes one "attachment[]" or "stay_attachment[]" multipart part when the
     * form is submitted.
     */
    var travelAttach = ArrayList<AttachmentListAdapter.ResumeModel>()
    var stayAttach = ArrayList<AttachmentListAdapter.ResumeModel>()
    /**
     * Raw picked dates are sent to the server; the Formatted fields hold M.getFormattedDate output
     * and are used only for display.
     */
    val dateFrom = ObservableField<String>()
    val dateFromFormatted = ObservableField<String>()
    val dateTo = ObservableField<String>()
    val dateToFormatted = ObservableField<String>()
    /**
     * Set from the spinner's selected string in onItemSelected and sent unchanged as the mode of
     * transport.
     */
    val modeTransportation = ObservableField<String>()
    val remarks = ObservableField<String>()
    /**
     * Defaults to INR until onCurrencySelected replaces it with the picked currency code.
     */
    val currency = ObservableField("INR")
    /**
     * Starts at "0". addAllowance and updateAllowance treat "0" like an empty value when the stay
     * section is enabled.
     */
    val daysNum = ObservableField<String>("0")
    val foodType = ObservableField("")
    val foodAmount = ObservableField<String>("")
    val stayAmount = ObservableField<String>("")
    /**
     * Kept as a string. The text and checkbox handlers recompute it as stay plus food, or stay
     * alone when food is excluded.
     */
    val totalAmount = ObservableField<String>("0")
    val reason = ObservableField<String>("")
    /**
     * Sum of the kilometres of all trip rows, written by calculateKms and by the loaders that
     * rebuild rows from an existing record.
     */
    val totalKm = ObservableField<String>("0")
    val checkBoxStay = ObservableField<Boolean>(false)

    val attachHide = ObservableField<Boolean>(false)
    /**
     * Both start true in init. The loaders set them to false, and show "No Attachments", only in
     * view mode when a record has no attachments of that kind.
     */
    val attachrecycle = ObservableField<Boolean>(false)
    val attachrecycle1 = ObservableField<Boolean>(false)
    /**
     * Mirror the food radio choice. When the stay section is on, validation requires exactly one
     * of them to be set.
     */
    val checkBoxFood = ObservableField<Boolean>(false)
    val checkBoxNoFood = ObservableField<Boolean>(false)
    /**
     * enable follows the stay checkbox. enableFood is false whenever "Without Food" is chosen, or
     * the food checkbox is unchecked.
     */
    val enable = ObservableField<Boolean>(false)
    val enableFood = ObservableField<Boolean>(false)
    val attachmentTextView = ObservableField<String>()
    val attachmentTextView1 = ObservableField<String>()
    val resonVisibility = ObservableField<Boolean>(false)
    val statusGone = ObservableField<Boolean>(false)
    val buttonChng = ObservableField<String>("Request Allowance")
    /**
     * When true, the stay section counts as filled in, and submission then requires days, a food
     * choice, the food amount (with food) and the stay amount.
     */
    val checkBoxEnable = ObservableField<Boolean>(false)
    val btnEnable = ObservableField<Boolean>(false)
    val btnSelected = ObservableField<Boolean>(false)
    val linearDisable = ObservableField<Boolean>(false)
    val timeInActive = ObservableField<Boolean>(false)
    val textOfSpinner = ObservableField<String>()
    val visOfSpnTV = ObservableField<Boolean>(false)
    val visTextCr = ObservableField<Boolean>(false)
    /**
     * Holds the transport-mode request and the event-bus subscription, so both end when onDestroy
     * clears it.
     */
    private val disposable = CompositeDisposable()
    /**
     * Empty for a new allowance. It is sent as the id by addAllowance and passed to sendData on
     * accept or reject.
     */
    private var allowanceId = ""
    /**
     * Stays null unless the context passed in is an AllowancesActivity.
     */
    internal var allowancesActivity: AllowancesActivity? = null
    var travelAdapter: AttachmentListAdapter
    var stayAdapter: AttachmentListAdapter
    internal var allowanceAdapter: TavelAllowanceAdapter

    /**
     * Order matters here: the adapters must exist before setData or setDataToUpdate add rows to
     * them, and the companion action must be set before those loaders read it.
     */
    init {
        // Both attachment lists scroll horizontally and start with no items. The loaders add items
        // only from an existing record.
        attachmentList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        this.travelAdapter = AttachmentListAdapter(context, action, null, DownloadTask.DownloadType.TADA)
        attachmentList.adapter = travelAdapter
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        this.stayAdapter = AttachmentListAdapter(context, action, null, DownloadTask.DownloadType.TADA)
        list.adapter = stayAdapter

        recyclerView.layoutManager = LinearLayoutManager(context)
        // The trip list is sized to its rows and does not take part in nested scrolling, so it
        // moves with the surrounding layout.
        recyclerView.setHasFixedSize(false)
        recyclerView.isNestedScrollingEnabled = false
        allowanceAdapter = TavelAllowanceAdapter(context, action)
        recyclerView.adapter = allowanceAdapter

        // setData, setDataToUpdate, handleVisibilityAdd and dialogOpen all read this companion
        // value, not the constructor parameter. A later instance therefore changes the action seen
        // by earlier ones.
        AllowancesVM.action = action

        if (context is AllowancesActivity) {
            this.allowancesActivity = context as AllowancesActivity
        }
        // Defaults that setData may override: the attachment lists are visible and statusGone is
        // true.
        attachrecycle.set(true)
        attachrecycle1.set(true)
        statusGone.set(true)
        // Runs asynchronously. The spinner gets its items and the saved mode only when the
        // response arrives, after the constructor has returned.
        getTransportTypes()
        handleVisibilityAdd()
        // The comparison ignores case. Any other action, including add, view or null, goes to
        // setData, which handles a null record as a new form.
        if (ACTION_UPDATE.equals(action, ignoreCase = true)) {
            setDataToUpdate(allowanceList, spinner)
        } else
            setData(allowanceList, spinner)

        // Recalculate the total kilometres whenever kilometres are reported on the event bus
        disposable.add(EventBus.getInstance().kmsAddObserver.subscribe(Consumer { kms -> calculateKms(kms) },
                Consumer<Throwable> { it.printStackTrace() }))
    }

    /**
     * Fills the editable form from an existing allowance for the update action. It sets clickable
     * so that dialogOpen can submit. Trip rows are rebuilt from parallel comma-separated strings;
     * for example, source "A,B" and destination "B,C" become rows A→B and B→C.
     */
    private fun setDataToUpdate(allowanceList: Allowance_list?, spinner: Spinner) {
        if (allowanceList != null) {
            visTextCr.set(true)
            statusGone.set(true)
            clickable = true
            (context as Activity).title = "Update Allowance"
            btnEnable.set(true)
            allowanceId = allowanceList.id
            buttonChng.set("Update")
            reason.set(allowanceList.reason)
            dateFrom.set(allowanceList.date_from)
            dateFromFormatted.set(M.getFormattedDate(dateFrom.get()))
            dateTo.set(allowanceList.date_to)
            remarks.set(allowanceList.remarks)
            dateToFormatted.set(M.getFormattedDate(dateTo.get()))
            // The stay section is enabled unless total_amount is exactly "0". For example, "0"
            // disables it, while "150" or "0.0" enable it.
            if ("0".equals(allowanceList.total_amount, ignoreCase = true)) {
                enableFood.set(false)
                checkBoxEnable.set(false)
                enable.set(false)
            } else {
                enableFood.set(true)
                checkBoxEnable.set(true)
                enable.set(true)
            }
            daysNum.set(allowanceList.number_of_days)
            foodAmount.set(allowanceList.food_amount)
            stayAmount.set(allowanceList.stay_amount)
            totalAmount.set(allowanceList.total_amount)
            // Any other food_type leaves both boxes unchecked. The "With Food" branch does not
            // write foodType, but the "Without Food" branch does.
            if ("With Food".equals(allowanceList.food_type, ignoreCase = true)) {
                checkBoxFood.set(true)
            } else if ("Without Food".equals(allowanceList.food_type, ignoreCase = true)) {
                checkBoxNoFood.set(true)
                foodType.set("Without Food")
            }
            // In update mode, travel attachments load whatever the action. The "No Attachments"
            // placeholder is only set for stay attachments in view mode.
            if (allowanceList.attachments != null) {
                if (!allowanceList.attachments.isEmpty()) {
                    for (attachment in allowanceList.attachments) {
                        travelAdapter.addItem(AttachmentListAdapter.ResumeModel(attachment.id, attachment.attachment))
                    }
                }
            }
            if ("view".equals(action, ignoreCase = true)) {
                if (allowanceList.stayAttachments != null) {
                    if (!allowanceList.stayAttachments.isEmpty()) {
                        for (attachment in allowanceList.stayAttachments) {
                            stayAdapter.addItem(AttachmentListAdapter.ResumeModel(attachment.id, attachment.attachment))
                        }
                    } else {
                        attachrecycle1.set(false)
                        attachmentTextView1.set("No Attachments")
                    }
                } else {
                    attachrecycle1.set(false)
                    attachmentTextView1.set("No Attachments")
                }
            } else {
                if (allowanceList.stayAttachments != null) {
                    if (!allowanceList.stayAttachments.isEmpty()) {
                        for (attachment in allowanceList.stayAttachments) {
                            stayAdapter.addItem(AttachmentListAdapter.ResumeModel(attachment.id, attachment.attachment))
                        }
                    }
                }
            }

            // Empty defaults, so that a failure while reading the record leaves no rows and a
            // total of 0 kilometres.
            var sources = arrayOf<String>()
            var destinations = arrayOf<String>()
            var killometers = arrayOf<String>()
            var travel_type = ""
            var travelStartdate = ""
            var travelEndDate = ""

            val list = ArrayList<TavelAllowanceAdapter.TravelModel>()
            // Any exception while reading or splitting the fields is caught, and killometers is
            // reset to empty. sources may already be filled at that point, so building rows then
            // fails on the first index.
            try {
                val source = allowanceList.source
                val destination = allowanceList.destination
                val killometer = allowanceList.killometers
                travel_type = allowanceList.travel_type
                travelStartdate = allowanceList.travelStartDate
                travelEndDate = allowanceList.travelEndDate

                // Each string splits on commas into parallel arrays. Index i of every array forms
                // one trip row, so all of them need at least as many entries as sources.
                sources = TextUtils.split(source, ",")
                destinations = TextUtils.split(destination, ",")
                killometers = TextUtils.split(killometer, ",")
            } catch (e: Exception) {
                killometers = arrayOf()
                e.printStackTrace()
            }

            // If any parallel array is shorter than sources, indexing throws. The exception is
            // caught below, and rows added before the failure stay in the list. For example,
            // sources "A,B" with amounts "100" gives one row.
            try {
                var travelTypes: Array<String> = TextUtils.split(travel_type, ",")
                var travelStartdates: Array<String> = TextUtils.split(travelStartdate, ",")
                var travelEndsDates: Array<String> = TextUtils.split(travelEndDate, ",")

                // Rows are built only when travel_amount is non-empty. A null value throws here
                // and is caught below, which leaves no rows.
                if (allowanceList.travel_amount!!.length > 0) {
                    var amounts: Array<String> = TextUtils.split(allowanceList.travel_amount, ",")
                    // An empty travelStartDate splits to an empty array, so the rows get blank
                    // dates instead of indexing into it.
                    if (travelStartdates.size > 0) {
                        for (i in sources.indices) {
                            list.add(TavelAllowanceAdapter.TravelModel(sources[i], destinations[i], killometers[i],
                                    amounts[i], travelTypes[i], travelStartdates[i], travelEndsDates[i]))
                        }
                    } else {
                        for (i in sources.indices) {
                            list.add(TavelAllowanceAdapter.TravelModel(sources[i], destinations[i], killometers[i],
                                    amounts[i], travelTypes[i], "", ""))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Sums the kilometres as integers; for example, "12,30" gives "42". A value such as
            // "12.5" throws NumberFormatException, which leaves totalKm at its previous value.
            try {
                var km = 0
                for (killometer in killometers) {
                    km += Integer.parseInt(killometer)
                }
                totalKm.set(km.toString())
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            // The list is handed over even if building it stopped early, so a partial set of rows
            // is shown.
            allowanceAdapter.addList(list)
        }
    }


    /**
     * Fetches transport modes on the IO scheduler and handles the result on the main thread. Both
     * a null response and an error only show a toast, leaving the spinner without items.
     */
    private fun getTransportTypes() {
        disposable.add(APIService.getEmployeeApi().getTransportModes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response ->
                    if (response != null && response.transportationMode != null) {
                        val adapterTransport = ArrayAdapter<String>(context,
                                android.R.layout.simple_list_item_1, response.transportationMode)
                        // Validation elsewhere rejects spinner position 0, so the first item from
                        // this list never counts as a chosen mode.
                        spinner.adapter = adapterTransport

                        // The saved mode can only be preselected after the adapter is attached,
                        // since the spinner has no items before this point.
                        if (allowanceList != null && !TextUtils.isEmpty(allowanceList.mode_transportation)) {
                            LPLUtils.setSpinnerText(spinner, allowanceList.mode_transportation)
                        }
                    } else {
                        Toast.makeText(context, "Unable to get Transportation Modes.", Toast.LENGTH_SHORT).show()
                    }
                }, Consumer<Throwable> {
                    it.printStackTrace()
                    Toast.makeText(context, "Unable to get Transportation Modes.", Toast.LENGTH_SHORT).show()
                }))
    }


    /**
     * For an existing record, fills the fields for display with clickable false, so dialogOpen
     * does nothing; approval actions and status labels are driven by status. For a null record, it
     * only enables the form for a new allowance.
     */
    private fun setData(allowanceList: Allowance_list?, spinner: Spinner) {
        if (allowanceList != null) {
            visTextCr.set(true)
            visOfSpnTV.set(true)
            statusGone.set(false)
            clickable = false
            allowanceId = allowanceList.id
            // Reads the companion action. Only "view", in any case, changes the title and hides
            // the attachment controls.
            if ("view".equals(action, ignoreCase = true)) {
                (context as Activity).title = "Check Allowance"
                statusGone.set(false)
                attachHide.set(false)
            }
            // Status strings map to the button label: "1" is Approved, "2" is Rejected (the reason
            // is shown), and "0" is Waiting. Any other value leaves the default label.
            if ("1".equals(allowanceList.status, ignoreCase = true)) {
                buttonChng.set("Allowance Approved")
                timeInActive.set(true)
                resonVisibility.set(false)
            } else if ("2".equals(allowanceList.status, ignoreCase = true)) {
                buttonChng.set("Allowance Rejected")
                resonVisibility.set(true)
                btnEnable.set(false)
            } else if ("0".equals(allowanceList.status, ignoreCase = true)) {
                btnSelected.set(true)
                buttonChng.set("Waiting for Approval")
                resonVisibility.set(false)
                // Checked in order: admin, then employee, then sub-admin with TA/DA permission. A
                // user who matches none of them leaves linearDisable false.
                if (PreferenceUtils.getInstance().isAdmin) {
                    linearDisable.set(true)
                } else if (PreferenceUtils.getInstance().isEmployee) {
                    linearDisable.set(false)
                } else if (PreferenceUtils.getInstance().isSubAdmin && PreferenceUtils.getInstance().hasPermissionTaDa()) {
                    linearDisable.set(true)
                }
            }
            // Here the mode is shown as text through textOfSpinner, since visOfSpnTV was set to
            // true above. It does not depend on the spinner's items having loaded.
            textOfSpinner.set(allowanceList.mode_transportation)

            reason.set(allowanceList.reason)
            dateFrom.set(allowanceList.date_from)
            dateFromFormatted.set(M.getFormattedDate(dateFrom.get()))
            dateTo.set(allowanceList.date_to)
            // An empty remark is shown as "-" so the display field is never blank.
            if (TextUtils.isEmpty(allowanceList.remarks)) {
                remarks.set("-")
            } else {
                remarks.set(allowanceList.remarks)
            }
            dateToFormatted.set(M.getFormattedDate(dateTo.get()))
            if ("0".equals(allowanceList.total_amount, ignoreCase = true)) {
                enableFood.set(false)
                checkBoxEnable.set(false)
                enable.set(false)

            } else {
                enableFood.set(true)
                checkBoxEnable.set(true)
                enable.set(true)

            }
            daysNum.set(allowanceList.number_of_days)
            foodAmount.set(allowanceList.food_amount)
            stayAmount.set(allowanceList.stay_amount)
            totalAmount.set(allowanceList.total_amount)
            if ("With Food".equals(allowanceList.food_type, ignoreCase = true)) {
                checkBoxFood.set(true)
            } else if ("Without Food".equals(allowanceList.food_type, ignoreCase = true)) {
                checkBoxNoFood.set(true)
                foodType.set("Without Food")
            }
            // Attachments are loaded only in view mode. In other modes both lists stay empty and
            // keep their default visibility.
            if ("view".equals(action, ignoreCase = true)) {
                if (allowanceList.attachments != null) {
                    if (!allowanceList.attachments.isEmpty()) {
                        for (attachment in allowanceList.attachments) {
                            travelAdapter.addItem(AttachmentListAdapter.ResumeModel(attachment.id, attachment.attachment))
                        }
                    } else {
                        attachrecycle.set(false)
                        attachmentTextView.set("No Attachments")
                    }
                } else {
                    attachrecycle.set(false)
                    attachmentTextView.set("No Attachments")
                }
            }

            if ("view".equals(action, ignoreCase = true)) {
                if (allowanceList.stayAttachments != null) {
                    if (!allowanceList.stayAttachments.isEmpty()) {
                        for (attachment in allowanceList.stayAttachments) {
                            stayAdapter.addItem(AttachmentListAdapter.ResumeModel(attachment.id, attachment.attachment))
                        }
                    } else {
                        attachrecycle1.set(false)
                        attachmentTextView1.set("No Attachments")
                    }
                } else {
                    attachrecycle1.set(false)
                    attachmentTextView1.set("No Attachments")
                }
            }

            // Uses the same parallel-array parsing as setDataToUpdate. The amounts come from a
            // local copy here, though, and do not decide whether rows are built.
            var sources = arrayOf<String>()
            var destinations = arrayOf<String>()
            var killometers = arrayOf<String>()
            var travel_amount = ""
            var travel_type = ""
            var travelStartdate = ""
            var travelEndDate = ""

            try {
                val source = allowanceList.source
                val destination = allowanceList.destination
                val killometer = allowanceList.killometers
                travel_type = allowanceList.travel_type
                travel_amount = allowanceList.travel_amount
                travelStartdate = allowanceList.travelStartDate
                travelEndDate = allowanceList.travelEndDate
                sources = TextUtils.split(source, ",")
                destinations = TextUtils.split(destination, ",")
                killometers = TextUtils.split(killometer, ",")
            } catch (e: Exception) {
                killometers = arrayOf()
                e.printStackTrace()
            }

            val list = ArrayList<TavelAllowanceAdapter.TravelModel>()

            // An empty travel_amount splits to an empty array, so amontss[0] throws on the first
            // row. The exception is caught below, and no rows are built.
            try {
                val travelTypess: Array<String> = TextUtils.split(travel_type, ",")
                val amontss: Array<String> = TextUtils.split(travel_amount, ",")
                val travelStartdates: Array<String> = TextUtils.split(travelStartdate, ",")
                val travelEndsDates: Array<String> = TextUtils.split(travelEndDate, ",")

                if (travelStartdates.size > 0) {
                    for (i in sources.indices) {
                        list.add(TavelAllowanceAdapter.TravelModel(sources[i], destinations[i], killometers[i],
                                amontss[i], travelTypess[i], travelStartdates[i], travelEndsDates[i]))
                    }
                } else {
                    for (i in sources.indices) {
                        list.add(TavelAllowanceAdapter.TravelModel(sources[i], destinations[i], killometers[i],
                                amontss[i], travelTypess[i], "", ""))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Sums the kilometres the same way as the update path. A non-integer entry leaves
            // totalKm unchanged.
            try {
                var km = 0
                for (killometer in killometers) {
                    km += Integer.parseInt(killometer)
                }
                totalKm.set(km.toString())
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            allowanceAdapter.addList(list)
        } else {
            // New allowance: the spinner is shown in place of the text view, and the form accepts
            // a submit.
            visOfSpnTV.set(false)
            btnEnable.set(true)
            clickable = true
        }
    }

    /**
     * Attachment controls are shown for every action except "view", in any case.
     */
    private fun handleVisibilityAdd() {
        if ("view".equals(action, ignoreCase = true)) {
            attachHide.set(false)
        } else {
            attachHide.set(true)
        }
    }

    /**
     * Binding callback for the stay field. It sets the total to stay plus food, counting any blank
     * or non-integer part as 0; for example, stay "200" and food "150" give "350". When the stay
     * field is cleared, it shows a prompt and the total becomes the food amount alone.
     */
    fun onTextChangedStay(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        var stayAmount = 0
        if (TextUtils.isEmpty(charSequence)) {
            Snackbar.make(root, "Enter Stay Amount", Snackbar.LENGTH_SHORT).show()
            try {
                stayAmount = Integer.parseInt(foodAmount.get())
            } catch (ignore: NumberFormatException) {
            }

            totalAmount.set(stayAmount.toString())
        } else {
            try {
                stayAmount = Integer.parseInt(charSequence.toString())
            } catch (ignore: NumberFormatException) {
            }
            var foodAmount = 0
            try {
                foodAmount = Integer.parseInt(this.foodAmount.get())
            } catch (ignore: NumberFormatException) {
            }

            this.totalAmount.set((stayAmount + foodAmount).toString())
        }
    }

    /**
     * Mirror of onTextChangedStay for the food field. It adds the current stay amount to the typed
     * food amount. When cleared, it shows a prompt and the total becomes the stay amount alone.
     */
    fun onTextChangedFood(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        var foodAmount = 0
        if (TextUtils.isEmpty(charSequence)) {
            Snackbar.make(root, "Enter Food Amount", Snackbar.LENGTH_SHORT).show()
            try {
                foodAmount = Integer.parseInt(this.stayAmount.get())
            } catch (ignore: NumberFormatException) {
            }

            totalAmount.set(foodAmount.toString())
        } else {
            var stayAmount = 0
            try {
                stayAmount = Integer.parseInt(this.stayAmount.get())
            } catch (ignore: NumberFormatException) {
            }

            try {
                foodAmount = Integer.parseInt(charSequence.toString())
            } catch (ignore: NumberFormatException) {
            }
            this.totalAmount.set((stayAmount + foodAmount).toString())
        }
    }

    @SuppressLint("RestrictedApi")
    fun onCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
        checkBoxEnable.set(b)
        if (b) {
            enable.set(true)

        } else {
            enable.set(false)
        }
    }

    @SuppressLint("RestrictedApi")
    fun onCheckedChangedFood(compoundButton: CompoundButton, b: Boolean) {
        foodAmt = try {
            Integer.parseInt(foodAmount.get())
        } catch (ignore: NumberFormatException) {
            0
        }

        stayAmt = try {
            Integer.parseInt(stayAmount.get())
        } catch (ignore: NumberFormatException) {
            0
        }

        if (b) {
            checkBoxFood.set(true)
            checkBoxNoFood.set(false)
            enableFood.set(true)
            // Checking also clears the "Without Food" flag, so validation sees a single food
            // choice.
            totalAmount.set((stayAmt + foodAmt).toString())
        } else {
            enableFood.set(false)
            totalAmount.set(stayAmt.toString())
        }
    }

    @SuppressLint("RestrictedApi")
    fun onCheckedChangedWithoutFood(compoundButton: CompoundButton, b: Boolean) {
        foodAmt = try {
            Integer.parseInt(foodAmount.get())
        } catch (ignore: NumberFormatException) {
            0
        }

        stayAmt = try {
            Integer.parseInt(stayAmount.get())
        } catch (ignore: NumberFormatException) {
            0
        }

        if (b) {
            checkBoxFood.set(false)
            checkBoxNoFood.set(true)
            enableFood.set(false)
            totalAmount.set(stayAmt.toString())
        } else {
            enableFood.set(true)
            totalAmount.set((stayAmt + foodAmt).toString())
        }
    }


    /**
     * Shows a date picker and, on selection, stores the raw date and its formatted form. Nothing
     * here compares it with dateFrom.
     */
    fun openDatePickerTo() {
        val datePicker = MyDatePicker()
        datePicker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                super.onDateSelect(date)
                dateTo.set(date)
                dateToFormatted.set(M.getFormattedDate(dateTo.get()))
            }
        })
        // The cast requires the context to be an AppCompatActivity, because the picker is shown
        // through its support fragment manager.
        datePicker.show((context as AppCompatActivity).supportFragmentManager, "DATE_PICKER")
    }

    /**
     * Spinner callback. The cast holds because getTransportTypes fills the spinner with an
     * ArrayAdapter of strings.
     */
    fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
        val transportation = adapterView.getItemAtPosition(i) as String
        modeTransportation.set(transportation)
    }

    /**
     * Opens the currency picker. Only the currency code is kept, and the listener dismisses the
     * picker after a selection.
     */
    fun onCurrencySelected(view: View) {
        val currencyPicker = CurrencyPicker.newInstance("Select Currency")
        currencyPicker.setListener(object : CurrencyPickerListener {
            override fun onSelectCurrency(name: String, code: String, symbol: String, flagDrawableResID: Int) {
                currency.set(code)
                currencyPicker.dismiss()
            }
        })
        currencyPicker.show((context as AppCompatActivity).supportFragmentManager, "CURRENCY_PICKER")
    }

    /**
     * Same flow as openDatePickerTo, but it writes the start date.
     */
    fun openDatePickerFrom() {
        val datePicker = MyDatePicker()
        datePicker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                super.onDateSelect(date)
                dateFrom.set(date)
                dateFromFormatted.set(M.getFormattedDate(dateFrom.get()))
            }
        })
        datePicker.show((context as AppCompatActivity).supportFragmentManager, "DATE_PICKER")
    }

    /**
     * Repeats the form checks, then flattens the trip rows into comma-joined strings. It posts
     * everything as multipart parts, with allowanceId as the id; that id is empty for a new
     * allowance. The first failing check shows a message and stops the request.
     */
    private fun addAllowance(progressBar: ProgressBar) {
        // Here only position 0 is rejected, while dialogOpen also rejects -1, the value when
        // nothing is selected.
        if (spinner.selectedItemPosition == 0) {
            Toast.makeText(context, "Select Mode of Transportation", Toast.LENGTH_SHORT).show()
            return
        } else if (TextUtils.isEmpty(dateFrom.get())) {
            Toast.makeText(context, "Select Date From", Toast.LENGTH_SHORT).show()
            return
        } else if (TextUtils.isEmpty(dateTo.get())) {
            Toast.makeText(context, "Select Date To", Toast.LENGTH_SHORT).show()
            return
        } else if (allowanceAdapter.getArrayList().size < 1) {
            Toast.makeText(context, "Fill Your Travel Allowance Detail ", Toast.LENGTH_SHORT).show()
            return
        } else if (checkBoxEnable.get() == true) {
            if (TextUtils.isEmpty(daysNum.get()) || "0".equals(daysNum.get(), ignoreCase = true)) {
                Toast.makeText(context, "Enter Number of Days", Toast.LENGTH_SHORT).show()
                return
            } else if (checkBoxFood.get() != true && checkBoxNoFood.get() != true) {
                Toast.makeText(context, "Select from With Food and No Food", Toast.LENGTH_SHORT).show()
                return
            } else if (checkBoxFood.get() == true && TextUtils.isEmpty(foodAmount.get())) {
                Toast.makeText(context, "Fill Food Amount", Toast.LENGTH_SHORT).show()
                return
            } else if (TextUtils.isEmpty(stayAmount.get())) {
                Snackbar.make(root, "Enter Stay Amount", Snackbar.LENGTH_SHORT).show()
                return
            }
        }
        val userId = PreferenceUtils.getInstance().userId
        val travelAttachmentParts = ArrayList<MultipartBody.Part>()
        for (model in travelAttach) {
            travelAttachmentParts.add(M.createPart("attachment[]", model.path))
        }
        val stayAttachmentParts = ArrayList<MultipartBody.Part>()
        for (model in stayAttach) {
            stayAttachmentParts.add(M.createPart("stay_attachment[]", model.path))
        }

        // The food type sent to the server comes from the radio group itself, not from
        // checkBoxFood or checkBoxNoFood. With neither radio checked, it sends an empty string.
        val checkedRadioButtonId = rgroup.checkedRadioButtonId
        val foodType = when {
            checkedRadioButtonId == R.id.radio1 -> "With Food"
            checkedRadioButtonId == R.id.radio2 -> "Without Food"
            else -> ""
        }

        var source = ""
        var destinations = ""
        var killometer = ""
        var travel_type = ""
        var travel_inrString = ""
        var travel_startDate: String = ""
        var travel_endDate: String = ""

        // Rows are flattened in adapter order into parallel strings. For example, rows A→B 12 km
        // and B→C 30 km give source "A,B", destination "B,C" and km "12,30". Rows with a null inr
        // or km add nothing to those lists, so they can be shorter than source.
        if (!allowanceAdapter.arrayList.isEmpty()) {
            var sourceArray = ArrayList<String>()
            val destinationArray = ArrayList<String>()
            val killometerArray = ArrayList<String>()
            val travelType = ArrayList<String>()
            var travelAmount = ArrayList<String>()
            // joinToString writes a null date as the text "null", so every row keeps its position
            // in the date lists.
            travel_startDate = allowanceAdapter.arrayList.map { l -> l.from }.joinToString(",")
            travel_endDate = allowanceAdapter.arrayList.map { l -> l.to }.joinToString(",")
            for (travelModel in allowanceAdapter.arrayList) {
                sourceArray.add(travelModel.source)
                destinationArray.add(travelModel.destination)
                travelModel.inr?.let { travelAmount.add(it) }
                travelModel.km?.let { killometerArray.add(it) }
                travelType.add(travelModel.travelType)
            }
            source = TextUtils.join(",", sourceArray)
            destinations = TextUtils.join(",", destinationArray)
            travel_inrString = TextUtils.join(",", travelAmount)
            killometer = TextUtils.join(",", killometerArray)
            travel_type = TextUtils.join(",", travelType)
        }
        // No request is built unless a connection is available; the method then simply returns.
        if (NetworkUtils.isConnectionAvailable(context, true)) {
            val recordApi = APIService.getEmployeeApi()
            // The argument order must follow the addAllowance API signature exactly, since every
            // value is positional.
            val call = recordApi.addAllowance(M.createPartFromString(userId), M.createPartFromString(allowanceId),
                    M.createPartFromString(dateFrom.get()), M.createPartFromString(dateTo.get()),
                    M.createPartFromString(modeTransportation.get()), M.createPartFromString(killometer)
                    , M.createPartFromString(daysNum.get()), M.createPartFromString(foodType),
                    M.createPartFromString(foodAmount.get()), M.createPartFromString(stayAmount.get()),
                    M.createPartFromString(totalAmount.get()), travelAttachmentParts, M.createPartFromString("image")
                    , stayAttachmentParts, M.createPartFromString(reason.get()),
                    M.createPartFromString(destinations), M.createPartFromString(totalKm.get()),
                    M.createPartFromString(source), M.createPartFromString(travel_type),
                    M.createPartFromString(currency.get()), M.createPartFromString(travel_inrString)
                    , M.createPartFromString(travel_startDate), M.createPartFromString(travel_endDate), M.createPartFromString(remarks.get()))
            // The progress bar stays visible until onResponse or onFailure hides it.
            progressBar.visibility = View.VISIBLE
            call.enqueue(object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    progressBar.visibility = View.GONE
                    val baseResponse = response.body()
                    if (baseResponse != null) {
                        // A success value of "1", in any case, closes the activity. Any other
                        // value shows the server message. A null body only hides the progress bar.
                        if ("1".equals(baseResponse.success, ignoreCase = true)) {
                            (context as Activity).finish()
                        } else {
                            progressBar.visibility = View.GONE
                            Snackbar.make(root, baseResponse.message, Snackbar.LENGTH_SHORT).show()
                        }
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    // A ConnectException shows the no-internet string. Any other error shows its
                    // localized message, and every failure is logged.
                    if (t is ConnectException) {
                        SnackBarUtils.show(root, R.string.no_internet)
                    } else {
                        SnackBarUtils.show(root, t.localizedMessage)
                    }
                    Log.e(TAG, "onFailure: ", t)
                    progressBar.visibility = View.GONE
                }
            })
        }
    }

    /**
     * Same checks and payload as addAllowance, and it calls the same addAllowance endpoint. The id
     * comes from allowanceList?.id instead of allowanceId. On success it shows the server message
     * before finishing, and a null body shows a generic error toast.
     */
    private fun updateAllowance(progressBar: ProgressBar) {
        if (spinner.selectedItemPosition == 0) {
            Toast.makeText(context, "Select Mode of Transportation", Toast.LENGTH_SHORT).show()
            return
        } else if (TextUtils.isEmpty(dateFrom.get())) {
            Toast.makeText(context, "Select Date From", Toast.LENGTH_SHORT).show()
            return
        } else if (TextUtils.isEmpty(dateTo.get())) {
            Toast.makeText(context, "Select Date To", Toast.LENGTH_SHORT).show()
            return
        } else if (allowanceAdapter.getArrayList().size < 1) {
            Toast.makeText(context, "Fill Your Travel Allowance Detail ", Toast.LENGTH_SHORT).show()
            return
        } else if (checkBoxEnable.get() == true) {
            // The days value here is compared with "0" with case taken into account; for a digit
            // string this gives the same result as addAllowance.
            if (TextUtils.isEmpty(daysNum.get()) || "0".equals(daysNum.get())) {
                Toast.makeText(context, "Enter Number of Days", Toast.LENGTH_SHORT).show()
                return
            } else if (checkBoxFood.get() != true && checkBoxNoFood.get() != true) {
                Toast.makeText(context, "Select from With Food and No Food", Toast.LENGTH_SHORT).show()
                return
            } else if (checkBoxFood.get() == true && TextUtils.isEmpty(foodAmount.get())) {
                Toast.makeText(context, "Fill Food Amount", Toast.LENGTH_SHORT).show()
                return
            } else if (TextUtils.isEmpty(stayAmount.get())) {
                Snackbar.make(root, "Enter Stay Amount", Snackbar.LENGTH_SHORT).show()
                return
            }
        }
        val userId = PreferenceUtils.getInstance().userId
        val travelAttachmentParts = ArrayList<MultipartBody.Part>()
        for (model in travelAttach) {
            travelAttachmentParts.add(M.createPart("attachment[]", model.path))
        }
        val stayAttachmentParts = ArrayList<MultipartBody.Part>()
        for (model in stayAttach) {
            stayAttachmentParts.add(M.createPart("stay_attachment[]", model.path))
        }

        val checkedRadioButtonId = rgroup.checkedRadioButtonId
        val foodType = when {
            checkedRadioButtonId == R.id.radio1 -> "With Food"
            checkedRadioButtonId == R.id.radio2 -> "Without Food"
            else -> ""
        }

        var source = ""
        var destinations = ""
        var killometer = ""
        var travel_type = ""
        var travel_inrString = ""
        var travel_startDate = ""
        var travel_endDate = ""

        if (!allowanceAdapter.arrayList.isEmpty()) {
            var sourceArray = ArrayList<String>()
            val destinationArray = ArrayList<String>()
            val killometerArray = ArrayList<String>()
            val travelType = ArrayList<String>()
            var travelAmount = ArrayList<String>()
            travel_startDate = allowanceAdapter.arrayList.map { l -> l.from }.joinToString(",")
            travel_endDate = allowanceAdapter.arrayList.map { l -> l.to }.joinToString(",")
            for (travelModel in allowanceAdapter.arrayList) {
                sourceArray.add(travelModel.source)
                destinationArray.add(travelModel.destination)
                travelModel.inr?.let { travelAmount.add(it) }
                travelModel.km?.let { killometerArray.add(it) }
                travelType.add(travelModel.travelType)
            }
            source = TextUtils.join(",", sourceArray)
            destinations = TextUtils.join(",", destinationArray)
            killometer = TextUtils.join(",", killometerArray)
            travel_inrString = TextUtils.join(",", travelAmount)
            travel_type = TextUtils.join(",", travelType)
        }
        if (NetworkUtils.isConnectionAvailable(context, true)) {
            val recordApi = APIService.getEmployeeApi()
            val call = recordApi.addAllowance(M.createPartFromString(userId), M.createPartFromString(allowanceList?.id)
                    , M.createPartFromString(dateFrom.get()), M.createPartFromString(dateTo.get())
                    , M.createPartFromString(modeTransportation.get()), M.createPartFromString(killometer)
                    , M.createPartFromString(daysNum.get()), M.createPartFromString(foodType)
                    , M.createPartFromString(foodAmount.get()), M.createPartFromString(stayAmount.get())
                    , M.createPartFromString(totalAmount.get()), travelAttachmentParts
                    , M.createPartFromString("image"), stayAttachmentParts, M.createPartFromString(reason.get())
                    , M.createPartFromString(destinations), M.createPartFromString(totalKm.get())
                    , M.createPartFromString(source), M.createPartFromString(travel_type)
                    , M.createPartFromString(currency.get()), M.createPartFromString(travel_inrString)
                    , M.createPartFromString(travel_startDate), M.createPartFromString(travel_endDate), M.createPartFromString(remarks.get()))
            progressBar.visibility = View.VISIBLE
            call.enqueue(object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    progressBar.visibility = View.GONE
                    val baseResponse = response.body()
                    if (baseResponse != null) {
                        if ("1".equals(baseResponse.success, ignoreCase = true)) {
                            Toast.makeText(context, baseResponse.message, Toast.LENGTH_SHORT).show()
                            (context as Activity).finish()
                        } else {
                            progressBar.visibility = View.GONE
                            Snackbar.make(root, baseResponse.message, Snackbar.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(context, "Unexpected error occurrerd", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    if (t is ConnectException) {
                        SnackBarUtils.show(root, R.string.no_internet)
                    } else {
                        SnackBarUtils.show(root, t.localizedMessage)
                    }
                    Log.e(TAG, "onFailure: ", t)
                    progressBar.visibility = View.GONE
                }
            })
        }
    }

    /**
     * Entry point for submitting. It returns at once unless clickable is true, then runs the form
     * checks and opens a confirmation dialog. The confirm button dispatches on the companion
     * action to addAllowance or updateAllowance; any other action does nothing.
     */
    fun dialogOpen() {
        if (!clickable) return
        // Uses <= 0, so both position 0 and -1 (nothing selected) count as no mode of transport.
        if (spinner.selectedItemPosition <= 0) {
            Toast.makeText(context, "Select Mode of Transportation", Toast.LENGTH_SHORT).show()
            return
        } else if (TextUtils.isEmpty(dateFrom.get())) {
            Toast.makeText(context, "Select Date From", Toast.LENGTH_SHORT).show()
            return
        } else if (TextUtils.isEmpty(dateTo.get())) {
            Toast.makeText(context, "Select Date To", Toast.LENGTH_SHORT).show()
            return
        } else if (allowanceAdapter.getArrayList().size < 1) {
            Toast.makeText(context, "Fill Your Travel Allowance Detail ", Toast.LENGTH_SHORT).show()
            return
        } else if (checkBoxEnable.get() == true) {
            // Only an empty days value is rejected here. The "0" check happens later, in
            // addAllowance and updateAllowance.
            if (TextUtils.isEmpty(daysNum.get())) {
                Toast.makeText(context, "Enter Number of Days", Toast.LENGTH_SHORT).show()
                return
            } else if (checkBoxFood.get() != true && checkBoxNoFood.get() != true) {
                Toast.makeText(context, "Select from With Food and No Food", Toast.LENGTH_SHORT).show()
                return
            } else if (checkBoxFood.get() == true && TextUtils.isEmpty(foodAmount.get())) {
                Toast.makeText(context, "Fill Food Amount", Toast.LENGTH_SHORT).show()
                return
            } else if (TextUtils.isEmpty(stayAmount.get())) {
                Snackbar.make(root, "Enter Stay Amount", Snackbar.LENGTH_SHORT).show()
                return
            }
        }
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.poopup_confirm_allowance)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        val cross = dialog.findViewById<ImageView>(com.webfreaksolution.common.R.id.close)
        val side = dialog.findViewById<CheckBox>(R.id.checkBox)
        val edit = dialog.findViewById<Button>(R.id.edit)
        val confirm = dialog.findViewById<Button>(R.id.confirm)
        val progressBar = dialog.findViewById<ProgressBar>(R.id.progressBar2)
        // Confirm starts disabled, and only the acknowledgement checkbox below can enable it.
        confirm.isEnabled = false
        cross.setOnClickListener({ dialog.dismiss() })
        edit.setOnClickListener({ dialog.dismiss() })

        // Unticking the acknowledgement disables confirm again and shows a reminder toast.
        side.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                confirm.isEnabled = true
            } else {
                Toast.makeText(context, "Confirm Allowance details", Toast.LENGTH_SHORT).show()
                confirm.isEnabled = false
            }
        })

        confirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Disabled on click to stop repeat submissions. It stays disabled until the
                // checkbox is toggled again, even if the request fails.
                confirm.isEnabled = false
                if (ACTION_ADD.equals(action, ignoreCase = true)) {
                    addAllowance(progressBar)
                } else if (ACTION_UPDATE.equals(action, ignoreCase = true)) {
                    updateAllowance(progressBar)
                }
            }
        })
        dialog.show()
    }


    /**
     * Delegates the attachment click to the contract, which owns the attachment picking flow.
     */
    fun OnAttachmentClick() {
        dailyReportContract.onClickAttachment()
    }

    /**
     * Opens a dialog for one trip row: dates, direction, source, destination, kilometres and an
     * optional amount. On save the row is appended to the trip list and totalKm is recomputed.
     * Each picked date lives in its button's tag, and the dialog closes only after a successful
     * save.
     */
    fun onTravelClick() {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_travel_allowance)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        val cross = dialog.findViewById(com.webfreaksolution.common.R.id.close) as ImageView
        val destination = dialog.findViewById(R.id.destination) as EditText
        val source = dialog.findViewById(R.id.source) as EditText
        val km = dialog.findViewById(R.id.km) as EditText
        val inr = dialog.findViewById(R.id.inr) as EditText
        val inrlayout = dialog.findViewById(R.id.inrLayout) as TextInputLayout
        // The amount field stays hidden until checkInr is ticked.
        inrlayout.visibility = View.GONE
        val checkInr = dialog.findViewById(R.id.checkInr) as CheckBox
        val saveButton = dialog.findViewById(R.id.save) as Button
        val fromButton = dialog.findViewById(R.id.from) as Button
        val toButton = dialog.findViewById(R.id.to) as Button
        val cancelButton = dialog.findViewById(R.id.cancel) as Button
        val travelKm = dialog.findViewById(R.id.to_fro) as RadioGroup
        val singleSide = dialog.findViewById(R.id.singleSide) as RadioButton
        val toFro = dialog.findViewById(R.id.toFro) as RadioButton

        // A local flag captured by the listeners below, so each dialog instance tracks its own
        // checkbox state.
        var isCheckedTravelAmount =false
        checkInr.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            isCheckedTravelAmount = isChecked
            if(isCheckedTravelAmount) {
                inrlayout.visibility = View.VISIBLE
            }else{
                inrlayout.visibility = View.GONE
            }
        })

        fromButton.setOnClickListener {
            val datePicker = MyDatePicker()
            datePicker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
                override fun onDateSelect(date: String) {
                    super.onDateSelect(date)
                    // The tag holds the raw date that is saved with the row, while the button text
                    // shows the formatted date under a label.
                    fromButton.tag = date
                    fromButton.text = "From\n${M.getFormattedDate(date)}"
                }
            })
            datePicker.show((context as AppCompatActivity).supportFragmentManager, "DATE_PICKER")
        }


        toButton.setOnClickListener {
            val datePicker = MyDatePicker()
            datePicker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
                override fun onDateSelect(date: String) {
                    super.onDateSelect(date)
                    toButton.tag = date
                    toButton.text = "To\n${M.getFormattedDate(date)}"
                }
            })
            datePicker.show((context as AppCompatActivity).supportFragmentManager, "DATE_PICKER")
        }
        cross.setOnClickListener { dialog.dismiss() }
        cancelButton.setOnClickListener { dialog.dismiss() }
        saveButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The direction radio is read when Save is pressed, so the last choice made is the
                // one used.
                val checkedRadioButtonId = travelKm.checkedRadioButtonId
                // An unset tag gives null, which TextUtils.isEmpty treats as empty, so a missing
                // date stops the save.
                if (TextUtils.isEmpty(fromButton.tag?.toString())) {
                    context.toast("Please select from date")
                    return
                }
                if (TextUtils.isEmpty(toButton.tag?.toString())) {
                    context.toast("Please select to date")
                    return
                }
                // Checks run in order: dates, direction, source, destination, kilometres. The
                // first one that fails shows its message, and the dialog stays open.
                if (!singleSide.isChecked && !toFro.isChecked) {
                    Toast.makeText(context, "Please select any one from single side or To & Fro", Toast.LENGTH_SHORT).show()
                    return
                } else if (TextUtils.isEmpty(source.text.toString())) {
                    Toast.makeText(context, "Enter Source ", Toast.LENGTH_SHORT).show()
                    return
                } else if (TextUtils.isEmpty(destination.text.toString())) {
                    Toast.makeText(context, "Enter Destination ", Toast.LENGTH_SHORT).show()
                    return
                } else if (TextUtils.isEmpty(km.text.toString())) {
                    Toast.makeText(context, "Enter Kilometres ", Toast.LENGTH_SHORT).show()
                    return
                }
                if(isCheckedTravelAmount) {
                    // With the amount box ticked, an empty amount or one containing "-" is
                    // refused.
                    if (TextUtils.isEmpty(inr.text.toString()) || inr.text.toString().contains("-")) {
                        Toast.makeText(context, "Enter travel amount ", Toast.LENGTH_SHORT).show()
                        return
                    }
                }else{
                    // "-" marks a travel entry without an amount
                    inr.setText("-")
                }

                // Maps the checked radio to the stored travel type text. Any other id gives an
                // empty string.
                val travelType = when {
                    checkedRadioButtonId == R.id.singleSide -> "Single Side"
                    checkedRadioButtonId == R.id.toFro -> "To and Fro"
                    else -> ""
                }
                // Both dates passed the checks above, so the tags are non-empty strings at this
                // point.
                allowanceAdapter.add(TavelAllowanceAdapter.TravelModel(source.text.toString(), destination.text.toString()
                        , km.text.toString(), inr.text.toString(), travelType,fromButton.tag?.toString()?:null,toButton.tag?.toString()?:null))
                // Recomputes totalKm from all rows, including the one just added.
                calculateKms(km.text.toString())
                dialog.dismiss()
            }

        })
        dialog.show()

    }


    /**
     * Re-sums the kilometres over every row in the trip adapter; for example, rows of 12 and 30
     * give "42". A null or non-integer km throws NumberFormatException, which leaves totalKm
     * unchanged. It is called after a row is added and for each event-bus kilometre event.
     */
    private fun calculateKms(newKms: String) {
        var km = 0
        try {
            for (model in allowanceAdapter.getArrayList()) {
                km += Integer.parseInt(model.km)
            }
            totalKm.set(km.toString())
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    /** Drops the event-bus subscription and pending requests when the screen is destroyed. */
    fun onDestroy() {
        disposable.clear()
    }

    /**
     * Opens a reason dialog. Save sends status "2" with the typed reason, allowanceId and the
     * contract's file path through sendData.
     */
    fun onRejectClick() {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_reason)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        val cross = dialog.findViewById(com.webfreaksolution.common.R.id.close) as ImageView
        val reason = dialog.findViewById(R.id.reasonReject) as EditText
        val saveButton = dialog.findViewById(R.id.save) as Button
        val cancelButton = dialog.findViewById(R.id.cancel) as Button
        cross.setOnClickListener { dialog.dismiss() }
        cancelButton.setOnClickListener { dialog.dismiss() }
        saveButton.setOnClickListener(View.OnClickListener {
            dailyReportContract.sendData("2", reason.text.toString(), allowanceId, "", dailyReportContract.filePath)
        })
        dialog.show()
    }


    /**
     * Opens a confirmation dialog. Save sends status "1" with an empty reason for allowanceId
     * through sendData.
     */
    fun onAcceptClick() {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_acceptance)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        val cross = dialog.findViewById(com.webfreaksolution.common.R.id.close) as ImageView
        val saveButton = dialog.findViewById(R.id.save) as Button
        cross.setOnClickListener { dialog.dismiss() }

        saveButton.setOnClickListener {
            dailyReportContract.sendData("1", "", allowanceId, "", dailyReportContract.filePath)
        }
        dialog.show()
    }

    /**
     * Action strings are compared ignoring case. action is shared by all instances and holds
     * whatever the most recently constructed instance was given.
     */
    companion object {
        private const val TAG = "AllowancesVM"
        const val ACTION_ADD = "cylanor.my.employee.tracker.vmClasses.AllowancesVM.addAllowance"
        const val ACTION_UPDATE = "cylanor.my.employee.tracker.vmClasses.AllowancesVM.updateAllowance"
        var action: String? = null
    }
}
