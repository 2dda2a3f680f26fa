// Stand-in for PermissionsDispatcher (not served by any registry): marks a class whose permission checks live in its *PermissionsDispatcher.kt file.
package permissions.dispatcher

@Target(AnnotationTarget.CLASS)
annotation class RuntimePermissions
