/*
 * Gson fills idOfAttachment from the JSON "id" field, and @Parcelize lets the response be passed
 * between Android components.
 */
package cylanor.chase.employee.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PostPictureWitAttendanceResp(
    @SerializedName("id") val idOfAttachment: String
):BaseResponse(), Parcelable
