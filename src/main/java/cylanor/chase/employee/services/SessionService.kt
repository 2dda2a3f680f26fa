package cylanor.chase.employee.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * Started by the home screens and the five-minute ping: checks that the signed-in employee's
 * account still stands on the server (getUserStatus) and clears the stored session when the
 * server no longer knows it, so the next screen opens at the start.
 */
class SessionService : Service() {

    companion object {
        private const val TAG = "SessionService"
    }

    private val disposable = CompositeDisposable()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!PreferenceUtils.getInstance().isEmployee()) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        disposable.add(
            APIService.getEmployeeApi().getUserDetail(PreferenceUtils.getInstance().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != null && !"1".equals(it.success, ignoreCase = true)) {
                        PreferenceUtils.getInstance().clearSession()
                    }
                    stopSelf(startId)
                }, {
                    L.e(TAG, "getUserDetail: ", it)
                    stopSelf(startId)
                })
        )
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
