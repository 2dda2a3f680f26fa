package cylanor.chase.employee.targets

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import chase.standin.Store
import cylanor.chase.employee.R
import cylanor.chase.employee.Screens
import cylanor.chase.employee.all
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.newEmployee
import cylanor.chase.employee.signInAdmin
import cylanor.chase.employee.signInEmployee
import cylanor.chase.employee.snackbarText
import cylanor.chase.employee.visits.product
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TargetTaskTest : ServerTest() {
    private val app = RuntimeEnvironment.getApplication()

    private fun allotted(employee: EmployeeModel?) = Robolectric.buildActivity(TargetAllotedActivity::class.java,
            Intent(app, TargetAllotedActivity::class.java).putExtra("data", employee)).setup().get()

    @Test
    fun adminAllotsATargetAndTheEmployeeSeesIt() {
        val employeeId = newEmployee("Target Tester")
        signInAdmin()
        val admin = allotted(EmployeeModel(id = employeeId, customEmpId = null))
        awaitUntil { admin.findViewById<View>(R.id.editTarget).visibility == View.VISIBLE }
        // The stored target loads into the field; it is edited only once that has arrived.
        awaitUntil { admin.window.decorView.all<ProgressBar>().single().visibility == View.GONE }
        admin.findViewById<Button>(R.id.editTarget).performClick()
        admin.findViewById<EditText>(R.id.targetAllotted).setText("40 client visits")
        admin.findViewById<TextView>(R.id.durationText).performClick()
        ShadowDialog.getLatestDialog().findViewById<RadioButton>(R.id.radioButton2).performClick()
        admin.findViewById<Button>(R.id.savetarget).performClick()
        awaitUntil { admin.isFinishing }

        signInEmployee(employeeId)
        val employee = allotted(null)
        awaitUntil { employee.findViewById<TextView>(R.id.targetAllotted).text.toString() == "40 client visits" }
        assertEquals("3 Months", employee.findViewById<TextView>(R.id.durationText).text.toString())
        assertEquals(View.GONE, employee.findViewById<View>(R.id.editTarget).visibility)
    }

    @Test
    fun aTargetWithoutTextIsRefused() {
        val employeeId = newEmployee("Target Tester")
        signInAdmin()
        val admin = allotted(EmployeeModel(id = employeeId, customEmpId = null))
        awaitUntil { admin.findViewById<View>(R.id.editTarget).visibility == View.VISIBLE }
        // The stored target loads into the field; it is edited only once that has arrived.
        awaitUntil { admin.window.decorView.all<ProgressBar>().single().visibility == View.GONE }
        admin.findViewById<Button>(R.id.editTarget).performClick()
        admin.findViewById<EditText>(R.id.targetAllotted).setText("")
        admin.findViewById<Button>(R.id.savetarget).performClick()
        awaitUntil { admin.snackbarText() == "Enter Target" }
        assertFalse(admin.isFinishing)
    }

    @Test
    fun adminGivesTasksAndTheEmployeeMarksOneDone() {
        val employeeId = newEmployee("Target Tester")
        signInAdmin()
        val add = Robolectric.buildActivity(AddTaskActivity::class.java,
                Intent(app, AddTaskActivity::class.java).putExtra("employee_id", employeeId)).setup().get()
        add.findViewById<Button>(R.id.start_time).performClick()
        Screens.pickDate(add, 2030, 1, 10)
        add.findViewById<Button>(R.id.end_date).performClick()
        Screens.pickDate(add, 2030, 1, 20)
        add.findViewById<EditText>(R.id.et_task).setText("Visit the Acme depot")
        add.findViewById<View>(R.id.fab_add).performClick()
        add.findViewById<Button>(R.id.submit).performClick()
        awaitUntil { add.isFinishing }

        signInEmployee(employeeId)
        val list = Robolectric.buildActivity(TaskListActivity::class.java,
                Intent(app, TaskListActivity::class.java).putExtra("employee_id", employeeId)).setup().get()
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
    fun adminSetsAProductTargetForADateRangeAndTheEmployeeSeesIt() {
        val employeeId = newEmployee("Target Tester")
        val productName = "Water purifier ${System.nanoTime()}"
        val productId = product(productName, "9000")
        signInAdmin()
        val add = Robolectric.buildActivity(AddTargetActivity::class.java,
                Intent(app, AddTargetActivity::class.java).putExtra("employee_id", employeeId)).setup().get()
        awaitUntil { add.productsAvailable }
        // Its pickers open limited to dates from now on, which the host's date picker can't draw,
        // so the picked dates are handed over as the pickers' listeners do.
        add.startDate = "2030-02-01"
        add.findViewById<Button>(R.id.submit).performClick()
        awaitUntil { add.snackbarText() == "Please select End Date" }
        add.endDate = "2030-02-28"
        add.findViewById<View>(R.id.product).performClick()
        val products = ShadowAlertDialog.getLatestAlertDialog()
        shadowOf(products).clickOnItem((0 until products.listView.adapter.count).single { products.listView.adapter.getItem(it).toString() == productName })
        add.findViewById<EditText>(R.id.quantity).setText("20")
        add.findViewById<Button>(R.id.submit).performClick()
        awaitUntil { add.isFinishing }
        server.store().delete("products", productId)   // the company's product list stays as other tests expect it

        signInEmployee(employeeId)
        val list = Robolectric.buildActivity(TaskListActivity::class.java,
                Intent(app, TaskListActivity::class.java).putExtra("employee_id", employeeId)).setup().get()
        awaitUntil {
            list.supportFragmentManager.fragments.any { f -> f.view?.let { v -> Screens.find(v) { it is TextView && it.text.toString() == "$productName x 20" } } != null }
        }
    }
}
