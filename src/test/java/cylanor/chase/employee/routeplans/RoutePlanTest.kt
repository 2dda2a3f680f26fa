package cylanor.chase.employee.routeplans

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import chase.standin.Store
import cylanor.chase.employee.R
import cylanor.chase.employee.Screens
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.newEmployee
import cylanor.chase.employee.signInAdmin
import cylanor.chase.employee.signInEmployee
import cylanor.chase.employee.snackbarText
import cylanor.chase.employee.activities.AddRoutePlanActivity
import cylanor.chase.employee.activities.RoutePlanListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RoutePlanTest : ServerTest() {
    private val app = RuntimeEnvironment.getApplication()

    private fun list(userId: String) = Robolectric.buildActivity(RoutePlanListActivity::class.java,
            Intent(app, RoutePlanListActivity::class.java).putExtra("user_id", userId)).setup().get()

    /** The plan runs from 6 to 8 April 2030. */
    private fun pickDates(form: AddRoutePlanActivity) {
        form.findViewById<Button>(R.id.startDate).performClick()
        Screens.pickDate(form, 2030, 4, 6)
        form.findViewById<Button>(R.id.endDate).performClick()
        Screens.pickDate(form, 2030, 4, 8)
    }

    @Test
    fun employeeMakesARoutePlanAndTheAdminApprovesIt() {
        val employeeId = newEmployee("Route Tester")
        signInEmployee(employeeId)
        val mine = list(employeeId)
        mine.findViewById<View>(R.id.fab).performClick()
        val form = Robolectric.buildActivity(AddRoutePlanActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
        pickDates(form)
        form.findViewById<EditText>(R.id.planType).setText("Market visit")
        form.findViewById<Button>(R.id.assign).performClick()
        awaitUntil { form.snackbarText() == "Please enter route location." }
        form.findViewById<EditText>(R.id.location).setText("North industrial estate")
        form.findViewById<Button>(R.id.assign).performClick()
        awaitUntil { form.isFinishing }

        signInAdmin()
        val admin = list(employeeId)
        awaitUntil { Screens.row(admin, "North industrial estate") != null }
        Screens.row(admin, "North industrial estate")!!.performClick()
        val view = Robolectric.buildActivity(AddRoutePlanActivity::class.java, shadowOf(admin).nextStartedActivity).setup().get()
        assertEquals("Waiting for approval", view.findViewById<Button>(R.id.status).text.toString())
        view.findViewById<Button>(R.id.approve).performClick()
        awaitUntil { view.findViewById<Button>(R.id.status).text.toString() == "Approved" }
        assertEquals(View.GONE, view.findViewById<View>(R.id.adminActionLayout).visibility)
        val plan = server.store().where("route_plans") { Store.text(it, "location") == "North industrial estate" }.single()
        assertEquals("1", Store.text(plan, "plan_status"))
        assertEquals(employeeId, Store.text(plan, "user_ids"))
    }

    @Test
    fun aPlanTheServerRefusesCanBeSentAgain() {
        signInAdmin()
        val form = Robolectric.buildActivity(AddRoutePlanActivity::class.java).setup().get()
        pickDates(form)
        form.findViewById<EditText>(R.id.location).setText("North industrial estate")
        form.findViewById<Button>(R.id.assign).performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Please add employees." }
        assertTrue(form.findViewById<Button>(R.id.assign).isEnabled)
    }
}
