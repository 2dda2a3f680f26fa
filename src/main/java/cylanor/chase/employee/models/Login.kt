package cylanor.chase.employee.models

/**
 * Reply of the tracker login and of the GPS status request.
 */
class Login : BaseResponse()
