/*
 * Drives one chat screen. On construction it wires a ChatAdapter into the RecyclerView and starts
 * polling the conversation every 3 seconds. Sending text or attachments goes through APIService,
 * and a successful send triggers an immediate refetch. The send and fetch paths pick the recipient
 * and sender type the same way, from the stored user role. The toBottom and scrollOnInsert fields
 * decide whether a refreshed list scrolls to the newest message. onDestroy must be called to stop
 * the polling loop and dispose requests still in flight.
 */
package cylanor.chase.employee.mychat.vm

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.os.Handler
import android.os.Looper
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import com.learnpainless.core.utils.LPLUtils
import com.vanniktech.emoji.EmojiEditText
import com.vanniktech.emoji.EmojiPopup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import cylanor.chase.employee.App
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.GetConversation
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.mychat.adpaters.ChatAdapter
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils

class ChatActivityVM(
    private val context: Context,
    private val recyclerView: RecyclerView,
    private val root: View,
    private val editText: EmojiEditText,
    private val employeeModel: EmployeeModel?
) : BaseObservable() {
    var picture = ArrayList<String>()

    /**
     * Text being composed. sendMessage reads it into the request and only then clears it to null.
     */
    val message = ObservableField<String?>()
    /**
     * Visibility of the loading indicator. It is set to VISIBLE only while firstTime is true.
     */
    val progress = ObservableField(View.GONE)
    private val adapter = ChatAdapter(context)
    /**
     * Set to true by each send and reset to false after the next non-error conversation response.
     * Only the first refresh after a send is forced to scroll to the bottom.
     */
    private var toBottom = true
    /** Whether the rows a load adds, which a changed list gets only after its diff, scroll into view. */
    private var scrollOnInsert = false
    /**
     * Cleared only by a successful response. After a failed first load, the next poll shows the
     * progress indicator again.
     */
    private var firstTime: Boolean = true
    private val emojiPopup: EmojiPopup =
        EmojiPopup.Builder.fromRootView(root).build(editText)

    private val disposable: CompositeDisposable = CompositeDisposable()
    /**
     * Bound to the looper of the thread that constructs this object, so the polling runnable runs
     * on that thread.
     */
    private val handler = Handler(Looper.myLooper())

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // ListAdapter applies diffs asynchronously, so new rows may appear after submitList
        // returns. Scrolling again here catches them. Example: a list growing from 10 to 12 rows
        // scrolls to position 11.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (scrollOnInsert) recyclerView.scrollToPosition(adapter.itemCount - 1)
            }
        })
        // Poll the conversation every 3 seconds
        handler.postDelayed(object : Runnable {
            // The runnable re-posts itself after each fetch, so polling continues until onDestroy
            // removes it. The first poll runs 3000 ms after construction.
            override fun run() {
                getConversation()
                handler.postDelayed(this, (3 * 1000).toLong())
            }
        }, (3 * 1000).toLong())
    }

    /**
     * True when the last fully visible row is at or past the final index. With 20 items, a last
     * visible position of 19 gives true and 18 gives false. With an empty list, both sides are -1,
     * so it returns true.
     */
    private fun isLastVisible(): Boolean {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val pos = layoutManager.findLastCompletelyVisibleItemPosition()
        val numItems = recyclerView.adapter?.itemCount
        return pos >= (numItems ?: 0) - 1
    }

    fun selectEmoji() {
        emojiPopup.toggle()
    }

    /**
     * Fetches immediately instead of waiting up to 3 seconds for the next poll.
     */
    fun onResume() {
        getConversation()
    }

    fun sendMessage() {
        // TextUtils.isEmpty treats both null and "" as empty, so neither is sent.
        if (TextUtils.isEmpty(message.get())) {
            Toast.makeText(context, "Enter your message.", Toast.LENGTH_SHORT).show()
            return
        }

        // Throws if no user id is stored.
        val from = PreferenceUtils.getInstance().userId!!
        var to = ""
        var fromType = ""

        // Admins and sub-admins send to the chatted employee, or to "" when employeeModel is null.
        // An employee sends to all sub-admins as comma-joined ids (ids 4 and 9 give "4,9"), or to
        // realAdminId when there are none. If no role matches, to and fromType stay "".
        // sendAttachment and getConversation repeat this selection and must stay in step with it.
        if (PreferenceUtils.getInstance().isAdmin) {
            to = employeeModel?.id ?: ""
            fromType = PreferenceUtils.getInstance().userType
        } else if (PreferenceUtils.getInstance().isSubAdmin) {
            to = employeeModel?.id ?: ""
            fromType = "sub_employees"
        } else if (PreferenceUtils.getInstance().isEmployee) {
            to = if (App.getInstance().subAdmins.isNotEmpty()){
                App.getInstance().subAdmins.map {
                    it.id
                }.joinToString(",")
            } else {
                PreferenceUtils.getInstance().realAdminId
            }
            fromType = PreferenceUtils.getInstance().userType
        }
        // message.get() is evaluated here, before the clear below, so the typed text is what gets
        // sent.
        val maybe = APIService.getEmployeeApi().sendMessage(
            from, to, message.get(),
            fromType
        )
        message.set(null)
        toBottom = true
        disposable.add(
            maybe.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: BaseResponse? ->
                    if (response != null) {
                        // Success is the string "1". The refetch makes the sent message appear
                        // without waiting for the next poll.
                        if ("1" == response.success) {
                            getConversation()
                        } else {
                            Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(context, "Unknown error occurred", Toast.LENGTH_SHORT)
                            .show()
                    }
                }, { t: Throwable ->
                    Log.e(TAG, "onFailure: ", t)
                    // A ConnectException shows the no-internet string. Any other error shows its
                    // localized message, and prepending "" turns a null message into the text
                    // "null".
                    if (t is ConnectException) {
                        Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(root, "" + t.localizedMessage, Snackbar.LENGTH_SHORT)
                            .show()
                    }
                })
        )
    }

    /**
     * Each path becomes a multipart part named "attachment[]". The message text is sent empty and
     * the file type as "file". A progress dialog stays up until either the success or the error
     * callback hides it.
     */
    fun sendAttachment(attachments: ArrayList<String>) {
        val file = ArrayList<MultipartBody.Part>()
        for (path in attachments) {
            file.add(M.createPart("attachment[]", path))
        }

        val from: RequestBody?
        var to: RequestBody? = M.createPartFromString("")
        var fromType = ""

        from = M.createPartFromString(PreferenceUtils.getInstance().userId!!)
        if (PreferenceUtils.getInstance().isAdmin) {
            to = M.createPartFromString(employeeModel?.id ?: "")
            fromType = PreferenceUtils.getInstance().userType
        } else if (PreferenceUtils.getInstance().isSubAdmin) {
            to = M.createPartFromString(employeeModel?.id ?: "")
            fromType = "sub_employees"
        } else if (PreferenceUtils.getInstance().isEmployee) {
            to = M.createPartFromString(
                if (App.getInstance().subAdmins.isNotEmpty()){
                    App.getInstance().subAdmins.map {
                        it.id
                    }.joinToString(",")
                } else {
                    PreferenceUtils.getInstance().realAdminId
                }
            )
            fromType = PreferenceUtils.getInstance().userType
        }
        val msg = M.createPartFromString("")
        val fileType = M.createPartFromString("file")
        val fromT = M.createPartFromString(fromType)
        val progressDialog = LPLUtils.showProgress(context)
        val maybe = APIService.getEmployeeApi()
            .sendMediaMessage(from, to, msg, fromT, fileType, file)
        // Makes the refresh after upload scroll to the newest message.
        toBottom = true
        disposable.add(
            maybe.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: BaseResponse? ->
                    LPLUtils.hideProgress(progressDialog)
                    if (response != null) {
                        if ("1" == response.success) {
                            getConversation()
                        } else {
                            Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(context, "Unknown error occurred", Toast.LENGTH_SHORT)
                            .show()
                    }
                }, { t: Throwable ->
                    LPLUtils.hideProgress(progressDialog)
                    Log.e(TAG, "onFailure: ", t)
                    if (t is ConnectException) {
                        Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(root, "" + t.localizedMessage, Snackbar.LENGTH_SHORT)
                            .show()
                    }
                })
        )
    }

    /**
     * Uses the same recipient rules as the send methods. Unlike them, it passes userId through
     * without forcing it non-null.
     */
    private fun getConversation() {
        var from = PreferenceUtils.getInstance().userId
        var to = ""
        var fromType = ""

        if (PreferenceUtils.getInstance().isAdmin) {
            to = employeeModel?.id ?: ""
            fromType = PreferenceUtils.getInstance().userType
        } else if (PreferenceUtils.getInstance().isSubAdmin) {
            to = employeeModel?.id ?: ""
            fromType = "sub_employees"
        } else if (PreferenceUtils.getInstance().isEmployee) {
            to = if (App.getInstance().subAdmins.isNotEmpty()){
                App.getInstance().subAdmins.map {
                    it.id
                }.joinToString(",")
            } else {
                PreferenceUtils.getInstance().realAdminId
            }
            fromType = PreferenceUtils.getInstance().userType
        }


        if (firstTime) {
            progress.set(View.VISIBLE)
        }
        val observable = APIService.getEmployeeApi().getConversation(
            from, to, fromType
        )
        // Declared before subscribing so that doAfterTerminate can remove this request from the
        // composite once it finishes. delete removes without disposing, which keeps the composite
        // from growing with every 3-second poll.
        var polled: Disposable? = null
        polled = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { polled?.let { disposable.delete(it) } }
                .subscribe({ conversation: GetConversation? ->
                    progress.set(View.GONE)
                    firstTime = false
                    // A response counts as good only if success equals "1", ignoring case, and the
                    // list is non-null.
                    if (conversation != null && "1".equals(
                            conversation.success,
                            ignoreCase = true
                        ) && conversation.conversation_list != null
                    ) {
                        adapter.submitList(conversation.conversation_list)
                        // Scroll to the newest message after a send, or when the user was already
                        // at the bottom; the insert observer scrolls again once a diff lands.
                        scrollOnInsert = toBottom || isLastVisible()
                        if (scrollOnInsert) {
                            recyclerView.scrollToPosition(adapter.itemCount - 1)
                        }
                    } else {
                        // Any other response replaces the displayed conversation with an empty
                        // list.
                        adapter.submitList(ArrayList())
                    }
                    // Runs after both the good and the empty case, so any non-error response ends
                    // a post-send forced scroll.
                    toBottom = false
                }, { throwable: Throwable? ->
                    progress.set(View.GONE)
                    if (throwable is ConnectException) {
                        Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_SHORT).show()
                    } else {
                        Snackbar.make(root, "" + throwable!!.localizedMessage, Snackbar.LENGTH_SHORT)
                            .show()
                    }
                })
        // Added only after subscribe returns, so onDestroy can dispose a fetch that is still
        // running.
        polled?.let { disposable.add(it) }
    }

    fun onDestroy() {
        // A null token removes every pending callback, which stops the polling loop.
        handler.removeCallbacksAndMessages(null)
        // clear disposes pending requests, so their callbacks no longer touch the views.
        disposable.clear()
    }

    companion object {
        private const val TAG = "ChatActivityVM"
    }
}
