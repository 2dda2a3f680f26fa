package cylanor.chase.employee.visits

import android.support.design.widget.FloatingActionButton
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import cylanor.chase.employee.R
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.activities.LiaisonListActivity
import cylanor.chase.employee.activities.MedicalSalesFormActivity
import cylanor.chase.employee.activities.MedicalSalesListActivity
import cylanor.chase.employee.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiaisonAndMedicalSalesTest : ServerTest() {

    

    private fun <T : android.app.Activity> refreshed(activity: T): T {
        awaitUntil { !activity.findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing }
        return activity
    }

    @Test
    fun employeeFilesALiaisonVisitThatTheDaysListShows() {
        val me = loggedInEmployee()
        val context = home()
        LiaisonListActivity.startFromHome(context, null)
        val controller = Robolectric.buildActivity(LiaisonListActivity::class.java, shadowOf(context).nextStartedActivity).setup()
        val list = refreshed(controller.get())
        list.findViewById<FloatingActionButton>(R.id.fab).performClick()
        val form = Robolectric.buildActivity(LiaisonListActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        awaitUntil { form.findViewById<Spinner>(R.id.typeOfVisit).adapter != null }
        for ((id, value) in listOf(R.id.companyName to "Port Trust", R.id.concernedPerson to "Mr. Rao", R.id.mobile to "9000000300",
                R.id.description to "Licence papers handed in")) {
            form.findViewById<EditText>(id).setText(value)
        }
        form.findViewById<RadioButton>(R.id.calling).isChecked = true
        form.findViewById<Button>(R.id.submit1).performClick()
        awaitUntil { form.isFinishing }

        val stored = server.store().where("liaisons", "company_name", "Port Trust").single()
        assertEquals("Government office", stored.get("visit_type").asString)
        assertEquals("Calling", stored.get("company_visit").asString)
        assertEquals(me, stored.get("user_id").asString)
        controller.pause().resume()
        refreshed(list).findViewById<RecyclerView>(R.id.recyclerView).rowShowing("Port Trust")
    }

    @Test
    fun employeeFilesAMedicalSaleAndUpdatesItsStatus() {
        val me = loggedInEmployee()
        val context = home()
        MedicalSalesListActivity.start(context, PreferenceUtils.getInstance().userId)
        val controller = Robolectric.buildActivity(MedicalSalesListActivity::class.java, shadowOf(context).nextStartedActivity).setup()
        val list = refreshed(controller.get())
        list.findViewById<FloatingActionButton>(R.id.fab).performClick()
        val form = Robolectric.buildActivity(MedicalSalesFormActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        for ((id, value) in listOf(R.id.statusType to "PMS", R.id.serialNo to "17", R.id.doctorName to "Dr. Iyer",
                R.id.city to "Pune", R.id.status to "Sample given")) {
            form.findViewById<EditText>(id).setText(value)
        }
        form.findViewById<Button>(R.id.submit).performClick()
        awaitUntil { form.isFinishing }

        controller.pause().resume()
        val rows = refreshed(list).findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil { rows.adapter!!.itemCount > 0 } // the list is diffed off the main thread
        rows.rowShowing("Sample given").performClick()
        val detail = Robolectric.buildActivity(MedicalSalesFormActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        awaitUntil { detail.findViewById<EditText>(R.id.doctorName).text.toString() == "Dr. Iyer" }
        detail.findViewById<EditText>(R.id.status).setText("Order booked")
        detail.findViewById<Button>(R.id.submit).performClick()
        awaitUntil { detail.isFinishing }
        val stored = server.store().where("bd_pms", "doctor_name", "Dr. Iyer").single()
        assertEquals("Order booked", stored.get("status").asString)
        assertEquals("PMS", stored.get("status_type").asString)
    }
}
