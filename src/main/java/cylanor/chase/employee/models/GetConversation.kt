package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Messages of one conversation; conversation_list stays null when the key is absent.
 */
data class GetConversation(
    @Expose
    @SerializedName("conversation_list")
    val conversation_list: List<ConversationList>?
) : BaseResponse()
