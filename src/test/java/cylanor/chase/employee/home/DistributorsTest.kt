package cylanor.chase.employee.home

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.support.design.widget.TabLayout
import android.widget.EditText

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import chase.standin.Store
import cylanor.chase.employee.R
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.activities.AddDistributorActivity
import cylanor.chase.employee.activities.AddOutletActivity
import cylanor.chase.employee.activities.DistributorListActivity

/** Job 22: the FAB of the distributor and outlet tabs opens the add form, which sends the record with the device's position. */
@RunWith(RobolectricTestRunner::class)
class DistributorsTest : ServerTest() {

    @Test
    fun distributorAndOutletAreAddedWithThePosition() {
        val app = RuntimeEnvironment.getApplication()
        val userId = signInEmployee(this)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 18.5
            longitude = 73.75
            time = System.currentTimeMillis()
        })

        val list = Robolectric.buildActivity(DistributorListActivity::class.java).setup().get()
        for ((tab, form) in listOf(0 to AddDistributorActivity::class.java, 1 to AddOutletActivity::class.java)) {
            list.findViewById<TabLayout>(R.id.tabs).getTabAt(tab)!!.select()
            list.findViewById<android.view.View>(R.id.fab).performClick()
            val started = shadowOf(list).nextStartedActivity
            assertEquals(form.name, started.component?.className)

            val add = Robolectric.buildActivity(form, started).setup().get()
            val name = if (tab == 0) "Sharma Traders" else "Corner Store"
            add.findViewById<EditText>(if (tab == 0) R.id.distributorName else R.id.outletName).setText(name)
            add.findViewById<EditText>(R.id.personName).setText("R. Sharma")
            add.findViewById<EditText>(R.id.mobile).setText("9000000010")
            add.findViewById<EditText>(R.id.location).setText("5 Market Road")
            add.findViewById<android.view.View>(R.id.btnAdd).performClick()
            awaitUntil { add.isFinishing }

            val row = server.store().first(if (tab == 0) "distributors" else "outlets", "name", name)
            assertEquals(userId, Store.text(row, "user_id"))
            assertEquals("18.5" to "73.75", Store.text(row, "lat") to Store.text(row, "lon"))
        }
    }
}
