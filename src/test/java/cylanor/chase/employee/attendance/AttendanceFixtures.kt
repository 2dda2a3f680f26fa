package cylanor.chase.employee.attendance

import android.Manifest
import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import chase.standin.Store
import com.google.gson.JsonObject
import cylanor.chase.employee.ServerTest
import cylanor.chase.employee.activities.LoginActivity
import cylanor.chase.employee.all
import cylanor.chase.employee.utils.PreferenceUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

const val PLACE = "12 Station Road, Pune"

/** A new employee of the seeded company (with that shift row, if any), logged in on the login screen; returns its id. */
fun ServerTest.loggedInEmployee(shift: JsonObject? = null, faceValidation: Boolean = false): String {
    val store = ServerTest.server.store()
    val user = JsonObject()
    val email = "attendance${System.nanoTime()}@chase.test"
    for ((key, value) in listOf("admin_id" to "1", "name" to "Attendance Tester", "email" to email, "password" to "secret1",
            "face_validation" to if (faceValidation) "1" else "0", "required_routeplan" to "0")) user.addProperty(key, value)
    if (shift != null) user.addProperty("shift_id", Store.text(store.insert("emp_shifts", shift), "id"))
    store.insert("users", user)
    PreferenceUtils.getInstance().userType = "user"
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    val fields = login.window.decorView.all<EditText>()
    fields[0].setText(email)
    fields[1].setText("secret1")
    login.window.decorView.all<Button>().single().performClick()
    awaitUntil { PreferenceUtils.getInstance().sessionExists() }
    return Store.text(user, "id")
}

/** Grants location and puts the device at Pune; the fix is the last known one and goes to listeners. */
fun putDeviceAtPune() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    val manager = shadowOf(app.getSystemService(LocationManager::class.java))
    val location = Location(LocationManager.GPS_PROVIDER)
    location.latitude = 18.5204
    location.longitude = 73.8567
    location.time = System.currentTimeMillis()
    manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
}

fun Activity.texts(): List<String> = window.decorView.all<TextView>().map { it.text.toString() }

/** A day's record of the employee, as the stand-in server keeps one. */
fun attendanceRow(userId: String, day: String, checkIn: String, checkOut: String?, duration: String? = null): JsonObject {
    val row = JsonObject()
    for ((key, value) in listOf("user_id" to userId, "shift_type" to "", "shift_name" to "Regular",
            "checkin_location" to "Head Office", "checkin_latitude" to "18.52", "checkin_longitude" to "73.85",
            "checkin_time" to checkIn, "route_plan" to "Market yard", "created" to "$day $checkIn")) row.addProperty(key, value)
    if (checkOut != null) {
        row.addProperty("checkout_location", "Market Yard")
        row.addProperty("checkout_latitude", "18.50")
        row.addProperty("checkout_longitude", "73.86")
        row.addProperty("checkout_time", checkOut)
        row.addProperty("duration", duration)
    }
    return ServerTest.server.store().insert("attendance", row)
}

/** The device's geocoder: any point is at PLACE. */
@Implements(Geocoder::class)
class PuneGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        val address = Address(Locale.getDefault())
        address.latitude = latitude
        address.longitude = longitude
        address.setAddressLine(0, PLACE)
        return listOf(address)
    }
}
