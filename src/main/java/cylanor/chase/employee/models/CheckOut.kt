package cylanor.chase.employee.models

/**
 * Reply of the attendance check-out.
 */
class CheckOut : BaseResponse()
