package cylanor.chase.employee.tasks

import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import com.learnpainless.core.tasks.Response
import java.io.File
import java.io.IOException
import java.net.URL

/**
 * Downloads the files a server reply names (their URLs) into the app's files folder, one
 * sub-folder per DownloadType, and hands their Uris to the listener; a failed download goes to
 * onErrorResponse.
 */
class DownloadTask(private val listener: Response.Listener<ArrayList<Uri>>, context: Context, private val type: DownloadType) :
        AsyncTask<String?, Void, ArrayList<Uri>?>() {

    enum class DownloadType {
        CONSOLIDATE_ATTENDANCE, CONSOLIDATE_LEAVES, CONSOLIDATE_DAILY_REPORT, CONSOLIDATE_TASK,
        CONSOLIDATE_CLIENTLIST, CONSOLIDATE_ROUTE_PLAN, CONSOLIDATE_ALLOWANCE, CONSOLIDATE_TARGETS,
        CONSOLIDATE_QUOTATION_FORM, DAILY_RECORD, SERVICE_TEAM, TADA, ATTENDANCE, LOCATION_HISTORY
    }

    private val folder = File(context.getExternalFilesDir(null) ?: context.filesDir, type.name.toLowerCase())
    private var error: Exception? = null

    override fun doInBackground(vararg urls: String?): ArrayList<Uri>? {
        val uris = ArrayList<Uri>()
        try {
            folder.mkdirs()
            for (url in urls) {
                if (url.isNullOrEmpty()) throw IOException("No file to download")
                val file = File(folder, Uri.parse(url).lastPathSegment ?: "download")
                URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                uris.add(Uri.fromFile(file))
            }
        } catch (e: Exception) {
            error = e
            return null
        }
        return uris
    }

    override fun onPostExecute(result: ArrayList<Uri>?) {
        if (result != null) listener.onResponse(result) else listener.onErrorResponse(error ?: IOException("Download failed"))
    }
}
