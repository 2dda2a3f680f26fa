package cylanor.chase.employee.datasource

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.learnpainless.core.utils.CacheManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.lang.reflect.Type

/**
 * A request whose reply is kept in cacheDir/json/<fileName>. Each fresh reply replaces the file;
 * when the request fails for want of a connection, the last kept reply is handed on instead.
 */
class DataRepository<T : Any>(
    private val context: Context,
    private val type: Type,
    private val request: Observable<T>,
    private val fileName: String
) {

    /** The reply on the main thread, after the request ran on the io scheduler. */
    fun getData(): Observable<T> = request
        .doOnNext { CacheManager(context).writeJson(it, type, fileName) }
        .onErrorResumeNext(Function { e: Throwable ->
            val cached = if (e is IOException) cached() else null
            if (cached != null) Observable.just(cached) else Observable.error(e)
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    private fun cached(): T? {
        val file = File(File(context.cacheDir, "json"), fileName)
        if (!file.exists()) return null
        return try {
            file.reader(Charsets.UTF_8).use { Gson().fromJson<T>(it, type) }
        } catch (e: Exception) {
            Log.e("DataRepository", "cached $fileName", e)
            null
        }
    }
}
