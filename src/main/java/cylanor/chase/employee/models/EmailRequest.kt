package cylanor.chase.employee.models

/**
 * Reply of the employee registration request.
 */
class EmailRequest : BaseResponse()
