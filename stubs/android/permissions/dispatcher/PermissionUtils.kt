// Stand-in for PermissionsDispatcher (not served by any registry): permission checks handed on to the support library.
package permissions.dispatcher

import android.content.Context
import android.content.pm.PackageManager
import android.support.v4.content.ContextCompat

object PermissionUtils {

    /** True when every result is PERMISSION_GRANTED; an empty result (a cancelled request) is not a grant. */
    @JvmStatic
    fun verifyPermissions(vararg grantResults: Int): Boolean =
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

    /** True when the app already holds every one of the permissions. */
    @JvmStatic
    fun hasSelfPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
