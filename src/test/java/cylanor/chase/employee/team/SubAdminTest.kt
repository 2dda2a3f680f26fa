package cylanor.chase.employee.team

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import chase.standin.Store
import cylanor.chase.employee.R
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.admin.EmployeeListActivity
import cylanor.chase.employee.admin.NoticeBoardActivity
import cylanor.chase.employee.admin.SelectableEmployeeActivity
import cylanor.chase.employee.all
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.snackbarText
import cylanor.chase.employee.subadmin.activities.AddSubAdminActivity
import cylanor.chase.employee.subadmin.activities.SubAdminListActivity
import cylanor.chase.employee.utils.PreferenceUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SubAdminTest : ServerTest() {

    private fun subAdmins(company: Company) = server.store().where("sub_admins", "admin_id", company.adminId)

    @Test
    fun adminAddsListsAndDeletesASubAdminWithTwoPermissions() {
        val company = newCompany()
        logIn(company.adminEmail, "admin")
        val listScreen = Robolectric.buildActivity(SubAdminListActivity::class.java).setup()
        val list = listScreen.get()
        awaitUntil { list.snackbarText() != null }
        assertEquals("No SubAdmin added yet", list.snackbarText())

        list.findViewById<android.view.View>(R.id.fab).performClick()
        val add = Robolectric.buildActivity(AddSubAdminActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val root = add.window.decorView
        val fields = root.all<EditText>()
        listOf("Ravi Sub", "ravi${System.nanoTime()}@team.test", "4 Hill Road", "9${System.nanoTime()}".take(10),
                "Manager", "West", "subpass1", "subpass1").forEachIndexed { i, text -> fields[i].setText(text) }
        root.all<CheckBox>().single { it.text == "TA/DA" }.performClick()
        root.all<CheckBox>().single { it.text == "Notice board" }.performClick()

        // Saving with no employee assigned sends nothing.
        add.findViewById<Button>(R.id.signup).performClick()
        assertTrue(subAdmins(company).isEmpty())

        add.findViewById<Button>(R.id.assigns).performClick()
        val picker = shadowOf(add).nextStartedActivityForResult
        assertEquals(SelectableEmployeeActivity::class.java.name, picker.intent.component?.className)
        val employee = Gson().fromJson(Gson().toJson(server.store().byId("users", company.employeeId)), EmployeeModel::class.java)
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("data", arrayListOf(employee)))
        add.findViewById<Button>(R.id.signup).performClick()
        awaitUntil { add.isFinishing }
        assertEquals("SubAdmin Added successfully.", ShadowToast.getTextOfLatestToast())

        val saved = subAdmins(company).single()
        assertEquals(company.employeeId, Store.text(saved, "employee_ids"))
        val flags = listOf("is_ta_da", "is_leave", "is_history", "is_notice", "is_consolidate", "is_route_plan", "is_service", "is_task_target", "is_shift", "is_assign_location").filter { Store.text(saved, it) == "1" }
        assertEquals(listOf("is_ta_da", "is_notice"), flags)

        listScreen.pause().resume()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerview)
        awaitUntil { rows.adapter?.itemCount == 1 }
        assertEquals("Ravi Sub", rows.row(0).findViewById<TextView>(R.id.name).text.toString())

        // A tap edits it: its employees load, and a third permission is saved.
        rows.row(0).performClick()
        val edit = Robolectric.buildActivity(AddSubAdminActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        awaitUntil { edit.findViewById<Button>(R.id.assigns).isEnabled }
        edit.window.decorView.all<CheckBox>().single { it.text == "Leaves" }.performClick()
        edit.findViewById<Button>(R.id.signup).performClick()
        awaitUntil { edit.isFinishing }
        assertEquals("1", Store.text(subAdmins(company).single(), "is_leave"))

        rows.row(0).findViewById<android.view.View>(R.id.delete).performClick()
        awaitUntil { rows.adapter?.itemCount == 0 }
        assertTrue(subAdmins(company).isEmpty())
    }

    @Test
    fun aSubAdminSeesOnlyWhatItsFlagsAllow() {
        val company = newCompany()
        val tag = System.nanoTime()
        insert("sub_admins", "admin_id" to company.adminId, "name" to "Noticer", "email" to "noticer$tag@team.test",
                "phone" to "6$tag".take(10), "password" to "subpass1", "employee_ids" to company.employeeId,
                "is_notice" to "1", "is_ta_da" to "0")
        insert("sub_admins", "admin_id" to company.adminId, "name" to "Quiet", "email" to "quiet$tag@team.test",
                "phone" to "5$tag".take(10), "password" to "subpass1", "employee_ids" to company.employeeId,
                "is_notice" to "0", "is_ta_da" to "1")

        logIn("noticer$tag@team.test", "sub_admin")
        assertTrue(PreferenceUtils.getInstance().hasPermissionNotice())
        assertFalse(PreferenceUtils.getInstance().hasPermissionTaDa())
        val board = Robolectric.buildActivity(NoticeBoardActivity::class.java).setup().get()
        assertNotNull(shadowOf(board).optionsMenu.findItem(R.id.addNotice))

        logIn("quiet$tag@team.test", "sub_admin")
        assertFalse(PreferenceUtils.getInstance().hasPermissionNotice())
        assertTrue(PreferenceUtils.getInstance().hasPermissionTaDa())
        val quietBoard = Robolectric.buildActivity(NoticeBoardActivity::class.java).setup().get()
        assertNull(shadowOf(quietBoard).optionsMenu.findItem(R.id.addNotice))
    }

    @Test
    fun aSubAdminsEmployeeListHoldsOnlyTheEmployeesAssignedToIt() {
        val company = newCompany()
        val tag = System.nanoTime()
        insert("users", "admin_id" to company.adminId, "name" to "Other $tag", "email" to "other$tag@team.test", "password" to "secret1")
        insert("sub_admins", "admin_id" to company.adminId, "name" to "Lead", "email" to "lead$tag@team.test",
                "phone" to "3$tag".take(10), "password" to "subpass1", "employee_ids" to company.employeeId)
        logIn("lead$tag@team.test", "sub_admin")
        val list = Robolectric.buildActivity(EmployeeListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerview)
        awaitUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals(Store.text(server.store().byId("users", company.employeeId), "name"), rows.row(0).all<TextView>()[0].text.toString())
    }
}
