// Stand-in for RxPermissions (not served by any registry): runtime permission requests as Observables, handed on to the Android permission dialog.
package com.tbruyelle.rxpermissions2

import android.app.Activity
import android.app.Fragment
import android.content.pm.PackageManager
import android.os.Build
import android.support.v4.content.ContextCompat
import io.reactivex.Observable

/**
 * Permissions already held are answered at once. The others are asked through a headless
 * fragment added to the activity, which receives the system's answer. Subscribe on the main thread.
 */
class RxPermissions(private val activity: Activity) {

    /** Emits once: true when every permission is granted. */
    fun request(vararg permissions: String): Observable<Boolean> =
        requestEach(*permissions).toList().map { answers -> answers.all { it.granted } }.toObservable()

    /** Emits one Permission for each name, then completes. */
    fun requestEach(vararg permissions: String): Observable<Permission> = Observable.create { emitter ->
        val missing = permissions.filter { !isGranted(it) }
        permissions.filter { isGranted(it) }.forEach { emitter.onNext(Permission(it, true)) }
        if (missing.isEmpty() || Build.VERSION.SDK_INT < 23) {
            missing.forEach { emitter.onNext(Permission(it, false)) }
            emitter.onComplete()
        } else {
            requestFragment().ask(missing.toTypedArray()) { results ->
                missing.forEachIndexed { index, name ->
                    emitter.onNext(Permission(name, results.getOrNull(index) == PackageManager.PERMISSION_GRANTED))
                }
                emitter.onComplete()
            }
        }
    }

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    private fun requestFragment(): RequestFragment {
        val manager = activity.fragmentManager
        (manager.findFragmentByTag(TAG) as? RequestFragment)?.let { return it }
        val fragment = RequestFragment()
        manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
        manager.executePendingTransactions()
        return fragment
    }

    /** Headless fragment that asks the system and hands each answer to the waiting request. */
    class RequestFragment : Fragment() {
        private val waiting = HashMap<Int, (IntArray) -> Unit>()
        private var nextCode = 1

        internal fun ask(permissions: Array<String>, onResult: (IntArray) -> Unit) {
            val code = nextCode++
            waiting[code] = onResult
            requestPermissions(permissions, code)
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            waiting.remove(requestCode)?.invoke(grantResults)
        }
    }

    private companion object {
        const val TAG = "RxPermissionsStandIn"
    }
}
