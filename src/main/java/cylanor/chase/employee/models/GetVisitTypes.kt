package cylanor.chase.employee.models

/**
 * Reply of the visit type request.
 */
class GetVisitTypes : BaseResponse()
