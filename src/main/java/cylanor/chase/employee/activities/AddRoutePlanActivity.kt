/*
 * Shows a route plan form in one of three modes chosen by the intent action: "view" locks the
 * fields and offers approve or reject, "update" prefills an existing plan and resubmits it, and
 * any other action creates a new plan. onCreate reads the "model" and "position" extras, picks the
 * mode, then setData copies the plan into the fields and the selected employee list, while
 * handleView applies the read-only state and the status badge. The date result listeners write the
 * public start and end fields, and onActivityResult turns the employees returned by the picker
 * into the comma-joined selectedIds. respond and assignRoute make the network calls, all held in
 * one CompositeDisposable that onDestroy clears, and onBackPressed returns position and the latest
 * status to the caller.
 */
package cylanor.chase.employee.activities

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.v4.content.ContextCompat
import android.support.v4.widget.NestedScrollView
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.learnpainless.core.utils.LPLUtils
import com.learnpainless.core.utils.NetworkUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.SelectableEmployeeActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.RouteListResponse
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

class AddRoutePlanActivity : BaseActivity() {

    /**
     * Public because the date result listeners assign it; holds the raw picked string, while the
     * button shows the M.getFormattedDate result. Both start and end must be non-empty before
     * assignRoute will submit.
     */
    var start: String? = null
    var end: String? = null
    /**
     * The plan from the "model" extra; null when a new plan is being added, which setData and
     * handleView both check.
     */
    private var model: RouteListResponse.RouteListModel? = null
    private val disposable = CompositeDisposable()
    /**
     * Status returned by onBackPressed; only handleView sets it, so in add and update modes it
     * stays "".
     */
    private var mStatus : String? = ""

    private val selected = ArrayList<EmployeeModel>()
    /**
     * Comma-joined employee ids, built only in onActivityResult; setData fills selected from the
     * model but leaves this null until the picker returns.
     */
    private var selectedIds: String? = null
    /**
     * Stays "" for a new plan and is passed unchanged to both setRoutePlan and
     * updateRoutePlanStatus.
     */
    private var routeId: String = ""
    private var action: String? = null
    /**
     * The caller's list position, -1 when the extra is absent, echoed back in onBackPressed.
     */
    private var position: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = intent.getParcelableExtra("model")
        position = intent.getIntExtra("position",-1)
        action = intent.action
        setContentView(R.layout.activity_add_route_plan)

        // add back arrow to toolbar
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        findViewById<Button>(R.id.startDate)?.setOnClickListener(StartDateListener(this))
        findViewById<Button>(R.id.endDate)?.setOnClickListener(EndDateListener(this))
        findViewById<Button>(R.id.cancel)?.setOnClickListener { cancel(it) }
        findViewById<Button>(R.id.assign)?.setOnClickListener {
            // The same connection check runs again inside assignRoute before the request is sent.
            if (NetworkUtils.isConnectionAvailable(this, true)) {
                assignRoute(it)
            }
        }

        // Role-based default only; setData later overrides this visibility from the plan's
        // user_type whenever a model is present.
        if (PreferenceUtils.getInstance().isEmployee) {
            findViewById<Button>(R.id.addEmployee)?.visibility = View.GONE
        } else {
            findViewById<Button>(R.id.addEmployee)?.visibility = View.VISIBLE
        }

        // Case-insensitive match; a null action is not equal, so it falls through to the add
        // branch.
        val viewing = "view".equals(action, true)
        if (viewing) {
            // With a null model in view mode neither routeId nor handleView is set, leaving an
            // editable form under the default title.
            model?.let {
                // Throws if the plan has no id, since the id is required for the status and update
                // calls.
                routeId = it.id!!
                handleView()
                title = getString(R.string.route_plan_detail)
            }
        } else if ("update".equals(action, true)) {
            model?.let {
                routeId = it.id!!
                findViewById<Button>(R.id.assign)?.text = getString(R.string.update)
                title = "Update Route Plan"
            }
        } else {
            title = "Add Route Plan"
        }

