package cylanor.chase.employee.models

/**
 * Reply of the route type request.
 */
class RouteTypeResponse : BaseResponse()
