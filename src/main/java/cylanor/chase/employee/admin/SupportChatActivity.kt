package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.widget.Toast
import java.net.ConnectException
import kotlinx.android.synthetic.main.activity_support_chat.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.adpaters.SupportChatAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.SupportChatResponse
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * Support chat of a visitor who has not logged in, keyed by the email saved when the chat was
 * started (DialogUtils.showStartChat). The conversation is reloaded every 3 seconds while shown.
 */
class SupportChatActivity : BaseActivity() {

    private lateinit var adapter: SupportChatAdapter
    private val handler = Handler(Looper.getMainLooper())
    private val poll = object : Runnable {
        override fun run() {
            getConversation()
            handler.postDelayed(this, 3000)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SupportChatActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support_chat)
        setTitle(R.string.support_chat_title)
        adapter = SupportChatAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        send.setOnClickListener { sendMessage() }
    }

    override fun onResume() {
        super.onResume()
        poll.run()
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(poll)
    }

    private fun sendMessage() {
        val text = message.text.toString().trim()
        if (TextUtils.isEmpty(text)) {
            return
        }
        message.setText("")
        // The super admin (user id "1", as SupportChatAdapter reads it) answers as the support side.
        val preferences = PreferenceUtils.getInstance()
        val senderType = if (preferences.sessionExists() && preferences.userId == "1") "admin" else "customer"
        APIService.getEmployeeApi().sendSupportMessage(preferences.supportChatEmail ?: "", text, senderType)
            .enqueue(object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    val body = response.body()
                    if (body != null && "1" == body.success) {
                        getConversation()
                    } else {
                        Toast.makeText(this@SupportChatActivity, body?.message ?: getString(R.string.unexpected_error), Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) = showFailure(t)
            })
    }

    private fun getConversation() {
        APIService.getEmployeeApi().getSupportConversation(PreferenceUtils.getInstance().supportChatEmail)
            .enqueue(object : Callback<SupportChatResponse> {
                override fun onResponse(call: Call<SupportChatResponse>, response: Response<SupportChatResponse>) {
                    val list = response.body()?.data ?: return
                    // Only a changed conversation is redrawn, scrolled to the newest message.
                    if (list != adapter.arrayList) {
                        adapter.arrayList.clear()
                        adapter.arrayList.addAll(list)
                        adapter.notifyDataSetChanged()
                        recyclerView.scrollToPosition(adapter.itemCount - 1)
                    }
                }

                override fun onFailure(call: Call<SupportChatResponse>, t: Throwable) = showFailure(t)
            })
    }

    private fun showFailure(t: Throwable) {
        if (t is ConnectException) {
            SnackBarUtils.show(recyclerView, R.string.no_internet)
        } else {
            SnackBarUtils.show(recyclerView, t.localizedMessage)
        }
    }
}
