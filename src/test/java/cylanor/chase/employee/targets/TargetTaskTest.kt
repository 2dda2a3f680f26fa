package cylanor.chase.employee.targets

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import chase.standin.Store
import cylanor.chase.employee.R
import cylanor.chase.employee.Screens
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.WorkSession
import cylanor.chase.employee.activities.AddTaskActivity
import cylanor.chase.employee.activities.TargetAllotedActivity
import cylanor.chase.employee.activities.TaskInfoActivity
import cylanor.chase.employee.activities.TaskListActivity
import cylanor.chase.employee.admin.AddTargetActivity
import cylanor.chase.employee.models.admin.EmployeeModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TargetTaskTest : ServerTest() {
    private val app = RuntimeEnvironment.getApplication()

    private fun allotted(employee: EmployeeModel?) = Robolectric.buildActivity(TargetAllotedActivity::class.java,
            Intent(app, TargetAllotedActivity::class.java).putExtra("data", employee)).setup().get()

    @Test
    fun adminAllotsATargetAndTheEmployeeSeesIt() {
        WorkSession.admin()
        val admin = allotted(EmployeeModel(id = "1", customEmpId = null))
        awaitUntil { admin.findViewById<View>(R.id.editTarget).visibility == View.VISIBLE }
        admin.findViewById<Button>(R.id.editTarget).performClick()
        admin.findViewById<EditText>(R.id.targetAllotted).setText("40 client visits")
        admin.findViewById<TextView>(R.id.durationText).performClick()
        ShadowDialog.getLatestDialog().findViewById<RadioButton>(R.id.radioButton2).performClick()
        admin.findViewById<Button>(R.id.savetarget).performClick()
        awaitUntil { admin.isFinishing }

        WorkSession.employee()
        val employee = allotted(null)
        awaitUntil { employee.findViewById<TextView>(R.id.targetAllotted).text.toString() == "40 client visits" }
        assertEquals("3 Months", employee.findViewById<TextView>(R.id.durationText).text.toString())
        assertEquals(View.GONE, employee.findViewById<View>(R.id.editTarget).visibility)
    }

    @Test
    fun aTargetWithoutTextIsRefused() {
        WorkSession.admin()
        val admin = allotted(EmployeeModel(id = "1", customEmpId = null))
        awaitUntil { admin.findViewById<View>(R.id.editTarget).visibility == View.VISIBLE }
        admin.findViewById<Button>(R.id.editTarget).performClick()
        admin.findViewById<EditText>(R.id.targetAllotted).setText("")
        admin.findViewById<Button>(R.id.savetarget).performClick()
        awaitUntil { Screens.snackbar(admin) == "Enter Target" }
        assertFalse(admin.isFinishing)
    }

    @Test
    fun adminGivesTasksAndTheEmployeeMarksOneDone() {
        WorkSession.admin()
        val add = Robolectric.buildActivity(AddTaskActivity::class.java,
                Intent(app, AddTaskActivity::class.java).putExtra("employee_id", "1")).setup().get()
        add.findViewById<Button>(R.id.start_time).performClick()
        Screens.pickDate(add, 2030, 1, 10)
        add.findViewById<Button>(R.id.end_date).performClick()
        Screens.pickDate(add, 2030, 1, 20)
        add.findViewById<EditText>(R.id.et_task).setText("Visit the Acme depot")
        add.findViewById<View>(R.id.fab_add).performClick()
        add.findViewById<Button>(R.id.submit).performClick()
        awaitUntil { add.isFinishing }

        WorkSession.employee()
        val list = Robolectric.buildActivity(TaskListActivity::class.java,
                Intent(app, TaskListActivity::class.java).putExtra("employee_id", "1")).setup().get()
        val row = { Screens.find(list.window.decorView) { it is TextView && it.text.toString() == "Visit the Acme depot" } }
        awaitUntil { row() != null }
        (row()!!.parent as View).performClick()
        val info = Robolectric.buildActivity(TaskInfoActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        awaitUntil { Screens.shows(info, "Pending") }
        Screens.find(info.window.decorView) { it.id == R.id.done }!!.performClick()
        awaitUntil { Screens.shows(info, "Done") }
        val task = server.store().where("tasks") { Store.text(it, "task_details").contains("Visit the Acme depot") }.single()
        assertTrue(Store.text(task, "task_details").contains("\"status\":\"1\""))
    }

    @Test
    fun adminSetsATargetForADateRangeAndTheEmployeeSeesIt() {
        WorkSession.admin()
        val add = Robolectric.buildActivity(AddTargetActivity::class.java,
                Intent(app, AddTargetActivity::class.java).putExtra("employee_id", "1")).setup().get()
        // Its pickers open limited to dates from now on, which the host's date picker can't draw,
        // so the picked dates are handed over as the pickers' listeners do.
        add.startDate = "2030-02-01"
        add.findViewById<Button>(R.id.submit).performClick()
        awaitUntil { Screens.snackbar(add) == "Please select End Date" }
        add.endDate = "2030-02-28"
        awaitUntil { add.findViewById<View>(R.id.targetLayout).visibility == View.VISIBLE }
        add.findViewById<EditText>(R.id.et_task).setText("Sell 20 water purifiers")
        add.findViewById<Button>(R.id.submit).performClick()
        awaitUntil { add.isFinishing }

        WorkSession.employee()
        val list = Robolectric.buildActivity(TaskListActivity::class.java,
                Intent(app, TaskListActivity::class.java).putExtra("employee_id", "1")).setup().get()
        awaitUntil {
            list.supportFragmentManager.fragments.any { f -> f.view?.let { v -> Screens.find(v) { it is TextView && it.text.toString() == "Sell 20 water purifiers" } } != null }
        }
    }
}
