/*
 * Keeps location tracking in line with the device's location providers for an employee who has
 * live location turned on. On a provider change, boot, Wi-Fi state change or connectivity change,
 * it checks the GPS and network providers. If both are off, it stops ForegroundLocationService and
 * reports "0" to the server. Otherwise it starts the service if it is not already running and
 * reports "1". Each report is sent without waiting for a result, and its outcome is ignored.
 */
package cylanor.chase.employee.services

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.support.annotation.RequiresApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.location.ForegroundLocationService
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * For Location Provider Status change in device
 */
class MyBroadcastReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "MyBroadcastReceiver"
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null) {
            // Actions are compared as plain strings, and any other action is ignored.
            if (intent.action == LocationManager.PROVIDERS_CHANGED_ACTION
                    || intent.action == "android.intent.action.BOOT_COMPLETED"
                    || intent.action == "android.net.wifi.STATE_CHANGE"
                    || intent.action == "android.net.conn.CONNECTIVITY_CHANGE") {

                // If either preference is false, nothing happens, and a running service is left as
                // it is.
                if (PreferenceUtils.getInstance().isEmployee && PreferenceUtils.getInstance().liveLocationStatus) {
                    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                    if (manager != null) {
                        val isGpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        val isNetworkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

                        // For example, GPS off with network on still counts as enabled and reports
                        // "1".
                        if (!isGpsEnabled && !isNetworkEnabled) {
                            context.stopService(Intent(context, ForegroundLocationService::class.java))
                            updateGpsStatus("0")
                        } else {
                            if (!M.isMyServiceRunning(context, ForegroundLocationService::class.java)) {
                                // From Android O on, a service started from the background must be
                                // started with startForegroundService.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    context.startForegroundService(Intent(context, ForegroundLocationService::class.java))
                                } else {
                                    context.startService(Intent(context, ForegroundLocationService::class.java))
                                }
                            }
                            // This is sent on every qualifying broadcast, even when the service
                            // was already running.
                            updateGpsStatus("1")
                        }
                    } else {
                        updateGpsStatus("0")
                    }
                }
            }
        }
    }


    /**
     * Update the GPS status to server based on employee location status(ON/OFF)
     */
    @SuppressLint("CheckResult")
    private fun updateGpsStatus(status: String) {
        // No reference to the subscription is kept, and both callbacks are empty, so a failed
        // update is silently lost.
        APIService.getEmployeeApi()
                .updateGPSStatus(PreferenceUtils.getInstance().userId, status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
    }

}
