package cylanor.chase.employee.models

/**
 * Upload reply; id names the stored file for the request that follows.
 */
data class BaseResponseDummy(
    val id: String?
) : BaseResponse()
