package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A user's history, one History_ per day; history stays null when the key is absent.
 */
data class History(
    @Expose
    @SerializedName("history")
    val history: List<History_>?
) : BaseResponse()
