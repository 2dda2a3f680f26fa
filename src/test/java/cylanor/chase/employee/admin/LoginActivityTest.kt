package cylanor.chase.employee.admin

import android.app.Dialog
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import cylanor.chase.employee.R
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.all
import cylanor.chase.employee.snackbarText
import cylanor.chase.employee.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : ServerTest() {

    private fun open(): LoginActivity {
        PreferenceUtils.getInstance().userType = "employee"
        return Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    private fun logIn(activity: LoginActivity, username: String, password: String) {
        val fields = activity.window.decorView.all<EditText>()
        fields[0].setText(username)
        fields[1].setText(password)
        activity.window.decorView.all<Button>().single { it.text.toString() == "Login" }.performClick()
    }

    private fun shown(activity: LoginActivity, text: String) =
        activity.window.decorView.all<TextView>().single { it.text.toString() == text }

    @Test
    fun adminLoginKeepsTheAdminSession() {
        val activity = open()
        shown(activity, "Admin Login")
        logIn(activity, "admin@chase.test", "admin123")
        awaitUntil { PreferenceUtils.getInstance().sessionExists() }
        assertTrue(PreferenceUtils.getInstance().isAdmin)
        assertEquals("1", PreferenceUtils.getInstance().realAdminId)
        assertEquals("Company", PreferenceUtils.getInstance().adminType)
        assertEquals("Login successful", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun subAdminRadioLogsInOnTheSubAdminEndpoint() {
        val subAdmin = JsonObject()
        listOf("admin_id" to "1", "name" to "Sub One", "email" to "sub@chase.test", "phone" to "9000000003",
                "password" to "sub123", "is_notice" to "1").forEach { (key, value) -> subAdmin.addProperty(key, value) }
        server.store().insert("sub_admins", subAdmin)
        val activity = open()
        activity.findViewById<View>(R.id.subAdmin).performClick()
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(100))   // the next frame rebinds
        shown(activity, "Sub-Admin Login")
        assertEquals(View.GONE, (shown(activity, "Register").parent as View).visibility)
        assertEquals(View.GONE, shown(activity, "Forgot password?").visibility)

        // The admin's own account is not a sub-admin's: the sub-admin endpoint refuses it.
        logIn(activity, "admin@chase.test", "admin123")
        awaitUntil { activity.snackbarText() != null }
        assertEquals("No sub-admin with this email or phone", activity.snackbarText())
        assertFalse(PreferenceUtils.getInstance().sessionExists())

        logIn(activity, "sub@chase.test", "sub123")
        awaitUntil { PreferenceUtils.getInstance().sessionExists() }
        assertTrue(PreferenceUtils.getInstance().isSubAdmin)
        assertEquals("1", PreferenceUtils.getInstance().adminId)
        assertEquals("Sub One", PreferenceUtils.getInstance().getUsername())
        assertTrue(PreferenceUtils.getInstance().hasPermissionNotice())
    }

    @Test
    fun registerForgotAndSupportChat() {
        val activity = open()
        shown(activity, "Register").performClick()
        assertEquals(AdminRegisterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        shown(activity, "Forgot password?").performClick()
        val forgot = ShadowDialog.getLatestDialog() as AlertDialog
        forgot.window!!.decorView.all<EditText>().single().setText("admin@chase.test")
        forgot.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Your password has been sent to admin@chase.test", ShadowToast.getTextOfLatestToast())

        // No chat started yet: the fab asks who is writing, then opens the chat.
        activity.findViewById<View>(R.id.fab).performClick()
        val sheet = ShadowDialog.getLatestDialog() as Dialog
        sheet.findViewById<EditText>(R.id.name).setText("Visitor")
        sheet.findViewById<EditText>(R.id.mobile).setText("9000000009")
        sheet.findViewById<EditText>(R.id.email).setText("visitor@chase.test")
        sheet.findViewById<View>(R.id.buttonPositive).performClick()
        awaitUntil { PreferenceUtils.getInstance().supportChatId != 0 }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SupportChatActivity::class.java.name, started.component?.className)

        val chat = Robolectric.buildActivity(SupportChatActivity::class.java, started).setup().get()
        chat.findViewById<EditText>(R.id.message).setText("Hello support")
        chat.findViewById<View>(R.id.send).performClick()
        val list = chat.findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil { list.adapter?.itemCount == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 720, 1280)
        assertTrue(list.all<TextView>().any { it.text.toString() == "Hello support" })
    }
}
