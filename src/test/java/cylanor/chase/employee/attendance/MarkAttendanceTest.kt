package cylanor.chase.employee.attendance

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import chase.standin.Store
import com.google.gson.JsonObject
import cylanor.chase.employee.R
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.activities.MarkAttendanceActivity
import cylanor.chase.employee.snackbarText
import cylanor.chase.employee.utils.M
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
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PuneGeocoder::class])
class MarkAttendanceTest : ServerTest() {

    private fun open(intent: Intent? = null): MarkAttendanceActivity {
        val activity = Robolectric.buildActivity(MarkAttendanceActivity::class.java, intent).setup().get()
        awaitUntil { PLACE in activity.texts() }
        return activity
    }

    private fun MarkAttendanceActivity.button(id: Int) = findViewById<Button>(id)

    /** Confirms the location again and ticks the half day while it can be ticked (before 6 PM): time-out shows. */
    private fun MarkAttendanceActivity.readyToTimeOut(halfDay: Int, timeOut: Int) {
        findViewById<CheckBox>(R.id.checkbox).performClick()
        findViewById<CheckBox>(R.id.checkbox).performClick()
        if (findViewById<CheckBox>(halfDay).isEnabled) findViewById<CheckBox>(halfDay).performClick()
        awaitUntil { button(timeOut).isEnabled }
    }

    @Test
    fun checkInThenCheckOut() {
        val userId = loggedInEmployee()
        putDeviceAtPune()
        val activity = open()
        assertFalse(activity.button(R.id.btnTimeOut).isEnabled)
        activity.button(R.id.btnTimeIn).performClick()
        awaitUntil { activity.snackbarText() == "Please confirm your location." }

        activity.findViewById<CheckBox>(R.id.checkbox).performClick()
        activity.button(R.id.btnTimeIn).performClick()
        awaitUntil { activity.button(R.id.btnTimeIn).text == "Success" }
        val record = server.store().where("attendance", "user_id", userId).single()
        assertEquals(PLACE, Store.text(record, "checkin_location"))
        assertEquals("18.5204", Store.text(record, "checkin_latitude"))

        activity.readyToTimeOut(R.id.checkboxTimeOutRegular, R.id.btnTimeOut)
        activity.button(R.id.btnTimeOut).performClick()
        awaitUntil { activity.button(R.id.btnTimeOut).text == "Success" }
        assertEquals(PLACE, Store.text(record, "checkout_location"))

        val again = open()
        awaitUntil { again.button(R.id.btnTimeIn).text == "Success" && again.button(R.id.btnTimeOut).text == "Success" }
        assertTrue(again.button(R.id.btnTimeIn).isActivated)
    }

    @Test
    fun breakingShiftFillsItsTwoSlots() {
        val shift = JsonObject()
        for ((key, value) in listOf("admin_id" to "1", "shift_name" to "Split", "start_time" to "09:00", "end_time" to "13:00",
                "breaking_shift" to "1", "start_time2" to "15:00", "end_time2" to "19:00")) shift.addProperty(key, value)
        val userId = loggedInEmployee(shift)
        putDeviceAtPune()
        val activity = open()
        assertTrue(": BREAKING SHIFT" in activity.texts())
        assertTrue(": 15:00 to 19:00" in activity.texts())
        activity.findViewById<CheckBox>(R.id.checkbox).performClick()
        activity.button(R.id.btnTimeInMorning).performClick()
        awaitUntil { activity.button(R.id.btnTimeInMorning).text == "Success" }
        activity.button(R.id.btnTimeInEvening).performClick()
        awaitUntil { activity.button(R.id.btnTimeInEvening).text == "Success" }
        assertEquals(listOf("1", "2"), server.store().where("attendance", "user_id", userId).map { Store.text(it, "shift_type") })

        activity.readyToTimeOut(R.id.checkboxTimeOutShiftB, R.id.btnTimeOutEvening)
        activity.button(R.id.btnTimeOutEvening).performClick()
        awaitUntil { activity.button(R.id.btnTimeOutEvening).text == "Success" }
        val again = open()
        awaitUntil { again.button(R.id.btnTimeInMorning).text == "Success" && again.button(R.id.btnTimeOutEvening).text == "Success" }
        assertEquals("", again.button(R.id.btnTimeOutMorning).text.toString())
    }

    @Test
    fun halfDayShowsTimeOutOnlyAfterCheckIn() {
        loggedInEmployee()
        putDeviceAtPune()
        val activity = open()
        val halfDay = activity.findViewById<CheckBox>(R.id.checkboxTimeOutRegular)
        activity.findViewById<CheckBox>(R.id.checkbox).performClick()
        halfDay.isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.button(R.id.btnTimeOut).isEnabled)
        activity.button(R.id.btnTimeIn).performClick()
        awaitUntil { activity.button(R.id.btnTimeIn).text == "Success" }
        halfDay.isChecked = false
        halfDay.isChecked = true
        awaitUntil { activity.button(R.id.btnTimeOut).isEnabled }
    }

    @Test
    fun previousDayTakesOnlyTheCheckOut() {
        val userId = loggedInEmployee()
        val yesterday = attendanceRow(userId, M.yesterdayDate(), "09:00:00", null)
        putDeviceAtPune()
        val today = open()
        today.findViewById<android.view.View>(R.id.previousDayAtendance).performClick()
        val intent = shadowOf(today).nextStartedActivity
        assertEquals(MarkAttendanceActivity.PREVOUS_DAY_DATE, intent.action)

        val activity = open(intent)
        assertEquals(M.yesterdayDateDateFormat(), activity.supportActionBar?.subtitle)
        awaitUntil { activity.button(R.id.btnTimeIn).text == "Success" }
        activity.findViewById<CheckBox>(R.id.checkbox).performClick()
        activity.button(R.id.btnTimeIn).performClick()
        awaitUntil { activity.snackbarText() == activity.getString(R.string.cant_checkin) }

        activity.readyToTimeOut(R.id.checkboxTimeOutRegular, R.id.btnTimeOut)
        activity.button(R.id.btnTimeOut).performClick()
        awaitUntil { activity.button(R.id.btnTimeOut).text == "Success" }
        assertEquals(PLACE, Store.text(yesterday, "checkout_location"))
        assertEquals(1, server.store().where("attendance", "user_id", userId).size)
    }

    @Test
    fun faceValidationChecksInWithTheSelfie() {
        val userId = loggedInEmployee(faceValidation = true)
        putDeviceAtPune()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val camera = ResolveInfo()
        camera.activityInfo = ActivityInfo()
        camera.activityInfo.packageName = "test.camera"
        camera.activityInfo.name = "test.camera.Capture"
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera)
        val activity = open()
        activity.findViewById<CheckBox>(R.id.checkbox).performClick()
        activity.button(R.id.btnTimeIn).performClick()

        val capture = shadowOf(activity).nextStartedActivityForResult
        val photo = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("cylanor.my.gsadvance.tracker.fileProvider", photo.authority)
        // The camera writes the photo where the provider's path (xml/file_paths) puts the uri.
        FileOutputStream(File(Environment.getExternalStorageDirectory(), "ChaseApp/.Attendance/" + photo.lastPathSegment)).use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null)
        awaitUntil { activity.button(R.id.btnTimeIn).text == "Success" }
        val record = server.store().where("attendance", "user_id", userId).single()
        assertTrue(Store.text(record, "checkin_image").startsWith(server.baseUrl() + "uploads/"))
    }
}
