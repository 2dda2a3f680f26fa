// Stand-in for Firebase Realtime Database (not served by any registry): a copy of one node of the in-process tree.
package com.google.firebase.database

import com.google.gson.Gson
import com.google.gson.JsonElement

class DataSnapshot internal constructor(private val key: String?, private val value: JsonElement?) {

    /** The node read into the class by Gson; null when the node is empty. */
    fun <T> getValue(valueType: Class<T>): T? = if (value != null && !value.isJsonNull) Gson().fromJson(value, valueType) else null

    override fun toString() = "DataSnapshot { key = $key, value = $value }"
}
