/*
 * Provides a form that creates a new target for an employee or edits an existing one. start opens
 * it with an employee id, and startEdit opens it with a task id. onCreate reads these extras,
 * loads the existing target when there is a task id, and requests the product list. The product
 * response decides whether the form asks for a product and quantity or for free target text. The
 * submit button or menu item runs addTask validation, then postTask creates or updates the target,
 * and every request shares one CompositeDisposable that onDestroy clears.
 */
package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.learnpainless.core.utils.LPLUtils

import `in`.galaxyofandroid.spinerdialog.SpinnerDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.databinding.ActivityAddTargetBinding
import cylanor.chase.employee.models.ProductListResponse
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.widgets.MyDatePicker

class AddTargetActivity : AppCompatActivity() {


    companion object {
        private val TAG = "AddTaskActivity"

        /**
         * Opens create mode: taskId stays null, so postTask later calls postTarget with this
         * employee id.
         */
        fun start(context: Context, employeeId: String) {
            val intent = Intent(context, AddTargetActivity::class.java)
            intent.putExtra("employee_id", employeeId)
            context.startActivity(intent)
        }

        /**
         * Opens edit mode: employeeId is left unset here and is filled in only when fetchTask's
         * response arrives.
         */
        fun startEdit(context: Context, taskId: String?) {
            val intent = Intent(context, AddTargetActivity::class.java)
            intent.putExtra("task_id", taskId)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityAddTargetBinding

    /**
     * Both dates hold the raw string returned by the picker; only the labels show the
     * M.getFormattedDate version, and the raw strings are what postTask sends.
     */
    var startDate: String? = null
    var endDate: String? = null
    private var employeeId: String? = null
    private var taskId: String? = null
    /**
     * Stays false until getProducts succeeds with a non-empty list, so until then addTask checks
     * the target text rather than the product and quantity.
     */
    var productsAvailable = false
    var spinnerDialog: SpinnerDialog<ProductListResponse.ProductListModel>? = null
    private val disposable = CompositeDisposable()
    /**
     * An empty string means no product has been picked, and addTask rejects that in product mode.
     */
    var productId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        employeeId = intent.getStringExtra("employee_id")
        taskId = intent.getStringExtra("task_id")
        // fetchTask runs before the binding is set, but its result comes back through the
        // main-thread scheduler, so it is handled after onCreate returns and binding exists.
        if (taskId != null) {
            title = "Update Employee's Target"
            fetchTask()
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_target)

        val ab = supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)

        binding.startTime.setOnClickListener {
            val picker = MyDatePicker()
            picker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
                override fun onDateSelect(date: String) {
                    super.onDateSelect(date)
                    startDate = date
                    binding.startTime.text = M.getFormattedDate(startDate)
                }
            })
            picker.setDateLimited(true)
            picker.show(supportFragmentManager, "DATE_PICKER")
        }

        binding.endDate.setOnClickListener {
            val picker = MyDatePicker()
            picker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
                override fun onDateSelect(date: String) {
                    super.onDateSelect(date)
                    endDate = date
                    binding.endDate.text = M.getFormattedDate(endDate)
                }
            })
            picker.setDateLimited(true)
            picker.show(supportFragmentManager, "DATE_PICKER")
        }

        binding.submit.setOnClickListener { addTask() }
        // spinnerDialog is null until the product list loads, so tapping before then does nothing.
        findViewById<View>(R.id.product).setOnClickListener { spinnerDialog?.showSpinnerDialog() }
        getProducts()
    }

    /**
     * The product mode and the text mode are mutually exclusive: product mode shows the product
     * picker and quantity and hides the target field, and the other mode does the reverse.
     */
    fun handleVisibility() {
        if (productsAvailable) {
            findViewById<View>(R.id.product).visibility = View.VISIBLE
            (findViewById<View>(R.id.quantityLayout) as TextInputLayout).visibility = View.VISIBLE
            (findViewById<View>(R.id.targetLayout) as TextInputLayout).visibility = View.GONE
        } else {
            findViewById<View>(R.id.product).visibility = View.GONE
            (findViewById<View>(R.id.quantityLayout) as TextInputLayout).visibility = View.GONE
            (findViewById<View>(R.id.targetLayout) as TextInputLayout).visibility = View.VISIBLE
        }
    }

    private fun getProducts() {
        // The admin id falls back to an empty string when realAdminId is null, and the request
        // runs on the io scheduler while results arrive on the main thread.
        disposable.add(APIService.getEmployeeApi().getProducts(PreferenceUtils.getInstance().realAdminId ?: "").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({ response ->

            if (response != null) {
                // Product mode needs an exact "1" success with a non-empty list; any other
                // outcome, including a thrown error, falls back to target-text mode.
                if ("1" == response.success && response.data != null && !response.data.isEmpty()) {
                    productsAvailable = true
                    // The dialog is built from the returned list, and picking an item stores its
                    // id in productId and shows its name on the product label.
                    spinnerDialog = SpinnerDialog<ProductListResponse.ProductListModel>(this@AddTargetActivity, response.data, "Select Product")
                    spinnerDialog?.bindOnSpinnerListener(object : SpinnerDialog.OnSpinnerItemClick<ProductListResponse.ProductListModel> {
                        override fun onClick(model: ProductListResponse.ProductListModel) {
                            productId = model.id
                            (findViewById<View>(R.id.product) as TextView).text = model.name
                        }
                    })
                } else {
                    productsAvailable = false
                    (findViewById<View>(R.id.product) as TextView).text = "No Product"
                }
            } else {
                productsAvailable = false
            }
            // Runs after every non-error response, so the layout always matches the final value of
            // productsAvailable.
            handleVisibility()
        }, { throwable ->
            productsAvailable = false
            handleVisibility()
            L.e(TAG, "addProduct: ", throwable)
        }))
    }

    private fun fetchTask() {
        val progressDialog = LPLUtils.showProgress(this)

        // On success this copies the saved dates, employee id, text, product and quantity into the
        // fields and form, so a submit without changes resends them.
        disposable.add(APIService.getEmployeeApi().getSingleTarget(taskId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({ response ->
            LPLUtils.hideProgress(progressDialog)
            if (response != null) {
                // This success check ignores case, unlike the exact comparison in getProducts.
                if ("1".equals(response.success, ignoreCase = true) && response.data != null) {
                    val data = response.data
                    startDate = data.fromDate
                    endDate = data.toDate
                    // Setting employeeId here is what lets addTask's first check pass in edit
                    // mode.
                    employeeId = data.employeeId
                    binding.startTime.text = M.getFormattedDate(startDate)
                    binding.endDate.text = M.getFormattedDate(endDate)
                    binding.etTask.setText(data.targetDetails)
                    // A missing product id becomes an empty string, so in product mode the user
                    // must pick a product again before submitting.
                    productId = data.product_id ?: ""
                    (findViewById<View>(R.id.product) as TextView).text = data.product_name
                    (findViewById<View>(R.id.quantity) as TextInputEditText).setText(data.quantity)
                } else {
                    // A server failure only shows the message, and the form stays empty.
                    SnackBarUtils.show(binding.root, response.message)
                }
            } else {
                SnackBarUtils.show(binding.root, "An error occurred.")
            }
        }) { throwable ->
            LPLUtils.hideProgress(progressDialog)
            Log.e(TAG, "fetchTask: ", throwable)
            SnackBarUtils.show(binding.root, throwable.localizedMessage)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_submit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow behaves like back, and the submit menu item runs the same validation as the
        // submit button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item.itemId == R.id.action_submit) {
            addTask()
        }
        return super.onOptionsItemSelected(item)

    }

    /**
     * Checks run in a fixed order and stop at the first failure, so with both dates empty only the
     * start-date message appears.
     */
    private fun addTask() {
        // An update needs the employee id loaded by fetchTask().
        if (taskId != null && employeeId == null) {
            SnackBarUtils.show(binding.root, "An error occurred.")
            return
        }

        if (TextUtils.isEmpty(startDate)) {
            SnackBarUtils.show(binding.root, "Please select Start Date")
            return
        }

        if (TextUtils.isEmpty(endDate)) {
            SnackBarUtils.show(binding.root, "Please select End Date")
            return
        }

        // Only the fields that handleVisibility shows are required: product and quantity in
        // product mode, target text otherwise.
        if (productsAvailable) {
            if (TextUtils.isEmpty(productId)) {
                SnackBarUtils.show(binding.root, "Please select product")
                return
            }

            if ((findViewById<View>(R.id.quantity) as TextInputEditText).length() == 0) {
                SnackBarUtils.show(binding.root, "Please enter quantity")
                return
            }
        } else {
            if (binding.etTask.length() == 0) {
                SnackBarUtils.show(binding.root, "Please enter Target.")
                return
            }
        }


        postTask()
    }

    /**
     * The progress dialog opens before branching and is hidden in each success and error callback.
     */
    private fun postTask() {
        val progress = LPLUtils.showProgress(this)
        // A null taskId means create, which sends the admin id, while an update sends taskId; both
        // branches send the quantity and target text whatever the mode.
        if (taskId == null) {
            // The lambda trim removes every character at or below a space, so control characters
            // are stripped along with whitespace, while quantity uses the default trim.
            disposable.add(APIService.getEmployeeApi().postTarget(PreferenceUtils.getInstance().adminId, employeeId, startDate, endDate, productId, (findViewById<View>(R.id.quantity) as TextInputEditText).text.toString().trim(), binding.etTask.text.toString().trim { it <= ' ' }, M.getUserType(), PreferenceUtils.getInstance().userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                LPLUtils.hideProgress(progress)
                if (response != null) {
                    if ("1".equals(response.success, ignoreCase = true)) {
                        Toast.makeText(this@AddTargetActivity, response.message, Toast.LENGTH_SHORT).show()
                        // On success the screen closes itself through onBackPressed after showing
                        // the server message.
                        onBackPressed()
                    } else {
                        SnackBarUtils.show(binding.root, response.message)
                    }
                } else {
                    SnackBarUtils.show(binding.root, "An error occurred.")
                }
            }) { throwable ->
                LPLUtils.hideProgress(progress)
                Log.e(TAG, "postTask: ", throwable)
                SnackBarUtils.show(binding.root, throwable.localizedMessage)
            })
        } else {
            disposable.add(APIService.getEmployeeApi().updateTarget(taskId, employeeId, startDate, endDate, productId, (findViewById<View>(R.id.quantity) as TextInputEditText).text.toString().trim(), binding.etTask.text.toString().trim { it <= ' ' }, M.getUserType(), PreferenceUtils.getInstance().userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                LPLUtils.hideProgress(progress)
                if (response != null) {
                    if ("1".equals(response.success, ignoreCase = true)) {
                        Toast.makeText(this@AddTargetActivity, response.message, Toast.LENGTH_SHORT).show()
                        onBackPressed()
                    } else {
                        SnackBarUtils.show(binding.root, response.message)
                    }
                } else {
                    SnackBarUtils.show(binding.root, "An error occurred.")
                }
            }) { throwable ->
                LPLUtils.hideProgress(progress)
                Log.e(TAG, "postTask: ", throwable)
                SnackBarUtils.show(binding.root, throwable.localizedMessage)
            })
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes any request still pending, so its callbacks do not run against views
        // of the destroyed activity.
        disposable.clear()
    }
}
