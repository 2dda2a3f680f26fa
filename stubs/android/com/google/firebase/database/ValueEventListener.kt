// Stand-in for Firebase Realtime Database (not served by any registry): receives the data read at a reference.
package com.google.firebase.database

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)

    fun onCancelled(error: DatabaseError)
}
