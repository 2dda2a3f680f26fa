// Stand-in for PermissionsDispatcher (not served by any registry): marks a method that runs only once the named permissions are granted.
package permissions.dispatcher

@Target(AnnotationTarget.FUNCTION)
annotation class NeedsPermission(vararg val value: String)
