package cylanor.chase.employee.models

/**
 * Reply of the current address request.
 */
class GetLocationUpdate : BaseResponse()
