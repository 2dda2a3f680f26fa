package cylanor.chase.employee.vmClasses

import android.app.Dialog
import android.content.Context
import android.databinding.BaseObservable
import android.databinding.BindingAdapter
import android.databinding.ObservableField
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.App
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.LeaveActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.Leaves
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.widgets.MyDatePicker
import cylanor.chase.employee.widgets.MyTimePicker

/**
 * The leave form. Without a leave it applies for one (add_leave); "update" edits a waiting leave;
 * "view" shows it read-only, with approve and reject (update_leave_status) for an admin, or a
 * sub-admin, while it waits. Status: "0" waiting, "1" approved, "2" rejected.
 */
class LeaveVM(
        private val context: Context,
        private val root: View,
        val leaves: Leaves?,
        private val action: String?,
        private val spinner: Spinner
) : BaseObservable() {
    val dateFrom = ObservableField<String>()
    val dateFromFormatted = ObservableField<String>()
    val dateTo = ObservableField<String>()
    val dateToFormatted = ObservableField<String>()
    val timeFrom = ObservableField<String>()
    val timeFromFormatted = ObservableField<String>()
    val timeTo = ObservableField<String>()
    val timeToFormatted = ObservableField<String>()
    val typeOfLeave = ObservableField<String>()
    val textOfSpinner = ObservableField<String>()
    val visOfSpnTV = ObservableField<Boolean>(false)
    val showLeaveTiming = ObservableField<Boolean>(false)
    val officialWork = ObservableField<String>("")
    val reason = ObservableField<String>("")
    val reasonRejection = ObservableField<String>()
    val reasonRejectionVis = ObservableField<Boolean>(false)
    val linearDisable = ObservableField<Boolean>(false)
    val enable = ObservableField<Boolean>(true)
    val btnText = ObservableField<String>("Apply Leave")
    private val disposable = CompositeDisposable()

    init {
        if (leaves != null) {
            dateFrom.set(leaves.date_from)
            dateFromFormatted.set(leaves.formattedDateFrom)
            dateTo.set(leaves.date_to)
            dateToFormatted.set(leaves.formattedDateTo)
            timeFrom.set(leaves.timeFrom)
            timeFromFormatted.set(leaves.formattedTimeFrom)
            timeTo.set(leaves.timeTo)
            timeToFormatted.set(leaves.formattedTimeTo)
            typeOfLeave.set(leaves.type_of_leave)
            textOfSpinner.set(leaves.type_of_leave)
            officialWork.set(leaves.official_work)
            reason.set(leaves.leave_reason)
            showLeaveTiming.set(!M.isTimeNull(leaves.timeFrom))
        }
        if (LeaveActivity.ACTION_VIEW.equals(action, true) && leaves != null) {
            (context as AppCompatActivity).title = "Leave"
            enable.set(false)
            visOfSpnTV.set(true)
            showStatus()
        } else {
            if (leaves != null) {
                btnText.set("Update Leave")
            }
            getLeaveTypes()
        }
    }

    private fun showStatus() {
        btnText.set(when (leaves?.status) {
            "1" -> "Leave Approved"
            "2" -> "Leave Rejected"
            else -> "Waiting for Approval"
        })
        reasonRejectionVis.set("2" == leaves?.status)
        reasonRejection.set(leaves?.reason)
        val approver = PreferenceUtils.getInstance().isAdmin || PreferenceUtils.getInstance().isSubAdmin
        linearDisable.set("0" == leaves?.status && approver)
    }

    private fun getLeaveTypes() {
        disposable.add(APIService.getEmployeeApi().getLeaveTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val types = arrayListOf("Select Leave Type")
                    types.addAll(response.leaveTypes ?: emptyList())
                    spinner.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, types)
                    val known = types.indexOf(typeOfLeave.get())
                    if (known > 0) spinner.setSelection(known)
                }, { SnackBarUtils.show(root, it.localizedMessage) }))
    }

    /** Position 0 is the "Select Leave Type" prompt. A short leave asks for its times. */
    fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        typeOfLeave.set(if (position == 0) null else parent.getItemAtPosition(position) as String)
        showLeaveTiming.set(SHORT_LEAVE.equals(typeOfLeave.get(), true))
    }

    fun openDatePickerFrom() {
        pickDate { date ->
            dateFrom.set(date)
            dateFromFormatted.set(M.getFormattedDate(date))
        }
    }

    fun openDatePickerTo() {
        pickDate { date ->
            dateTo.set(date)
            dateToFormatted.set(M.getFormattedDate(date))
        }
    }

    fun openTimePickerFrom() {
        pickTime { time ->
            timeFrom.set(time)
            timeFromFormatted.set(M.getFormattedTime(time))
        }
    }

    fun openTimePickerTo() {
        pickTime { time ->
            timeTo.set(time)
            timeToFormatted.set(M.getFormattedTime(time))
        }
    }

    private fun pickDate(onDate: (String) -> Unit) {
        val picker = MyDatePicker()
        picker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                onDate(date)
            }
        })
        picker.show((context as AppCompatActivity).supportFragmentManager, "DATE_PICKER")
    }

    private fun pickTime(onTime: (String) -> Unit) {
        val picker = MyTimePicker()
        picker.setTimePickerResultListener(object : MyTimePicker.TimePickerResultListener() {
            override fun onTimeSelect(time: String) {
                onTime(time)
            }
        })
        picker.show((context as AppCompatActivity).supportFragmentManager, "TIME_PICKER")
    }

    /** The submit button: checks the form, then applies for (or updates) the leave. */
    fun dialogOpen() {
        if (enable.get() != true) return
        val message = when {
            TextUtils.isEmpty(typeOfLeave.get()) -> "Select Leave Type"
            TextUtils.isEmpty(dateFrom.get()) -> "Select Date From"
            TextUtils.isEmpty(dateTo.get()) -> "Select Date To"
            showLeaveTiming.get() == true && TextUtils.isEmpty(timeFrom.get()) -> "Select Time From"
            showLeaveTiming.get() == true && TextUtils.isEmpty(timeTo.get()) -> "Select Time To"
            TextUtils.isEmpty(reason.get()) -> "Enter Reason"
            else -> null
        }
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            return
        }
        val timing = showLeaveTiming.get() == true
        enable.set(false)
        APIService.getEmployeeApi().addLeave(PreferenceUtils.getInstance().userId, leaves?.id, dateFrom.get(), dateTo.get(),
                typeOfLeave.get(), "", officialWork.get(), reason.get(), if (timing) timeFrom.get() else "", if (timing) timeTo.get() else "")
                .enqueue(reply { (context as LeaveActivity).finish() })
    }

    fun onLeaveAcceptClick() {
        updateStatus("1", "")
    }

    fun onRejectClick() {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_reason)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        val reasonReject = dialog.findViewById<EditText>(R.id.reasonReject)
        dialog.findViewById<ImageView>(com.webfreaksolution.common.R.id.close).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<Button>(R.id.cancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<Button>(R.id.save).setOnClickListener {
            if (TextUtils.isEmpty(reasonReject.text.toString())) {
                reasonReject.error = "Please write a reason for rejection."
            } else {
                dialog.dismiss()
                updateStatus("2", reasonReject.text.toString())
            }
        }
        dialog.show()
    }

    private fun updateStatus(status: String, reasonText: String) {
        APIService.getEmployeeApi().updateLeaveStatus(leaves?.id, status, reasonText).enqueue(reply {
            leaves?.status = status
            leaves?.reason = reasonText
            (context as LeaveActivity).finishWithStatus()
        })
    }

    private fun reply(onSuccess: () -> Unit) = object : Callback<BaseResponse> {
        override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
            val body = response.body()
            if (body != null && "1".equals(body.success, true)) {
                Toast.makeText(context, body.message, Toast.LENGTH_SHORT).show()
                onSuccess()
            } else {
                enable.set(leaves == null || !LeaveActivity.ACTION_VIEW.equals(action, true))
                SnackBarUtils.show(root, body?.message ?: "Unexpected error occurred")
            }
        }

        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
            enable.set(leaves == null || !LeaveActivity.ACTION_VIEW.equals(action, true))
            if (t is ConnectException) SnackBarUtils.show(root, R.string.no_internet) else SnackBarUtils.show(root, t.localizedMessage)
        }
    }

    fun onDestroy() {
        disposable.clear()
    }

    companion object {
        const val SHORT_LEAVE = "Short Leave"
    }
}

/**
 * The leave button's look by status: grey while waiting, green when approved, grey with the
 * primary colour when rejected, the plain gradient when there is no status yet.
 */
@BindingAdapter("app:button_states")
fun setButtonStates(button: Button, status: String?) {
    val background = when (status) {
        "1" -> R.drawable.btn_gradient_green
        "0", "2" -> R.drawable.btn_gradient_grey
        else -> R.drawable.btn_gradient
    }
    val textColor = when (status) {
        "0" -> R.color.black
        "2" -> R.color.colorPrimary
        else -> R.color.white
    }
    val left = button.paddingLeft
    val top = button.paddingTop
    val right = button.paddingRight
    val bottom = button.paddingBottom
    button.setBackgroundResource(background)
    button.setPadding(left, top, right, bottom)
    button.setTextColor(ContextCompat.getColor(App.instance, textColor))
}
