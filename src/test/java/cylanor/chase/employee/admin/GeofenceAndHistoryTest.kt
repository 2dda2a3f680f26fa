package cylanor.chase.employee.admin

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import com.google.android.gms.location.places.ui.PlacePickerActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

import cylanor.chase.employee.R
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.widgets.MyDatePicker

/** The employee row's geofencing and location-history entries. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AddressingGeocoder::class])
class GeofenceAndHistoryTest : ServerTest() {
    private val application = RuntimeEnvironment.getApplication()

    /** Signs the admin in, opens the employee list and picks the entry from the first row's options. */
    private fun openFromEmployeeRow(admin: String, entry: Int): Activity {
        signInAdmin(admin)
        val list = Robolectric.buildActivity(EmployeeListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor { rowTexts(rows).size == 1 }
        views(rows.getChildAt(0), ImageView::class.java).first { it.id == R.id.options }.performClick()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(entry))
        return list
    }

    @Test
    fun adminAssignsAGeofenceToAnEmployee() {
        val admin = newCompany()
        val employee = newEmployee(admin, "Asha Rao")
        openFromEmployeeRow(admin, R.id.geofencing)
        val screen = Robolectric.buildActivity(cylanor.chase.employee.activities.AddGeofencingActivity::class.java, shadowOf(application).nextStartedActivity).setup().get()
        assertEquals("Asha's Geofencing", screen.findViewById<TextView>(R.id.maintitle).text.toString())
        waitFor { screen.findViewById<TextView>(R.id.saveEdit).text.toString() == "Save" }

        val now = SystemClock.uptimeMillis()
        screen.findViewById<TextView>(R.id.selectLocation).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
        val request = shadowOf(screen).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(PlacePickerActivity::class.java, request.intent).setup().get()
        views(picker.window.decorView, EditText::class.java)[0].setText("12.9716, 77.5946")
        views(picker.window.decorView, Button::class.java)[0].performClick()
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        screen.findViewById<EditText>(R.id.kms).setText("300")
        screen.findViewById<TextView>(R.id.saveEdit).performClick()
        waitFor { screen.findViewById<TextView>(R.id.saveEdit).text.toString() == "Edit" }

        val geofence = server.store().first("geofences", "user_id", employee)
        assertEquals("300", geofence.get("radius").asString)
        assertEquals("12.9716", geofence.get("lat").asString)
        val again = Robolectric.buildActivity(cylanor.chase.employee.activities.AddGeofencingActivity::class.java, screen.intent).setup().get()
        waitFor { again.findViewById<TextView>(R.id.saveEdit).text.toString() == "Edit" }
        assertEquals("300", again.findViewById<EditText>(R.id.kms).text.toString())
        assertFalse(again.findViewById<EditText>(R.id.kms).isEnabled)
    }

    @Test
    fun adminReadsAnEmployeesLocationsOfADay() {
        val admin = newCompany()
        val employee = newEmployee(admin, "Asha Rao")
        val points = listOf("${M.todayDate()} 10:30:00" to "MG Road", "${M.todayDate()} 09:15:00" to "Church Street",
            "${M.yesterdayDate()} 18:00:00" to "Airport Road")
        for ((time, place) in points) {
            server.store().insert("locations", JsonObject().apply {
                addProperty("employee_id", employee); addProperty("date_time", time); addProperty("location", place)
                addProperty("lat", "12.97"); addProperty("lon", "77.59")
            })
        }
        openFromEmployeeRow(admin, R.id.locationHistory)
        val screen = Robolectric.buildActivity(LocationHistoryListActivity::class.java, shadowOf(application).nextStartedActivity).setup().get() as AppCompatActivity
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rowTexts(rows) == listOf("9:15 AM", "10:30 AM") }
        assertTrue(views(rows, TextView::class.java).any { it.text.toString() == "Church Street" })

        shadowOf(screen).clickMenuItem(R.id.dateSelect)
        waitFor { screen.supportFragmentManager.findFragmentByTag("DATE_PICKER") != null }
        val picker = (screen.supportFragmentManager.findFragmentByTag("DATE_PICKER") as MyDatePicker).dialog as DatePickerDialog
        val (year, month, day) = M.yesterdayDate().split("-").map { it.toInt() }
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { rowTexts(rows) == listOf("6:00 PM") }
        assertEquals(M.yesterdayDateDateFormat(), screen.supportActionBar?.subtitle.toString())

        shadowOf(screen).clickMenuItem(R.id.help_history)
        val help = ShadowDialog.getLatestDialog()
        help.findViewById<Button>(R.id.btnOk).performClick()
        assertFalse(help.isShowing)
    }
}
