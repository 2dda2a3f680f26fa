// Stand-in for the learnpainless core library (not served by any registry): writes objects as JSON files under cacheDir/json/.
package com.learnpainless.core.utils

import android.content.Context
import android.util.Log
import com.google.gson.GsonBuilder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.lang.reflect.Type

class CacheManager(private val context: Context) {

    /** Serialises data with Gson under the given type into cacheDir/json/<fileName>, replacing an older file of that name. */
    fun writeJson(data: Any?, type: Type, fileName: String) {
        val dir = File(context.cacheDir, "json")
        dir.mkdirs()
        val gson = GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().create()
        try {
            OutputStreamWriter(FileOutputStream(File(dir, fileName)), Charsets.UTF_8).use { writer ->
                gson.toJson(data, type, writer)
            }
        } catch (e: IOException) {
            Log.e("CacheManager", "writeJson $fileName", e)
        }
    }
}
