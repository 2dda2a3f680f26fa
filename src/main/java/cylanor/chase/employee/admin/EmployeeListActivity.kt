/*
 * Shows the employee list screen with a toolbar, search box and options menu, and hands the root
 * view, RecyclerView, FAB and the intent action to EmployeeListActivityVM, which does the
 * searching and exporting. Lifecycle events and every search query are forwarded to that view
 * model. The employee export first goes through a storage permission check in the companion
 * dispatcher file, which calls back into exportData or writePermissionDenied. Preferences decide
 * whether the count layout is shown and whether the menu is inflated.
 */
package cylanor.chase.employee.admin

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import cylanor.chase.employee.FAQsActivity
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.activities.ExportActivity
import cylanor.chase.employee.admin.vm.EmployeeListActivityVM
import cylanor.chase.employee.databinding.ActivityEmployeeListBinding
import cylanor.chase.employee.services.SessionService
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.widgets.MaterialSearchView

/**
 * Marks the class for PermissionsDispatcher, which pairs the annotated methods below with the
 * exportDataWithPermissionCheck and two-argument onRequestPermissionsResult extensions.
 */
@RuntimePermissions
class EmployeeListActivity : BaseActivity(), MaterialSearchView.OnQueryTextListener {
    /**
     * Both lateinit fields are set in onCreate, so any lifecycle, menu or search callback that
     * reaches them before then throws UninitializedPropertyAccessException.
     */
    private lateinit var employeeListBinding: ActivityEmployeeListBinding
    private lateinit var activityVM: EmployeeListActivityVM
    //used to intercept data from its parent activity
    internal var action: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set here before any findViewById call below can find the toolbar, FAB
        // or search holder.
        employeeListBinding = DataBindingUtil.setContentView(this, R.layout.activity_employee_list)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        //intercepts data from the parent activity
        action = getIntent().getAction()

        //requires root,recyclerview,fab and action for initialization
        activityVM = EmployeeListActivityVM(this, employeeListBinding.getRoot(), employeeListBinding.recyclerview, employeeListBinding.fab, action)
        //employeeListBinding is data binding object of root class.,listvm is the model of outer xml file
        employeeListBinding.listvm = activityVM

        // The progress indicator is switched on at creation; nothing in this class turns it off
        // again.
        activityVM.progressVisible.set(true)


        val fab = findViewById<FloatingActionButton>(R.id.fab)
        // The FAB starts hidden here, even though the same button is passed to the view model.
        fab.hide()

        //onCreate of Service
        startService(Intent(this, SessionService::class.java))

            //Visible when Admin
        if (PreferenceUtils.getInstance().isAdmin()) {
            // Only admins see the employee count row; every other user gets GONE, so it takes up
            // no space.
            findViewById<LinearLayout>(R.id.employee_count_layout).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.employee_count_layout).visibility = View.GONE
        }

        val searchView = findViewById<MaterialSearchView>(R.id.searchHolder)
        // Registers this activity so that both typed changes and submits reach onQueryTextChange
        // and onQueryTextSubmit.
        searchView.addQueryTextListener(this)
    }

    override fun onResume() {
        super.onResume()
        activityVM.onResume()
    }

    override fun onPause() {
        super.onPause()
        activityVM.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (!PreferenceUtils.getInstance().isEmployee()) {
            // Users flagged as employees get no options menu at all, so only the home arrow stays
            // usable for them.
            menuInflater.inflate(R.menu.menu_employee_list, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Export of employees goes through the permission check rather than exportData directly.
        when (item.getItemId()) {
            R.id.action_search -> findViewById<MaterialSearchView>(R.id.searchHolder).showSearch()
            R.id.action_export_report -> ExportActivity.startConsolidateReport(this)
            R.id.action_logout -> M.logout(this)
            R.id.action_export_employees -> exportDataWithPermissionCheck()
            R.id.action_faqs -> FAQsActivity.start(this)
            android.R.id.home -> onBackPressed()
        }
        // True is returned for every id, including ones not matched above, so no item falls
        // through to the superclass handler.
        return true
    }

    /**
     * Called by the dispatcher when the storage permission request comes back not granted.
     */
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun writePermissionDenied() {
        Toast.makeText(this, "Storage permission denied.", Toast.LENGTH_SHORT).show()
    }

    /**
     * Only meant to be reached once the permission is held; calling it directly skips the check.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun exportData() {
        activityVM.export()
    }

    /**
     * The lint warning is silenced because the result is forwarded by hand to the dispatcher's
     * two-argument overload just below.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to the dispatcher
        onRequestPermissionsResult(requestCode, grantResults)
    }

    companion object {
        //Used to move on to EmployeeListActivity Class
        fun start(context: Context) {
            val intent = Intent(context, EmployeeListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        activityVM.search(query)
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // A search runs on every text change as well as on submit, so each keystroke filters the
        // list again.
        activityVM.search(newText)
        return true
    }

}
