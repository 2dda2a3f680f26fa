package cylanor.chase.employee.location

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Geocoder
import android.location.Location
import android.os.BatteryManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.support.v4.app.NotificationCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.firebase.database.FirebaseDatabase
import com.learnpainless.core.utils.NetworkUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import cylanor.chase.employee.App
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.track.LocationUpdateModel
import cylanor.chase.employee.room.entity.LocationEntity
import cylanor.chase.employee.room.repository.LocationRepository
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * Live tracking of a signed-in employee: each fix goes to the live map (users/<id>/location) and
 * is posted to employee_location; a fix taken
 * without network, or whose post fails, goes to the Room cache, which UploadLocationReceiver
 * sends later.
 */
class ForegroundLocationService : Service() {

    companion object {
        private const val TAG = "ForegroundLocationService"
        private const val CHANNEL_ID = "location_tracking"
        private const val NOTIFICATION_ID = 1001
        private const val INTERVAL = 60 * 1000L
    }

    private val disposable = CompositeDisposable()
    private var client: FusedLocationProviderClient? = null
    private var lastLocation: Location? = null

    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.locations.lastOrNull()?.let { onLocation(it) }
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        startForeground(
            NOTIFICATION_ID, NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_menu_mylocation)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.location_notification))
                .build()
        )
        client = LocationServices.getFusedLocationProviderClient(this)
        val request = LocationRequest.create().setInterval(INTERVAL).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        client?.requestLocationUpdates(request, callback, Looper.getMainLooper())?.addOnFailureListener {
            L.e(TAG, "requestLocationUpdates: ", it)
            stopSelf()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    private fun onLocation(location: Location) {
        val entity = LocationEntity()
        entity.lat = location.latitude.toString()
        entity.lon = location.longitude.toString()
        entity.location = address(location)
        entity.meters = (lastLocation?.distanceTo(location) ?: 0f).toString()
        entity.battryPercentage = batteryPercentage()
        entity.speed = location.speed.toString()
        entity.dateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(location.time))
        lastLocation = location
        App.location = location
        publish(location, entity)

        if (!NetworkUtils.isConnectionAvailable(this, false)) {
            LocationRepository.getInstance().insert(entity)
            return
        }
        disposable.add(
            APIService.getEmployeeApi().setEmployeeLocation(
                PreferenceUtils.getInstance().getUserId(), entity.lat, entity.lon, entity.location,
                entity.meters, entity.battryPercentage, entity.speed
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {
                    L.e(TAG, "setEmployeeLocation: ", it)
                    LocationRepository.getInstance().insert(entity)
                })
        )
    }

    /** The live map's copy of the newest fix, at users/<id>/location. */
    private fun publish(location: Location, entity: LocationEntity) {
        val userId = PreferenceUtils.getInstance().getUserId().takeUnless { it.isNullOrEmpty() } ?: return
        val automatic = Settings.Global.getInt(contentResolver, Settings.Global.AUTO_TIME, 0)
        FirebaseDatabase.getInstance().getReference("users").child(userId).child("location").setValue(
            LocationUpdateModel(
                lat = location.latitude, lon = location.longitude, time = location.time,
                timeZone = TimeZone.getDefault().id, name = PreferenceUtils.getInstance().getEmployeeName(),
                batteryStatus = entity.battryPercentage, speed = entity.speed, accuracy = location.accuracy,
                timeAutomatic = automatic.toString()
            )
        )
    }

    private fun address(location: Location): String {
        return try {
            Geocoder(this, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)
                ?.firstOrNull()?.getAddressLine(0) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    private fun batteryPercentage(): String {
        val battery = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return ""
        val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        return if (level < 0 || scale <= 0) "" else (level * 100 / scale).toString()
    }

    override fun onDestroy() {
        client?.removeLocationUpdates(callback)
        disposable.clear()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
