/*
 * Wraps a client list response: the JSON key data holds ClentListDetail items, alongside message,
 * a string success flag and version.
 */
package cylanor.chase.employee.models.completeLists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CompleteClientList {

    @SerializedName("data") @Expose var data: List<ClentListDetail>? = null
    @SerializedName("message") @Expose var message: String? = null
    @SerializedName("success") @Expose var success: String? = null
    @SerializedName("version") @Expose var version: Version? = null

}
