/*
 * Shows attendance history for a date, passing the date and optional id from the launching intent
 * to GetAttendanceVM, which is bound to the layout and whose map-path methods the activity calls.
 * Two permission paths coexist: openRouteMap asks for fine location through RxPermissions and
 * hands the outcome to OpenRouteMapConsumer, while the two NeedsPermission methods are reached
 * through the dispatcher extensions, whose results arrive via onRequestPermissionsResult. Resume
 * and destroy are forwarded to the view model, and the RxPermissions subscriptions are cleared on
 * destroy.
 */
package cylanor.chase.employee.activities

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import com.google.android.gms.location.FusedLocationProviderClient
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions
import cylanor.chase.employee.R
import cylanor.chase.employee.databinding.ActivityGetAttendanceBinding
import cylanor.chase.employee.vmClasses.GetAttendanceVM

@RuntimePermissions
class GetAttendanceActivity : BaseActivity() {

    private lateinit var getAttendanceBinding: ActivityGetAttendanceBinding
    private lateinit var getAttendanceVM: GetAttendanceVM
    private lateinit var rxPermissions: RxPermissions
    internal var id: String? = null

    private val disposable = CompositeDisposable()

    internal lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAttendanceBinding = DataBindingUtil.setContentView(this, R.layout.activity_get_attendance)
        rxPermissions = RxPermissions(this)
        val date = intent.getStringExtra("date")
        // Absent when launched via start, so the view model then receives a null id.
        id = intent.getStringExtra("id")
        getAttendanceVM = GetAttendanceVM(this, getAttendanceBinding.root, date, id)
        getAttendanceBinding.attendance = getAttendanceVM
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Opens the checkout path as soon as the screen is created, without passing through the
        // location permission check.
        getAttendanceVM.openMapToCheckoutPath()

        title = "Attendance History"
    }

    @SuppressLint("MissingPermission")
    fun openRouteMap(apiLocation: String) {
        // Adding the subscription to the composite lets onDestroy dispose it, so the consumer is
        // not called after the activity is destroyed.
        disposable.add(rxPermissions.request(ACCESS_FINE_LOCATION)
                .subscribe(OpenRouteMapConsumer(this, apiLocation), OpenRouteMapErrorConsumer)
        )
    }

    override fun onResume() {
        super.onResume()
        getAttendanceVM.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
        getAttendanceVM.onDestroy()
    }

    @NeedsPermission(ACCESS_FINE_LOCATION, ACCESS_FINE_LOCATION)
    fun openInPermissions() {
        getAttendanceVM.openMapToCheckinPath()
    }

    @NeedsPermission(ACCESS_FINE_LOCATION, ACCESS_FINE_LOCATION)
    fun openOutPermissions() {
        getAttendanceVM.openMapToCheckoutPath()
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The two-argument call resolves to the dispatcher extension, which runs openInPermissions
        // or openOutPermissions again when every result is granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so any menu event counts as consumed even when it is not
        // the home button.
        return true
    }

    companion object {

        fun start(context: Context, created: String?) {
            val intent = Intent(context, GetAttendanceActivity::class.java)
            intent.putExtra("date", created)
            context.startActivity(intent)
        }

        fun startForId(context: Context, created: String?, id: String?) {
            val intent = Intent(context, GetAttendanceActivity::class.java)
            intent.putExtra("date", created)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }

    }
}
