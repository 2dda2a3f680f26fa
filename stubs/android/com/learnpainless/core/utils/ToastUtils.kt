// Stand-in for the learnpainless core library (not served by any registry): short toast helper.
package com.learnpainless.core.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {

    @JvmStatic
    fun shortToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
