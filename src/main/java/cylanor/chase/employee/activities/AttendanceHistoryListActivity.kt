/*
 * Shows one user's attendance history in a pull-to-refresh list fetched from the employee API.
 * start passes the user id as an Intent extra, and onCreate reads it back and wires the adapter to
 * the RecyclerView. getHistory runs on every onResume and on each swipe. Its Retrofit callback
 * stops the spinner, then either hands the list to the adapter or shows a Snackbar.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem
import java.net.ConnectException
import kotlinx.android.synthetic.main.activity_attendance_history_list.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.AttendanceHistoryAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.History
import cylanor.chase.employee.models.History_
import cylanor.chase.employee.utils.SnackBarUtils

class AttendanceHistoryListActivity : AppCompatActivity() {
    companion object {
        /**
         * userId may be null; it is stored under the "userId" key that onCreate reads back.
         */
        fun start(context: Context, userId: String?) {
            val intent = Intent(context, AttendanceHistoryListActivity::class.java)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }

    private var userId: String? = null
    private var adapter: AttendanceHistoryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = intent?.getStringExtra("userId")
        setContentView(R.layout.activity_attendance_history_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        adapter = AttendanceHistoryAdapter(this, userId)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        recyclerView.adapter = adapter

        // A swipe re-runs the same request as onResume, so both paths share one result handler.
        refreshLayout.setOnRefreshListener { getHistory() }
    }

    override fun onResume() {
        super.onResume()
        getHistory()
    }

    private fun getHistory() {
        val call = APIService.employeeApi.historyApi(userId)
        // The spinner is switched on before enqueue and off in both callback methods, so it stops
        // on success and on failure alike.
        refreshLayout.isRefreshing = true
        call.enqueue(object : Callback<History> {
            override fun onResponse(call: Call<History>, response: Response<History>) {
                refreshLayout.isRefreshing = false
                val history = response.body()
                if (history != null) {
                    // A success flag of "1" is matched ignoring case; any other value, including
                    // null, is treated as an error and its message is shown.
                    if ("1".equals(history.success, true)) {
                        val list = history.history
                        if (list != null) {
                            adapter?.submitList(list)
                        } else {
                            // A successful reply with no list submits an empty one, so rows from
                            // an earlier load are cleared.
                            adapter?.submitList(ArrayList<History_>())
                        }
                    } else {
                        Snackbar.make(refreshLayout, "" + history.message, Snackbar.LENGTH_LONG).show()
                    }
                } else {
                    // Retrofit gives a null body for replies such as a non-2xx status, and those
                    // end here.
                    Snackbar.make(refreshLayout, "Unknown Error Occurred", Snackbar.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<History>, t: Throwable) {
                // Only a refused connection gets the no-internet text; other failures show the
                // throwable's own message.
                if (t is ConnectException) {
                    SnackBarUtils.show(refreshLayout, R.string.no_internet)
                } else {
                    SnackBarUtils.show(refreshLayout, t.localizedMessage)
                }
                refreshLayout.isRefreshing = false
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
