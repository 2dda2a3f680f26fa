package cylanor.chase.employee.callback

/**
 * Told by an employee row once the server has deleted that employee, so the list can reload.
 */
interface DeleteEmployee {
    fun onDelete()
}
