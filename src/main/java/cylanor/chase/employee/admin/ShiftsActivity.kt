/*
 * Shows a pull-to-refresh list of shifts and reloads it from the employee API each time the screen
 * resumes. onCreate wires the add button, the list and the refresh gesture. onResume calls
 * getShifts, which chooses an account id from PreferenceUtils and submits the returned shifts to
 * ShiftAdapter. Employees picked for a shift arrive through onActivityResult and are sent by
 * assignEmployeeToShift, which reloads the list on success. Every request is held in one
 * CompositeDisposable, which is also passed to the adapter and cleared in onDestroy.
 */
package cylanor.chase.employee.admin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.Toast
import io.codetail.animation.ViewAnimationUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_shifts.*
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

class ShiftsActivity : AppCompatActivity() {
    /**
     * One container for every request subscription made here; it is also handed to ShiftAdapter,
     * so a single clear in onDestroy stops all pending callbacks.
     */
    private val disposable = CompositeDisposable()

    private var adapter: ShiftAdapter? = null

    /** The shifts last handed to the adapter, for reading a clicked row. */
    private var shiftList: List<ShiftModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shifts)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<Button>(R.id.btnAdd).setOnClickListener {
            AddShiftActivity.start(this)
        }

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)

        adapter = ShiftAdapter(this, disposable)
        recyclerView.adapter = adapter
        // A row's view button lists its employees; its add button picks employees for the shift,
        // whose id comes back under "locationId" (see onActivityResult).
        adapter?.itemClick = object : ShiftAdapter.ItemClick {
            override fun click(position: Int, view: View) {
                val shift = shiftList.getOrNull(position) ?: return
                if (view.id == R.id.btnView) {
                    SelectableEmployeeActivity.start(this@ShiftsActivity, shift.employees, "view", "Employees", null)
                } else {
                    SelectableEmployeeActivity.start(this@ShiftsActivity, null, null, "Add Employees", shift.employees, shift.id)
                }
            }
        }
        adapter?.itemDeleted = object : ShiftAdapter.ItemDeleted {
            override fun click(position: Int) {
                getShifts()
            }
        }

        // The refresh gesture reuses onResume, so pulling down follows exactly the same path as
        // returning to the screen: getShifts runs again.
        refreshLayout.setOnRefreshListener {
            onResume()
        }

    }

    private fun animateToNewPage(view: View) {
        // The reveal starts at the view's centre and grows to the farthest corner; for a 200x100
        // view at left 0, top 0, cx is 100, cy is 50 and finalRadius is hypot(100, 50), about
        // 111.8.
        val cx = (view.left + view.right) / 2
        val cy = (view.top + view.bottom) / 2

        val finalRadius = Math.hypot(
                Math.max(cx, view.width - cx).toDouble(),
                Math.max(cy, view.height - cy).toDouble()
        ).toFloat()

        val anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, finalRadius)
        anim.interpolator = AccelerateDecelerateInterpolator()
        anim.duration = 1500
        anim.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 307: result of picking employees for a shift
            if (requestCode == SelectableEmployeeActivity.ADD_EMPLOYEE) {
                // Both extras are read null-safely. The assignment call runs only when the
                // employee list is present, but a missing locationId is still passed on as null.
                val employees = data?.getParcelableArrayListExtra<EmployeeModel>("data")
                val locationId = data?.getStringExtra("locationId")
                if (employees != null) {
                    assignEmployeeToShift(employees, locationId)
                }
            }
        }
    }

    private fun assignEmployeeToShift(employees: ArrayList<EmployeeModel>, shiftId: String?) {
        // All selected ids go out in one request as a comma-joined string; for example, ids 4 and
        // 9 become "4,9".
        val ids = employees.joinToString(",") { it.id }
        disposable.add(
                APIService.employeeApi.assignShifts(ids, shiftId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                {
                                    Toast.makeText(this, it?.message, Toast.LENGTH_SHORT).show()
                                    // Reloads the list so the new assignment is shown. Failures
                                    // are only logged and the user sees no message.
                                    onResume()
                                },
                                {
                                    Log.e(TAG, "assignEmployeeToShift: ", it)
                                })
        )
    }


    /**
     * Runs on first display and on every return, including coming back from AddShiftActivity, so
     * new shifts appear without a manual refresh.
     */
    override fun onResume() {
        super.onResume()
        getShifts()
    }

    override fun onDestroy() {
        // Cleared before super so that late responses cannot reach views after the activity has
        // been destroyed.
        disposable.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getShifts() {
        refreshLayout.isRefreshing = true
        // Admins query with their own user id; other users query with the stored adminId.
        val userId = if (PreferenceUtils.instance.isAdmin) {
            PreferenceUtils.instance.userId
        } else {
            PreferenceUtils.instance.adminId
        }
        disposable.add(
                APIService.employeeApi.getShifts(userId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                {
                                    // The spinner is stopped in both callbacks so it never stays
                                    // on after a response or an error.
                                    refreshLayout.isRefreshing = false
                                    // Success is the string "1". Any other value shows the
                                    // server's message, and null data leaves the current list
                                    // unchanged.
                                    if (it.success.equals("1")) {
                                        it.data?.let { shifts ->
                                            shiftList = shifts
                                            adapter?.submitList(shifts)
                                        }
                                    } else {
                                        SnackBarUtils.show(root, it.message)
                                    }
                                },
                                {
                                    refreshLayout.isRefreshing = false
                                    Log.e(TAG, "getShifts: ", it)
                                    SnackBarUtils.show(root, "An unexpected error")
                                })
        )
    }

    companion object {
        private const val TAG = "ShiftsActivity"

        fun start(context: Context) {
            val starter = Intent(context, ShiftsActivity::class.java)
            context.startActivity(starter)
        }
    }
}
