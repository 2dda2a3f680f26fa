/*
 * Hosts a form for adding or editing an employee. startFromEdit passes an EmployeeModel under
 * "list", while start passes nothing, so the model is null for a new entry. AddEmployeeDetailVM is
 * bound to the layout as addEmp and receives the model, the root view, the confirm layout and the
 * joining-date field. That field also gets a date picker attached. Up navigation returns to the
 * previous screen.
 */
package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.widget.EditText
import com.webfreaksolution.common.utils.showDatePicker
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.admin.vm.AddEmployeeDetailVM
import cylanor.chase.employee.databinding.ActivityAddEmployeeDetailBinding
import cylanor.chase.employee.models.admin.EmployeeModel

class AddEmployeeDetailActivity : BaseActivity() {

    private lateinit var detailBinding: ActivityAddEmployeeDetailBinding
    private var employeeModel: EmployeeModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is read under the same "list" key that startFromEdit writes, and it is null
        // when started through start.
        employeeModel = intent.getParcelableExtra("list") as EmployeeModel?
        detailBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_employee_detail)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        detailBinding.addEmp = AddEmployeeDetailVM(this, detailBinding.root, employeeModel, detailBinding.confirmLayout, findViewById<EditText>(R.id.joiningDate))
        // The joining-date picker permits future dates.
        findViewById<EditText>(R.id.joiningDate).showDatePicker(supportFragmentManager, isAllowFutureDate = true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so all menu selections count as consumed.
        return true
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AddEmployeeDetailActivity::class.java)
            context.startActivity(intent)
        }

        fun startFromEdit(context: Context, employeeModel: EmployeeModel) {
            val intent = Intent(context, AddEmployeeDetailActivity::class.java)
            // The cast chooses the Parcelable overload of putExtra, which matches
            // getParcelableExtra in onCreate.
            intent.putExtra("list", employeeModel as Parcelable)
            context.startActivity(intent)

        }
    }
}
