package cylanor.chase.employee.worker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import java.util.ArrayList

import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.OfflineLocationRequest
import cylanor.chase.employee.room.repository.LocationRepository
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * The five-minute alarm HomeNewActivity sets for live tracking: sends the locations cached while
 * offline to save_offline_location and deletes them from the cache once the server has taken them.
 */
class UploadLocationReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "UploadLocationReceiver"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        val userId = PreferenceUtils.getInstance().getUserId().takeUnless { it.isNullOrEmpty() } ?: return
        val pendingResult = goAsync()
        Thread {
            try {
                val locations = LocationRepository.getInstance().getSyncLocations()
                if (locations != null && locations.isNotEmpty()) {
                    val reply = APIService.getEmployeeApi()
                        .saveOfflineLocationSync(OfflineLocationRequest(userId, ArrayList(locations)))
                        .execute().body()
                    if ("1".equals(reply?.success, ignoreCase = true)) {
                        LocationRepository.getInstance().deleteSync(locations)
                    }
                }
            } catch (e: Exception) {
                L.e(TAG, "saveOfflineLocation: ", e)
            } finally {
                pendingResult?.finish()
            }
        }.start()
    }
}
