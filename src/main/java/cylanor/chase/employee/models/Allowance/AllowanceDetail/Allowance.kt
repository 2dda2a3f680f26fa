package cylanor.chase.employee.models.Allowance.AllowanceDetail

import cylanor.chase.employee.models.BaseResponse

/**
 * Reply of the allowance detail request.
 */
class Allowance : BaseResponse()
