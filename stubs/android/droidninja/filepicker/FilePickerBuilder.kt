// Stand-in for droidninja.filepicker (not served): picks files through Android's own document intent.
package droidninja.filepicker

import android.app.Activity
import android.content.Intent

/**
 * pickPhoto and pickFile start FilePickerActivity for a result; the picked files come back as
 * local paths under FilePickerConst.KEY_SELECTED_MEDIA (request code 233) or KEY_SELECTED_DOCS
 * (234).
 */
class FilePickerBuilder private constructor() {
    private var maxCount = 1

    fun setMaxCount(maxCount: Int): FilePickerBuilder {
        this.maxCount = maxCount
        return this
    }

    /** Files already picked; this stand-in starts each pick afresh. */
    fun setSelectedFiles(selectedFiles: ArrayList<String>): FilePickerBuilder = this

    /** The picker screen's theme; the system document screen keeps its own. */
    fun setActivityTheme(theme: Int): FilePickerBuilder = this

    fun pickPhoto(activity: Activity) = start(activity, "image/*", FilePickerConst.REQUEST_CODE_PHOTO)

    fun pickFile(activity: Activity) = start(activity, "*/*", FilePickerConst.REQUEST_CODE_DOC)

    private fun start(activity: Activity, type: String, requestCode: Int) {
        val intent = Intent(activity, FilePickerActivity::class.java)
        intent.putExtra(FilePickerActivity.EXTRA_TYPE, type)
        intent.putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount)
        activity.startActivityForResult(intent, requestCode)
    }

    companion object {
        @JvmStatic
        fun getInstance() = FilePickerBuilder()
    }
}
