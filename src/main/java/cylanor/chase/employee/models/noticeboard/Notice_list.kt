package cylanor.chase.employee.models.noticeboard

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Notice_list(
        @SerializedName("id")
        @Expose
        var id: String?,

        var title: String? = null,
        var description: String? = null,
        /** "1" for an urgent notice. */
        var is_urgent: String? = null,
        /** Attachment URLs. */
        var attachments: List<String>? = null,
        var user_name: String? = null,
        var created: String? = null,
        /** How many employees have viewed it. */
        var views: String? = null,
        /** The asking employee's interest: "1", "0", or empty when not yet told. */
        var interest: String? = null
) : Parcelable
