package cylanor.chase.employee.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.os.SystemClock

import java.time.Duration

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
        server.store().where("locations") { it.get("employee_id").asString == userId && it.get("offline").asString == offline }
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

    @Test
    fun geofenceEnterAndExitAreReported() {
        val before = server.store().where("geofence_events", "user_id", userId).size
        for (entering in listOf(true, false)) {
            Robolectric.buildService(
                GeofenceTransitionsIntentService::class.java,
                Intent().putExtra(LocationManager.KEY_PROXIMITY_ENTERING, entering)
            ).create().startCommand(0, 1)
            awaitUntil { server.store().where("geofence_events", "user_id", userId).size > before + (if (entering) 0 else 1) }
        }
        assertEquals(listOf("1", "0"), server.store().where("geofence_events", "user_id", userId).drop(before).map { it.get("status").asString })
    }
}
