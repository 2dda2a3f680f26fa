package cylanor.chase.employee.models

/**
 * Reply of the leave request.
 */
class GetLeave : BaseResponse()
