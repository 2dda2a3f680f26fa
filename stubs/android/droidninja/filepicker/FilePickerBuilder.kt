// Stand-in for the droidninja FilePicker (not served by any registry): starts FilePickerActivity to pick photos or documents.
package droidninja.filepicker

import android.app.Activity
import android.content.Intent

/**
 * pickPhoto answers request code 233 with the paths in the "SELECTED_PHOTOS" extra; pickFile
 * answers 234 with "SELECTED_DOCS". The paths are those of setSelectedFiles followed by the newly
 * picked files, at most setMaxCount of them.
 */
class FilePickerBuilder private constructor() {
    private var maxCount = Int.MAX_VALUE
    private var selectedFiles = ArrayList<String>()
    private var theme = 0

    fun setMaxCount(maxCount: Int): FilePickerBuilder {
        this.maxCount = maxCount
        return this
    }

    fun setSelectedFiles(selectedFiles: ArrayList<String>): FilePickerBuilder {
        this.selectedFiles = selectedFiles
        return this
    }

    fun setActivityTheme(theme: Int): FilePickerBuilder {
        this.theme = theme
        return this
    }

    fun pickPhoto(activity: Activity) = start(activity, true)

    fun pickFile(activity: Activity) = start(activity, false)

    private fun start(activity: Activity, photos: Boolean) {
        val intent = Intent(activity, FilePickerActivity::class.java)
            .putExtra(FilePickerActivity.EXTRA_PHOTOS, photos)
            .putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount)
            .putExtra(FilePickerActivity.EXTRA_THEME, theme)
            .putStringArrayListExtra(FilePickerActivity.EXTRA_SELECTED, selectedFiles)
        activity.startActivityForResult(intent, if (photos) REQUEST_CODE_PHOTO else REQUEST_CODE_DOC)
    }

    companion object {
        const val REQUEST_CODE_PHOTO = 233
        const val REQUEST_CODE_DOC = 234

        @JvmStatic
        fun getInstance() = FilePickerBuilder()
    }
}
