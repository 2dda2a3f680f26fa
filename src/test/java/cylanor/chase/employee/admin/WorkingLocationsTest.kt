package cylanor.chase.employee.admin

import android.Manifest
import android.app.Activity
import android.os.SystemClock
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.location.places.ui.PlacePickerActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

import cylanor.chase.employee.R
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.models.track.LocationUpdateModel

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AddressingGeocoder::class])
class WorkingLocationsTest : ServerTest() {
    private val application = RuntimeEnvironment.getApplication()

    /** Types "latitude, longitude" into the place picker the screen opened and hands its answer back. */
    private fun pickPlace(screen: Activity, place: String) {
        val request = shadowOf(screen).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(PlacePickerActivity::class.java, request.intent).setup().get()
        views(picker.window.decorView, EditText::class.java)[0].setText(place)
        views(picker.window.decorView, Button::class.java)[0].performClick()
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
    }

    private fun tap(view: android.view.View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
    }

    @Test
    fun adminAddsALocationAssignsTwoEmployeesAndSeesThemOnTheLiveMap() {
        val admin = newCompany()
        val near = newEmployee(admin, "Asha Rao")
        val far = newEmployee(admin, "Ravi Kumar")
        signInAdmin(admin)
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = Robolectric.buildActivity(LocationsActivity::class.java).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerView)

        screen.findViewById<Button>(R.id.btnAdd).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.locationName).setText("Head Office")
        tap(dialog.findViewById(R.id.locationAddress))
        pickPlace(screen, "12.9716, 77.5946")
        assertEquals("Street at 12.9716, 77.5946", dialog.findViewById<EditText>(R.id.locationAddress).text.toString())
        dialog.findViewById<Button>(R.id.add).performClick()
        waitFor { rowTexts(rows) == listOf("Head Office") }

        rows.getChildAt(0).findViewById<TextView>(R.id.btnAdd).performClick()
        val assign = shadowOf(screen).nextStartedActivityForResult
        val chooser = Robolectric.buildActivity(SelectableEmployeeActivity::class.java, assign.intent).setup().get()
        waitFor { rowTexts(chooser.findViewById(R.id.recyclerView)).size == 2 }
        chooser.findViewById<CheckBox>(R.id.checkBox).performClick()
        shadowOf(chooser).clickMenuItem(R.id.action_done)
        shadowOf(screen).receiveResult(assign.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        waitFor { rowTexts(rows).size == 1 && rows.getChildAt(0).findViewById<TextView>(R.id.counter).text.toString() == "2" }

        val users = FirebaseDatabase.getInstance().getReference("users")
        users.child(near).child("location").setValue(LocationUpdateModel(12.9720, 77.5950, System.currentTimeMillis(), name = "MG Road"))
        users.child(far).child("location").setValue(LocationUpdateModel(13.1, 77.7, System.currentTimeMillis(), name = "Airport"))
        rows.getChildAt(0).findViewById<android.view.View>(R.id.btnView).performClick()
        val live = Robolectric.buildActivity(ViewWorkingActivity::class.java, shadowOf(application).nextStartedActivity).setup().get()
        var map: GoogleMap? = null
        (live.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        waitFor { map?.markers?.size == 2 }
        assertEquals(setOf(near, far), map!!.markers.map { it.title }.toSet())
        assertEquals(1, map!!.circles.size)
    }

    @Test
    fun adminRenamesAndDeletesALocation() {
        val admin = newCompany()
        signInAdmin(admin)
        val adminId = server.store().first("admins", "email", admin).get("id").asString
        server.store().insert("locations", com.google.gson.JsonObject().apply {
            addProperty("admin_id", adminId); addProperty("location_name", "Depot"); addProperty("location", "1 Dock Road")
            addProperty("lat", "12.9"); addProperty("lon", "77.5"); addProperty("user_ids", "")
        })
        val screen = Robolectric.buildActivity(LocationsActivity::class.java).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rowTexts(rows) == listOf("Depot") }

        rows.getChildAt(0).findViewById<android.view.View>(R.id.options).performClick()
        clickPopupItem("Edit")
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.add) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Update", dialog.findViewById<Button>(R.id.add).text.toString())
        dialog.findViewById<EditText>(R.id.locationName).setText("Main Depot")
        dialog.findViewById<Button>(R.id.add).performClick()
        waitFor { rowTexts(rows) == listOf("Main Depot") }

        rows.getChildAt(0).findViewById<android.view.View>(R.id.options).performClick()
        clickPopupItem("Delete")
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.delete).performClick()
        waitFor { rowTexts(rows).isEmpty() }
    }

}
