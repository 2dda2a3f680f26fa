/*
 * Shows a list of employees, either read-only or for picking some of them, and returns the picks
 * to the caller. A caller launches it through start, which packs the list, title, preselection,
 * location id and action into the intent. onCreate reads these extras. Unless the action is "view"
 * (ignoring case), it loads employees from the API and applies the preselection once the load
 * succeeds. Tapping done returns the adapter's selection and the location id with RESULT_OK. The
 * disposable holds the network subscription until onDestroy clears it.
 */
package cylanor.chase.employee.admin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.SimpleItemAnimator
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_selectable_employee.*
import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.SelectableEmployeeAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

class SelectableEmployeeActivity : AppCompatActivity() {

    private var adapter: SelectableEmployeeAdapter? = null
    private val disposable = CompositeDisposable()
    /**
     * The caller's preselection. It is applied to the adapter only after a successful fetch, so it
     * has no effect in view mode.
     */
    private var selected: ArrayList<EmployeeModel>? = null
    /**
     * Not used here. It is passed back unchanged in the result so the caller can match the
     * selection to its location.
     */
    private var locationId: String? = null
    private var action: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        action = intent.action
        val title = intent.getStringExtra("title")
        locationId = intent.getStringExtra("locationId")
        val list: ArrayList<EmployeeModel>? = intent.getParcelableArrayListExtra("data")
        selected = intent.getParcelableArrayListExtra("selected")
        setContentView(R.layout.activity_selectable_employee)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.title = title
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        adapter = SelectableEmployeeAdapter(this, action)
        recyclerView.adapter = adapter
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Checking the box sets selectAll on the adapter and switches the label, so the text
        // always names the opposite action.
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            adapter?.selectAll = isChecked
            if (isChecked) checkBox.text = "Select None" else checkBox.text = "Select All"
        }
        // "view" only shows the passed list; other actions load employees for selection
        if (action.equals("view", true)) {
            // A null list shows the empty view over an empty adapter list. An empty but non-null
            // list keeps the empty view hidden.
            if (list != null) {
                empty?.visibility = View.GONE
                adapter?.updateList(list)
            } else {
                empty?.visibility = View.VISIBLE
                adapter?.updateList(ArrayList())
            }
            checkboxLayout.visibility = View.GONE
            refreshLayout.isEnabled = false
        } else {
            refreshLayout.isEnabled = true
            checkboxLayout.visibility = View.VISIBLE
            refreshLayout.setOnRefreshListener { getEmployees() }
            getEmployees()
        }
    }

    /**
     * Shows the refresh spinner, then requests the list for the stored user id and user type on an
     * IO thread and handles the reply on the main thread. Every branch stops the spinner.
     */
    private fun getEmployees() {
        refreshLayout.isRefreshing = true
        disposable.add(
            APIService.getEmployeeApi()
                .employeeListApi(PreferenceUtils.getInstance().userId, M.getUserType())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    refreshLayout.isRefreshing = false
                    if (it != null) {
                        // The server signals success with "1", compared ignoring case. Any other
                        // value clears the list and shows the server's message.
                        if (it.success.equals("1", true)) {
                            adapter?.updateList(it.employeeModel as ArrayList<EmployeeModel>)
                            // This runs after updateList, so the preselection lands on the freshly
                            // loaded rows. Each successful refresh assigns the caller's original
                            // list again.
                            selected?.let { list -> adapter?.selected = list }
                            empty?.visibility = View.GONE
                        } else {
                            adapter?.updateList(ArrayList())
                            empty?.visibility = View.VISIBLE
                            root?.let { view -> SnackBarUtils.show(view, it.message) }
                        }
                    } else {
                        empty?.visibility = View.VISIBLE
                        adapter?.updateList(ArrayList())
                        root?.let { view -> SnackBarUtils.show(view, R.string.unexpected_error) }
                    }
                }, {
                    // On a request error the spinner stops and the empty view shows, but the rows
                    // already in the adapter are kept.
                    refreshLayout.isRefreshing = false
                    empty?.visibility = View.VISIBLE
                    Log.e(TAG, "getEmployees: ", it)
                    root?.let { view -> SnackBarUtils.show(view, it.localizedMessage) }
                })
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes any pending request so its callbacks cannot touch the views of a destroyed
        // activity.
        disposable.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item.itemId == R.id.action_done) {
            val intent = Intent()
            intent.putExtra("data", adapter?.selected)
            intent.putExtra("locationId", locationId)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (!action.equals("view", true))
            menuInflater.inflate(R.menu.menu_done, menu)
        return super.onCreateOptionsMenu(menu)
    }

    companion object {
        /**
         * The request code that start uses. Callers match on it in onActivityResult.
         */
        const val ADD_EMPLOYEE = 307
        private const val TAG = "SelectableEmployeeActiv"

        /**
         * Takes an Activity because the screen is launched with startActivityForResult. locationId
         * defaults to null.
         */
        fun start(
            context: Activity,
            list: ArrayList<EmployeeModel>?,
            action: String?,
            title: String,
            selected: ArrayList<EmployeeModel>?,
            locationId: String? = null
        ) {
            val intent = Intent(context, SelectableEmployeeActivity::class.java)
            intent.putExtra("data", list)
            intent.putExtra("title", title)
            intent.putExtra("selected", selected)
            intent.putExtra("locationId", locationId)
            intent.action = action
            context.startActivityForResult(intent, ADD_EMPLOYEE)
        }
    }
}
