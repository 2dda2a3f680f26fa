package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_current_location.*

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.M

/** Live Track tile: the viewed employee's last reported position and address (getUserStatus). */
class CurrentLocationActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "CurrentLocationActivity"

        fun start(context: Context, userId: String?, model: EmployeeModel?) {
            val intent = Intent(context, CurrentLocationActivity::class.java)
            intent.putExtra("user_id", userId)
            intent.putExtra("model", model)
            context.startActivity(intent)
        }
    }

    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_current_location)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        employeeName.text = intent.getParcelableExtra<EmployeeModel>("model")?.name

        disposable.add(
            APIService.getEmployeeApi().getUserDetail(intent.getStringExtra("user_id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val data = it.data
                    if ("1".equals(it.success, ignoreCase = true) && data != null) {
                        currentAddress.text = data.currentAddress
                        currentLatLng.text = getString(R.string.lat_lon, data.currentLatitude ?: "-", data.currentLongitude ?: "-")
                        currentDate.text = M.getFormattedDate(data.currentDate)
                    } else {
                        currentAddress.text = it.message
                    }
                }, {
                    L.e(TAG, "getUserDetail: ", it)
                })
        )
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
