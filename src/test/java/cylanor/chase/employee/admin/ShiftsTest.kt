package cylanor.chase.employee.admin

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import cylanor.chase.employee.R
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.widgets.MyTimePicker

@RunWith(RobolectricTestRunner::class)
class ShiftsTest : ServerTest() {
    private val application = RuntimeEnvironment.getApplication()

    /** Taps the time button and sets hour:minute in the picker it opens. */
    private fun pickTime(form: AppCompatActivity, button: Int, hour: Int, minute: Int) {
        form.findViewById<Button>(button).performClick()
        waitFor { form.supportFragmentManager.findFragmentByTag("TIME_PICKER") != null }
        val picker = form.supportFragmentManager.findFragmentByTag("TIME_PICKER") as MyTimePicker
        val dialog = picker.dialog as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        picker.dismissAllowingStateLoss()
        waitFor { form.supportFragmentManager.findFragmentByTag("TIME_PICKER") == null }
    }

    private fun shown(activity: Activity, text: String) =
        views(activity.window.decorView, TextView::class.java).any { it.text.toString() == text }

    @Test
    fun adminAddsABreakingShiftWithGraceTimeAndAssignsAnEmployee() {
        val admin = newCompany()
        val employee = newEmployee(admin, "Asha Rao")
        val adminId = signInAdmin(admin)
        val controller = Robolectric.buildActivity(ShiftsActivity::class.java).setup()
        val screen = controller.get()
        screen.findViewById<Button>(R.id.btnAdd).performClick()
        val form = Robolectric.buildActivity(AddShiftActivity::class.java, shadowOf(application).nextStartedActivity).setup().get()
        form.findViewById<EditText>(R.id.shiftName).setText("Split")
        pickTime(form, R.id.startTime, 9, 0)
        pickTime(form, R.id.endTime, 13, 0)
        form.findViewById<CheckBox>(R.id.isBreaking).performClick()
        pickTime(form, R.id.startTime2, 17, 0)
        pickTime(form, R.id.endTime2, 21, 30)
        form.findViewById<CheckBox>(R.id.isGrace).performClick()
        form.findViewById<Spinner>(R.id.graceTime).setSelection(14)
        form.findViewById<Button>(R.id.btnAdd).performClick()
        waitFor { form.isFinishing }

        controller.pause().resume()
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rowTexts(rows) == listOf("Split") }
        assertTrue(shown(screen, "Shift I : 9:00 AM to 1:00 PM"))
        assertTrue(shown(screen, "Shift II : 5:00 PM to 9:30 PM"))
        val shift = server.store().where("emp_shifts", "admin_id", adminId).single()
        assertEquals("1", shift.get("is_grace").asString)
        assertEquals("15", shift.get("grace_time").asString)

        rows.getChildAt(0).findViewById<View>(R.id.btnAdd).performClick()
        val assign = shadowOf(screen).nextStartedActivityForResult
        val chooser = Robolectric.buildActivity(SelectableEmployeeActivity::class.java, assign.intent).setup().get()
        waitFor { rowTexts(chooser.findViewById(R.id.recyclerView)).size == 1 }
        chooser.findViewById<CheckBox>(R.id.checkBox).performClick()
        shadowOf(chooser).clickMenuItem(R.id.action_done)
        shadowOf(screen).receiveResult(assign.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        waitFor { rows.childCount == 1 && rows.getChildAt(0).findViewById<TextView>(R.id.counter).text.toString() == "1" }
        assertEquals(shift.get("id").asString, server.store().byId("users", employee).get("shift_id").asString)
    }

    @Test
    fun adminEditsAShiftWithItsGraceTimeAndDeletesIt() {
        val admin = newCompany()
        signInAdmin(admin)
        server.store().insert("emp_shifts", com.google.gson.JsonObject().apply {
            addProperty("admin_id", server.store().first("admins", "email", admin).get("id").asString)
            addProperty("shift_name", "Day"); addProperty("start_time", "9:00 AM"); addProperty("end_time", "6:00 PM")
            addProperty("breaking_shift", "0"); addProperty("is_grace", "1"); addProperty("grace_time", "10")
        })
        val controller = Robolectric.buildActivity(ShiftsActivity::class.java).setup()
        val rows = controller.get().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rowTexts(rows) == listOf("Day") }

        rows.getChildAt(0).findViewById<View>(R.id.options).performClick()
        clickPopupItem("Edit")
        val form = Robolectric.buildActivity(AddShiftActivity::class.java, shadowOf(application).nextStartedActivity).setup().get()
        assertEquals("Update Shift", form.title.toString())
        assertTrue(form.findViewById<CheckBox>(R.id.isGrace).isChecked)
        assertEquals("10", form.findViewById<Spinner>(R.id.graceTime).selectedItem.toString())
        form.findViewById<EditText>(R.id.shiftName).setText("General")
        form.findViewById<Button>(R.id.btnAdd).performClick()
        waitFor { form.isFinishing }
        controller.pause().resume()
        waitFor { rowTexts(rows) == listOf("General") }

        rows.getChildAt(0).findViewById<View>(R.id.options).performClick()
        clickPopupItem("Delete")
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<Button>(R.id.delete).performClick()
        waitFor { rowTexts(rows).isEmpty() }
    }

    @Test
    fun aShiftNeedsItsTimesAndABreakingShiftItsSecondPart() {
        val adminId = signInAdmin(newCompany())
        val form = Robolectric.buildActivity(AddShiftActivity::class.java).setup().get()
        form.findViewById<EditText>(R.id.shiftName).setText("Night")
        pickTime(form, R.id.startTime, 22, 0)
        form.findViewById<Button>(R.id.btnAdd).performClick()
        waitFor { shown(form, "Enter shift end time.") }
        pickTime(form, R.id.endTime, 6, 0)
        form.findViewById<CheckBox>(R.id.isBreaking).performClick()
        form.findViewById<Button>(R.id.btnAdd).performClick()
        waitFor { shown(form, "Enter shift 2 start time.") }
        assertTrue(!form.isFinishing && server.store().where("emp_shifts", "admin_id", adminId).isEmpty())
    }
}
