package cylanor.chase.employee.models

/**
 * Reply of the brand list request.
 */
class GetBrands : BaseResponse()
