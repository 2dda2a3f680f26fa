// Stand-in for PermissionsDispatcher (not served by any registry): marks a method to run when the named permissions are denied.
package permissions.dispatcher

@Target(AnnotationTarget.FUNCTION)
annotation class OnPermissionDenied(vararg val value: String)
