/*
 * Holds an optional success value and message, both nullable strings.
 */
package cylanor.chase.employee.models

data class GeofencingData(
    val success: String?,
    val message: String?
)
