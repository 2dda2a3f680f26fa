package cylanor.chase.employee.models

/**
 * Reply of the support chat users request.
 */
class SupportChatUsersResponse : BaseResponse()
