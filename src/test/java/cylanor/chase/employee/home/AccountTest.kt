package cylanor.chase.employee.home

import android.widget.EditText

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import chase.standin.Store
import com.google.gson.JsonObject
import cylanor.chase.employee.FAQsActivity
import cylanor.chase.employee.R
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.UpdateAvailableActivity
import cylanor.chase.employee.admin.ChangePasswordActivity
import cylanor.chase.employee.admin.EmployeeListActivity
import cylanor.chase.employee.admin.NeedHelpActivity

/** Job 5: the password change and the help request reach the server; job 6: the forced update. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : ServerTest() {

    @Test
    fun passwordIsChanged() {
        val adminId = signInAdmin(this)
        val admin = server.store().byId("admins", adminId)
        val password = Store.text(admin, "password")
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        fun change(current: String) {
            screen.findViewById<EditText>(R.id.currentPassword).setText(current)
            screen.findViewById<EditText>(R.id.newPassword).setText("changed456")
            screen.findViewById<EditText>(R.id.confirmPassword).setText("changed456")
            screen.findViewById<android.view.View>(R.id.btnChange).performClick()
        }
        try {
            change(password)
            awaitUntil { screen.isFinishing }
            assertEquals("changed456", Store.text(admin, "password"))
        } finally {
            synchronized(server.store()) { admin.addProperty("password", password) }
        }
    }

    @Test
    fun helpRequestFromTheFaqsIsSent() {
        signInEmployee(this)
        val faqs = Robolectric.buildActivity(FAQsActivity::class.java).setup().get()
        faqs.findViewById<android.view.View>(R.id.btnNeedHelp).performClick()
        val help = Robolectric.buildActivity(NeedHelpActivity::class.java, shadowOf(faqs).nextStartedActivity).setup().get()
        help.findViewById<EditText>(R.id.message).setText("My location is not updating")
        help.findViewById<android.view.View>(R.id.send).performClick()
        awaitUntil { help.isFinishing }
        assertEquals(1, server.store().where("help_requests", "message", "My location is not updating").size)
    }

    /** The logout names the sub-admin's own table, so her account is logged out and not the admin's of the same id. */
    @Test
    fun subAdminLogoutLogsOutHerOwnAccount() {
        val email = "sub${System.nanoTime()}@chase.test"
        val sub = JsonObject()
        for ((key, value) in listOf("admin_id" to "1", "name" to "Sita Sub", "email" to email, "password" to "sub123")) sub.addProperty(key, value)
        server.store().insert("sub_admins", sub)
        val subId = signInSubAdmin(this, email, "sub123")
        assertEquals("1", Store.text(sub, "login_status"))
        val sameId = server.store().byId("admins", subId)
        val sameIdStatus = sameId?.let { Store.text(it, "login_status") }
        val list = Robolectric.buildActivity(EmployeeListActivity::class.java).setup().get()
        shadowOf(list).clickMenuItem(R.id.action_logout)
        awaitUntil { Store.text(sub, "login_status") == "0" }
        assertEquals(sameIdStatus, sameId?.let { Store.text(it, "login_status") })
    }

    /** Job 6: the forced-update screen's only way on is the store listing of this app. */
    @Test
    fun updateScreenOpensTheStoreListing() {
        val screen = Robolectric.buildActivity(UpdateAvailableActivity::class.java).setup().get()
        screen.findViewById<android.view.View>(R.id.btnUpdate).performClick()
        assertEquals("market://details?id=cylanor.chase.employee", shadowOf(screen).nextStartedActivity.dataString)
    }
}
