/*
 * Drives the screen for adding or editing a sub-admin through an AddSubAdminVM bound to the
 * layout. If a Sub_employee_list arrives under the "data" extra, the screen goes into edit mode
 * and fetches the employees already assigned to that sub-admin. Otherwise the assign control is
 * enabled at once. Both the fetch and a result from SelectableEmployeeActivity replace the shared
 * `selected` list, rebuild a comma-joined id string and push both to the view model. The fetch
 * subscription lives in `disposable`, which is cleared in onDestroy.
 */
package cylanor.chase.employee.subadmin.activities

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import android.content.Context
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.admin.SelectableEmployeeActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.databinding.ActivityAddSubAdminBinding
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.models.subadmin.Sub_employee_list
import cylanor.chase.employee.subadmin.vm.AddSubAdminVM

class AddSubAdminActivity : BaseActivity() {
    private lateinit var adminBinding: ActivityAddSubAdminBinding
    private lateinit var addSubAdminVM: AddSubAdminVM
    /**
     * Null means add mode and non-null means edit mode; it is read from the "data" extra that
     * startEdit writes.
     */
    private var employeeList: Sub_employee_list? = null;

    /**
     * Comma-joined ids of `selected`: models with ids "4" and "9" give "4,9". It stays null until
     * the first fetch or pick.
     */
    private var selectedIds: String? = null
    private val selected = ArrayList<EmployeeModel>()
    private val disposable = CompositeDisposable()

    companion object {
        private val TAG = "AddSubAdminActivity"
        fun start(context: Context) {
            context.startActivity(Intent(context, AddSubAdminActivity::class.java))
        }

        // Uses the same "data" key that onCreate reads back with getParcelableExtra.
        fun startEdit(context: Context, employee_list: Sub_employee_list) {
            context.startActivity(Intent(context, AddSubAdminActivity::class.java).putExtra("data", employee_list))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adminBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_sub_admin)
        employeeList = intent.getParcelableExtra("data")
        // Built after employeeList is read so the view model receives the edit data, or null in
        // add mode.
        addSubAdminVM = AddSubAdminVM(this, adminBinding.root, employeeList, adminBinding.confirmLayoutt, adminBinding.assigns)
        adminBinding.addEmp = addSubAdminVM

        // Set first and overwritten below when editing.
        title = "Add SubAdmin"
        if (employeeList != null) {
            title = "Update SubAdmin"
            val id = employeeList!!.id;
            // In edit mode the assign control is enabled only from the fetch callbacks, on success
            // or error.
            getSubAdminEmployees(id?.toString())

        } else {
            adminBinding.assigns.isEnabled = true
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Control still falls through to super afterwards.
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes a pending fetch, so its callbacks cannot touch the binding after
        // destroy.
        disposable.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results are ignored.
        if (requestCode == SelectableEmployeeActivity.ADD_EMPLOYEE && resultCode == Activity.RESULT_OK) {
            val list = data?.getParcelableArrayListExtra<EmployeeModel>("data");

            // A missing list leaves the previous selection untouched.
            if (list != null) {
                selected.clear()
                selected.addAll(list)
                val ids = ArrayList<String>()
                for (model in selected) {
                    // Models without an id stay in `selected` but are left out of the id string,
                    // so the string can hold fewer ids than the list has entries.
                    if (model.id != null)
                        ids.add(model.id!!)
                }
                selectedIds = TextUtils.join(",", ids)

                addSubAdminVM.setSelected(selected, selectedIds)
            }
        }
    }

    private fun getSubAdminEmployees(subAdminId: String?) {
        val service = APIService.employeeApi
        disposable.add(service.getSubAdminEmployees(subAdminId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    adminBinding.assigns.isEnabled = true
                    // The success flag must equal "1", ignoring case. Any other value or a null
                    // response leaves the selection as it was, without notice.
                    if (response != null && "1".equals(response.success, ignoreCase = true)) {
                        if (response.employeeModel != null) {
                            selected.clear()
                            selected.addAll(response.employeeModel!!)
                            val ids = ArrayList<String>()
                            for (model in selected) {
                                if (model.id != null)
                                    ids.add(model.id!!)
                            }
                            selectedIds = TextUtils.join(",", ids)
                            addSubAdminVM.setSelected(selected, selectedIds)
                        }
                    }
                }, { e ->
                    adminBinding.assigns.isEnabled = true
                    // Failures are only logged; the selection keeps its current state.
                    Log.e(TAG, "getEmployees: ", e)
                }))
    }
}
