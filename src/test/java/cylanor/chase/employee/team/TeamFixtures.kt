package cylanor.chase.employee.team

import android.widget.Button
import android.widget.EditText
import chase.standin.Store
import com.google.gson.JsonObject
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.activities.LoginActivity
import cylanor.chase.employee.all
import cylanor.chase.employee.utils.PreferenceUtils
import org.robolectric.Robolectric

/** A row put straight into the stand-in server's store; returns its id. */
fun ServerTest.insert(table: String, vararg fields: Pair<String, String>): String {
    val row = JsonObject()
    fields.forEach { (key, value) -> row.addProperty(key, value) }
    return Store.text(ServerTest.server.store().insert(table, row), "id")
}

/** A new company (admin) with one employee, so each test has its own data: ids and logins. */
class Company(val adminId: String, val adminEmail: String, val employeeId: String, val employeeEmail: String)

fun ServerTest.newCompany(): Company {
    val tag = System.nanoTime()
    val adminEmail = "admin$tag@team.test"
    val adminId = insert("admins", "name" to "Company $tag", "email" to adminEmail, "phone" to "8$tag".take(10),
            "password" to "secret1", "admin_type" to "Company", "is_notice" to "1", "sales_enable" to "1", "is_shift" to "1")
    val employeeEmail = "employee$tag@team.test"
    val employeeId = insert("users", "admin_id" to adminId, "emp_id" to "E$tag", "name" to "Asha $tag", "email" to employeeEmail,
            "phone" to "7$tag".take(10), "password" to "secret1", "face_validation" to "0", "selfie_validation" to "0",
            "required_routeplan" to "0")
    return Company(adminId, adminEmail, employeeId, employeeEmail)
}

/** Signs out whoever is in, then logs in on the admin login screen (admin, or sub-admin radio) or the employee one. */
fun ServerTest.logIn(email: String, role: String, password: String = if (role == "sub_admin") "subpass1" else "secret1") {
    PreferenceUtils.getInstance().clearSession()
    val activity = if (role == "user") {
        PreferenceUtils.getInstance().userType = "user"
        Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    } else {
        PreferenceUtils.getInstance().userType = "employee"
        Robolectric.buildActivity(cylanor.chase.employee.admin.LoginActivity::class.java).setup().get().also {
            if (role == "sub_admin") it.findViewById<android.view.View>(cylanor.chase.employee.R.id.subAdmin).performClick()
            org.robolectric.Shadows.shadowOf(it.mainLooper).idleFor(java.time.Duration.ofMillis(100))
        }
    }
    val fields = activity.window.decorView.all<EditText>()
    fields[0].setText(email)
    fields[1].setText(password)
    activity.window.decorView.all<Button>().first { it.text.toString() == "Login" }.performClick()
    awaitUntil { PreferenceUtils.getInstance().sessionExists() }
}

/** The view of row [index], laid out as on a phone screen. */
fun android.support.v7.widget.RecyclerView.row(index: Int): android.view.View {
    measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY))
    layout(0, 0, 720, 1280)
    return getChildAt(index)
}
