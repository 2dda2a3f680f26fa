package cylanor.chase.employee.models.subadmin

import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.Details

/**
 * Reply of the sub-admin login.
 */
class LoginSubAdmin : BaseResponse() {
    /** The signed-in account and its company's switches; null on a failed login. */
    val details: Details? = null
}
