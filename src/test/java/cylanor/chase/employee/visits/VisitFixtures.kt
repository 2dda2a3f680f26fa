package cylanor.chase.employee.visits

import android.Manifest
import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import chase.standin.Store
import com.google.gson.JsonObject
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.activities.LoginActivity
import cylanor.chase.employee.utils.PreferenceUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

const val VISIT_PLACE = "7 Market Road, Nashik"

/** Runs what the main looper has queued (fragment commits, rebinds). */
fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

/** Every view under this one, depth first. */
inline fun <reified T : View> View.views(): List<T> = tree(this).filterIsInstance<T>()

fun tree(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { tree(view.getChildAt(it)) } else emptyList()

fun Activity.shownTexts(): List<String> = window.decorView.views<TextView>().filter { it.isShown }.map { it.text.toString() }

/** A new employee of the seeded company (admin 1), logged in on the employee login screen; returns its id. */
fun ServerTest.loggedInEmployee(): String {
    val user = JsonObject()
    val email = "visits${System.nanoTime()}@chase.test"
    for ((key, value) in listOf("admin_id" to "1", "name" to "Visit Tester", "email" to email, "password" to "secret1",
            "face_validation" to "0", "selfie_validation" to "0", "required_routeplan" to "0")) user.addProperty(key, value)
    ServerTest.server.store().insert("users", user)
    PreferenceUtils.getInstance().userType = "user"
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    val fields = login.window.decorView.views<EditText>()
    fields[0].setText(email)
    fields[1].setText("secret1")
    login.window.decorView.views<Button>().single().performClick()
    awaitUntil { PreferenceUtils.getInstance().sessionExists() }
    return Store.text(user, "id")
}

/** Grants location and makes this the device's last known fix. */
fun putDeviceAt(latitude: Double, longitude: Double) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val manager = shadowOf(app.getSystemService(LocationManager::class.java))
    val location = Location(LocationManager.GPS_PROVIDER)
    location.latitude = latitude
    location.longitude = longitude
    location.time = System.currentTimeMillis()
    manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
}

/** A product of the seeded company, as the products screen would have added it. */
fun product(name: String, price: String): String {
    val row = JsonObject()
    for ((key, value) in listOf("admin_id" to "1", "name" to name, "price" to price, "created" to Store.now(), "updated" to Store.now())) row.addProperty(key, value)
    return Store.text(ServerTest.server.store().insert("products", row), "id")
}

/** The device's geocoder: any point is at VISIT_PLACE. */
@Implements(Geocoder::class)
class PlaceGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        val address = Address(Locale.getDefault())
        address.latitude = latitude
        address.longitude = longitude
        address.setAddressLine(0, VISIT_PLACE)
        return listOf(address)
    }
}
