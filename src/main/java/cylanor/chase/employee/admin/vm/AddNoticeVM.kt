package cylanor.chase.employee.admin.vm

import android.app.Activity
import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.learnpainless.core.utils.LPLUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.noticeboard.Notice_list
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * Posting a notice (add_notice_board, with its attachments) when notice is null; otherwise showing
 * that notice (get_notice_details), marking it viewed (notice_view) and, for an employee, telling
 * interest (notice_intrest); the poster may delete it (delete_notice_board).
 */
class AddNoticeVM(private val context: Context, private val root: View, val notice: Notice_list?) : BaseObservable() {
    val title = ObservableField<String>(notice?.title ?: "")
    val description = ObservableField<String>(notice?.description ?: "")
    val isUrgent = ObservableField<Boolean>("1" == notice?.is_urgent)
    /** The picked files' paths in add mode, the notice's attachment URLs in view mode. */
    val attachments = ArrayList<String>(notice?.attachments ?: emptyList())
    /** The employee's interest: "1", "0", or empty. */
    val interest = ObservableField<String>(notice?.interest ?: "")
    private val disposable = CompositeDisposable()

    /** Loads the notice's details and, for an employee, records the view first; [loaded] shows them. */
    fun load(loaded: () -> Unit) {
        val preferences = PreferenceUtils.getInstance()
        if (preferences.isEmployee) {
            APIService.getEmployeeApi().viewNotice(preferences.userId, notice?.id).enqueue(object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {}
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {}
            })
        }
        disposable.add(APIService.getEmployeeApi().getSingleNotice(notice?.id, preferences.userId, preferences.userType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val found = response.notice_list?.firstOrNull()
                    if ("1" == response.success && found != null) {
                        title.set(found.title)
                        description.set(found.description)
                        isUrgent.set("1" == found.is_urgent)
                        interest.set(found.interest ?: "")
                        attachments.clear()
                        attachments.addAll(found.attachments ?: emptyList())
                        loaded()
                    } else {
                        SnackBarUtils.show(root, response.message)
                    }
                }, { t -> showFailure(t) }))
    }

    fun post() {
        if (TextUtils.isEmpty(title.get())) {
            SnackBarUtils.show(root, "Please Enter Title")
            return
        }
        if (TextUtils.isEmpty(description.get())) {
            SnackBarUtils.show(root, "Please Enter Description")
            return
        }
        val preferences = PreferenceUtils.getInstance()
        val parts = ArrayList<MultipartBody.Part>()
        for (path in attachments) {
            parts.add(M.createPart("attachment[]", path))
        }
        val type = when {
            attachments.isEmpty() -> ""
            M.isImageFile(attachments[0], false) -> "image"
            else -> "file"
        }
        val dialog = LPLUtils.showProgress(context)
        APIService.getEmployeeApi().addNotice(
                M.createPartFromString(preferences.userId), M.createPartFromString(""),
                M.createPartFromString(title.get()), M.createPartFromString(description.get()),
                M.createPartFromString(if (isUrgent.get() == true) "1" else "0"), parts,
                M.createPartFromString(type), M.createPartFromString("notice"),
                M.createPartFromString(M.userType), M.createPartFromString(preferences.getUsername())
        ).enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                LPLUtils.hideProgress(dialog)
                val body = response.body()
                if (body != null && "1" == body.success) {
                    Toast.makeText(context, body.message, Toast.LENGTH_SHORT).show()
                    (context as Activity).finish()
                } else {
                    SnackBarUtils.show(root, body?.message ?: context.getString(R.string.unexpected_error))
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                LPLUtils.hideProgress(dialog)
                showFailure(t)
            }
        })
    }

    /** status "1" interested, "0" not interested. */
    fun markInterest(status: String) {
        disposable.add(APIService.getEmployeeApi().noticeInterest(notice?.id, PreferenceUtils.getInstance().userId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if ("1" == response.success) {
                        interest.set(status)
                    }
                    SnackBarUtils.show(root, response.message)
                }, { t -> showFailure(t) }))
    }

    fun delete() {
        APIService.getEmployeeApi().deleteNotice(notice?.id).enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                val body = response.body()
                if (body != null && "1" == body.success) {
                    Toast.makeText(context, body.message, Toast.LENGTH_SHORT).show()
                    (context as Activity).finish()
                } else {
                    SnackBarUtils.show(root, body?.message ?: context.getString(R.string.unexpected_error))
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) = showFailure(t)
        })
    }

    private fun showFailure(t: Throwable) {
        if (t is ConnectException) SnackBarUtils.show(root, R.string.no_internet)
        else SnackBarUtils.show(root, t.localizedMessage)
    }

    fun onDestroy() {
        disposable.clear()
    }
}
