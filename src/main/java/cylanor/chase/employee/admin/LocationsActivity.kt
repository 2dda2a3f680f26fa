/*
 * Shows the admin's work locations from the API in a list with pull-to-refresh, and offers an add
 * button that first asks for fine location permission. On creation it fetches the employee list
 * and writes the whole reply to a JSON file in the cache, then listens on the event bus so that a
 * newly added working location reloads the list. Locations reload on every resume, on
 * pull-to-refresh and after employees picked in SelectableEmployeeActivity are assigned to a
 * location. Every network subscription, the adapter's included, goes into one CompositeDisposable
 * that is cleared in onDestroy.
 */
package cylanor.chase.employee.admin

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.MenuItem
import android.widget.Button
import android.widget.Toast

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.nio.charset.StandardCharsets

import kotlinx.android.synthetic.main.activity_locations.*

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.admin.EmployeeListResponse
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

class LocationsActivity : AppCompatActivity() {

    /**
     * Stays null until onCreate builds it, so later calls reach it through a safe call.
     */
    private var adapter: LocationAdapter? = null
    private lateinit var rxPermissions: RxPermissions

    /**
     * Also handed to LocationAdapter, so subscriptions the adapter makes are cleared together with
     * this screen's in onDestroy.
     */
    private val disposable = CompositeDisposable()

    companion object {
        private const val TAG = "LocationsActivity"

        fun start(context: Context) {
            context.startActivity(Intent(context, LocationsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_locations)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        rxPermissions = RxPermissions(this)

        findViewById<Button>(R.id.btnAdd).setOnClickListener {
            // RxPermissions emits true only when the permission is granted, and only then does the
            // add dialog open.
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe {
                        if (it) {
                            AddLocationDialog.add(supportFragmentManager)
                        } else {
                            Toast.makeText(this, "Access location permission denied.", Toast.LENGTH_SHORT).show()
                        }
                    }
        }

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        adapter = LocationAdapter(this, disposable)
        recyclerView.adapter = adapter

        // Pull-to-refresh reuses onResume, so it reloads with getLocations(false) and does not
        // scroll to the top.
        refreshLayout.setOnRefreshListener { onResume() }

        getEmployeeList()

        // The bus value is passed on as isNew, so an event carrying true reloads the locations and
        // then scrolls to the first row.
        this.disposable.add(EventBus.getInstance().addWorkingLocationObserver
                .subscribe({ getLocations(it) }, { Log.e(TAG, "onCreate: ", it) }))
    }

    private fun getEmployeeList() {
        val id = PreferenceUtils.getInstance().userId
        disposable.add(APIService.getEmployeeApi()
                .employeeListApi(id, M.userType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it?.let {
                        // The success flag is matched to "1" ignoring case; a null reply, any
                        // other flag or a null list does nothing and shows no message.
                        if ("1".equals(it.success, true)) {
                            it.employeeModel?.let { list ->
                                // cache the employee list as JSON in cacheDir/json/employee_list.json
                                val dir = File(cacheDir, "json")
                                // A failure to create the folder is not checked here; it surfaces
                                // as the FileNotFoundException caught below when the file is
                                // opened.
                                dir.mkdirs()
                                val file = File(dir, "employee_list.json")
                                var stream: OutputStream? = null
                                val gson = GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().create()
                                try {
                                    stream = FileOutputStream(file)
                                    // StandardCharsets needs API 19, so older devices name the
                                    // charset as a string, which can throw the IOException caught
                                    // below.
                                    val writer = if (Build.VERSION.SDK_INT >= 19)
                                        BufferedWriter(OutputStreamWriter(stream, StandardCharsets.UTF_8))
                                    else BufferedWriter(OutputStreamWriter(stream, "UTF-8"))
                                    // The whole reply is kept, as the employee list screen keeps
                                    // it under this name and ViewWorkingActivity reads it back.
                                    gson.toJson(it, EmployeeListResponse::class.java, writer)
                                    // Closing the writer flushes its buffer into the file; the
                                    // finally block still closes the stream when writing throws
                                    // first.
                                    writer.close()
                                } catch (e: FileNotFoundException) {
                                    Log.e("CacheManagerNew", "saveUserData, FileNotFoundException e: '$e'")
                                } catch (e: IOException) {
                                    Log.e("CacheManagerNew", "saveUserData, IOException e: '$e'")
                                } finally {
                                    try {
                                        stream?.flush()
                                        stream?.close()
                                    } catch (e: IOException) {
                                        Log.e("CacheManagerNew", "saveUserData, finally, e: '$e'")
                                    }
                                }
                            }
                        }
                    }
                }, {
                    // A refused connection shows the no-internet text; any other error shows its
                    // own localized message.
                    if (it is ConnectException) {
                        SnackBarUtils.show(root, R.string.no_internet)
                    } else SnackBarUtils.show(root, it.localizedMessage)
                }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply is handled, and only for the ADD_EMPLOYEE request, which carries
        // the picked employees under "data" and the target location under "locationId".
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                SelectableEmployeeActivity.ADD_EMPLOYEE -> {
                    val list = data?.getParcelableArrayListExtra<EmployeeModel>("data")
                    val locationId = data?.getStringExtra("locationId")
                    list?.let {
                        assignEmployeeToLocation(it, locationId)
                    }
                }
            }
        }
    }

    private fun assignEmployeeToLocation(list: ArrayList<EmployeeModel>, locationId: String?) {
        // The ids are sent as one comma-separated string, e.g. ids 3 and 7 become "3,7"; an empty
        // list sends an empty string.
        val employeeIds = list.map { it.id }.joinToString(",")
        disposable.add(APIService.getEmployeeApi().assignEmployeeToLocation(employeeIds, locationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Toast.makeText(this, it?.message, Toast.LENGTH_SHORT).show()
                    // Reloads the locations so the new assignment shows; an error is only logged.
                    onResume()
                }, {
                    Log.e(TAG, "assignEmployeeToLocation: ", it)
                }))
    }

    override fun onResume() {
        super.onResume()
        getLocations(false)
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The action bar's up arrow, enabled in onCreate, behaves like the back button.
        if (item?.itemId == android.R.id.home)
            onBackPressed()

        return super.onOptionsItemSelected(item)
    }

    private fun getLocations(isNew: Boolean) {
        // The spinner stays on until the request either succeeds or fails, and both paths turn it
        // off.
        refreshLayout.isRefreshing = true

        // Admins query by their own user id, while other users query by the admin id kept in
        // preferences.
        val userType = if (PreferenceUtils.getInstance().isAdmin)
            PreferenceUtils.getInstance().userId
        else PreferenceUtils.getInstance().adminId

        disposable.add(APIService.getEmployeeApi().getLocations(userType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    refreshLayout.isRefreshing = false
                    // Unlike the employee list reply, this flag must equal "1" exactly; otherwise
                    // the server's message is shown.
                    if (it.success == "1") {
                        it.data?.let {
                            adapter?.submitList(it)

                            if (isNew) {
                                // The scroll runs 1000 ms later so the list has time to take the
                                // submitted items first.
                                Handler().postDelayed({
                                    recyclerView.scrollToPosition(0)
                                }, 1000)
                            }
                        }
                    } else SnackBarUtils.show(root, it.message)
                }, {
                    refreshLayout.isRefreshing = false
                    Log.e(TAG, "getLocations: ", it)
                    SnackBarUtils.show(root, "An unexpected error")
                }))
    }
}
