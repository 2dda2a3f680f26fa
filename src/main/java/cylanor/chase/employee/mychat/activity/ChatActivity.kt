package cylanor.chase.employee.mychat.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.databinding.ActivityChatBinding
import cylanor.chase.employee.mychat.vm.ChatWithListVM

/** The chat inbox: one row per conversation (get_inbox); the fab picks an employee to chat with. */
class ChatActivity : BaseActivity() {
    private lateinit var chatBinding: ActivityChatBinding
    private lateinit var chatWithListVM: ChatWithListVM

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChatActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        chatWithListVM = ChatWithListVM(this, chatBinding.root, chatBinding.recyclerview, chatBinding.swipe)
        chatBinding.vm = chatWithListVM
        title = "Chats"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        chatWithListVM.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        chatWithListVM.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
