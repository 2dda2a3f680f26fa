package cylanor.chase.employee.utils

import android.os.Build

import com.google.firebase.database.FirebaseDatabase

import cylanor.chase.employee.App

/**
 * Uploads the signed-in employee's phone details (SIM serial, IMEI, model, Android version) to
 * users/<id>/device_info, once the home screen has the phone-state permission.
 */
class DeviceInfoHelper private constructor() {

    fun upload() {
        val userId = PreferenceUtils.getInstance().getUserId().takeUnless { it.isNullOrEmpty() } ?: return
        val info = HashMap(M.getDeviceInfo(App.getInstance()))
        info["model"] = Build.MANUFACTURER + " " + Build.MODEL
        info["os_version"] = Build.VERSION.RELEASE
        FirebaseDatabase.getInstance().getReference("users").child(userId).child("device_info").setValue(info)
    }

    companion object {
        private val instance = DeviceInfoHelper()

        @JvmStatic
        fun getInstance(): DeviceInfoHelper = instance
    }
}
