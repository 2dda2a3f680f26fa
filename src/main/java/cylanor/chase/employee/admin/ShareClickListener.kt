package cylanor.chase.employee.admin

import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * The "Share" action of the download snackbar: hands the downloaded files on to the apps that
 * can send them.
 */
class ShareClickListener(private val listener: ExportAndViewListener, private val uris: java.util.ArrayList<Uri>) :
        View.OnClickListener {

    override fun onClick(view: View?) {
        val share = Intent(Intent.ACTION_SEND_MULTIPLE)
        share.type = "application/vnd.ms-excel"
        share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        listener.exportAndView.startActivity(Intent.createChooser(share, "Share"))
    }
}
