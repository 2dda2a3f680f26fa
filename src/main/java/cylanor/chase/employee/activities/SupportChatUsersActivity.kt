package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import kotlinx.android.synthetic.main.activity_support_chat_users.*
import cylanor.chase.employee.R
import cylanor.chase.employee.admin.SupportChatActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.SupportChatUsersResponse
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

/** The super admin's support chats (get_customer_conversation); a row opens that visitor's conversation. */
class SupportChatUsersActivity : BaseActivity() {
    private val users = ArrayList<SupportChatUsersResponse.SupportChatUser>()
    private val disposable = CompositeDisposable()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SupportChatUsersActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support_chat_users)
        setTitle(R.string.support_chat_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportUsers.layoutManager = LinearLayoutManager(this)
        supportUsers.adapter = UsersAdapter()
    }

    override fun onResume() {
        super.onResume()
        disposable.add(APIService.getEmployeeApi().getSupportUsers("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    users.clear()
                    if ("1" == response.success) {
                        users.addAll(response.data ?: emptyList<SupportChatUsersResponse.SupportChatUser>())
                    }
                    noSupportUsers.visibility = if (users.isEmpty()) View.VISIBLE else View.GONE
                    supportUsers.adapter?.notifyDataSetChanged()
                }, { t ->
                    if (t is ConnectException) SnackBarUtils.show(supportUsers, R.string.no_internet)
                    else SnackBarUtils.show(supportUsers, t.localizedMessage)
                }))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    private inner class UsersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)) {}

        override fun getItemCount(): Int = users.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val user = users[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = user.name ?: user.email
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = user.message
            holder.itemView.setOnClickListener {
                // SupportChatActivity reads the conversation of the stored support chat email.
                PreferenceUtils.getInstance().saveSupportChatInfo(0, user.name, user.email, user.mobile)
                SupportChatActivity.start(this@SupportChatUsersActivity)
            }
        }
    }
}
