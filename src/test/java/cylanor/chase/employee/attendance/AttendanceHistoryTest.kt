package cylanor.chase.employee.attendance

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.gson.JsonObject
import cylanor.chase.employee.R
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.activities.AttendanceHistoryListActivity
import cylanor.chase.employee.activities.GetAttendanceActivity
import cylanor.chase.employee.activities.HistoryActivity
import cylanor.chase.employee.activities.LiaisonListActivity
import cylanor.chase.employee.activities.MarkAttendanceActivity
import cylanor.chase.employee.all
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.signInAdmin
import cylanor.chase.employee.utils.M
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PuneGeocoder::class])
class AttendanceHistoryTest : ServerTest() {

    @Test
    fun historyListLeadsToTheDaysDetailAndItsDirections() {
        val userId = loggedInEmployee()
        attendanceRow(userId, M.yesterdayDate(), "09:15:00", "17:45:00", "08:30:00")
        attendanceRow(userId, M.todayDate(), "09:05:00", null)
        putDeviceAtPune()
        val attendance = Robolectric.buildActivity(MarkAttendanceActivity::class.java).setup().get()
        shadowOf(attendance).clickMenuItem(R.id.action_view_attendance)
        val listIntent = shadowOf(attendance).nextStartedActivity
        assertEquals(userId, listIntent.getStringExtra("userId"))

        val list = Robolectric.buildActivity(AttendanceHistoryListActivity::class.java, listIntent).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil { rows.childCount == 2 }
        assertEquals(listOf(M.getFormattedDate(M.todayDate()), M.getFormattedDate(M.yesterdayDate())),
                rows.all<TextView>().filter { it.id == R.id.date }.map { it.text.toString() })
        rows.getChildAt(1).findViewById<Button>(R.id.btnView).performClick()
        val dayIntent = shadowOf(list).nextStartedActivity
        assertEquals(M.yesterdayDate(), dayIntent.getStringExtra("date"))

        val dayScreen = Robolectric.buildActivity(GetAttendanceActivity::class.java, dayIntent).setup()
        val day = dayScreen.get()
        awaitUntil { "8 hrs 30 mins" in day.texts() }
        assertTrue(day.texts().containsAll(listOf("9:15 AM", "Head Office", "5:45 PM", "Market Yard", "Market yard")))
        day.findViewById<Button>(R.id.btnCheckOutDirections).performClick()
        awaitUntil { shadowOf(day).peekNextStartedActivity() != null }
        val directions = shadowOf(day).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, directions.action)
        assertEquals("http://maps.google.com/maps?saddr=18.5204,73.8567&daddr=18.50,73.86", directions.dataString)
        // Coming back from the directions reloads the day and opens them no more.
        dayScreen.pause().resume()
        val end = System.currentTimeMillis() + 1000
        awaitUntil { System.currentTimeMillis() > end }
        assertNotEquals(Intent.ACTION_VIEW, shadowOf(day).peekNextStartedActivity()?.action)
    }

    @Test
    fun aDayWithTwoShiftsShowsBoth() {
        val userId = loggedInEmployee()
        attendanceRow(userId, M.todayDate(), "09:00:00", "13:00:00", "04:00:00")
        val evening = attendanceRow(userId, M.todayDate(), "15:00:00", null)
        evening.addProperty("shift_type", "2")
        evening.addProperty("shift_name", "Split (Shift B)")
        val day = Robolectric.buildActivity(GetAttendanceActivity::class.java,
                Intent().putExtra("date", M.todayDate())).setup().get()
        awaitUntil { "Split (Shift B)" in day.texts() }
        assertTrue(day.texts().containsAll(listOf("4 hrs 0 mins", "1:00 PM", "3:00 PM")))
    }

    @Test
    fun homeHistoryTileListsTheDaysAndOpensADaysAttendance() {
        val userId = loggedInEmployee()
        attendanceRow(userId, M.yesterdayDate(), "09:15:00", "17:45:00", "08:30:00")
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        HistoryActivity.start(home, null)
        val history = Robolectric.buildActivity(HistoryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val days = history.findViewById<RecyclerView>(R.id.recyclerview)
        awaitUntil { days.childCount == 1 }
        assertEquals(M.getFormattedDate(M.yesterdayDate()), days.findViewById<TextView>(R.id.textdate).text.toString())
        (days.all<TextView>().first { it.text == "Attendance" }.parent as View).performClick()
        val dayIntent = shadowOf(history).nextStartedActivity
        assertEquals(GetAttendanceActivity::class.java.name, dayIntent.component?.className)
        assertEquals(M.yesterdayDate(), dayIntent.getStringExtra("date"))
    }

    @Test
    @Config(qualifiers = "h1400dp")   // both days' cards on screen at once
    fun historyCardsCountTheDaysVisitsServicesAndRecords() {
        val userId = loggedInEmployee()
        val store = server.store()
        fun row(table: String, vararg fields: Pair<String, String>) =
                store.insert(table, JsonObject().apply { (listOf("user_id" to userId) + fields).forEach { (k, v) -> addProperty(k, v) } })
        val today = M.todayDate()
        val yesterday = M.yesterdayDate()
        row("visits", "kind" to "report", "created" to "$today 10:00:00", "checkin_date" to today, "next_date" to today)
        row("visits", "kind" to "report", "created" to "$yesterday 11:00:00", "next_date" to today)
        row("visits", "kind" to "sale", "created" to "$yesterday 12:00:00", "checkin_date" to yesterday, "next_date" to "0000-00-00")
        row("services", "created" to "$yesterday 09:00:00", "updated" to "$today 09:30:00")
        row("liaisons", "created" to "$today 13:00:00", "updated" to "$today 13:00:00")
        row("bd_pms", "created" to "$yesterday 14:00:00", "updated" to "$yesterday 14:00:00")
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        HistoryActivity.start(home, null)
        val history = Robolectric.buildActivity(HistoryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val days = history.findViewById<RecyclerView>(R.id.recyclerview)
        awaitUntil { days.childCount == 2 }
        fun card(index: Int) = days.getChildAt(index).all<TextView>().map { it.text.toString() }
        // Appointments, checked in, not visited, services, liaison, BD / PMS (and the liaison count again)
        assertEquals(listOf(M.getFormattedDate(today), "Appointments", "1", "Attendance", "Checked in", "1", "Not visited", "1",
                "Services", "1", "Liaison", "1", "BD / PMS", "0", "Liaison", "1"), card(0))
        assertEquals(listOf(M.getFormattedDate(yesterday), "Appointments", "1", "Attendance", "Checked in", "1", "Not visited", "0",
                "Services", "1", "Liaison", "0", "BD / PMS", "1", "Liaison", "0"), card(1))
    }

    @Test
    fun anAdminsViewOfAnEmployeesDayListsThatEmployeesLiaisonVisits() {
        val userId = loggedInEmployee()
        val today = M.todayDate()
        server.store().insert("liaisons", JsonObject().apply {
            listOf("user_id" to userId, "company_name" to "Deccan Mills", "created" to "$today 13:00:00", "updated" to "$today 13:00:00")
                    .forEach { (key, value) -> addProperty(key, value) }
        })
        signInAdmin()
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        HistoryActivity.start(home, EmployeeModel(id = userId, customEmpId = null))
        val history = Robolectric.buildActivity(HistoryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val days = history.findViewById<RecyclerView>(R.id.recyclerview)
        awaitUntil { days.childCount == 1 }
        (days.all<TextView>().first { it.text == "Liaison" }.parent as View).performClick()
        val liaison = Robolectric.buildActivity(LiaisonListActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        awaitUntil { "Deccan Mills" in liaison.texts() }
    }
}
