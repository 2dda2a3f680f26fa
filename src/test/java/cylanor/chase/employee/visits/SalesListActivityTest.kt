package cylanor.chase.employee.visits

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import chase.standin.Store
import com.google.gson.Gson
import com.google.gson.JsonObject
import cylanor.chase.employee.R
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.activities.SalesListActivity
import cylanor.chase.employee.activities.SalesTrackerActivity
import cylanor.chase.employee.activities.ViewSaleFormActivity
import cylanor.chase.employee.location.ForegroundLocationService
import cylanor.chase.employee.models.Sale_list
import cylanor.chase.employee.utils.M
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaceGeocoder::class])
class SalesListActivityTest : ServerTest() {

    @Test
    fun filesASaleThatTheListShowsAndOpensReadOnly() {
        val userId = loggedInEmployee()
        val list = Robolectric.buildActivity(SalesListActivity::class.java).setup()
        list.get().findViewById<View>(R.id.fab).performClick()
        val started = shadowOf(list.get()).nextStartedActivity
        assertEquals(SalesTrackerActivity::class.java.name, started.component!!.className)

        val form = Robolectric.buildActivity(SalesTrackerActivity::class.java, started).setup().get()
        form.findViewById<EditText>(R.id.concernedPerson).setText("Chetan")
        form.findViewById<EditText>(R.id.mobile).setText("9822111111")
        form.findViewById<EditText>(R.id.productDiscussed).setText("Soap")
        form.findViewById<Spinner>(R.id.status).setSelection(1)
        form.findViewById<EditText>(R.id.resonForNotInterested).setText("Has a supplier")
        form.findViewById<View>(R.id.submit).performClick()
        // The company name is required.
        assertEquals("Enter company name", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.companyName).setText("Chetan Stores")
        form.findViewById<View>(R.id.submit).performClick()
        awaitUntil { form.isFinishing }
        val sale = server.store().where("visits", "user_id", userId).single()
        assertEquals("sale", Store.text(sale, "kind"))
        assertEquals("Not Interested", Store.text(sale, "status"))
        assertEquals("Has a supplier", Store.text(sale, "reason"))

        list.pause().resume()
        val rows = list.get().findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil { rows.findViewHolderForAdapterPosition(0) != null }
        assertTrue(list.get().shownTexts().contains("Chetan Stores"))
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rowCard).performClick()
        val view = Robolectric.buildActivity(ViewSaleFormActivity::class.java, shadowOf(list.get()).nextStartedActivity).setup().get()
        assertEquals("Chetan Stores", view.findViewById<EditText>(R.id.companyName).text.toString())
        assertEquals("Has a supplier", view.findViewById<EditText>(R.id.resonForNotInterested).text.toString())
        assertEquals(false, view.findViewById<EditText>(R.id.companyName).isEnabled)
        assertEquals("Soap", view.findViewById<EditText>(R.id.productDiscussed).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.visit_through).text.isNotEmpty())
    }

    @Test
    fun rowChecksInAndOutAtTheTrackedFixAndTheViewShowsTheFormsCheckIn() {
        val userId = loggedInEmployee()
        val sale = JsonObject()
        for ((key, value) in listOf("kind" to "sale", "user_id" to userId, "company_name" to "Dhara Foods", "status" to "Interested",
                "next_date" to M.todayDate(), "next_time" to "12:00:00", "status_checkin_address" to VISIT_PLACE,
                "status_checkin_time" to "10:15:00", "created" to Store.now())) sale.addProperty(key, value)
        server.store().insert("visits", sale)
        // The row checks in where the location service's last fix put the device, not at an older last known location.
        putDeviceAt(19.9975, 73.7898)
        Robolectric.buildService(ForegroundLocationService::class.java).create()
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 20.0112
            longitude = 73.7909
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })

        val list = Robolectric.buildActivity(SalesListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil { rows.findViewHolderForAdapterPosition(0) != null }
        val row = rows.rowShowing("Dhara Foods")
        row.findViewById<View>(R.id.checkIn).performClick()
        awaitUntil { Store.text(sale, "checkin_time").isNotEmpty() }
        assertEquals("20.0112", Store.text(sale, "checkin_latitude"))
        assertEquals(VISIT_PLACE, Store.text(sale, "checkin_address"))
        row.findViewById<View>(R.id.checkOut).performClick()
        awaitUntil { Store.text(sale, "checkout_time").isNotEmpty() }

        rows.rowShowing("Dhara Foods").findViewById<View>(R.id.rowCard).performClick()
        val view = Robolectric.buildActivity(ViewSaleFormActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertTrue(view.findViewById<View>(R.id.view_meeting_in).isShown)
        assertEquals(false, view.findViewById<View>(R.id.view_meeting_out).isShown)
    }

    @Test
    fun updatingAnExistingCustomersSaleKeepsItsCompanyWhenTheClientsLoad() {
        val userId = loggedInEmployee()
        for (company in listOf("Anand Traders", "Dhara Foods")) server.store().insert("visits", JsonObject().apply {
            for ((key, value) in listOf("kind" to "sale", "user_id" to userId, "company_name" to company, "is_existing" to "1",
                    "status" to "Interested", "created" to Store.now(), "updated" to Store.now())) addProperty(key, value)
        })
        val sale = Gson().fromJson(server.store().where("visits", "company_name", "Dhara Foods").single(), Sale_list::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), SalesTrackerActivity::class.java).putExtra("model", sale)
        val form = Robolectric.buildActivity(SalesTrackerActivity::class.java, intent).setup().get()
        val clients = form.findViewById<Spinner>(R.id.existing_lists)
        awaitUntil { clients.adapter?.count == 2 }
        awaitUntil { clients.selectedItemPosition == 0 }
        // The spinner's own first selection is not the user's pick: the sale's company stays.
        assertEquals("Dhara Foods", form.findViewById<EditText>(R.id.companyName).text.toString())
    }
}
