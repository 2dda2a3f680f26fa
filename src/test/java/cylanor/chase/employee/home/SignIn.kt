package cylanor.chase.employee.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.all
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.SelectUserActivity
import cylanor.chase.employee.utils.PreferenceUtils

/** Types the seeded account into the login screen's two fields and presses its first plain button; returns the signed-in id. */
private fun signIn(test: ServerTest, screen: Activity, username: String, password: String): String {
    val root = screen.window.decorView
    val fields = root.all<EditText>()
    fields[0].setText(username)
    fields[1].setText(password)
    root.all<Button>().first { it !is CompoundButton }.performClick()
    test.awaitUntil { PreferenceUtils.getInstance().getUserId().isNotEmpty() }
    return PreferenceUtils.getInstance().getUserId()
}

/** The login screen the start screen's card opens (the employee card asks for fine location first). */
private fun loginScreen(card: Int): Activity {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    val start = Robolectric.buildActivity(SelectUserActivity::class.java).setup().get()
    start.findViewById<View>(card).performClick()
    val login = shadowOf(app).nextStartedActivity
    return Robolectric.buildActivity(Class.forName(login.component!!.className).asSubclass(Activity::class.java), login).setup().get()
}

/** The seeded employee logs in from the start screen; returns the user id. */
fun signInEmployee(test: ServerTest): String = signIn(test, loginScreen(R.id.employee), "employee@chase.test", "employee123")

/** The seeded employee logs in; returns the screen the login opened. */
fun loginEmployeeToHome(test: ServerTest): Intent {
    signInEmployee(test)
    return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
}

/** The seeded company admin logs in from the start screen (admin is the default choice); returns the admin id. */
fun signInAdmin(test: ServerTest): String = signIn(test, loginScreen(R.id.admin), "admin@chase.test", "admin123")

/** A sub-admin logs in from the start screen: the admin card, then the sub-admin choice; returns its id. */
fun signInSubAdmin(test: ServerTest, email: String, password: String): String {
    val login = loginScreen(R.id.admin)
    login.findViewById<View>(R.id.subAdmin).performClick()
    return signIn(test, login, email, password)
}
