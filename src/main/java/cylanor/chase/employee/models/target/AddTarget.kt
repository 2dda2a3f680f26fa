package cylanor.chase.employee.models.target

import cylanor.chase.employee.models.BaseResponse

/**
 * Reply of the target save.
 */
class AddTarget : BaseResponse()
