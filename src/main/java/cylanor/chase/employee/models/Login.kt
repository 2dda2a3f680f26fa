package cylanor.chase.employee.models

/**
 * Reply of the tracker login and of the GPS status request.
 */
class Login : BaseResponse() {
    /** The signed-in account and its company's switches; null on a failed login. */
    val details: Details? = null
}
