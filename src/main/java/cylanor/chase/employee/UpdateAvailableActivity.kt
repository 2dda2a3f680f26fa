/*
 * Shows an update-available screen: it fills the version title and description from string
 * resources, and a tap on the update button passes this activity to M.openPlayStore.
 */
package cylanor.chase.employee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import kotlinx.android.synthetic.main.activity_update_available.*

import cylanor.chase.employee.utils.M

class UpdateAvailableActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "UpdateAvailableActivity"

        fun start(context: Context) {
            var intent = Intent(context, UpdateAvailableActivity::class.java)
            // With NEW_TASK, CLEAR_TASK empties the existing task, so this screen becomes its only
            // activity and Back cannot return to earlier screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_available)

        updateUI()

        btnUpdate.setOnClickListener {
            M.openPlayStore(this)
        }

    }

    private fun updateUI() {
        versionTitle.text = getString(R.string.version_title, "1.6")
        versionDescription.text = getString(R.string.version_description, "22 jan, 2019", "Major")
    }

}
