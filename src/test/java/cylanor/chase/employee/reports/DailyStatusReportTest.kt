package cylanor.chase.employee.reports

import android.graphics.drawable.ColorDrawable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatSpinner
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import chase.standin.Store
import com.google.gson.JsonObject
import cylanor.chase.employee.R
import cylanor.chase.employee.Screens
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.WorkSession
import cylanor.chase.employee.activities.DailyStatusSummaryActivity
import cylanor.chase.employee.admin.ExportAndView
import cylanor.chase.employee.admin.ExportReportsActivity
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.newEmployee
import cylanor.chase.employee.visits.rowShowing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DailyStatusReportTest : ServerTest() {
    private val today = Store.now().substring(0, 10)

    private fun visit(company: String, status: String) {
        val row = JsonObject()
        for ((key, value) in listOf("kind" to "report", "user_id" to "1", "company_name" to company, "status" to status,
                "status_checkin_latitude" to "28.61", "status_checkin_longitude" to "77.2", "created" to Store.now())) {
            row.addProperty(key, value)
        }
        server.store().insert("visits", row)
    }

    private fun made(test: (JsonObject) -> Boolean) =
            server.store().where("visits") { Store.text(it, "kind") == "report" && Store.text(it, "created").startsWith(today) && test(it) }.size

    private fun pick(screen: android.support.v4.app.FragmentActivity, button: Int) {
        screen.findViewById<View>(button).performClick()
        val (year, month, day) = today.split("-").map { it.toInt() }
        Screens.pickDate(screen, year, month, day)
    }

    /** On the map screen: picks the employee and today as the range, fetches, and opens the summary. */
    private fun summaryOf(map: DailyStatusSummaryActivity, employeeId: String): android.app.Dialog {
        val spinner = map.findViewById<AppCompatSpinner>(R.id.employeeNameSpinner)
        awaitUntil { spinner.adapter?.count ?: 0 > 0 }
        spinner.setSelection((0 until spinner.adapter.count).first { (spinner.adapter.getItem(it) as EmployeeModel).id == employeeId })
        shadowOf(android.os.Looper.getMainLooper()).idle()
        pick(map, R.id.bottom_sheetDate_start)
        pick(map, R.id.bottom_sheetDate_end)
        map.findViewById<View>(R.id.ok_bottomsheet).performClick()
        awaitUntil { Screens.snackbar(map) == "Data fetched, you can view." }
        shadowOf(map).clickMenuItem(R.id.btn_bottom_sheet_dialog)
        return ShadowDialog.getLatestDialog()
    }

    /** The admin's daily status report of today, over an interested and a not-interested visit. */
    private fun todaysDailyStatusReport(): ExportAndView {
        WorkSession.admin()
        visit("Acme Mills", "Interested")
        visit("Bolt Works", "Not Interested")
        val caller = Robolectric.buildActivity(ExportReportsActivity::class.java).setup().get()
        ExportAndView.startDailyStatusBasedFilterReport(caller)
        val screen = Robolectric.buildActivity(ExportAndView::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        pick(screen, R.id.startDate)
        pick(screen, R.id.endDate)
        return screen
    }

    @Test
    fun theDailyStatusListIsFilteredAndAnEmployeesDayShowsOnTheMap() {
        val screen = todaysDailyStatusReport()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewAndExport)
        screen.findViewById<View>(R.id.view).performClick()
        awaitUntil { list.adapter!!.itemCount == made { true } }
        // Each row's status sits in the box its status colours; only an "Interested" row shows its next meeting.
        val notInterested = list.rowShowing("Bolt Works")
        val status = notInterested.findViewById<View>(R.id.linearStatus)
        assertEquals("Not Interested", status.findViewById<TextView>(R.id.status).text.toString())
        assertEquals(ContextCompat.getColor(screen, R.color.chkbox_tint_yellow), (status.background as ColorDrawable).color)
        assertFalse(notInterested.findViewById<View>(R.id.apptDate).isShown)
        assertTrue(list.rowShowing("Acme Mills").findViewById<View>(R.id.apptDate).isShown)

        shadowOf(screen).clickMenuItem(R.id.filter)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.backgroundColor).performClick()
        sheet.findViewById<View>(R.id.backgroundColor4).performClick()
        sheet.findViewById<View>(R.id.buttonPositive).performClick()
        awaitUntil { list.adapter!!.itemCount == made { Store.text(it, "status") == "Interested" } }

        shadowOf(screen).clickMenuItem(R.id.userDataOnMap)
        val summary = summaryOf(Robolectric.buildActivity(DailyStatusSummaryActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get(), "1")
        assertEquals(made { Store.text(it, "user_id") == "1" }.toString(), summary.findViewById<TextView>(R.id.totalCheckIns).text.toString())
    }

    @Test
    fun uncheckingOneStatusOfAllKeepsTheOthers() {
        val screen = todaysDailyStatusReport()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewAndExport)
        shadowOf(screen).clickMenuItem(R.id.filter)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.backgroundColor2).performClick()
        sheet.findViewById<View>(R.id.buttonPositive).performClick()
        awaitUntil { list.adapter!!.itemCount == made { Store.text(it, "status") in listOf("Interested", "Registration Done") } }
    }

    @Test
    fun theMapSummaryShowsAnEmployeesHoursAndTravelOfTheRange() {
        WorkSession.admin()
        val employee = newEmployee("Travel Tester")
        fun row(table: String, vararg fields: Pair<String, String>) =
                server.store().insert(table, JsonObject().apply { fields.forEach { (k, v) -> addProperty(k, v) } })
        row("visits", "kind" to "report", "user_id" to employee, "company_name" to "Delta Foods", "status" to "Interested", "created" to "$today 10:05:00")
        row("attendance", "user_id" to employee, "created" to "$today 09:00:00", "duration" to "08:30:00")
        // 0.009 degrees of latitude (about 1001 m) in half an hour, then a stop at the same place.
        for ((time, latitude) in listOf("10:00:00" to "18.5204", "10:30:00" to "18.5294", "11:00:00" to "18.5294")) {
            row("locations", "employee_id" to employee, "lat" to latitude, "lon" to "73.8567", "date_time" to "$today $time")
        }
        val caller = Robolectric.buildActivity(ExportReportsActivity::class.java).setup().get()
        DailyStatusSummaryActivity.start(caller, today, today)
        val summary = summaryOf(Robolectric.buildActivity(DailyStatusSummaryActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get(), employee)
        assertEquals(listOf("08:30:00", "1", "1", "00:30:00", "1.001"), listOf(R.id.businessHoursUtilized, R.id.totalCheckIns,
                R.id.interestedMeetings, R.id.travelTime, R.id.totalKmTravelled).map { summary.findViewById<TextView>(it).text.toString() })
    }
}
