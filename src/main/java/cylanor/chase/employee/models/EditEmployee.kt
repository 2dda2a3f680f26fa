package cylanor.chase.employee.models

/**
 * Reply of the employee update.
 */
class EditEmployee : BaseResponse()
