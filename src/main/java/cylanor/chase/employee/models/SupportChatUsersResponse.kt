package cylanor.chase.employee.models

import com.google.gson.annotations.SerializedName

/**
 * Reply of the support chat users request.
 */
class SupportChatUsersResponse : BaseResponse() {
    /** Every visitor who started a support chat, with the last message. */
    var data: List<SupportChatUser>? = null

    data class SupportChatUser(
        val name: String?,
        @SerializedName("email_id")
        val email: String?,
        val mobile: String?,
        val message: String?,
        val updated: String?
    )
}
