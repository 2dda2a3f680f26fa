/*
 * Response wrapper whose success, message and count keys map by property name.
 */
package cylanor.chase.employee.models

data class BaseAdminDashboardCompleteCount(
    val success: String?,
    val message: String?,
    val count: AdminDashboardCompleteCount?
)
