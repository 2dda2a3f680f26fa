package cylanor.chase.employee.worker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import cylanor.chase.employee.location.ForegroundLocationService
import cylanor.chase.employee.services.SessionService
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * The five-minute alarm of the home screens: brings back the background services the system may
 * have stopped, the session service for every signed-in user and, for an employee with live
 * location on, the location service.
 */
class PingAlarmReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "PingAlarmReceiver"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (!PreferenceUtils.getInstance().isEmployee() && !PreferenceUtils.getInstance().isAdmin()
            && !PreferenceUtils.getInstance().isSubAdmin()) {
            return
        }
        try {
            context.startService(Intent(context, SessionService::class.java))
        } catch (e: IllegalStateException) {
            // From Android 8 on the system refuses this while the app is in the background; the
            // home screens start it again when they open.
            L.e(TAG, "SessionService: ", e)
        }
        if (PreferenceUtils.getInstance().isEmployee() && PreferenceUtils.getInstance().getLiveLocationStatus()
            && !M.isMyServiceRunning(context, ForegroundLocationService::class.java)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(Intent(context, ForegroundLocationService::class.java))
            } else {
                context.startService(Intent(context, ForegroundLocationService::class.java))
            }
        }
    }
}
