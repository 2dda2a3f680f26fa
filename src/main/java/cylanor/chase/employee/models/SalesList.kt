package cylanor.chase.employee.models

/**
 * Reply of the sales list requests.
 */
class SalesList : BaseResponse()
