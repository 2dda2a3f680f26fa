package cylanor.chase.employee.home

import android.content.Intent
import android.widget.TextView

import com.google.gson.JsonObject

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

import cylanor.chase.employee.R
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.activities.ClientListActivity
import cylanor.chase.employee.activities.CurrentLocationActivity
import cylanor.chase.employee.all

/** Job 21: the Live Track and Client List tiles show what the server holds. */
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

    @Test
    fun clientListShowsTheEmployeesClients() {
        val userId = signInEmployee(this)
        val visit = JsonObject()
        for ((key, value) in listOf("user_id" to userId, "company_name" to "Nashik Agro", "company_address" to "",
                "concerned_person" to "S. Patil", "phone" to "9000000020", "status" to "Interested", "updated" to "2026-12-01 10:30:00")) {
            visit.addProperty(key, value)
        }
        server.store().insert("visits", visit)
        val intent = Intent(RuntimeEnvironment.getApplication(), ClientListActivity::class.java).putExtra("user_id", userId)
        val screen = Robolectric.buildActivity(ClientListActivity::class.java, intent).setup().get()
        awaitUntil { screen.window.decorView.all<TextView>().any { it.text.toString() == "Nashik Agro" } }
        val texts = screen.window.decorView.all<TextView>().map { it.text.toString() }
        // An empty address shows "-".
        assertTrue(texts.containsAll(listOf("S. Patil", "Interested", "-")))
    }
}
