package cylanor.chase.employee.models

/**
 * Reply of the liaison visit list request.
 */
class GetLiaisonVisitList : BaseResponse()
