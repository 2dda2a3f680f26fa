package cylanor.chase.employee.visits

import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.activities.LoginActivity
import cylanor.chase.employee.all
import cylanor.chase.employee.utils.PreferenceUtils
import org.robolectric.Robolectric
import cylanor.chase.employee.admin.LoginActivity as AdminLoginActivity

/** Signs in through the app's own login screens, as a new user would, with the seeded accounts. */
fun ServerTest.logInAsEmployee() {
    PreferenceUtils.getInstance().userType = "user"
    val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    submit(activity.window.decorView.all(), "employee@chase.test", "employee123", activity.window.decorView.all<Button>().single())
}

fun ServerTest.logInAsAdmin() {
    PreferenceUtils.getInstance().userType = "employee"
    val activity = Robolectric.buildActivity(AdminLoginActivity::class.java).setup().get()
    submit(activity.window.decorView.all(), "admin@chase.test", "admin123",
            activity.window.decorView.all<Button>().single { it !is CompoundButton })
}

private fun ServerTest.submit(fields: List<EditText>, username: String, password: String, button: Button) {
    fields[0].setText(username)
    fields[1].setText(password)
    button.performClick()
    awaitUntil { PreferenceUtils.getInstance().sessionExists() }
}

/** The laid-out row of this list whose text views show [text]. */
fun android.support.v7.widget.RecyclerView.rowShowing(text: String): android.view.View {
    measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.AT_MOST))
    layout(0, 0, 720, measuredHeight)
    return (0 until childCount).map { getChildAt(it) }
            .single { row -> row.all<android.widget.TextView>().any { it.text.toString() == text } }
}

/** An activity to start the screens from while the home screen is not in the build. */
fun home(): android.app.Activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
