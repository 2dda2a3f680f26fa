package cylanor.chase.employee.visits

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.all
import cylanor.chase.employee.utils.PreferenceUtils
import org.robolectric.Robolectric
import cylanor.chase.employee.admin.LoginActivity as AdminLoginActivity

/** Signs in on the admin login screen with the seeded company admin (admin 1). */
fun ServerTest.logInAsAdmin() {
    PreferenceUtils.getInstance().userType = "employee"
    val login = Robolectric.buildActivity(AdminLoginActivity::class.java).setup().get()
    val fields = login.window.decorView.all<EditText>()
    fields[0].setText("admin@chase.test")
    fields[1].setText("admin123")
    login.window.decorView.all<Button>().single { it !is CompoundButton }.performClick()
    awaitUntil { PreferenceUtils.getInstance().sessionExists() }
}

/** An activity to start the screens from while the home screen is not in the build. */
fun home(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

/** The laid-out row of this list that shows [text]. */
fun RecyclerView.rowShowing(text: String): View {
    measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 720, measuredHeight)
    return (0 until childCount).map { getChildAt(it) }.single { row -> row.all<TextView>().any { it.text.toString() == text } }
}
