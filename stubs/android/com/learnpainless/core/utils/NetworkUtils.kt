// Stand-in for the learnpainless core library (not served by any registry): network check through ConnectivityManager.
package com.learnpainless.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast

object NetworkUtils {

    /** True when the device has a connected network; otherwise false, with a toast when showMessage is set. */
    @JvmStatic
    fun isConnectionAvailable(context: Context, showMessage: Boolean): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val connected = manager?.activeNetworkInfo?.isConnected == true
        if (!connected && showMessage) {
            Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show()
        }
        return connected
    }
}
