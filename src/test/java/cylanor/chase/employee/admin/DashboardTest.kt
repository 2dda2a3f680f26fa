package cylanor.chase.employee.admin

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.support.v7.widget.RecyclerView
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.gson.JsonObject
import cylanor.chase.employee.R
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.activities.SelectUserActivity
import cylanor.chase.employee.adpaters.AdminSelectRecyclerAdapter
import cylanor.chase.employee.all
import cylanor.chase.employee.databinding.ActivitySubadminSelectBinding
import cylanor.chase.employee.databinding.FragmentCompleteTargetListBinding
import cylanor.chase.employee.models.AdminSelectModel
import cylanor.chase.employee.utils.PreferenceUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class DashboardTest : ServerTest() {

    private val today = LocalDate.now().toString()
    private val started get() = shadowOf(RuntimeEnvironment.getApplication())

    private val added = ArrayList<Pair<String, String>>()

    private fun row(table: String, vararg values: Pair<String, String>): JsonObject {
        val row = JsonObject()
        values.forEach { (key, value) -> row.addProperty(key, value) }
        server.store().insert(table, row)
        added.add(table to row.get("id").asString)
        return row
    }

    /** The store is shared by the whole run: other tests count today's rows, so these go again. */
    @After
    fun removeRows() = added.forEach { (table, id) -> server.store().delete(table, id) }

    /** A company of its own, so the rows a test adds count for it alone. */
    private fun company(email: String, paid: Boolean): String {
        val admin = row("admins", "name" to "Dash Co", "email" to email, "phone" to email.hashCode().toString(),
                "password" to "pass1", "admin_type" to "Company", "sales_enable" to "0", "is_shift" to "1")
        val id = admin.get("id").asString
        if (paid) row("payments", "user_id" to id, "title" to "Gold", "amount" to "999", "validity" to "2099-12-31",
                "transaction_id" to "T1", "no_of_employees" to "10", "created" to "2024-01-01 09:00:00")
        return id
    }

    /** From the start screen as a user goes: the admin card, the login, and the screen the login opens. */
    private fun logIn(username: String, password: String, subAdmin: Boolean = false): Intent {
        val start = Robolectric.buildActivity(SelectUserActivity::class.java).setup().get()
        start.findViewById<View>(R.id.admin).performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, started.nextStartedActivity).setup().get()
        if (subAdmin) {
            login.findViewById<View>(R.id.subAdmin).performClick()
            shadowOf(login.mainLooper).idleFor(Duration.ofMillis(100))
        }
        val fields = login.window.decorView.all<EditText>()
        fields[0].setText(username)
        fields[1].setText(password)
        login.window.decorView.all<Button>().single { it.text.toString() == "Login" }.performClick()
        awaitUntil { started.peekNextStartedActivity() != null }
        return started.nextStartedActivity
    }

    private inline fun <reified T : Activity> open(intent: Intent): T {
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    private fun card(dashboard: Activity, position: Int): View {
        val cards = dashboard.findViewById<RecyclerView>(R.id.recyclerViewofTodaysSummary)
        cards.measure(0, 0)
        cards.layout(0, 0, 4000, 300)
        return cards.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun count(dashboard: Activity, position: Int) = card(dashboard, position).findViewById<TextView>(R.id.todaysItemCount).text.toString()

    private fun drawerRow(dashboard: Activity, title: String): Int {
        val list = dashboard.findViewById<ListView>(R.id.listViewFragmentDrawer)
        return (0 until list.count).singleOrNull { (list.getItemAtPosition(it) as? cylanor.chase.employee.adpaters.DrawerAdapter.Model)?.title == title } ?: -1
    }

    private fun clickDrawerRow(dashboard: Activity, title: String) {
        val list = dashboard.findViewById<ListView>(R.id.listViewFragmentDrawer)
        val position = drawerRow(dashboard, title)
        list.performItemClick(null, position, list.getItemIdAtPosition(position))
    }

    @Test
    fun adminLoginOpensTheDashboardAndTheUnpaidCheckOpensTheSubscription() {
        val dashboard = open<NewHomeScreenDesignActivity>(logIn("admin@chase.test", "admin123"))
        awaitUntil { started.peekNextStartedActivity() != null }
        val subscription = open<SubscriptionActivity>(started.nextStartedActivity)
        val plan = subscription.findViewById<TextView>(R.id.currentPlan)
        awaitUntil { plan.text.toString() == "No Plan" }
        assertEquals(View.VISIBLE, subscription.findViewById<View>(R.id.pay).visibility)
        assertEquals(View.GONE, subscription.findViewById<View>(R.id.progress).visibility)
        assertEquals("1", subscription.findViewById<TextView>(R.id.mId).text.toString())
        // Back on the dashboard the check runs again, and again it opens the subscription.
        Robolectric.buildActivity(NewHomeScreenDesignActivity::class.java, dashboard.intent).setup()
        awaitUntil { started.peekNextStartedActivity()?.component?.className == SubscriptionActivity::class.java.name }
    }

    @Test
    fun paidDashboardShowsTodaysCountsAndOpensItsScreens() {
        val adminId = company("paid@dash.test", paid = true)
        val anna = row("users", "admin_id" to adminId, "name" to "Anna", "email" to "anna@dash.test").get("id").asString
        val ben = row("users", "admin_id" to adminId, "name" to "Ben", "email" to "ben@dash.test").get("id").asString
        row("attendance", "user_id" to anna, "created" to "$today 09:00:00")
        row("attendance", "user_id" to ben, "created" to "2024-01-02 09:00:00")
        row("leaves", "user_id" to ben, "created" to "$today 10:00:00")
        row("leaves", "user_id" to ben, "created" to "2024-01-02 10:00:00")
        row("tasks", "admin_id" to adminId, "user_id" to anna, "created" to "$today 11:00:00")
        row("visits", "user_id" to anna, "kind" to "report", "company_name" to "Acme", "status" to "Interested",
                "package_amount" to "500", "created" to "$today 12:00:00")
        row("visits", "user_id" to ben, "kind" to "sale", "company_name" to "Acme", "status" to "Not Interested",
                "created" to "$today 13:00:00")

        val dashboard = open<NewHomeScreenDesignActivity>(logIn("paid@dash.test", "pass1"))
        awaitUntil { dashboard.findViewById<TextView>(R.id.totalEmployees).text.toString() == "2" }
        assertEquals("1", dashboard.findViewById<TextView>(R.id.presentEmployeesNewHome).text.toString())
        assertEquals("1", dashboard.findViewById<TextView>(R.id.absentEmployeesNewHome).text.toString())
        assertEquals("1", count(dashboard, 2))   // tasks
        assertEquals("1", count(dashboard, 4))   // leaves
        assertEquals("0", count(dashboard, 1))   // targets
        assertEquals("1", count(dashboard, 0))   // daily status (the company sells nothing)
        assertEquals("1", count(dashboard, 7))   // clients visited
        assertEquals("1", count(dashboard, 8))   // pending enquiries
        assertEquals("500", count(dashboard, 9)) // their value
        shadowOf(dashboard.mainLooper).idleFor(Duration.ofSeconds(1))
        assertNull("paid: no subscription screen", started.peekNextStartedActivity())

        card(dashboard, 4).performClick()
        assertEquals(ExportAndView::class.java.name, started.nextStartedActivity.component?.className)
        dashboard.findViewById<View>(R.id.viewEmployee).performClick()
        assertEquals(EmployeeListActivity::class.java.name, started.nextStartedActivity.component?.className)

        // The drawer: the reports the company's flags allow, each opening its report.
        assertEquals(-1, drawerRow(dashboard, "Services"))
        clickDrawerRow(dashboard, "Leaves")
        assertEquals(ExportAndView::class.java.name, started.nextStartedActivity.component?.className)
        clickDrawerRow(dashboard, "Settings")
        assertEquals(ChangePasswordActivity::class.java.name, started.nextStartedActivity.component?.className)
        clickDrawerRow(dashboard, "Logout")
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.positive).performClick()
        assertFalse(PreferenceUtils.getInstance().sessionExists())
        assertEquals(SelectUserActivity::class.java.name, started.nextStartedActivity.component?.className)
    }

    @Test
    fun subAdminSeesWhatItsPermissionsAllow() {
        val adminId = company("subs@dash.test", paid = true)
        row("users", "admin_id" to adminId, "name" to "Cleo", "email" to "cleo@dash.test")
        row("sub_admins", "admin_id" to adminId, "name" to "Shifts", "email" to "shifts@dash.test", "password" to "s1",
                "is_shift" to "1", "is_notice" to "1")
        row("sub_admins", "admin_id" to adminId, "name" to "Plain", "email" to "plain@dash.test", "password" to "s2",
                "is_ta_da" to "1", "is_leave" to "1")

        val shifts = open<NewHomeScreenDesignActivity>(logIn("shifts@dash.test", "s1", subAdmin = true))
        awaitUntil { shifts.findViewById<TextView>(R.id.totalEmployees).text.toString() == "1" }
        assertEquals(View.VISIBLE, shifts.findViewById<View>(R.id.layoutLocation).visibility)
        assertTrue(drawerRow(shifts, "Location Wise Attendance") > 0)
        shifts.findViewById<View>(R.id.viewWorkingShift).performClick()
        assertEquals(ShiftsActivity::class.java.name, started.nextStartedActivity.component?.className)
        // The company's plan, not the sub-admin's own id, is what its subscription screen shows.
        shifts.findViewById<View>(R.id.subscriptionNewHome).performClick()
        val subscription = open<SubscriptionActivity>(started.nextStartedActivity)
        awaitUntil { subscription.findViewById<TextView>(R.id.currentPlan).text.toString() == "Gold" }
        assertEquals(View.GONE, subscription.findViewById<View>(R.id.pay).visibility)

        val plain = open<NewHomeScreenDesignActivity>(logIn("plain@dash.test", "s2", subAdmin = true))
        assertEquals(View.GONE, plain.findViewById<View>(R.id.layoutLocation).visibility)
        assertEquals(-1, drawerRow(plain, "Location Wise Attendance"))
    }

    /** Taps the tour's target, as a finger would. */
    private fun tapTarget(dashboard: Activity, target: Int) {
        val tour = dashboard.window.decorView.all<TapTargetView>().single()
        val location = IntArray(2)
        val view = dashboard.findViewById<View>(target)
        view.getLocationInWindow(location)
        val x = location[0] + view.width / 2f
        val y = location[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        tour.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        tour.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun tourShowsUntilItsLastStepIsDone() {
        company("tour@dash.test", paid = true)
        val intent = logIn("tour@dash.test", "pass1")
        val first = open<NewHomeScreenDesignActivity>(intent)
        tapTarget(first, R.id.addEmployee)
        tapTarget(first, R.id.viewEmployee)
        // Leaving before the last step: the tour starts again next time.
        first.window.decorView.all<TapTargetView>().single().onKeyUp(android.view.KeyEvent.KEYCODE_BACK,
                android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        assertTrue(first.window.decorView.all<TapTargetView>().isEmpty())
        val second = open<NewHomeScreenDesignActivity>(intent)
        tapTarget(second, R.id.addEmployee)
        tapTarget(second, R.id.viewEmployee)
        tapTarget(second, R.id.nextPageIndication)
        tapTarget(second, R.id.drawerOfNewHome)
        assertTrue(second.window.decorView.all<TapTargetView>().isEmpty())
        val third = open<NewHomeScreenDesignActivity>(intent)
        assertTrue(third.window.decorView.all<TapTargetView>().isEmpty())
    }

    @Test
    fun drawerDashboardShowsTheCountsAndThePaidPlan() {
        val adminId = company("drawer@dash.test", paid = true)
        row("users", "admin_id" to adminId, "name" to "Dora", "email" to "dora@dash.test")
        logIn("drawer@dash.test", "pass1")
        val dashboard = Robolectric.buildActivity(DrawerActivity::class.java).setup().get()
        assertEquals("TODAY'S SUMMARY", dashboard.findViewById<TextView>(R.id.title).text.toString())
        awaitUntil { dashboard.findViewById<TextView>(R.id.validUpto).text.toString() == "2099-12-31" }
        awaitUntil { dashboard.findViewById<TextView>(R.id.absentEmployeesCount).text.toString() == "1" }
        awaitUntil { dashboard.findViewById<TextView>(R.id.employeesCount).text.toString() == "1" }
        assertEquals("999", dashboard.findViewById<TextView>(R.id.amount).text.toString())
        dashboard.findViewById<View>(R.id.absentEmployees).performClick()
        assertEquals(ExportAndView::class.java.name, started.nextStartedActivity.component?.className)
    }

    /** Nothing starts these yet: their layouts must still inflate through the bindings and the adapter. */
    @Test
    fun layoutsOfTheUnstartedAdminScreensInflate() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        assertNotNull(ActivitySubadminSelectBinding.inflate(LayoutInflater.from(context)).ourProducts1)
        assertNotNull(FragmentCompleteTargetListBinding.inflate(LayoutInflater.from(context)).historyList)
        val adapter = AdminSelectRecyclerAdapter(context, arrayListOf(AdminSelectModel(1, R.drawable.new_export, "Export Leaves")))
        val parent = FrameLayout(context)
        adapter.onBindViewHolder(adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)), 0)
        val row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1))
        adapter.onBindViewHolder(row, 1)
        assertEquals("Export Leaves", row.itemView.findViewById<TextView>(R.id.imgaeText).text.toString())
    }
}
