package cylanor.chase.employee.reports

import android.Manifest
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.GridView
import android.widget.TextView
import chase.standin.Store
import com.google.gson.JsonObject
import cylanor.chase.employee.R
import cylanor.chase.employee.Screens
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.WorkSession
import cylanor.chase.employee.admin.ExportAndView
import cylanor.chase.employee.admin.ExportReportsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ExportAndViewTest : ServerTest() {
    private val app = RuntimeEnvironment.getApplication()
    private val today = Store.now().substring(0, 10)

    private fun leave(reason: String) {
        val row = JsonObject()
        for ((key, value) in listOf("user_id" to "1", "name" to "Ravi", "emp_id" to "E1", "Date_from" to today, "date_to" to today,
                "type_of_leave" to "Casual Leave", "leave_reason" to reason, "reason" to "", "status" to "0", "created" to Store.now())) {
            row.addProperty(key, value)
        }
        server.store().insert("leaves", row)
    }

    private fun pickRange(screen: ExportAndView, from: String, to: String) {
        for ((id, day) in listOf(R.id.startDate to from, R.id.endDate to to)) {
            screen.findViewById<View>(id).performClick()
            val (year, month, date) = day.split("-").map { it.toInt() }
            Screens.pickDate(screen, year, month, date)
        }
    }

    private fun rows(screen: ExportAndView) = screen.findViewById<RecyclerView>(R.id.recyclerViewAndExport).adapter?.itemCount ?: 0

    @Test
    fun leavesOfARangeAreListedAndExportedToAnExcelFile() {
        WorkSession.admin()
        leave("Brother's wedding")
        val grid = Robolectric.buildActivity(ExportReportsActivity::class.java).setup().get()
        val cells = grid.findViewById<GridView>(R.id.gridView)
        cells.performItemClick(cells.getChildAt(0), 0, cells.adapter.getItemId(0))
        val screen = Robolectric.buildActivity(ExportAndView::class.java, shadowOf(grid).nextStartedActivity).setup().get()
        assertEquals("View & Export Leaves", screen.title)

        pickRange(screen, today, today)
        screen.findViewById<View>(R.id.view).performClick()
        awaitUntil { rows(screen) == server.store().where("leaves") { Store.text(it, "created").startsWith(today) }.size }

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        screen.findViewById<View>(R.id.export).performClick()
        awaitUntil { Screens.snackbar(screen) == "Download Complete" }
        val file = File(app.getExternalFilesDir(null) ?: app.filesDir, "consolidate_leaves").listFiles()!!.single()
        val sheet = jxl.Workbook.getWorkbook(file).getSheet(0)
        assertTrue((0 until sheet.columns).any { sheet.getColumn(it).any { cell -> cell.contents == "Brother's wedding" } })
    }

    @Test
    fun theRangeIsCheckedAndAnEmptyRangeShowsNoRows() {
        WorkSession.admin()
        leave("Exam")
        val screen = Robolectric.buildActivity(ExportAndView::class.java, Intent(app, ExportAndView::class.java)
                .setAction("cylanor.my.employee.tracker.admin.ExportAndView.leave")).setup().get()
        screen.findViewById<View>(R.id.view).performClick()
        assertEquals("Please select date.", ShadowToast.getTextOfLatestToast())

        pickRange(screen, "2001-01-01", "2001-01-02")
        screen.findViewById<View>(R.id.view).performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "No records found for these dates" }
        assertEquals(0, rows(screen))
    }

    @Test
    fun theDashboardModeLoadsTheDayAtOnce() {
        WorkSession.admin()
        leave("Fever")
        val dashboard = Robolectric.buildActivity(ExportReportsActivity::class.java).setup().get()
        ExportAndView.startFromAdminDashBoardLeaves(dashboard, today)
        val screen = Robolectric.buildActivity(ExportAndView::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.startEndViewExportLinear).visibility)
        awaitUntil { rows(screen) == server.store().where("leaves") { Store.text(it, "created").startsWith(today) }.size }
    }

    @Test
    fun anExportOnlyModeHidesTheListAndExportsTheRange() {
        WorkSession.admin()
        val service = JsonObject()
        for ((key, value) in listOf("admin_id" to "1", "user_id" to "1", "company_name" to "Delta Pumps", "created" to Store.now())) {
            service.addProperty(key, value)
        }
        server.store().insert("services", service)
        val caller = Robolectric.buildActivity(ExportReportsActivity::class.java).setup().get()
        ExportAndView.startDailyServiceReport(caller)
        val screen = Robolectric.buildActivity(ExportAndView::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.view).visibility)
        pickRange(screen, today, today)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        screen.findViewById<View>(R.id.export).performClick()
        awaitUntil { Screens.snackbar(screen) == "Download Complete" }
        val sheet = jxl.Workbook.getWorkbook(File(app.getExternalFilesDir(null) ?: app.filesDir, "consolidate_task").listFiles()!!.single()).getSheet(0)
        assertTrue((0 until sheet.columns).any { sheet.getColumn(it).any { cell -> cell.contents == "Delta Pumps" } })
    }
}
