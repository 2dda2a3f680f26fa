/*
 * Loads the contact list by setting up a vertical, divided list backed by ChatListAdapter and
 * requesting employees for the stored user id and M.getUserType() on each onResume. The call runs
 * on IO and is observed on the main thread. There every outcome sets progress to false, and every
 * failure path submits an empty list so earlier contacts do not stay visible. Only the latest
 * subscription is kept, and onPause disposes it so a response arriving after the screen pauses is
 * dropped.
 */
package cylanor.chase.employee.mychat.vm

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.mychat.adpaters.ChatListAdapter
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

class ContactVM(
    private var context: Context,
    private val root: View,
    recyclerview: RecyclerView
) : BaseObservable() {

    /**
     * Starts true so a loading indicator shows until the first response or error arrives.
     */
    val progress = ObservableField<Boolean>(true)
    /**
     * Holds only the most recent request; each onResume overwrites it without disposing the
     * previous one.
     */
    private var disposable: Disposable? = null
    private val chatListAdapter: ChatListAdapter

    init {

        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.setHasFixedSize(true)
        recyclerview.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        chatListAdapter = ChatListAdapter(context)
        recyclerview.adapter = chatListAdapter
    }

    fun onResume() {
        getEmployeeList()
    }

    fun onPause() {
        disposable?.dispose()
    }

    private fun getEmployeeList() {
        val userId = PreferenceUtils.getInstance().userId;
        disposable = APIService.getEmployeeApi().employeeListApi(userId, M.getUserType())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { employeeListResponse ->
                    progress.set(false)
                    if (employeeListResponse != null) {
                        if (("1").equals(employeeListResponse.success, ignoreCase = true)) {
                            // A null employee list becomes an empty list, so the adapter always
                            // receives a non-null list.
                            chatListAdapter.submitList(employeeListResponse.employeeModel ?: ArrayList())

                        } else {
                            Snackbar.make(root, "No Employee Found.", Snackbar.LENGTH_LONG).show()
                            // A non-success reply clears the list as well as showing the message.
                            chatListAdapter.submitList(ArrayList())
                        }
                    } else {
                        progress.set(false)
                        chatListAdapter.submitList(ArrayList())
                        Snackbar.make(root, "Unknown Error Occurred", Snackbar.LENGTH_LONG).show()
                    }
                }, { e ->
                    progress.set(false)
                    // Clearing on error keeps the list from showing results of an earlier load.
                    chatListAdapter.submitList(ArrayList())
                    // Connection failures show the localized no-internet string; other errors show
                    // the exception's own message.
                    if (e is ConnectException)
                        SnackBarUtils.show(root, R.string.no_internet)
                    else
                        SnackBarUtils.show(root, e.localizedMessage)
                }
            );

    }


}
