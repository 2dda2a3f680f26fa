// Stand-in for droidninja.filepicker (not served): hands the pick to the system document screen.
package droidninja.filepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import java.io.File

/**
 * Opens ACTION_GET_CONTENT for the asked type, copies each picked document into the cache folder
 * and returns the copies' paths (at most the asked count) to the caller.
 */
class FilePickerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val pick = Intent(Intent.ACTION_GET_CONTENT)
        pick.type = intent.getStringExtra(EXTRA_TYPE)
        pick.addCategory(Intent.CATEGORY_OPENABLE)
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, intent.getIntExtra(EXTRA_MAX_COUNT, 1) > 1)
        startActivityForResult(pick, PICK)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != PICK || resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        val uris = ArrayList<Uri>()
        data.data?.let { uris.add(it) }
        val clips = data.clipData
        if (clips != null) for (i in 0 until clips.itemCount) uris.add(clips.getItemAt(i).uri)
        val paths = ArrayList<String>()
        for (uri in uris.distinct().take(intent.getIntExtra(EXTRA_MAX_COUNT, 1))) paths.add(copy(uri).absolutePath)
        val key = if ("image/*" == intent.getStringExtra(EXTRA_TYPE)) FilePickerConst.KEY_SELECTED_MEDIA else FilePickerConst.KEY_SELECTED_DOCS
        setResult(RESULT_OK, Intent().putStringArrayListExtra(key, paths))
        finish()
    }

    private fun copy(uri: Uri): File {
        var name = uri.lastPathSegment ?: "file"
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0)
        }
        val file = File(File(cacheDir, "picked").apply { mkdirs() }, System.currentTimeMillis().toString() + "_" + File(name).name)
        contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    companion object {
        const val EXTRA_TYPE = "type"
        const val EXTRA_MAX_COUNT = "max_count"
        private const val PICK = 1
    }
}
