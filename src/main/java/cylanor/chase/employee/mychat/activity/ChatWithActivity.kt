package cylanor.chase.employee.mychat.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import droidninja.filepicker.FilePickerBuilder
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.databinding.ActivityChatWithBinding
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.mychat.vm.ChatActivityVM

/**
 * One conversation: the admin side with the given employee, or an employee (no employee given)
 * with the company's admin side. The attach action sends a picked file.
 */
class ChatWithActivity : BaseActivity() {
    private lateinit var chatWithBinding: ActivityChatWithBinding
    private lateinit var chatActivityVM: ChatActivityVM

    companion object {
        private const val EMPLOYEE = "employee"

        fun start(context: Context, employeeModel: EmployeeModel?) {
            context.startActivity(Intent(context, ChatWithActivity::class.java).putExtra(EMPLOYEE, employeeModel))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatWithBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_with)
        val employeeModel: EmployeeModel? = intent.getParcelableExtra(EMPLOYEE)
        chatActivityVM = ChatActivityVM(this, chatWithBinding.recyclerView, chatWithBinding.root, chatWithBinding.editText, employeeModel)
        chatWithBinding.vm = chatActivityVM
        title = employeeModel?.name ?: "Admin"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        chatActivityVM.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        chatActivityVM.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_chat, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item.itemId == R.id.attachFile) {
            chatActivityVM.picture.clear()
            FilePickerBuilder.getInstance().setMaxCount(1).setSelectedFiles(chatActivityVM.picture).setActivityTheme(R.style.LibAppTheme).pickFile(this)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = data?.getStringArrayListExtra("SELECTED_DOCS")
        if (requestCode == FilePickerBuilder.REQUEST_CODE_DOC && resultCode == Activity.RESULT_OK && !picked.isNullOrEmpty()) {
            chatActivityVM.picture.clear()
            chatActivityVM.picture.addAll(picked)
            chatActivityVM.sendAttachment(chatActivityVM.picture)
        }
    }
}
