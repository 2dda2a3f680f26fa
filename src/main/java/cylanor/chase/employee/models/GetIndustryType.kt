package cylanor.chase.employee.models

/**
 * Reply of the industry type request.
 */
class GetIndustryType : BaseResponse()
