// Stand-in for Firebase Remote Config (not served by any registry): the app only takes the instance, which holds no values.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfig private constructor() {
    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
