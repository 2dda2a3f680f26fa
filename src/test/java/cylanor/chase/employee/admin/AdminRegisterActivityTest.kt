package cylanor.chase.employee.admin

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import com.facebook.internal.FacebookInitProvider
import com.google.android.gms.location.places.ui.PlacePickerActivity
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.all
import cylanor.chase.employee.snackbarText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdminRegisterActivityTest : ServerTest() {

    @Test
    fun registersACompany() {
        // A device creates the manifest's providers when the app starts; this host does not.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val activity = Robolectric.buildActivity(AdminRegisterActivity::class.java).setup().get()
        val root = activity.window.decorView
        val (name, email, phone, address) = root.all<EditText>()
        val progress = root.all<ProgressBar>().single()
        val register = root.all<Button>().single()

        // The address comes from the place picker; its answer hides the progress again.
        address.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PlacePickerActivity::class.java.name, picker.intent.component?.className)
        assertEquals(145, picker.requestCode)
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(100))   // the next frame rebinds
        assertEquals(View.VISIBLE, progress.visibility)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(100))
        assertEquals(View.GONE, progress.visibility)

        name.setText("Acme Tools")
        register.performClick()
        awaitUntil { activity.snackbarText() != null }
        assertEquals("Please Enter valid email", activity.snackbarText())

        email.setText("owner@acme.test")
        phone.setText("9111111111")
        address.setText("5 Acme Road")
        register.performClick()
        awaitUntil { activity.isFinishing }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Registration done. Log in as owner@acme.test"))
        val admin = server.store().first("admins", "email", "owner@acme.test")
        assertNotNull(admin)
        assertEquals("5 Acme Road", admin.get("address").asString)
        assertEquals("Company", admin.get("admin_type").asString)
    }
}
