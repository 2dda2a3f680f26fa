package cylanor.chase.employee.admin

import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

import cylanor.chase.employee.R
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.activities.SelectUserActivity
import cylanor.chase.employee.utils.PreferenceUtils

/** The views of this type under root, in layout order. */
fun <T : View> views(root: View, type: Class<T>): List<T> {
    val found = ArrayList<T>()
    if (type.isInstance(root)) found.add(type.cast(root))
    if (root is ViewGroup) for (i in 0 until root.childCount) found.addAll(views(root.getChildAt(i), type))
    return found
}

/** Like awaitUntil, but moves the clock on too, so the next frame's data-binding rebinds run. */
fun waitFor(seconds: Int = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(20)
    }
    assertTrue("condition not reached in $seconds s", done())
}

/** Runs the next frames: the data-binding rebinds a new screen or a change has waiting. */
fun nextFrame() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

/** The list's rows, laid out on a 720 x 4000 px area; each row's first text. */
fun rowTexts(list: RecyclerView): List<String> {
    list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 720, 4000)
    return (0 until list.childCount).map { views(list.getChildAt(it), android.widget.TextView::class.java)[0].text.toString() }
}

/**
 * A company of the test's own in the stand-in's store (so tests share no employees), with a paid
 * plan for [allowedEmployees] when given; returns the admin's email (password "secret1").
 */
fun newCompany(allowedEmployees: Int? = null): String {
    val store = ServerTest.server.store()
    val email = "admin${System.nanoTime()}@chase.test"
    val admin = store.byId("admins", "1").deepCopy()
    admin.remove("id")
    admin.addProperty("email", email)
    admin.addProperty("phone", System.nanoTime().toString())
    admin.addProperty("password", "secret1")
    val id = store.insert("admins", admin).get("id").asString
    if (allowedEmployees != null) {
        store.insert("payments", JsonObject().apply {
            addProperty("user_id", id)
            addProperty("validity", "2099-12-31")
            addProperty("no_of_employees", allowedEmployees.toString())
        })
    }
    return email
}

/** An employee of the company (a users row); returns its id. */
fun newEmployee(adminEmail: String, name: String): String {
    val store = ServerTest.server.store()
    val user = store.byId("users", "1").deepCopy()
    user.remove("id")
    user.addProperty("admin_id", store.first("admins", "email", adminEmail).get("id").asString)
    user.addProperty("name", name)
    user.addProperty("email", "${name.replace(" ", ".")}${System.nanoTime()}@chase.test")
    return store.insert("users", user).get("id").asString
}

/** The admin starts the app, takes the admin card and signs in on the admin login screen; returns the admin id. */
fun ServerTest.signInAdmin(email: String): String {
    val start = Robolectric.buildActivity(SelectUserActivity::class.java).setup().get()
    start.findViewById<View>(R.id.admin).performClick()
    val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
    val root = login.window.decorView
    val fields = views(root, EditText::class.java)
    fields[0].setText(email)
    fields[1].setText("secret1")
    views(root, Button::class.java).first { it !is CompoundButton }.performClick()
    awaitUntil { PreferenceUtils.getInstance().userId.isNotEmpty() }
    shadowOf(login).nextStartedActivity   // the dashboard the login opens; the tests open their own screens
    return PreferenceUtils.getInstance().userId
}

/** Clicks the item with this title in the options popup last shown (a support MenuPopupHelper list). */
fun clickPopupItem(title: String) {
    val popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
    val list = views(popup.contentView, android.widget.ListView::class.java)[0]
    list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 720, list.measuredHeight)
    val position = (0 until list.childCount).first { row ->
        views(list.getChildAt(row), android.widget.TextView::class.java).any { it.text.toString() == title }
    }
    list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
}
