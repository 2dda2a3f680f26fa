package cylanor.chase.employee.models

import com.google.gson.annotations.SerializedName

/**
 * Inbox: one row per conversation, null when the key is absent.
 */
data class ChatResponse(
    @SerializedName("chat_list")
    val chatList: List<ChatModel>?
) : BaseResponse() {

    /**
     * baseId is the other party's id; message and updated are the latest message and its time.
     */
    data class ChatModel(
        @SerializedName("base_id")
        val baseId: String?,
        val name: String?,
        val message: String?,
        val updated: String?
    )
}
