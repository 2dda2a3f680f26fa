package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem

import cylanor.chase.employee.R
import cylanor.chase.employee.databinding.ActivityTargetAllotedBinding
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.vmClasses.TargetAllotedVM

/**
 * The target allotted to one employee: an admin sets it (target and duration), the employee reads
 * it. The employee travels under "data"; without one the signed-in employee's own target is shown.
 */
class TargetAllotedActivity : BaseActivity() {
    private lateinit var targetAllotedVM: TargetAllotedVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityTargetAllotedBinding = DataBindingUtil.setContentView(this, R.layout.activity_target_alloted)
        targetAllotedVM = TargetAllotedVM(this, binding.root, intent.getParcelableExtra("data"))
        binding.targetvm = targetAllotedVM
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        targetAllotedVM.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun start(context: Context, model: EmployeeModel?) {
            val starter = Intent(context, TargetAllotedActivity::class.java)
            starter.putExtra("data", model)
            context.startActivity(starter)
        }
    }
}
