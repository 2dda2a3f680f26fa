/*
 * Holds the admin dashboard totals, with every count typed as a nullable String.
 */
package cylanor.chase.employee.models

/**
 * There are no SerializedName annotations, so the snake_case property names must equal the source
 * keys, and callers parse and null-check each value before doing arithmetic.
 */
data class AdminDashboardCompleteCount(
    val employees_count: String?,
    val sub_admin_count: String?,
    val today_total_allowance: String?,
    val today_total_route_plans: String?,
    val today_total_leaves: String?,
    val today_present_employees: String?,
    val today_target_count: String?,
    val today_quotation_count: String?,
    val today_daily_status_count: String?,
    val today_client_count: String?,
    val today_task_count: String?,
    val today_distributor_count: String?,
    val today_outlet_count: String?,
    val today_total_distributors_count: String?,
    val today_total_outlets_count: String?,
    val today_total_services_count: String?,
    val today_appointment_count: String?,
    val today_daily_status_quantity_count: String?
)
