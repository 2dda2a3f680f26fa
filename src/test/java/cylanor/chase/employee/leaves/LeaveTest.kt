package cylanor.chase.employee.leaves

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import chase.standin.Store
import com.google.gson.JsonObject
import cylanor.chase.employee.R
import cylanor.chase.employee.Screens
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.newEmployee
import cylanor.chase.employee.signInAdmin
import cylanor.chase.employee.signInEmployee
import cylanor.chase.employee.activities.GetLeavesActivity
import cylanor.chase.employee.activities.LeaveActivity
import cylanor.chase.employee.models.admin.EmployeeModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LeaveTest : ServerTest() {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun employeeAppliesForALeaveAndTheAdminApprovesIt() {
        val employeeId = newEmployee("Leave Tester")
        signInEmployee(employeeId)
        val list = Robolectric.buildActivity(GetLeavesActivity::class.java, Intent(app, GetLeavesActivity::class.java)).setup().get()
        list.findViewById<View>(R.id.fab).performClick()
        val form = Robolectric.buildActivity(LeaveActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val spinner = form.findViewById<Spinner>(R.id.spinner)
        awaitUntil { spinner.adapter?.count ?: 0 > 1 }
        spinner.setSelection(1)
        form.findViewById<Button>(R.id.leaveDateFrom).performClick()
        Screens.pickDate(form, 2030, 3, 2)
        form.findViewById<Button>(R.id.leaveDateTo).performClick()
        Screens.pickDate(form, 2030, 3, 3)
        form.findViewById<Button>(R.id.leaveSubmit).performClick()
        assertEquals("Enter Reason", ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
        form.findViewById<EditText>(R.id.leaveReasonText).setText("Sister's wedding")
        form.findViewById<Button>(R.id.leaveSubmit).performClick()
        awaitUntil { form.isFinishing }

        signInAdmin()
        val admin = Robolectric.buildActivity(GetLeavesActivity::class.java, Intent(app, GetLeavesActivity::class.java)
                .putExtra("data", EmployeeModel(id = employeeId, customEmpId = null, name = "Leave Tester"))).setup().get()
        awaitUntil { Screens.row(admin, "Sister's wedding") != null }
        Screens.row(admin, "Sister's wedding")!!.performClick()
        val view = Robolectric.buildActivity(LeaveActivity::class.java, shadowOf(admin).nextStartedActivity).setup().get()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.reasonReject).visibility)
        view.findViewById<Button>(R.id.accept).performClick()
        awaitUntil { view.isFinishing }
        val leave = server.store().where("leaves") { Store.text(it, "leave_reason") == "Sister's wedding" }.single()
        assertEquals("1", Store.text(leave, "status"))
        assertEquals("Casual Leave", Store.text(leave, "type_of_leave"))
    }

    @Test
    fun theEmployeesOptionsShowOnlyOnAWaitingLeave() {
        val employeeId = newEmployee("Leave Owner")
        for ((reason, status) in listOf("Waiting trip" to "0", "Approved trip" to "1")) {
            val row = JsonObject()
            for ((key, value) in listOf("user_id" to employeeId, "Date_from" to "2030-03-02", "date_to" to "2030-03-02",
                    "type_of_leave" to "Casual Leave", "leave_reason" to reason, "status" to status, "created" to Store.now())) {
                row.addProperty(key, value)
            }
            server.store().insert("leaves", row)
        }
        signInEmployee(employeeId)
        val list = Robolectric.buildActivity(GetLeavesActivity::class.java, Intent(app, GetLeavesActivity::class.java)).setup().get()
        val options = { reason: String -> Screens.row(list, reason)?.findViewById<View>(R.id.options)?.visibility }
        awaitUntil { options("Approved trip") != null }
        assertEquals(View.VISIBLE, options("Waiting trip"))
        assertEquals(View.GONE, options("Approved trip"))
    }
}
