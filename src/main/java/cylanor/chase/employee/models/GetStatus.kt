package cylanor.chase.employee.models

/**
 * Reply of the status list request.
 */
class GetStatus : BaseResponse()
