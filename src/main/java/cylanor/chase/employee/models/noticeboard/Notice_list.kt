package cylanor.chase.employee.models.noticeboard

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Notice_list(
        @SerializedName("id")
        @Expose
        var id: String?
) : Parcelable
