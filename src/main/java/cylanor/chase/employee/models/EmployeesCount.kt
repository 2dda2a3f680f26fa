/*
 * Holds a success flag and an optional count, both carried as strings.
 */
package cylanor.chase.employee.models

data class EmployeesCount(
    val success: String,
    val count: String?
)
