package cylanor.chase.employee

import android.content.Context
import android.widget.Button
import android.widget.EditText
import chase.standin.Store
import com.google.gson.JsonObject
import cylanor.chase.employee.activities.LoginActivity
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.visits.logInAsAdmin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Leaves the seeded admin's session (id 1) as the admin login does, for tests that start a screen directly. */
object WorkSession {
    fun admin() {
        RuntimeEnvironment.getApplication().getSharedPreferences("chase_session", Context.MODE_PRIVATE).edit().clear()
                .putString("user_type", "employee").putString("user_id", "1").putString("admin_id", "").commit()
    }
}

/** A new employee of the seeded company (admin 1) in the stand-in server's store; returns its id. */
fun newEmployee(name: String): String {
    val user = JsonObject()
    for ((key, value) in listOf("admin_id" to "1", "name" to name, "email" to "work${System.nanoTime()}@chase.test",
            "password" to "secret1", "face_validation" to "0", "selfie_validation" to "0", "required_routeplan" to "0")) {
        user.addProperty(key, value)
    }
    return Store.text(ServerTest.server.store().insert("users", user), "id")
}

/** Signs out, then in on the employee login screen as that employee. */
fun ServerTest.signInEmployee(id: String) {
    PreferenceUtils.getInstance().clearSession()
    PreferenceUtils.getInstance().userType = "user"
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    val fields = login.window.decorView.all<EditText>()
    fields[0].setText(Store.text(ServerTest.server.store().byId("users", id), "email"))
    fields[1].setText("secret1")
    login.window.decorView.all<Button>().single().performClick()
    awaitUntil { PreferenceUtils.getInstance().sessionExists() }
}

/** Signs out, then in on the admin login screen as the seeded company's admin. */
fun ServerTest.signInAdmin() {
    PreferenceUtils.getInstance().clearSession()
    logInAsAdmin()
}
