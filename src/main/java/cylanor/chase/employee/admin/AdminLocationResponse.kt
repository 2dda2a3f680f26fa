/*
 * Server reply whose data is a nullable list of LocationModel entries.
 */
package cylanor.chase.employee.admin

import cylanor.chase.employee.models.BaseResponse

data class AdminLocationResponse(
        val data: ArrayList<LocationModel>?
) : BaseResponse()
