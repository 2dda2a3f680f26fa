/*
 * Holds a notice-board response that Gson reads from JSON: a message, a success value kept as a
 * string, and a nullable list of entries.
 */
package cylanor.chase.employee.models.noticeboard

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NoticeList(
        @SerializedName("message")
        @Expose
        var message: String?,

        @SerializedName("success")
        @Expose
        var success: String?,

        @SerializedName("notice_list")
        @Expose
        var notice_list: List<Notice_list>?
) : Parcelable
