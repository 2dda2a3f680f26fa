package cylanor.chase.employee.models.subadmin

import cylanor.chase.employee.models.BaseResponse

/**
 * Reply of the sub-admin login.
 */
class LoginSubAdmin : BaseResponse()
