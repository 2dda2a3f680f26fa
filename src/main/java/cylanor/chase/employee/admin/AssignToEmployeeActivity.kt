/*
 * Lists employees in a RecyclerView so that one can be chosen for assignment. onCreate sets up the
 * list with an empty adapter, then getEmployeesList fetches the employees on the IO scheduler and
 * hands them to the adapter on the main thread. The choice itself is made in
 * AssignToEmployeeAdapter, which sets this activity's result and finishes it. The subscription is
 * kept in a field so that onDestroy can dispose it.
 */
package cylanor.chase.employee.admin

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.MenuItem
import android.widget.Toast

import com.learnpainless.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_assign_to_employee.*

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.utils.PreferenceUtils

class AssignToEmployeeActivity : AppCompatActivity() {
    companion object {
       private const val TAG = "AssignEmployeeActivity"
        fun start(context: Context) {
            val starter = Intent(context, AssignToEmployeeActivity::class.java)
            context.startActivity(starter)
        }

    }

    var adapter: AssignToEmployeeAdapter? = null
    private var employeesDisposable: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_assign_to_employee)

        recyclerviewOfAssignToEmployeeActivity.layoutManager = LinearLayoutManager(this@AssignToEmployeeActivity, RecyclerView.VERTICAL, false)
        recyclerviewOfAssignToEmployeeActivity.setHasFixedSize(true)
        // The adapter starts empty so the list can render before the request returns, and setData
        // replaces the list later.
        adapter = AssignToEmployeeAdapter(this@AssignToEmployeeActivity, arrayListOf())
        recyclerviewOfAssignToEmployeeActivity.adapter = adapter
        getEmployeesList()
        title = "Assign an employee"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    @SuppressLint("CheckResult")
    private fun getEmployeesList() {
        // An employee session sends an empty role and any other session sends "admin"; both send
        // realAdminId as the id.
        val role: String = if (PreferenceUtils.getInstance().isEmployee()) "" else "admin"
        val progressDialog = LPLUtils.showProgress(this@AssignToEmployeeActivity)
        employeesDisposable = APIService.employeeApi.employeeListApi(PreferenceUtils.getInstance().realAdminId, role)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    response ->
                    LPLUtils.hideProgress(progressDialog)
                    if (response != null) {
                        // success is compared to "1" ignoring case, and a null employeeModel
                        // counts as a failure, which clears the list and shows the server message.
                        if ("1".equals(response.success, true) && response.employeeModel != null) {
                            adapter?.setData(response.employeeModel!!)
                        } else {
                            adapter?.setData(arrayListOf())
                            Toast.makeText(this@AssignToEmployeeActivity, response.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        adapter?.setData(arrayListOf())
                        Toast.makeText(this@AssignToEmployeeActivity, null, Toast.LENGTH_SHORT).show()
                    }
                }, {
                    adapter?.setData(arrayListOf())
                    LPLUtils.hideProgress(progressDialog)
                    Toast.makeText(this@AssignToEmployeeActivity, it.message, Toast.LENGTH_SHORT).show()
                    Log.d(TAG, it.localizedMessage ?: it.toString())
                })
    }

    /**
     * Disposing before super stops the callbacks from touching the adapter, the progress dialog or
     * a Toast after the activity is destroyed.
     */
    override fun onDestroy() {
        employeesDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Home behaves like back, and true is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }

        return true
    }
}
