package cylanor.chase.employee.utils

import android.util.Log

/**
 * Logging helper over android.util.Log.
 */
object L {

    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun e(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
