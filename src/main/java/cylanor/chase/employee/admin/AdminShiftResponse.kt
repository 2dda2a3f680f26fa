/*
 * Carries a nullable ShiftModel list alongside the inherited BaseResponse fields.
 */
package cylanor.chase.employee.admin

import cylanor.chase.employee.models.BaseResponse

data class AdminShiftResponse(val data: ArrayList<ShiftModel>?) : BaseResponse()
