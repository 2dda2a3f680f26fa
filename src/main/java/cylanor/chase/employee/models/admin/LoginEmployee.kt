package cylanor.chase.employee.models.admin

import cylanor.chase.employee.models.BaseResponse

/**
 * Reply of the employee login.
 */
class LoginEmployee : BaseResponse()
