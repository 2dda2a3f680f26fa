package cylanor.chase.employee.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem

import cylanor.chase.employee.R
import cylanor.chase.employee.databinding.ActivityLeaveBinding
import cylanor.chase.employee.models.Leaves
import cylanor.chase.employee.vmClasses.LeaveVM

/**
 * One leave: applied for (no action), updated (action "update") or viewed (action "view", where an
 * admin or sub-admin approves or rejects a waiting leave). The leave travels under "leaves"; the
 * result carries "position" and the leave's "status".
 */
class LeaveActivity : BaseActivity() {
    private lateinit var leaveVM: LeaveVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityLeaveBinding = DataBindingUtil.setContentView(this, R.layout.activity_leave)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        leaveVM = LeaveVM(this, binding.root, intent.getParcelableExtra("leaves"), intent.action, binding.spinner)
        binding.vm = leaveVM
    }

    /** Hands the leave's current status back to a caller that asked for a result. */
    fun finishWithStatus() {
        val data = Intent()
        data.putExtra("position", intent.getIntExtra("position", -1))
        data.putExtra("status", leaveVM.leaves?.status)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        leaveVM.onDestroy()
    }

    companion object {
        const val ACTION_VIEW = "view"
        const val ACTION_UPDATE = "update"

        fun start(context: Context) {
            context.startActivity(Intent(context, LeaveActivity::class.java))
        }

        fun start(context: Context, leaves: Leaves, action: String) {
            val starter = Intent(context, LeaveActivity::class.java)
            starter.putExtra("leaves", leaves)
            starter.action = action
            context.startActivity(starter)
        }
    }
}
