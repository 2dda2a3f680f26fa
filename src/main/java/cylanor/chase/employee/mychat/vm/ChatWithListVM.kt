/*
 * Drives the inbox screen by setting up a vertical, divided list backed by InboxListAdapter and
 * fetching the inbox from the employee API on each onResume and swipe-to-refresh. The request runs
 * on the IO scheduler, and its result is handled on the main thread. There it either hands the
 * chat list to the adapter or toggles the refresh spinner, the progress flag and the empty-state
 * flag. Every request's subscription goes into one CompositeDisposable that onDestroy clears, so
 * the host must pair onResume and onDestroy with its own lifecycle.
 */
package cylanor.chase.employee.mychat.vm

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Toast

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.ChatResponse
import cylanor.chase.employee.mychat.activity.ContactActivity
import cylanor.chase.employee.mychat.adpaters.InboxListAdapter
import cylanor.chase.employee.utils.PreferenceUtils

class ChatWithListVM(
    context: Context,
    private val root: View,
    recyclerview: RecyclerView,
    private val refreshLayout: SwipeRefreshLayout
) : BaseObservable() {
    val progress = ObservableField<Boolean>(false)
    /**
     * Starts true so the empty-state view shows until a non-null chat list actually arrives.
     */
    val noConversationText = ObservableField<Boolean>(true)
    val fab = ObservableField<String>()
    internal var context: Context = context
    /**
     * Each fetch adds one subscription here, so repeated refreshes accumulate until onDestroy
     * clears them.
     */
    private val disposable = CompositeDisposable()
    private val inboxListAdapter: InboxListAdapter

    init {
        recyclerview.layoutManager = LinearLayoutManager(this.context)
        recyclerview.setHasFixedSize(true)
        recyclerview.addItemDecoration(DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL))
        inboxListAdapter = InboxListAdapter(this.context)
        recyclerview.adapter = inboxListAdapter
        // A swipe runs the same fetch as onResume, so both paths share one success and error
        // handling.
        this.refreshLayout.setOnRefreshListener {
            getInboxList()
        }
    }

    fun onResume() {
        getInboxList()
    }

    fun onFabClick() {
        ContactActivity.start(context)
    }

    /**
     * Everyone sends their stored user id. Sub-admins always send "sub_employees" instead of their
     * stored type, and a user with no known role sends an empty type.
     */
    private fun getInboxList() {
        val userId: String = PreferenceUtils.getInstance().userId
        val userType: String;

        // The checks run in order, so a user for whom both isAdmin and isSubAdmin hold is treated
        // as an admin.
        if (PreferenceUtils.getInstance().isAdmin()) {
            userType = PreferenceUtils.getInstance().userType
        } else if (PreferenceUtils.getInstance().isSubAdmin()) {
            userType = "sub_employees";
        } else if (PreferenceUtils.getInstance().isEmployee()) {
            userType = PreferenceUtils.getInstance().userType
        } else {
            userType = ""
        }

        // Both subscribe callbacks reset this, so the spinner stops on success and on failure
        // alike.
        refreshLayout.isRefreshing = true
        val inbox: Observable<ChatResponse> = APIService.getEmployeeApi().getInbox(userId, userType)
        disposable.add(
            inbox
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        refreshLayout.isRefreshing = false
                        progress.set(false);
                        // A null body is shown as an empty inbox, with no message.
                        if (response == null) {
                            noConversationText.set(true);
                        } else {
                            // Only the exact string "1" counts as success; any other value, such
                            // as "0" or null, just shows the empty state.
                            when (response.success) {
                                "1" -> {
                                    val inboxList = response.chatList
                                    if (inboxList != null) {
                                        noConversationText.set(false)
                                        inboxListAdapter.submitList(inboxList)
                                    } else {
                                        noConversationText.set(true)
                                        progress.set(false)
                                        // Concatenating with "" turns a null message into the text
                                        // "null" rather than throwing.
                                        Toast.makeText(context, "" + response.message, Toast.LENGTH_SHORT).show()
                                    }
                                }
                                else -> noConversationText.set(true)
                            }
                        }
                    },
                    { e ->
                        if (e is ConnectException)
                            // A ConnectException gets the localized no-internet string; any other
                            // error shows its localized message, again via "" so null prints as
                            // "null".
                            Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT)
                                .show()
                        else
                            Snackbar.make(root, "" + e.localizedMessage, Snackbar.LENGTH_SHORT)
                                .show()
                        progress.set(false)
                        refreshLayout.isRefreshing = false;
                        noConversationText.set(true);
                    }
                ))
    }

    fun onDestroy() {
        // clear disposes pending requests but leaves the container usable, so a later fetch could
        // still be added.
        disposable.clear()
    }


}
