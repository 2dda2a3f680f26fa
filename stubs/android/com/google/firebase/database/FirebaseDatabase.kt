// Stand-in for Firebase Realtime Database (not served by any registry): an in-process JSON tree that references read and write.
package com.google.firebase.database

import com.google.gson.JsonObject

/** One tree per process, held as a Gson JsonObject; paths are "/"-separated keys. */
class FirebaseDatabase private constructor() {
    internal val root = JsonObject()

    fun getReference(path: String): DatabaseReference = DatabaseReference(this, path.split("/").filter { it.isNotEmpty() })

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}
