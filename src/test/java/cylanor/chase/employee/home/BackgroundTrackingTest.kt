package cylanor.chase.employee.home

import android.Manifest
import android.content.Context
import android.app.PendingIntent
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.os.SystemClock

import java.time.Duration

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

import cylanor.chase.employee.ServerTest
import chase.standin.Store
import cylanor.chase.employee.location.ForegroundLocationService
import cylanor.chase.employee.room.repository.LocationRepository
import cylanor.chase.employee.services.GeofenceTransitionsIntentService
import cylanor.chase.employee.worker.UploadLocationReceiver

/** Job 7 in the background: the location service, the offline cache, GPS and geofence reports. */
@RunWith(RobolectricTestRunner::class)
class BackgroundTrackingTest : ServerTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val connectivity get() = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    private lateinit var userId: String

    @Before
    fun signIn() {
        userId = signInEmployee(this)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    private fun points(offline: String) =
        server.store().where("locations") { Store.text(it, "employee_id") == userId && Store.text(it, "offline") == offline }
            .map { it.get("lat").asString }

    /** Room refuses the main thread, so the cache is read on another one. */
    private fun cached(): Int {
        var size = -1
        val reader = Thread { size = LocationRepository.getInstance().getSyncLocations()?.size ?: 0 }
        reader.start()
        reader.join()
        return size
    }

    private fun fix(lat: Double, lon: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lon
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    @Test
    fun fixReachesServerAndOfflineFixIsSentLaterFromTheCache() {
        Robolectric.buildService(ForegroundLocationService::class.java).create()

        shadowOf(locationManager).simulateLocation(fix(12.5, 77.5))
        awaitUntil { "12.5" in points("0") }

        connectivity.setActiveNetworkInfo(null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        shadowOf(locationManager).simulateLocation(fix(12.75, 77.75))
        awaitUntil { cached() == 1 }
        assertEquals(false, "12.75" in points("0"))

        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        app.sendBroadcast(Intent(app, UploadLocationReceiver::class.java))
        awaitUntil { "12.75" in points("1") && cached() == 0 }
    }

    @Test
    fun gpsOffAndOnAreReported() {
        val user = server.store().byId("users", userId)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        awaitUntil { Store.text(user, "gps_status") == "0" }

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        awaitUntil { Store.text(user, "gps_status") == "1" }
        assertEquals(ForegroundLocationService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }

    /** The geofence as HomeNewActivity registers it: its PendingIntent starts the transitions service. */
    @Test
    fun geofenceEnterAndExitAreReported() {
        val events = { server.store().where("geofence_events", "user_id", userId).map { it.get("status").asString } }
        val before = events().size
        val pendingIntent = PendingIntent.getService(app, 0, Intent(app, GeofenceTransitionsIntentService::class.java), PendingIntent.FLAG_UPDATE_CURRENT)
        val fence = Geofence.Builder().setRequestId("My Geofence").setCircularRegion(12.9, 77.6, 200f)
            .setExpirationDuration(60 * 60 * 1000L)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT).build()
        LocationServices.getGeofencingClient(app).addGeofences(GeofencingRequest.Builder().addGeofence(fence).build(), pendingIntent)

        for ((lat, status) in listOf(12.9 to "1", 13.2 to "0")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
            shadowOf(locationManager).simulateLocation(fix(lat, 77.6))
            var started: Intent? = null
            awaitUntil { shadowOf(app).nextStartedService?.also { started = it } != null }
            Robolectric.buildService(GeofenceTransitionsIntentService::class.java, started).create().startCommand(0, 1)
            awaitUntil { events().drop(before).lastOrNull() == status }
        }
        assertEquals(listOf("1", "0"), events().drop(before))
    }
}
