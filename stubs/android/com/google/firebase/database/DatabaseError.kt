// Stand-in for Firebase Realtime Database (not served by any registry): why a read was cancelled.
package com.google.firebase.database

class DatabaseError(val message: String) {

    fun toException(): Exception = RuntimeException(message)
}
