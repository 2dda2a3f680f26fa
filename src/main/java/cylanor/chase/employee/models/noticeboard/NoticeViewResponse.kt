/*
 * Models a response whose nullable notice_view_list is read by Gson into NoticeViewModel entries
 * on top of BaseResponse. Each entry turns its stored creation timestamp into a display string
 * when read.
 */
package cylanor.chase.employee.models.noticeboard

import com.google.gson.annotations.SerializedName
import cylanor.chase.employee.models.BaseResponse
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

data class NoticeViewResponse(
    @SerializedName("notice_view_list")
    val model: List<NoticeViewModel>?
) : BaseResponse() {

    data class NoticeViewModel(
        val username: String?,
        val id: String?,
        val emp_id: String?,
        internal val created: String?
    ) {
        // Reformats the server timestamp for display; falls back to the raw value if it can't be parsed
        fun getCreated(): String? {
            // The default locale sets the month names and AM/PM markers in the formatted result.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            try {
                // A null created returns null before any parsing is tried.
                val date = sdf.parse(created ?: return null)
                // The formatter switches to the display pattern only after a successful parse.
                sdf.applyPattern("MMM dd, yyyy @ h:mm a")

                return sdf.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return created
        }
    }
}
