/*
 * Shows the leave records of one employee, or of the signed-in user when no employee is passed in.
 * onCreate reads the launch intent and builds GetLeaveVM from the bound root, list and fab views;
 * that view model then gets the activity's onResume and onDestroy calls. The employee model,
 * together with the admin and sub-admin flags from PreferenceUtils, decides the screen title,
 * whether the fab shows and whether the export menu item exists. Export asks for storage
 * permission, then checks the network, then calls exportLeave on an IO thread. The shared
 * CompositeDisposable collects these subscriptions so that onDestroy can clear them.
 */
package cylanor.chase.employee.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import com.learnpainless.core.tasks.Response
import com.learnpainless.core.utils.NetworkUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.databinding.ActivityGetLeavesBinding
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.vmClasses.GetLeaveVM

class GetLeavesActivity : BaseActivity() {
    /**
     * Both are copied from the launching intent in onCreate and handed to GetLeaveVM; start() puts
     * only the "data" extra, so id stays null when the activity is opened through it.
     */
    private var action: String? = null
    private var id: String? = null
    private var rxPermissions: RxPermissions? = null
    private lateinit var getLeaveVM: GetLeaveVM
    private lateinit var getLeavesBinding: ActivityGetLeavesBinding
    internal var model: EmployeeModel? = null
    /**
     * Holds the permission subscription and the export call it starts; onDestroy clears it so that
     * pending work stops with the activity.
     */
    val disposable: CompositeDisposable = CompositeDisposable()
    private val listener = object : Response.Listener<ArrayList<Uri>> {
        override fun onResponse(uris: ArrayList<Uri>) {
            Snackbar.make(getLeavesBinding.root, "Download Complete", Snackbar.LENGTH_INDEFINITE)
                    .setAction("Share") {
                        // Share the downloaded files
                        uris.let {
                            val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
                            shareIntent.type = "*/*"
                            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, it)
                            startActivity(Intent.createChooser(shareIntent, "Share"))
                        }
                    }
                    .show()
        }

        override fun onErrorResponse(e: Exception) {
            Log.e(TAG, "downloadFile", e)
            Snackbar.make(getLeavesBinding.root, "Download Failed due to " + e.localizedMessage, Snackbar.LENGTH_INDEFINITE).show()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getLeavesBinding = DataBindingUtil.setContentView(this, R.layout.activity_get_leaves)
        rxPermissions = RxPermissions(this)
        // A null model means no employee was passed; the title, the fab visibility and the export
        // action below all branch on that null check.
        model = intent.getParcelableExtra("data")
        intent.run {
            // Inside run, a plain `action` would resolve to the intent's property, so the
            // qualified receiver is needed to assign the activity's own field.
            this@GetLeavesActivity.action = this.action
            id = getStringExtra("id")
        }

        try {
            if (!PreferenceUtils.getInstance().isEmployee && model != null) {
                // For a name "A B" the split gives ["A","B"] and the title uses "A". An empty name
                // splits to one empty string, which dropLastWhile removes, so firstName[0] throws
                // and the catch leaves the default title; a null name fails at the !! in the same
                // way.
                val firstName = model?.name?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }!!.toTypedArray()
                title = getString(R.string.employee_leave, firstName[0])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        findViewById<RecyclerView>(R.id.recyclerview).itemAnimator = DefaultItemAnimator()
        // Built after the binding so the passed views already exist; the lateinit field must be
        // set here before onResume and onDestroy use it.
        getLeaveVM = GetLeaveVM(this, getLeavesBinding.root, getLeavesBinding.recyclerview, model, id, action, getLeavesBinding.fab)
        getLeavesBinding.vm = getLeaveVM

        // Admins never see the fab. Sub-admins see it only when no employee model was passed.
        // Every other role always sees it.
        when {
            PreferenceUtils.getInstance().isAdmin -> getLeavesBinding.fab.visibility = View.GONE
            PreferenceUtils.getInstance().isSubAdmin -> getLeavesBinding.fab.visibility = if (model == null) View.VISIBLE else View.GONE
            else -> getLeavesBinding.fab.visibility = View.VISIBLE
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == android.R.id.home -> onBackPressed()
            item.itemId == R.id.action_export -> {
                if (model != null)
                    // Steps run in order: permission request, then network check, then the export
                    // request. The response is only logged. A denial shows a toast, and with no
                    // model the item does nothing.
                    rxPermissions?.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)?.subscribe(
                            object : Consumer<Boolean> {
                                override fun accept(granted: Boolean?) {
                                    if (granted!!) {
                                        if (NetworkUtils.isConnectionAvailable(this@GetLeavesActivity, true)) {
                                            // The request runs on the IO scheduler and its result
                                            // is delivered on the main thread; model?.id is passed
                                            // as is, which is fine here because the outer check
                                            // guarantees a model.
                                            disposable.add(APIService.getEmployeeApi().exportLeave(model?.id)
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(Consumer<Any> { response ->
                                                        Log.d(TAG, "exportLeave: $response")
                                                    }, object : Consumer<Throwable> {
                                                        override fun accept(e: Throwable) {
                                                            Log.e(TAG, "onOptionsItemSelected: ", e)
                                                        }
                                                    }))
                                        }
                                    } else {
                                        Toast.makeText(this@GetLeavesActivity, "Write external storage permission denied.", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                    )?.let { disposable.add(it) }
            }
        }
        // Returns true for every item, handled or not, so no selection falls through to the
        // superclass.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Only admins get the export item, so the action_export branch above can only be reached
        // from an admin's menu.
        if (PreferenceUtils.getInstance().isAdmin) {
            menuInflater.inflate(R.menu.menu_export, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    companion object {
        private const val TAG = "GetLeavesActivity"

        /**
         * Puts the model under "data", the key onCreate reads; a null model opens the
         * non-employee-specific view.
         */
        fun start(context: Context, model: EmployeeModel?) {
            val starter = Intent(context, GetLeavesActivity::class.java)
            starter.putExtra("data", model)
            context.startActivity(starter)
        }
    }

    override fun onResume() {
        super.onResume()
        getLeaveVM.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        getLeaveVM.onDestroy()
        // Clearing after the view model's cleanup drops the permission and export subscriptions
        // that are still pending.
        disposable.clear()
    }
}
