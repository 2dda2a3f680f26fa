/*
 * Shared success and message fields, open so response classes inherit them, starting empty.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class BaseResponse {

    @Expose
    @SerializedName("success")
    var success: String = ""

    @Expose
    @SerializedName("message")
    var message: String = ""
}
