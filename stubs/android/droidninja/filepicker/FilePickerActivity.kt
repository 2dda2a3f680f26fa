// Stand-in for the droidninja FilePicker (not served by any registry): lets the system document picker choose files and returns them as local paths.
package droidninja.filepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import java.io.File

/**
 * Opens ACTION_GET_CONTENT (images only for photos), copies each chosen file into
 * cacheDir/picked/ so callers get a file path, and finishes with those paths in
 * "SELECTED_PHOTOS" or "SELECTED_DOCS". Cancelling the system picker cancels this screen too.
 */
class FilePickerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val theme = intent.getIntExtra(EXTRA_THEME, 0)
        if (theme != 0) setTheme(theme)
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val photos = intent.getBooleanExtra(EXTRA_PHOTOS, true)
            val pick = Intent(Intent.ACTION_GET_CONTENT)
                .setType(if (photos) "image/*" else "*/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, intent.getIntExtra(EXTRA_MAX_COUNT, 1) > 1)
            startActivityForResult(Intent.createChooser(pick, if (photos) "Select photos" else "Select a document"), PICK)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != PICK) return
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        val uris = ArrayList<Uri>()
        val clip = data.clipData
        if (clip != null) {
            for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
        } else {
            data.data?.let { uris.add(it) }
        }
        val paths = ArrayList(intent.getStringArrayListExtra(EXTRA_SELECTED) ?: arrayListOf<String>())
        for (uri in uris) {
            copyToCache(uri)?.let { paths.add(it) }
        }
        val maxCount = intent.getIntExtra(EXTRA_MAX_COUNT, Int.MAX_VALUE)
        val key = if (intent.getBooleanExtra(EXTRA_PHOTOS, true)) "SELECTED_PHOTOS" else "SELECTED_DOCS"
        setResult(RESULT_OK, Intent().putStringArrayListExtra(key, ArrayList(paths.take(maxCount))))
        finish()
    }

    /** A file:// uri is its own path; other content is copied under its display name. Null when it cannot be read. */
    private fun copyToCache(uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        var name = uri.lastPathSegment ?: "file"
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) name = cursor.getString(0)
        }
        val dir = File(cacheDir, "picked")
        dir.mkdirs()
        val target = File(dir, System.currentTimeMillis().toString() + "_" + File(name).name)
        return try {
            contentResolver.openInputStream(uri)?.use { input -> target.outputStream().use { input.copyTo(it) } } ?: return null
            target.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    internal companion object {
        const val EXTRA_PHOTOS = "filepicker_photos"
        const val EXTRA_MAX_COUNT = "filepicker_max_count"
        const val EXTRA_THEME = "filepicker_theme"
        const val EXTRA_SELECTED = "filepicker_selected"
        const val PICK = 1
    }
}
