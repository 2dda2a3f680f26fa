/*
 * Shows the employees tied to one notice, fetched from the employee API, in a ListView. The
 * companion starters put the notice id in an extra and may set the intent action to "1" or "0";
 * onCreate reads both, and onResume uses the action to choose between the all-views request and
 * the interest-status request. Both requests follow one pattern: show the progress bar and enqueue
 * the call. On a usable response they hand the model list to a new NoticeViewAdapter; on an
 * unusable body or a failure they hide the progress bar and show the noViews text.
 */
package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView

import java.net.ConnectException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.databinding.ActivityNoticeViewListBinding
import cylanor.chase.employee.models.noticeboard.NoticeViewResponse
import cylanor.chase.employee.utils.PreferenceUtils

class NoticeViewListActivity : BaseActivity() {

    /**
     * Notice id taken from the "notice_id" extra in onCreate and sent with every request, so it
     * must be set before onResume runs.
     */
    private var noticeId: String = ""
    /**
     * Intent action copied in onCreate; onResume compares it with "1" and "0" ignoring case, and
     * any other value, null included, loads all views.
     */
    internal var action: String? = null
    private lateinit var viewListBinding: ActivityNoticeViewListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        noticeId = intent.getStringExtra("notice_id")
        action = intent.action
        viewListBinding = DataBindingUtil.setContentView(this, R.layout.activity_notice_view_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Fetching here rather than in onCreate requests the list again each time the activity
     * resumes, and each success replaces the adapter.
     */
    override fun onResume() {
        super.onResume()
        // The intent action picks the list: "1" interested, "0" not interested, otherwise all views
        if ("1".equals(action, ignoreCase = true)) {
            title = "Interested Employees"
            getNoticeViews("1")
        } else if ("0".equals(action, ignoreCase = true)) {
            title = "Not Interested Employees"
            getNoticeViews("0")
        } else {
            title = "Notice views"
            getNoticeViews()
        }
    }

    /**
     * Loads all views of the notice. A body counts as usable only when it is non-null, its success
     * field equals "1" ignoring case, and its model is non-null. An empty model still passes, so
     * the list shows empty while noViews stays hidden.
     */
    private fun getNoticeViews() {
        val call = APIService.getEmployeeApi().viewNoticeList(noticeId)
        (findViewById<View>(R.id.progressBar) as ProgressBar?)?.visibility = View.VISIBLE
        call.enqueue(object : Callback<NoticeViewResponse> {
            override fun onResponse(call: Call<NoticeViewResponse>, response: Response<NoticeViewResponse>) {
                val response1 = response.body()
                if (response1 != null
                        && "1".equals(response1.success, ignoreCase = true)
                        && response1.model != null) {
                    (findViewById<View>(R.id.progressBar) as ProgressBar?)?.visibility = View.GONE
                    (findViewById<View>(R.id.noViews) as TextView?)?.visibility = View.GONE
                    val adapter = NoticeViewAdapter(response1.model!!)
                    val listView = findViewById<View>(R.id.listView) as ListView
                    listView.adapter = adapter
                } else {
                    (findViewById<View>(R.id.progressBar) as ProgressBar?)?.visibility = View.GONE
                    (findViewById<View>(R.id.noViews) as TextView?)?.visibility = View.VISIBLE
                }
            }

            override fun onFailure(call: Call<NoticeViewResponse>, t: Throwable) {
                // A ConnectException gets the fixed no-internet string; any other error shows its
                // own message.
                if (t is ConnectException) {
                    Snackbar.make(viewListBinding.root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                } else {
                    // Prefixing an empty string means the Snackbar always gets a string; a null
                    // localized message shows as the text "null".
                    Snackbar.make(viewListBinding.root, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show()
                }
                Log.e(TAG, "onFailure: ", t)
                (findViewById<View>(R.id.progressBar) as ProgressBar?)?.visibility = View.GONE
                (findViewById<View>(R.id.noViews) as TextView?)?.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Same flow as the no-argument overload, but requests views filtered by status ("1" or "0"
     * from onResume). On an unusable body or a failure it also sets the noViews text to "No
     * Employee in list".
     */
    private fun getNoticeViews(status: String) {
        val call = APIService.getEmployeeApi().viewNoticeInterestList(noticeId, status)
        (findViewById<View>(R.id.progressBar) as ProgressBar?)?.visibility = View.VISIBLE
        call.enqueue(object : Callback<NoticeViewResponse> {
            override fun onResponse(call: Call<NoticeViewResponse>, response: Response<NoticeViewResponse>) {
                val response1 = response.body()
                if (response1 != null
                        && "1".equals(response1.success, ignoreCase = true)
                        && response1.model != null) {
                    (findViewById<View>(R.id.progressBar) as ProgressBar?)?.visibility = View.GONE
                    (findViewById<View>(R.id.noViews) as TextView?)?.visibility = View.GONE
                    val adapter = NoticeViewAdapter(response1.model!!)
                    val listView = findViewById<View>(R.id.listView) as ListView
                    listView.adapter = adapter
                } else {
                    (findViewById<View>(R.id.progressBar) as ProgressBar?)?.visibility = View.GONE
                    (findViewById<View>(R.id.noViews) as TextView?)?.visibility = View.VISIBLE
                    (findViewById<View>(R.id.noViews) as TextView?)?.text = "No Employee in list"
                }
            }

            override fun onFailure(call: Call<NoticeViewResponse>, t: Throwable) {
                if (t is ConnectException) {
                    Snackbar.make(viewListBinding.root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                } else {
                    Snackbar.make(viewListBinding.root, "" + t.localizedMessage, Snackbar.LENGTH_SHORT).show()
                }
                Log.e(TAG, "onFailure: ", t)
                (findViewById<View>(R.id.progressBar) as ProgressBar?)?.visibility = View.GONE
                (findViewById<View>(R.id.noViews) as TextView?)?.visibility = View.VISIBLE
                (findViewById<View>(R.id.noViews) as TextView?)?.text = "No Employee in list"
            }
        })
    }

    /**
     * Home, the up arrow enabled in onCreate, acts as back; the superclass result is still
     * returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Adapter over one response's model list, holding the list as given; a fresh adapter is built
     * for each successful response rather than this one being updated.
     */
    private inner class NoticeViewAdapter internal constructor(internal var list: List<NoticeViewResponse.NoticeViewModel>) : BaseAdapter() {

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(i: Int): Any {
            return list[i]
        }

        override fun getItemId(i: Int): Long {
            // Every row reports id 0, so ids do not tell rows apart.
            return 0
        }

        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            var view = view
            // Only a freshly inflated row gets a new ViewHolder stored in its tag; a recycled row
            // reuses the holder already in its tag, so the view lookups run once per row view.
            if (view == null) {
                view = LayoutInflater.from(this@NoticeViewListActivity).inflate(R.layout.adapter_item_notice_view, parent, false)
                val holder = ViewHolder()
                holder.id = view?.findViewById<TextView>(R.id.id)
                holder.name = view?.findViewById<TextView>(cylanor.my.gsadvance.tracker.R.id.name)
                holder.date = view?.findViewById<TextView>(cylanor.my.gsadvance.tracker.R.id.date)
                view?.tag = holder
            }
            val holder = view?.tag as ViewHolder?
            if (holder != null && holder.name != null) {
                holder.name!!.text = list[position].username
            }
            // With custom employee ids enabled, emp_id is shown, and "-" stands in when it is
            // empty. Otherwise id is shown, and "-" likewise stands in when it is empty.
            if (PreferenceUtils.getInstance().customEmpIdEnabled) {
                if (!TextUtils.isEmpty(list[position].emp_id)) {
                    if (holder != null && holder.id != null) {
                        holder.id!!.text = list[position].emp_id
                    }
                } else {
                    if (holder != null && holder.id != null)
                        holder.id!!.text = "-"
                }
            } else {
                if (!TextUtils.isEmpty(list[position].id)) {
                    if (holder != null && holder.id != null)
                        holder.id!!.text = list[position].id
                } else {
                    if (holder != null && holder.id != null)
                        holder.id!!.text = "-"
                }
            }
            // created is shown exactly as received, with no date formatting.
            if (holder != null && holder.date != null) {
                holder.date!!.text = list[position].created
            }
            return view!!
        }

        inner class ViewHolder {
            var id: TextView? = null
            var name: TextView? = null
            var date: TextView? = null
        }
    }

    companion object {

        /**
         * Log tag used by both onFailure handlers.
         */
        private var TAG = "NoticeViewListActivity"

        /**
         * Opens the screen with no action, so onResume loads every view of the notice.
         */
        fun start(context: Context, noticeId: String?) {
            val intent = Intent(context, NoticeViewListActivity::class.java)
            intent.putExtra("notice_id", noticeId)
            context.startActivity(intent)
        }

        /**
         * Sets action "1", which onResume maps to the interested list.
         */
        fun startInterested(context: Context, noticeId: String?) {
            val intent = Intent(context, NoticeViewListActivity::class.java)
            intent.putExtra("notice_id", noticeId)
            intent.action = "1"
            context.startActivity(intent)
        }

        /**
         * Sets action "0", which onResume maps to the not-interested list.
         */
        fun startNotInterested(context: Context, noticeId: String?) {
            val intent = Intent(context, NoticeViewListActivity::class.java)
            intent.putExtra("notice_id", noticeId)
            intent.action = "0"
            context.startActivity(intent)
        }
    }
}
