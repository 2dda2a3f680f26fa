package cylanor.chase.employee.activities

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.davemorrissey.labs.subscaleview.ImageSource
import com.learnpainless.core.tasks.Response
import org.apache.commons.io.FilenameUtils

import cylanor.chase.employee.R
import cylanor.chase.employee.databinding.ActivityPreviewBinding
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.vmClasses.PreviewActivityVm

/**
 * Shows one stored attachment of a daily report: a picture is downloaded and shown zoomable, any
 * other file in the web view. The delete button removes it on the server and returns its list
 * position to the caller (request code RC_PREVIEW); it is hidden in view mode.
 */
class PreviewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val path = intent.getStringExtra("path")
        val position = intent.getIntExtra("position", 0)
        val preview = PreviewActivityVm(this, binding.root, path, intent.getStringExtra("id"))
        binding.preview = preview
        binding.fab.visibility = if ("view".equals(intent.action, true)) View.GONE else View.VISIBLE
        binding.fab.setOnClickListener { preview.deleteAttachment(position) }
        if (FilenameUtils.getExtension(path).toLowerCase() in listOf("jpg", "jpeg", "png")) {
            binding.webView.visibility = View.GONE
            DownloadTask(object : Response.Listener<ArrayList<Uri>> {
                override fun onResponse(response: ArrayList<Uri>) {
                    binding.scaleImag.setImage(ImageSource.uri(response[0]))
                }

                override fun onErrorResponse(error: Exception) {
                    Toast.makeText(this@PreviewActivity, error.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            }, this, DownloadTask.DownloadType.DAILY_RECORD).execute(path)
        } else {
            binding.scaleImag.visibility = View.GONE
            binding.webView.loadUrl(path)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    companion object {
        const val RC_PREVIEW = 789

        fun start(activity: Activity, path: String?, id: String?, position: Int, action: String?) {
            val intent = Intent(activity, PreviewActivity::class.java)
            intent.putExtra("path", path)
            intent.putExtra("id", id)
            intent.putExtra("position", position)
            intent.action = action
            activity.startActivityForResult(intent, RC_PREVIEW)
        }
    }
}
