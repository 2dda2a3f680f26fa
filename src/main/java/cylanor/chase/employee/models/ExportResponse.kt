/*
 * Adds a nullable file string to the fields BaseResponse supplies.
 */
package cylanor.chase.employee.models

data class ExportResponse(val file: String?) : BaseResponse()
