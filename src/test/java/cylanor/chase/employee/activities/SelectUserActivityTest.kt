package cylanor.chase.employee.activities

import android.Manifest
import android.support.v7.widget.CardView
import android.widget.TextView
import cylanor.chase.employee.R
import cylanor.chase.employee.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import cylanor.chase.employee.admin.LoginActivity as AdminLoginActivity

@RunWith(RobolectricTestRunner::class)
class SelectUserActivityTest {

    private fun title(card: CardView) = (card.getChildAt(0) as TextView).text.toString()

    @Test
    fun adminCardOpensAdminLoginAndEmployeeCardNeedsLocation() {
        val activity = Robolectric.buildActivity(SelectUserActivity::class.java).setup().get()
        val admin = activity.findViewById<CardView>(R.id.admin)
        val employee = activity.findViewById<CardView>(R.id.employee)
        assertEquals("Admin / Sub-Admin", title(admin))
        assertEquals("Employee", title(employee))

        admin.performClick()
        assertEquals("employee", PreferenceUtils.getInstance().userType)
        assertEquals(AdminLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // Without location the employee card only asks for it; a denial shows a toast and stays.
        employee.performClick()
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).nextStartedActivity.action)
        activity.onRequestPermissionsResult(21, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(-1))
        assertEquals("You have denied Location permissions.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        employee.performClick()
        assertEquals("user", PreferenceUtils.getInstance().userType)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
