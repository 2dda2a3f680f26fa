package cylanor.chase.employee.reports

import android.Manifest
import android.view.View
import chase.standin.Store
import com.google.gson.JsonObject
import cylanor.chase.employee.R
import cylanor.chase.employee.Screens
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.WorkSession
import cylanor.chase.employee.activities.ExportActivity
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
class ExportActivityTest : ServerTest() {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theCompanysAttendanceIsExportedForTheRange() {
        WorkSession.admin()
        val row = JsonObject()
        for ((key, value) in listOf("user_id" to "1", "checkin_location" to "Gate 4, Okhla", "checkin_time" to "09:05:00", "created" to Store.now())) {
            row.addProperty(key, value)
        }
        server.store().insert("attendance", row)
        val caller = Robolectric.buildActivity(ExportReportsActivity::class.java).setup().get()
        ExportActivity.startConsolidateReport(caller)
        val screen = Robolectric.buildActivity(ExportActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.export_attendance).visibility)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        screen.findViewById<View>(R.id.export_consolidate).performClick()
        assertEquals("Please select date.", ShadowToast.getTextOfLatestToast())

        val (year, month, day) = Store.now().substring(0, 10).split("-").map { it.toInt() }
        for (button in listOf(R.id.start, R.id.end)) {
            screen.findViewById<View>(button).performClick()
            Screens.pickDate(screen, year, month, day)
        }
        screen.findViewById<View>(R.id.export_consolidate).performClick()
        awaitUntil { Screens.snackbar(screen) == "Download Complete" }
        val file = File(app.getExternalFilesDir(null) ?: app.filesDir, "consolidate_attendance").listFiles()!!.single()
        val sheet = jxl.Workbook.getWorkbook(file).getSheet(0)
        assertTrue((0 until sheet.columns).any { sheet.getColumn(it).any { cell -> cell.contents == "Gate 4, Okhla" } })
    }
}
