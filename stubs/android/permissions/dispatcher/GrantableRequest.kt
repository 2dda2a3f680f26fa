// Stand-in for PermissionsDispatcher (not served by any registry): a permission request that is kept until the user answers.
package permissions.dispatcher

interface GrantableRequest {
    /** Asks the system for the permissions again. */
    fun proceed()

    /** Drops the request. */
    fun cancel()

    /** Runs the waiting action once the permissions are granted. */
    fun grant()
}
