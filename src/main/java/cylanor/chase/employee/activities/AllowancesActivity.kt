package cylanor.chase.employee.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.AttachmentListAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.callback.DailyReportContract
import cylanor.chase.employee.databinding.ActivityAllowancesBinding
import cylanor.chase.employee.models.Allowance.Allowance_list
import cylanor.chase.employee.vmClasses.AcceptCallback
import cylanor.chase.employee.vmClasses.AcceptClickListener
import cylanor.chase.employee.vmClasses.AllowancesVM
import cylanor.chase.employee.vmClasses.RejectCallback
import cylanor.chase.employee.vmClasses.RejectClickListener

/**
 * The allowance claim form: a new claim, an update (AllowancesVM.ACTION_UPDATE) or a view ("view",
 * where an admin accepts or rejects a waiting claim). The claim travels under "model"; the result
 * carries "position" and the claim's "status".
 */
class AllowancesActivity : BaseActivity(), DailyReportContract {
    private lateinit var vm: AllowancesVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityAllowancesBinding = DataBindingUtil.setContentView(this, R.layout.activity_allowances)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Request Allowance"
        val action = intent.action ?: AllowancesVM.ACTION_ADD
        vm = AllowancesVM(this, binding.root, binding.recyclerview, this, binding.attachmentList, binding.attachmentList1,
                binding.rgroup, intent.getParcelableExtra("model"), binding.spinner, action)
        binding.vm = vm
        binding.btnAdd.setOnClickListener { vm.OnAttachmentClick() }
    }

    /** Picks a file for the travel attachments. */
    override fun onClickAttachment() {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), PICK_ATTACHMENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val path = data?.data?.path
        if (requestCode == PICK_ATTACHMENT && resultCode == Activity.RESULT_OK && path != null) {
            val model = AttachmentListAdapter.ResumeModel(path)
            vm.travelAttach.add(model)
            vm.travelAdapter.addItem(model)
        }
    }

    /** An admin's answer: "1" accepts, "2" rejects with the reason (update_allowance). */
    override fun sendData(status: String, reason: String, id: String, type: String, filePath: String?) {
        val call = APIService.getEmployeeApi().updateAllowanceStatus(id, status, reason)
        if ("1" == status) {
            call.enqueue(AcceptCallback(AcceptClickListener(vm)))
        } else {
            call.enqueue(RejectCallback(RejectClickListener(vm, EditText(this).apply { setText(reason) })))
        }
    }

    override fun onBackPressed() {
        val data = Intent()
        data.putExtra("position", intent.getIntExtra("position", -1))
        data.putExtra("status", vm.mStatus)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onDestroy() {
        vm.onDestroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val PICK_ATTACHMENT = 401

        fun start(context: Context) {
            val starter = Intent(context, AllowancesActivity::class.java)
            starter.action = AllowancesVM.ACTION_ADD
            context.startActivity(starter)
        }

        fun start(context: Context, model: Allowance_list, action: String) {
            val starter = Intent(context, AllowancesActivity::class.java)
            starter.putExtra("model", model)
            starter.action = action
            context.startActivity(starter)
        }
    }
}
