package cylanor.chase.employee.activities

import android.widget.Button
import android.widget.EditText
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : ServerTest() {

    private fun logIn(username: String, password: String): LoginActivity {
        PreferenceUtils.getInstance().userType = "user"
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val fields = activity.window.decorView.all<EditText>()
        fields[0].setText(username)
        fields[1].setText(password)
        activity.window.decorView.all<Button>().single { it.text.toString() == "Login" }.performClick()
        return activity
    }

    @Test
    fun employeeLoginKeepsTheSession() {
        logIn("employee@chase.test", "employee123")
        awaitUntil { PreferenceUtils.getInstance().sessionExists() }
        val session = PreferenceUtils.getInstance()
        assertTrue(session.isEmployee)
        assertEquals("1", session.userId)
        assertEquals("1", session.realAdminId)
        assertEquals("Demo Employee", session.employeeName)
        assertEquals("Field Executive", session.getEmployeeDesignation())
        assertTrue(session.salesEnable)
        assertTrue(session.liveLocationStatus)
        assertFalse(session.isFaceValidation)
        assertEquals("Login successful", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyPasswordIsRefused() {
        val activity = logIn("employee@chase.test", "")
        awaitUntil { activity.snackbarText() != null }
        assertEquals("Please enter your password", activity.snackbarText())
        assertFalse(PreferenceUtils.getInstance().sessionExists())
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val activity = logIn("employee@chase.test", "nope")
        awaitUntil { activity.snackbarText() != null }
        assertEquals("Wrong password", activity.snackbarText())
        assertFalse(PreferenceUtils.getInstance().sessionExists())
    }
}
