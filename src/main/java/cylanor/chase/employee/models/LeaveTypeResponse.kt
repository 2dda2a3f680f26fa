package cylanor.chase.employee.models

/**
 * Reply of the leave type request.
 */
class LeaveTypeResponse : BaseResponse()
