/*
 * Mutable id, icon and text triple; all three decide equality.
 */
package cylanor.chase.employee.models

data class AdminSelectModel(var id: Long, var icon: Int, var text: String)
