// Stand-in for Firebase Realtime Database (not served by any registry): a path in the in-process tree.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class DatabaseReference internal constructor(private val database: FirebaseDatabase, private val path: List<String>) {

    fun child(pathString: String): DatabaseReference =
        DatabaseReference(database, path + pathString.split("/").filter { it.isNotEmpty() })

    /** Stores the value, turned into JSON by Gson, at this path; null removes the node. */
    fun setValue(value: Any?): Task<Void> {
        synchronized(database.root) {
            var node = database.root
            for (name in path.dropLast(1)) {
                val next = node.get(name)
                node = if (next is JsonObject) next else JsonObject().also { node.add(name, it) }
            }
            val name = path.lastOrNull() ?: throw IllegalArgumentException("Cannot set the root")
            if (value == null) node.remove(name) else node.add(name, Gson().toJsonTree(value))
        }
        return Tasks.forResult(null)
    }

    /** Reads the node once and hands it to the listener on the main thread. */
    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        val value: JsonElement?
        synchronized(database.root) {
            var node: JsonElement? = database.root
            for (name in path) node = (node as? JsonObject)?.get(name)
            value = node?.deepCopy()
        }
        val snapshot = DataSnapshot(path.lastOrNull(), value)
        Handler(Looper.getMainLooper()).post { listener.onDataChange(snapshot) }
    }
}
