package cylanor.chase.employee.models.admin

import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.Details

/**
 * Reply of the employee login.
 */
class LoginEmployee : BaseResponse() {
    /** The signed-in account and its company's switches; null on a failed login. */
    val details: Details? = null
}
