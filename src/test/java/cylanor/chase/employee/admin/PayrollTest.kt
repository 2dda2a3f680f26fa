package cylanor.chase.employee.admin

import android.content.Intent
import android.support.v7.app.AppCompatActivity
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import cylanor.chase.employee.R
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.utils.M

@RunWith(RobolectricTestRunner::class)
class PayrollTest : ServerTest() {
    @Test
    fun payrollShowsTheChosenDateRange() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PayrollListActivity::class.java).putExtra("idOfEmployee", "1")
        val screen = Robolectric.buildActivity(PayrollListActivity::class.java, intent).setup().get() as AppCompatActivity
        shadowOf(screen).clickMenuItem(R.id.dateSelect)
        waitFor { screen.supportFragmentManager.findFragmentByTag("CHOOSE_DATE")?.view != null }
        screen.supportFragmentManager.findFragmentByTag("CHOOSE_DATE")!!.view!!.findViewById<Button>(R.id.done).performClick()
        val today = M.getFormattedDate(M.todayDate())
        assertEquals("$today - $today", screen.supportActionBar?.subtitle.toString())
    }
}
