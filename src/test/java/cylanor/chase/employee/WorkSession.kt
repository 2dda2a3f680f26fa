package cylanor.chase.employee

import android.content.Context
import org.robolectric.RuntimeEnvironment

/**
 * Signs in as the seeded employee (id 1 of admin 1) or the seeded admin (id 1), the way the login
 * screens leave the session, for tests that start a screen directly.
 */
object WorkSession {
    fun employee() = store("user", "1", "1")

    fun admin() = store("employee", "1", "")

    private fun store(userType: String, userId: String, adminId: String) {
        RuntimeEnvironment.getApplication().getSharedPreferences("chase_session", Context.MODE_PRIVATE).edit().clear()
                .putString("user_type", userType).putString("user_id", userId).putString("admin_id", adminId).commit()
    }
}
