/*
 * Wraps a nullable list of medical sale records inside a BaseResponse.
 */
package cylanor.chase.employee.models

data class MedicalSalesResponse(
        val data: ArrayList<MedicalSaleModel>?
) : BaseResponse()
