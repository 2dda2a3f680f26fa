package cylanor.chase.employee.models

/**
 * Reply of checkout: success and message only.
 */
class CheckOut : BaseResponse()