        // Runs after handleView, so in view mode the addEmployee visibility chosen here from
        // user_type replaces the one handleView chose from the users list.
        setData()
    }

    private fun setData() {
        if (model != null) {
            start = model!!.start_date
            end = model!!.end_date
            findViewById<Button>(R.id.startDate)?.text = M.getFormattedDate(start)
            findViewById<Button>(R.id.endDate)?.text = M.getFormattedDate(end)

            findViewById<TextInputEditText>(R.id.location)?.setText(model?.location)
            // An empty or null message is shown as "-"; in update mode that "-" is what
            // assignRoute then sends, because it reads the field text.
            if(TextUtils.isEmpty(model?.message)){
                findViewById<TextInputEditText>(R.id.message)?.setText("-")
            }else{
                findViewById<TextInputEditText>(R.id.message)?.setText(model?.message)
            }

            // Status "2" is rejection, matching handleView; only then are the reason heading and
            // text shown.
            if ("2".equals(model?.plan_status, true)) {
                findViewById<TextView>(R.id.routeRejectionheading).visibility = View.VISIBLE
                findViewById<EditText>(R.id.routeRejectionReason).visibility = View.VISIBLE
                findViewById<EditText>(R.id.routeRejectionReason).setText(model!!.reason)
            } else {
                findViewById<TextView>(R.id.routeRejectionheading).visibility = View.GONE
                findViewById<EditText>(R.id.routeRejectionReason).visibility = View.GONE
            }

            findViewById<TextInputEditText>(R.id.planType)?.setText(model?.route_plan)

            // Uses the plan's own user_type, replacing the role-based visibility set in onCreate.
            if ("admin".equals(model?.user_type, true)) {
                findViewById<Button>(R.id.addEmployee)?.visibility = View.VISIBLE
            } else {
                findViewById<Button>(R.id.addEmployee)?.visibility = View.GONE
            }

            // Cleared and refilled so the picker receives the plan's current employees as the
            // preselection.
            selected.clear()
            model!!.users?.let {
                selected.addAll(it)
            }

            findViewById<Button>(R.id.addEmployee)?.setOnClickListener {
                // The cast requires users to be an ArrayList or null; any other list type throws
                // here.
                SelectableEmployeeActivity.start(this, model?.users as ArrayList<EmployeeModel>?, action, "Add Employees", selected)
            }
        } else {
            findViewById<Button>(R.id.addEmployee)?.setOnClickListener {
                SelectableEmployeeActivity.start(this, null, action, "Added Employees", selected)
            }
        }
    }

    /**
     * Locks the form and draws the status badge. It is called from onCreate and again after a
     * successful respond, so each run resets visibilities and replaces the approve and reject
     * listeners.
     */
    private fun handleView() {
        findViewById<Button>(R.id.startDate)?.isEnabled = false
        findViewById<Button>(R.id.endDate)?.isEnabled = false

        findViewById<TextInputEditText>(R.id.location)?.isEnabled = false
        findViewById<TextInputEditText>(R.id.message)?.isEnabled = false
        findViewById<TextInputEditText>(R.id.planType)?.isEnabled = false
        // Employees are only viewable when the plan has at least one; the button is relabelled for
        // viewing.
        if (model?.users != null && model?.users?.isNotEmpty() == true) {
            findViewById<Button>(R.id.addEmployee)?.visibility = View.VISIBLE
        } else {
            findViewById<Button>(R.id.addEmployee)?.visibility = View.GONE
        }
        findViewById<Button>(R.id.addEmployee)?.text = "View Employees"

        findViewById<LinearLayout>(R.id.employeeActionLayout).visibility = View.GONE
        // Employees never get approve or reject, sub-admins get them only with route plan
        // permission, and all other roles get them; the status branch below may hide them again.
        if (PreferenceUtils.getInstance().isEmployee) {
            findViewById<LinearLayout>(R.id.adminActionLayout).visibility = View.GONE
        } else if (PreferenceUtils.getInstance().isSubAdmin) {
            if (PreferenceUtils.getInstance().hasPermissionRoutePlan()) {
                findViewById<LinearLayout>(R.id.adminActionLayout).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.adminActionLayout).visibility = View.GONE
            }
        } else {
            findViewById<LinearLayout>(R.id.adminActionLayout).visibility = View.VISIBLE
        }

        // Status "1" means approval and needs no reason.
        findViewById<Button>(R.id.approve).setOnClickListener {
            if(NetworkUtils.isConnectionAvailable(this, true)){
                respond("1")
            }
        }
        findViewById<Button>(R.id.reject).setOnClickListener {
            if(NetworkUtils.isConnectionAvailable(this, true)){
                var dialog: Dialog = Dialog(this@AddRoutePlanActivity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.popup_reason)

                // Must follow setContentView so the dialog spans the screen width.
                dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT

                var close: ImageView = dialog.findViewById(com.webfreaksolution.common.R.id.close)
                var reasonReject: EditText = dialog.findViewById(R.id.reasonReject)
                var save: Button = dialog.findViewById(R.id.save)
                var cancel: Button = dialog.findViewById(cylanor.my.gsadvance.tracker.R.id.cancel)

                close.setOnClickListener { dialog.dismiss() }
                cancel.setOnClickListener { dialog.dismiss() }

                save.setOnClickListener {
                    // An empty reason keeps the dialog open with an error; otherwise it closes and
                    // status "2" is sent with the text.
                    if (TextUtils.isEmpty(reasonReject.text.toString())) {
                        reasonReject.setError("Please write a reason for rejection.")
                        reasonReject.requestFocus()
                    } else {
                        dialog.dismiss()

                        respond("2", reasonReject.text.toString())
                    }
                }

                dialog.show()
            }
        }

        // Recorded so onBackPressed can report the latest status, including after respond reruns
        // this method.
        mStatus = model?.plan_status
        findViewById<Button>(R.id.status).visibility = View.VISIBLE
        // Padding is read before setBackgroundResource and applied again afterwards, since setting
        // a background drawable can replace the view's padding with the drawable's own.
        var paddingBottom = findViewById<Button>(R.id.status).paddingBottom
        var paddingLeft = findViewById<Button>(R.id.status).paddingLeft
        var paddingRight = findViewById<Button>(R.id.status).paddingRight
        var paddingTop = findViewById<Button>(R.id.status).paddingTop
        // Approved ("1") and rejected ("2") plans hide the actions; any other value is treated as
        // pending, where admins get the actions back even if the role check above hid them.
        when (model?.plan_status) {
            "1" -> {
                findViewById<LinearLayout>(R.id.adminActionLayout).visibility = View.GONE
                findViewById<Button>(R.id.status).setText("Approved")
                findViewById<Button>(R.id.status).setBackgroundResource(R.drawable.btn_gradient_green)
                findViewById<Button>(R.id.status).setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                findViewById<Button>(R.id.status).setTextColor(ContextCompat.getColor(this@AddRoutePlanActivity, R.color.white))

            }

            "2" -> {
                findViewById<LinearLayout>(R.id.adminActionLayout).visibility = View.GONE
                findViewById<Button>(R.id.status).setText("Rejected")
                findViewById<Button>(R.id.status).setBackgroundResource(R.drawable.btn_gradient_grey)
                findViewById<Button>(R.id.status).setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                findViewById<Button>(R.id.status).setTextColor(ContextCompat.getColor(this@AddRoutePlanActivity, R.color.colorPrimary))
            }

            else -> {
                findViewById<Button>(R.id.status).setText("Waiting for approval")
                findViewById<Button>(R.id.status).setBackgroundResource(R.drawable.btn_gradient_grey)
                findViewById<Button>(R.id.status).setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                findViewById<Button>(R.id.status).setTextColor(ContextCompat.getColor(this@AddRoutePlanActivity, R.color.black))

                if (PreferenceUtils.getInstance().isAdmin) {
                    findViewById<LinearLayout>(R.id.adminActionLayout).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Sends a status change for routeId, "1" to approve or "2" to reject with a reason. On success
     * it writes the new status into the model and reruns handleView, which also updates mStatus
     * for the caller; the server message is shown in either case.
     */
    fun respond(status: String, reason: String = "") {
        val progressDialog = LPLUtils.showProgress(this)
        disposable.add(APIService.getEmployeeApi()
                .updateRoutePlanStatus(routeId, status, reason)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ LPLUtils.hideProgress(progressDialog)
                    if (it != null) {
                    if (it.success.equals("1")) {
                        model?.plan_status = status
                        handleView()
                    }
                    SnackBarUtils.show(findViewById<NestedScrollView>(R.id.root), it.message)
                } else {
                    SnackBarUtils.show(findViewById<NestedScrollView>(R.id.root), "An unexpected error.")
                }
                }, {
                    // Failures hide the progress and show the error text, leaving the model and
                    // the badge unchanged.
                    LPLUtils.hideProgress(progressDialog)
                    L.e(TAG, "respond: ", it)
                    SnackBarUtils.show(findViewById<NestedScrollView>(R.id.root), it.localizedMessage)
                }))
    }

    /**
     * Checks run in order: both dates, then location, then the role decides whose ids are sent.
     * For a new plan routeId is "" and for an update it is the plan id.
     */
    private fun assignRoute(view: View) {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {

            if (TextUtils.isEmpty(findViewById<TextInputEditText>(R.id.location)?.text)) {
                SnackBarUtils.show(view, "Please enter route location.")
                return
            }

            val employee_id: String?
            val user_type: String
            // Employees submit their own user id; admins and sub-admins submit selectedIds, which
            // is null unless the picker has returned a result.
            if (PreferenceUtils.getInstance().isEmployee) {
                employee_id = PreferenceUtils.getInstance().userId
                user_type = "employees"
            } else if (PreferenceUtils.getInstance().isAdmin) {
                employee_id = selectedIds
                user_type = "admin"
            } else {
                employee_id = selectedIds
                user_type = "sub_admin"
            }

            if (NetworkUtils.isConnectionAvailable(this, true)) {
                // Disabled while the request is pending to prevent a second submit; each failure
                // path enables it again, and success closes the screen.
                findViewById<Button>(R.id.assign).isEnabled = false
                val progressDialog = LPLUtils.showProgress(this)
                disposable.add(APIService.getEmployeeApi()
                        .setRoutePlan(PreferenceUtils.getInstance().userId,
                                findViewById<TextInputEditText>(R.id.planType)?.text.toString(), routeId,
                                findViewById<TextInputEditText>(R.id.message)?.text.toString(),
                                findViewById<TextInputEditText>(R.id.location)?.text.toString(),
                                user_type,
                                employee_id,
                                start,
                                end,
                                PreferenceUtils.getInstance().adminId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ LPLUtils.hideProgress(progressDialog)
                            if (it != null) {
                            if ("1".equals(it.success, true)) {
                                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                                // finish() here bypasses onBackPressed, so no result is set on
                                // success.
                                finish()
                            } else {
                                findViewById<Button>(R.id.assign).isEnabled = true
                                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            LPLUtils.hideProgress(progressDialog)
                            findViewById<Button>(R.id.assign).isEnabled = true
                            Toast.makeText(this, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                        }
                        }, {
                            LPLUtils.hideProgress(progressDialog)
                            Log.e(TAG, "assignRoute: ", it)
                            findViewById<Button>(R.id.assign).isEnabled = true
                            Toast.makeText(this, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                        }))
            }

        } else {
            SnackBarUtils.show(view, "Please select date.")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home goes through onBackPressed so the result is set, and the item is still passed to
        // super.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    fun cancel(view: View) {
        onBackPressed()
    }

    /**
     * Always ends with RESULT_OK carrying position and mStatus, whether left by back, toolbar home
     * or cancel.
     */
    override fun onBackPressed() {
        val data = Intent()
        data.putExtra("position",position)
        data.putExtra("status",mStatus)
        setResult(Activity.RESULT_OK, data);
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes pending requests so their callbacks do not reach views of a destroyed
        // activity.
        disposable.clear()
    }

    /**
     * Only a RESULT_OK from the employee picker counts; the returned list replaces selected
     * completely.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SelectableEmployeeActivity.ADD_EMPLOYEE && resultCode == Activity.RESULT_OK) {
            val addedReceivers = data?.getParcelableArrayListExtra<EmployeeModel>("data")
            if (addedReceivers != null) {
                selected.clear()
                selected.addAll(addedReceivers)

                val ids = ArrayList<String?>()
                for (m in selected) {
                    ids.add(m.id)
                }
                // Ids "4" and "9" give "4,9"; an empty returned list gives "".
                selectedIds = TextUtils.join(",", ids)
            }
        }
    }

    companion object {

        private const val TAG = "AddRoutePlanActivity"

        /**
         * No model and no action, so onCreate opens the add mode.
         */
        fun start(context: Context) {
            val intent = Intent(context, AddRoutePlanActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Opens the read-only mode with approve and reject actions.
         */
        fun startView(context: Context, model: RouteListResponse.RouteListModel) {
            val intent = Intent(context, AddRoutePlanActivity::class.java)
            intent.putExtra("model", model)
            intent.action = "view"
            context.startActivity(intent)
        }

        /**
         * Opens the prefilled form whose assign button resubmits the plan under its id.
         */
        fun startUpdate(context: Context, model: RouteListResponse.RouteListModel) {
            val intent = Intent(context, AddRoutePlanActivity::class.java)
            intent.putExtra("model", model)
            intent.action = "update"
            context.startActivity(intent)
        }
    }
}
