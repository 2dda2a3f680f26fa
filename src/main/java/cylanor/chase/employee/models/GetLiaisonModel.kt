package cylanor.chase.employee.models

/**
 * Reply of the liaison appointment request.
 */
class GetLiaisonModel : BaseResponse()
