package cylanor.chase.employee.visits

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView
import chase.standin.Store
import com.google.gson.JsonObject
import cylanor.chase.employee.R
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.activities.TodaysAppointmentActivity
import cylanor.chase.employee.fragments.ChooseDateFragment
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.widgets.MyDatePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaceGeocoder::class], qualifiers = "h1000dp")
class TodaysAppointmentActivityTest : ServerTest() {

    private fun appointment(userId: String, company: String, date: String): JsonObject {
        val row = JsonObject()
        for ((key, value) in listOf("kind" to "report", "user_id" to userId, "company_name" to company, "concerned_person" to "Ravi",
                "company_address" to "Nashik", "phone" to "9000000009", "status" to "Interested", "next_date" to date,
                "next_time" to "11:00:00", "created" to Store.now(), "updated" to Store.now())) row.addProperty(key, value)
        return server.store().insert("visits", row)
    }

    @Test
    fun listsTheDaysAppointmentsAndChecksInAndOutOfOne() {
        val userId = loggedInEmployee()
        val first = appointment(userId, "Asha Traders", M.todayDate())
        appointment(userId, "Bharat Mills", M.todayDate())
        appointment(userId, "Later Corp", "2099-01-01")
        putDeviceAt(19.9975, 73.7898)

        val activity = Robolectric.buildActivity(TodaysAppointmentActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        awaitUntil { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        assertTrue(activity.shownTexts().containsAll(listOf("Asha Traders", "Bharat Mills")))
        assertFalse(activity.shownTexts().contains("Later Corp"))
        val notVisited = { row: View -> row.views<TextView>().any { it.isShown && it.text.toString() == "Not visited yet" } }
        assertTrue(notVisited(list.findViewHolderForAdapterPosition(0)!!.itemView))

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(R.id.checkIn).performClick()
        awaitUntil { Store.text(first, "checkin_time").isNotEmpty() }
        assertEquals(VISIT_PLACE, Store.text(first, "checkin_address"))
        assertEquals("19.9975", Store.text(first, "checkin_latitude"))
        // The saved check-in reloads the list: the row now shows its check-in time and can only check out.
        awaitUntil { activity.shownTexts().contains(M.getFormattedTime(Store.text(first, "checkin_time"))) }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertFalse(row.findViewById<Button>(R.id.checkIn).isEnabled)
        assertFalse(notVisited(row))

        row.findViewById<Button>(R.id.checkOut).performClick()
        awaitUntil { Store.text(first, "checkout_time").isNotEmpty() }
        assertEquals(VISIT_PLACE, Store.text(first, "checkout_address"))

        // A date range up to 2099 brings the later appointment in too.
        shadowOf(activity).clickMenuItem(R.id.dateSelect)
        idle()
        val chooser = activity.supportFragmentManager.findFragmentByTag("CHOOSE_DATE") as ChooseDateFragment
        chooser.view!!.findViewById<Button>(R.id.endDate).performClick()
        idle()
        (chooser.childFragmentManager.findFragmentByTag("DATE_PICKER") as MyDatePicker).onDateSet(DatePicker(activity), 2099, 0, 1)
        chooser.view!!.findViewById<Button>(R.id.done).performClick()
        awaitUntil { list.adapter?.itemCount == 3 }
    }
}
