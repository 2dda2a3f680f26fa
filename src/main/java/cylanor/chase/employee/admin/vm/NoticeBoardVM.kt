/*
 * Loads the notices of the relevant admin into a RecyclerView with pull-to-refresh. The
 * constructor wires the layout manager, a NoticeBoardAdapter and this object as the refresh
 * listener, so onResume and a swipe both run the same asynchronous fetch. Its callbacks drive the
 * spinner, the empty-state text, the adapter's list and a Snackbar on root, and every use of a
 * null view is simply skipped.
 */
package cylanor.chase.employee.admin.vm

import android.content.Context
import android.databinding.BaseObservable
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import java.net.ConnectException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.NoticeBoardAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.noticeboard.NoticeList
import cylanor.chase.employee.utils.PreferenceUtils

class NoticeBoardVM(internal var context: Context, private val empty: TextView?, recyclerview: RecyclerView?,
                    private val swipeRefreshLayout: SwipeRefreshLayout?, private val root : View?) : BaseObservable(), SwipeRefreshLayout.OnRefreshListener {
    private val noticeBoardAdapter: NoticeBoardAdapter

    init {
        recyclerview?.layoutManager = LinearLayoutManager(context)
        noticeBoardAdapter = NoticeBoardAdapter(context)
        recyclerview?.adapter = noticeBoardAdapter
        swipeRefreshLayout?.setOnRefreshListener(this)
    }

    fun onResume() {
        getNoticeList()
    }

    private fun getNoticeList() {
        var userId = ""
        // An admin queries with its own userId and anyone else with the stored adminId; a null id
        // becomes an empty string.
        if (PreferenceUtils.getInstance().isAdmin)
            userId = PreferenceUtils.getInstance().userId ?: ""
        else
            userId = PreferenceUtils.getInstance().adminId ?: ""

        // Both callbacks clear this spinner, so it stops whatever the outcome.
        swipeRefreshLayout?.isRefreshing = true
        APIService.getEmployeeApi().getParticularAdminNotices(userId, PreferenceUtils.getInstance().userId,
                PreferenceUtils.getInstance().userType).enqueue(object : Callback<NoticeList> {
            override fun onResponse(call: Call<NoticeList>, response: Response<NoticeList>) {
                swipeRefreshLayout?.isRefreshing = false
                val noticeList = response.body()
                // Retrofit yields a null body for non-2xx responses, so those land in the else
                // branch just like a success flag other than "1" (compared case-insensitively).
                if (noticeList != null && "1".equals(noticeList.success, ignoreCase = true)) {
                    empty?.visibility = View.GONE
                    // If success comes with a null notice_list, the empty text is hidden and the
                    // adapter keeps its previous list.
                    noticeList.notice_list?.let {
                        noticeBoardAdapter.submitList(it)
                    }
                } else {
                    empty?.visibility = View.VISIBLE
                    noticeBoardAdapter.submitList(ArrayList())
                }
            }

            override fun onFailure(call: Call<NoticeList>, t: Throwable) {
                // The empty text is shown but the adapter list is not cleared, so notices from an
                // earlier load stay visible.
                empty?.visibility = View.VISIBLE
                swipeRefreshLayout?.isRefreshing = false
                if (t is ConnectException) {
                    root?.let {
                        Snackbar.make(it, R.string.no_internet,
                                Snackbar.LENGTH_SHORT).show()
                    }
                } else {
                    root?.let {
                        Snackbar.make(it, "" + t.localizedMessage,
                                Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }

    override fun onRefresh() {
        getNoticeList()
    }
}
