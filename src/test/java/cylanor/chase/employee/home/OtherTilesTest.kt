package cylanor.chase.employee.home

import android.content.Intent
import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

import cylanor.chase.employee.R
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.activities.CurrentLocationActivity

/** Job 21: the Live Track tile shows where the server last saw the employee. */
@RunWith(RobolectricTestRunner::class)
class OtherTilesTest : ServerTest() {

    @Test
    fun liveTrackShowsTheLastReportedPosition() {
        signInAdmin(this)
        val employee = server.store().first("users", "email", "employee@chase.test")
        synchronized(server.store()) {
            employee.addProperty("current_latitude", "12.97")
            employee.addProperty("current_longitude", "77.59")
            employee.addProperty("current_address", "MG Road")
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), CurrentLocationActivity::class.java)
            .putExtra("user_id", employee.get("id").asString)
        val screen = Robolectric.buildActivity(CurrentLocationActivity::class.java, intent).setup().get()
        awaitUntil { screen.findViewById<TextView>(R.id.currentAddress).text.toString() == "MG Road" }
        assertEquals("12.97, 77.59", screen.findViewById<TextView>(R.id.currentLatLng).text.toString())
    }
}
