/*
 * Adds an optional numeric id to the BaseResponse fields.
 */
package cylanor.chase.employee.models

data class CreateSupportChatResponse(
    val id: Int?

) : BaseResponse()
