package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem
import android.view.View

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_client_list.*

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.ClientListAdapter
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.toast
import cylanor.chase.employee.api.APIService

/** The clients one employee has visited (client_list), newest visit first as the server sends them. */
class ClientListActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "ClientListActivity"

        fun start(context: Context, userId: String?) {
            val intent = Intent(context, ClientListActivity::class.java)
            intent.putExtra("user_id", userId)
            context.startActivity(intent)
        }
    }

    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_client_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val adapter = ClientListAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        val subAdminId = if (PreferenceUtils.getInstance().isSubAdmin()) PreferenceUtils.getInstance().getUserId() else null
        disposable.add(
            APIService.getEmployeeApi().getClientList(intent.getStringExtra("user_id"), null, null, null, null, subAdminId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val clients = it.appointment_list
                    if ("1".equals(it.success, ignoreCase = true) && clients != null && clients.isNotEmpty()) {
                        adapter.submitList(clients)
                    } else {
                        emptyView.visibility = View.VISIBLE
                    }
                }, {
                    L.e(TAG, "getClientList: ", it)
                    toast(this, it.localizedMessage)
                })
        )
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
