package cylanor.chase.employee.admin

import android.Manifest
import android.app.Activity
import android.os.Environment
import android.support.design.widget.FloatingActionButton
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import jxl.Workbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File

import cylanor.chase.employee.R
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.widgets.MaterialSearchView

@RunWith(RobolectricTestRunner::class)
class EmployeesTest : ServerTest() {
    private val application = RuntimeEnvironment.getApplication()

    private fun openList(): ActivityController<EmployeeListActivity> {
        val list = Robolectric.buildActivity(EmployeeListActivity::class.java).setup()
        val refresh = views(list.get().window.decorView, SwipeRefreshLayout::class.java)[0]
        waitFor { !refresh.isRefreshing }
        return list
    }

    private fun recycler(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recyclerview)

    private fun rowNames(activity: Activity) = rowTexts(recycler(activity))

    /** Fills the add/edit form's fields that are shown and saves; waits until the screen closes. */
    private fun saveForm(form: Activity, fields: Map<Int, String>) {
        nextFrame()
        fields.forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        form.findViewById<Button>(R.id.signup).performClick()
        waitFor { form.isFinishing }
    }

    private fun reload(list: ActivityController<EmployeeListActivity>, expected: Int) {
        list.pause().resume()
        waitFor { rowNames(list.get()).size == expected }
    }

    private fun openRowMenu(list: Activity, row: Int): PopupMenu {
        views(recycler(list).getChildAt(row), android.widget.ImageView::class.java)
            .first { it.id == R.id.options }.performClick()
        return ShadowPopupMenu.getLatestPopupMenu()
    }

    @Test
    fun adminAddsTwoEmployeesEditsOneAndDeletesOne() {
        signInAdmin(newCompany(allowedEmployees = 5))
        val list = openList()
        val ashaEmail = "asha.${System.nanoTime()}@chase.test"
        for ((name, email) in listOf("Asha Rao" to ashaEmail, "Ravi Kumar" to "ravi.${System.nanoTime()}@chase.test")) {
            list.get().findViewById<FloatingActionButton>(R.id.fab).performClick()
            val form = Robolectric.buildActivity(AddEmployeeDetailActivity::class.java,
                shadowOf(application).nextStartedActivity).setup().get()
            saveForm(form, mapOf(R.id.ename to name, R.id.email to email, R.id.mno to "3 Demo Street",
                R.id.mobile to "9000000100", R.id.designation to "Sales", R.id.eAddress to "pass12",
                R.id.confirmPassword to "pass12"))
        }
        reload(list, 2)
        assertEquals(listOf("Asha Rao", "Ravi Kumar"), rowNames(list.get()))

        val menu = openRowMenu(list.get(), 0)
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.edit))
        val edit = Robolectric.buildActivity(AddEmployeeDetailActivity::class.java,
            shadowOf(application).nextStartedActivity).setup().get()
        assertEquals("Asha Rao", edit.findViewById<EditText>(R.id.ename).text.toString())
        saveForm(edit, mapOf(R.id.designation to "Sales Lead"))
        val asha = server.store().first("users", "email", ashaEmail)
        assertEquals("Sales Lead", asha.get("designation").asString)
        assertEquals("pass12", asha.get("password").asString)

        val deleteMenu = openRowMenu(list.get(), 1)
        shadowOf(deleteMenu).onMenuItemClickListener.onMenuItemClick(deleteMenu.menu.findItem(R.id.delete))
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.delete).performClick()
        waitFor { rowNames(list.get()) == listOf("Asha Rao") }
    }

    /** The employee list of a company whose plan allows one employee, with that one employee shown. */
    private fun listAtItsEmployeeLimit(): ActivityController<EmployeeListActivity> {
        val admin = newCompany(allowedEmployees = 1)
        newEmployee(admin, "Only One")
        signInAdmin(admin)
        val list = openList()
        waitFor { rowNames(list.get()).size == 1 }
        return list
    }

    @Test
    fun theAddButtonStopsAtThePlansEmployeeLimit() {
        val list = listAtItsEmployeeLimit()
        list.get().findViewById<FloatingActionButton>(R.id.fab).performClick()
        assertNull(shadowOf(application).nextStartedActivity)
        assertEquals("Employee Limit Reached", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun aSearchThatHidesRowsKeepsTheEmployeeLimit() {
        val list = listAtItsEmployeeLimit()
        shadowOf(list.get()).clickMenuItem(R.id.action_search)
        views(list.get().findViewById<MaterialSearchView>(R.id.searchHolder), EditText::class.java)[0].setText("zz")
        waitFor { rowNames(list.get()).isEmpty() }
        list.get().findViewById<FloatingActionButton>(R.id.fab).performClick()
        assertNull(shadowOf(application).nextStartedActivity)
    }

    @Test
    fun searchKeepsTheEmployeesWhoseNameOrPhoneStartsWithTheQuery() {
        val admin = newCompany()
        newEmployee(admin, "Meena Iyer")
        newEmployee(admin, "Mohan Das")
        newEmployee(admin, "Farah Khan")
        signInAdmin(admin)
        val list = openList()
        waitFor { rowNames(list.get()).size == 3 }
        shadowOf(list.get()).clickMenuItem(R.id.action_search)
        val search = views(list.get().findViewById<MaterialSearchView>(R.id.searchHolder), EditText::class.java)[0]
        search.setText("m")
        waitFor { rowNames(list.get()) == listOf("Meena Iyer", "Mohan Das") }
        search.setText("moh")
        waitFor { rowNames(list.get()) == listOf("Mohan Das") }
        search.setText("9000000002")
        waitFor { rowNames(list.get()).size == 3 }
    }

    @Test
    fun exportWritesTheEmployeesToAnExcelFile() {
        val admin = newCompany()
        newEmployee(admin, "Kiran Shah")
        signInAdmin(admin)
        val list = openList()
        waitFor { rowNames(list.get()).size == 1 }
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(list.get()).clickMenuItem(R.id.action_export_employees)
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "employees.xls")
        val sheet = Workbook.getWorkbook(file).getSheet(0)
        assertEquals(2, sheet.rows)
        assertEquals("Kiran Shah", sheet.getCell(1, 1).contents)
        assertTrue(sheet.getCell(0, 0).contents.isNotEmpty())
    }
}
