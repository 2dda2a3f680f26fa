package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import cylanor.chase.employee.R
import cylanor.chase.employee.databinding.ActivityAllowanceMainBinding
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.vmClasses.AllowancesMainVM

/**
 * The allowance list of the signed-in employee, or of the employee (under "data") an admin or
 * sub-admin opened. Only an employee gets the fab that claims a new allowance.
 */
class AllowanceMainActivity : BaseActivity() {
    private lateinit var vm: AllowancesMainVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityAllowanceMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_allowance_main)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Allowances"
        vm = AllowancesMainVM(this, binding.root, binding.fab, binding.recyclerview, intent.getParcelableExtra("data"),
                intent.getStringExtra("id"), intent.action)
        binding.allow = vm
        binding.fab.visibility = if (PreferenceUtils.getInstance().isEmployee) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        vm.OnResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        vm.onDestroy()
    }

    companion object {
        fun start(context: Context, model: EmployeeModel?) {
            val starter = Intent(context, AllowanceMainActivity::class.java)
            starter.putExtra("data", model)
            context.startActivity(starter)
        }
    }
}
