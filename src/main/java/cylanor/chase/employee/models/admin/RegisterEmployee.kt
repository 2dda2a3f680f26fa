package cylanor.chase.employee.models.admin

import cylanor.chase.employee.models.BaseResponse

/**
 * Reply of the employee registration.
 */
class RegisterEmployee : BaseResponse()
