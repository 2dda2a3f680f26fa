/*
 * Shows a help screen prefilled with the stored employee name and mobile, and turns each tap into
 * one of five contact routes: posting a help request to the employee API, or launching a
 * messaging, email, web or dial intent. A posted request runs on an IO thread and reports back on
 * the main thread. There it closes the progress dialog and shows a toast, and on success it leaves
 * the screen. Pending requests are held in one CompositeDisposable that is cleared when the
 * activity is destroyed.
 */
package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import com.learnpainless.core.utils.LPLUtils
import com.learnpainless.core.utils.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_need_help.*

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.PostHelpRequest
import cylanor.chase.employee.utils.PreferenceUtils

class NeedHelpActivity : AppCompatActivity() {
    companion object {
        var TAG: String = NeedHelpActivity::class.java.simpleName

        fun start(context: Context) {
            context.startActivity(Intent(context, NeedHelpActivity::class.java))
        }
    }

    /**
     * Holds every request subscription started by the send button, so that onDestroy can drop any
     * that are still running.
     */
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_need_help)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Both fields start from stored preferences but stay editable, and send reads what is on
        // screen rather than the stored values.
        name.setText(PreferenceUtils.getInstance().employeeName)
        mobile.setText(PreferenceUtils.getInstance().mobile)
    }

    fun onItemClicked(view: View) {
        // One intent object is shared by the branches; the email branch replaces it with its own
        // ACTION_SEND intent.
        var intent = Intent()
        when (view.id) {
            R.id.send -> {
                // Only an empty message is rejected here; a message made only of spaces passes and
                // is sent.
                if (message.length() > 0) {
                    var progressDialog = LPLUtils.showProgress(this, getString(R.string.wait))
                    var post = PostHelpRequest(
                        name = name.text.toString(),
                        mobile = mobile.text.toString(),
                        message = message.text.toString()
                    )
                    var disp = APIService.getEmployeeApi().postHelp(post)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<BaseResponse> {
                            // When the response is null the dialog closes, but no toast appears
                            // and the screen stays open.
                            override fun accept(t: BaseResponse?) {
                                LPLUtils.hideProgress(progressDialog)
                                if (t != null) {
                                    // Compares case-insensitively against "1", so any other value,
                                    // including null, counts as failure and keeps the user on the
                                    // screen to retry.
                                    if ("1".equals(t.success, true)) {
                                        Toast.makeText(
                                            this@NeedHelpActivity,
                                            "Thank You for writing to us, we will Revert shortly.",
                                            Toast.LENGTH_LONG
                                        ).show()
                                        onBackPressed()
                                    } else {
                                        Toast.makeText(
                                            this@NeedHelpActivity,
                                            "Failed to contact.",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }
                        }, object : Consumer<Throwable> {
                            // Network errors are logged, the dialog closes and the failure toast
                            // is shown.
                            override fun accept(t: Throwable?) {
                                Log.e(TAG, "failure: ", t)
                                LPLUtils.hideProgress(progressDialog)
                                Toast.makeText(
                                    this@NeedHelpActivity,
                                    "Failed to contact.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        })
                    disposable.add(disp)
                } else {
                    message.error="Please write something."
                }
            }
            R.id.whatsapp -> {
                // Restricting the intent to one package makes startActivity throw when that app is
                // missing, and the catch turns that into a toast.
                try {
                    intent.action = Intent.ACTION_SENDTO
                    intent.data = Uri.parse("smsto:" + "5550100100")
                    intent.setPackage("com.whatsapp");
                    startActivity(intent);
                } catch (e: Exception) {
                    ToastUtils.shortToast(this, "Whatsapp not installed on your mobile.")
                }
            }
            R.id.gmail -> {
                try {
                    intent = Intent(Intent.ACTION_SEND)
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.mailto)))
                    // The message/rfc822 MIME type asks for an email-capable handler, and the
                    // package set next narrows it to a single app.
                    intent.type = "message/rfc822"
                    intent.setPackage("com.google.android.gm")
                    this.startActivity(intent)
                } catch (e: Exception) {
                    Log.e(TAG, "onItemClicked: ", e)
                    ToastUtils.shortToast(this, "Gmail not installed on your mobile.")
                }
            }
            R.id.facebook -> {
                // Opens the fixed page URL with whatever app handles ACTION_VIEW for it.
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse("https://www.facebook.com/examplepage")
                startActivity(intent)
            }
            R.id.call -> {
                // ACTION_CALL starts the call directly instead of only filling in the dialer.
                intent.action = Intent.ACTION_CALL
                intent.data = Uri.parse("tel:" + "5550100100")
                startActivity(intent)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes any request still in flight, so neither consumer runs against a
        // destroyed activity.
        disposable.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts like back, and the super result is still returned for every item.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
