package cylanor.chase.employee.models

import com.google.gson.annotations.SerializedName

/**
 * A support conversation, oldest message first; data is null when the JSON lacks it.
 */
data class SupportChatResponse(
    val data: List<SupportChatModel>?
) : BaseResponse() {

    /**
     * senderType is "admin" or "customer"; created is "yyyy-MM-dd HH:mm:ss".
     */
    data class SupportChatModel(
        @SerializedName("sender_type")
        val senderType: String?,
        val message: String?,
        val created: String?
    )
}
