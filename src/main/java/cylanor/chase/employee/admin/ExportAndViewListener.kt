/*
 * Handles the result of a download task on the export screen. On success it shows a Snackbar on
 * the root layout with a Share action that receives the list of file URIs. On failure it logs the
 * exception and shows its localized message.
 */
package cylanor.chase.employee.admin

import android.net.Uri
import android.support.design.widget.Snackbar
import android.util.Log
import android.widget.LinearLayout

import com.learnpainless.core.tasks.Response

import cylanor.chase.employee.R

class ExportAndViewListener(exportAndView : ExportAndView)
    : Response.Listener<java.util.ArrayList<Uri>> {

    //변수
    val exportAndView = exportAndView

    //파일 다운로드 완료되면 Snackbar 띄어줌
    override fun onResponse(response: java.util.ArrayList<Uri>) {
        // LENGTH_INDEFINITE keeps the bar shown until it is dismissed or replaced, so the Share
        // action stays available, and ShareClickListener gets the same URI list.
        Snackbar.make(exportAndView.findViewById<LinearLayout>(R.id.root),
                "Download Complete", Snackbar.LENGTH_INDEFINITE)
                .setAction("Share", ShareClickListener(this, response))
                .show()
    }

    override fun onErrorResponse(error: Exception) {
        // The stack trace goes to the log, and the user sees only the localized message.
        Log.e("ExportAndView", "downloadFile", error)
        Snackbar.make(exportAndView.findViewById<LinearLayout>(R.id.root),
                "Download Failed due to ${error.localizedMessage}",
                Snackbar.LENGTH_INDEFINITE)
                .show()
    }

}
