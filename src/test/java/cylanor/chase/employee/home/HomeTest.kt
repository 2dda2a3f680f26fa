package cylanor.chase.employee.home

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.GridView
import android.widget.TextView

import com.getkeepsafe.taptargetview.TapTargetView
import com.google.gson.Gson

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import cylanor.chase.employee.R
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.all
import cylanor.chase.employee.activities.HomeNewActivity
import cylanor.chase.employee.activities.MedicalSalesListActivity
import cylanor.chase.employee.activities.MoreProductsActivity
import cylanor.chase.employee.activities.SelectUserActivity
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.PreferenceUtils

/** Job 7: the employee's home after login, its tiles, its alarms and the logout. */
@RunWith(RobolectricTestRunner::class)
class HomeTest : ServerTest() {

    private fun tiles(home: HomeNewActivity): List<Int> {
        val grid = home.findViewById<GridView>(R.id.gridView)
        return (0 until grid.adapter.count).map { grid.adapter.getItemId(it).toInt() }
    }

    @Test
    fun loginOpensTheTilesOfTheFlagsAndLogoutReturnsToTheStart() {
        val started = loginEmployeeToHome(this)
        assertEquals(HomeNewActivity::class.java.name, started.component?.className)
        val home = Robolectric.buildActivity(HomeNewActivity::class.java, started).setup().get()
        // The seeded company has sales and BD/PMS on: Sales Status instead of Daily Status, Service Form, Service Team and Liaison.
        assertEquals(listOf(1, 3, 21, 6, 7, 8, 9, 10, 12, 4, 5, 15, 11), tiles(home))
        home.findViewById<GridView>(R.id.gridView).performItemClick(null, 12, 11)
        assertEquals("cylanor.chase.employee.activities.GetLeavesActivity", shadowOf(home).nextStartedActivity.component?.className)
        home.findViewById<GridView>(R.id.gridView).performItemClick(null, 2, 21)
        assertEquals(MedicalSalesListActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        // The three rows above the grid show; the last is the only way to More Products.
        for (row in listOf(R.id.linearAttendance, R.id.linearAppts, R.id.linearMoreServices)) assertTrue(home.findViewById<View>(row).isShown)
        home.findViewById<View>(R.id.linearMoreServices).performClick()
        assertEquals(MoreProductsActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)

        shadowOf(home).clickMenuItem(R.id.action_logout)
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.positive).performClick()
        assertEquals(SelectUserActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        assertTrue(PreferenceUtils.getInstance().getUserId().isNullOrEmpty())
    }

    @Test
    fun theChatTourShowsUntilItIsClosedOnce() {
        val started = loginEmployeeToHome(this)
        val first = Robolectric.buildActivity(HomeNewActivity::class.java, started).setup().get()
        first.window.decorView.all<TapTargetView>().single().onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        val second = Robolectric.buildActivity(HomeNewActivity::class.java, started).setup().get()
        assertTrue(second.window.decorView.all<TapTargetView>().isEmpty())
    }

    @Test
    fun withSalesOffTheGridShowsDailyStatusInstead() {
        val company = server.store().byId("admins", "1")
        synchronized(server.store()) { company.addProperty("sales_enable", "0") }
        try {
            val home = Robolectric.buildActivity(HomeNewActivity::class.java, loginEmployeeToHome(this)).setup().get()
            assertEquals(listOf(1, 2, 21, 6, 7, 8, 9, 10, 12, 15, 11), tiles(home))
        } finally {
            synchronized(server.store()) { company.addProperty("sales_enable", "1") }
        }
    }

    @Test
    fun fiveMinuteAlarmsAreSetOnce() {
        val started = loginEmployeeToHome(this)
        val alarmManager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        Robolectric.buildActivity(HomeNewActivity::class.java, started).setup()
        val first = alarmManager.scheduledAlarms.map { it.triggerAtTime }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        Robolectric.buildActivity(HomeNewActivity::class.java, started).setup()
        // Upload and ping, each at five minutes, and not set again (so not moved) by the second start.
        assertEquals(2, alarmManager.scheduledAlarms.size)
        assertTrue(alarmManager.scheduledAlarms.all { it.interval == 5 * 60 * 1000L })
        assertEquals(first, alarmManager.scheduledAlarms.map { it.triggerAtTime })
    }

    @Test
    fun adminViewingAnEmployeeSeesItsPhoneStatus() {
        signInAdmin(this)
        val employee = server.store().first("users", "email", "employee@chase.test")
        synchronized(server.store()) { employee.addProperty("mobile_status", "1") }
        val model = Gson().fromJson(employee, EmployeeModel::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeNewActivity::class.java).putExtra("model", model)
        val home = Robolectric.buildActivity(HomeNewActivity::class.java, intent).setup().get()
        awaitUntil { home.findViewById<View>(R.id.signOfExclamation).visibility == View.GONE }
        assertEquals("Demo Employee", home.findViewById<TextView>(R.id.name).text.toString())
    }
}
