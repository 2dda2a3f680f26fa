package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.learnpainless.core.tasks.Response
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.databinding.ActivityExportBinding
import cylanor.chase.employee.models.ExportResponse
import cylanor.chase.employee.tasks.DownloadTask
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.widgets.MyDatePicker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback

/**
 * Exports for a date range: one employee's attendance, daily status and location history
 * (startLocation), or the company's consolidated attendance (startConsolidateReport). Each export
 * asks for storage first (ExportActivityPermissionsDispatcher), then downloads the file the server
 * names and offers to share it.
 */
class ExportActivity : AppCompatActivity() {

    private lateinit var binding: ActivityExportBinding
    private var start: String? = null
    private var end: String? = null

    private val listener = object : Response.Listener<ArrayList<Uri>> {
        override fun onResponse(response: ArrayList<Uri>) {
            Snackbar.make(binding.root, "Download Complete", Snackbar.LENGTH_INDEFINITE).setAction("Share") {
                val share = Intent(Intent.ACTION_SEND_MULTIPLE).setType("application/vnd.ms-excel")
                        .putParcelableArrayListExtra(Intent.EXTRA_STREAM, response)
                startActivity(Intent.createChooser(share, "Share"))
            }.show()
        }

        override fun onErrorResponse(error: Exception) {
            Snackbar.make(binding.root, "Download Failed due to ${error.localizedMessage}", Snackbar.LENGTH_INDEFINITE).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_export)
        val userId = intent.getStringExtra(USER_ID)
        val perUser = if (userId == null) View.GONE else View.VISIBLE
        binding.exportAttendance.visibility = perUser
        binding.exportStatus.visibility = perUser
        binding.exportLocation.visibility = perUser
        binding.exportConsolidate.visibility = if (userId == null) View.VISIBLE else View.GONE
        binding.start.setOnClickListener { pickDate { start = it; binding.start.text = it } }
        binding.end.setOnClickListener { pickDate { end = it; binding.end.text = it } }
        binding.exportAttendance.setOnClickListener { exportAttendanceWithPermissionCheck(userId!!) }
        binding.exportStatus.setOnClickListener { exportStatusWithPermissionCheck(userId!!) }
        binding.exportLocation.setOnClickListener { exportLocationHistoryWithPermissionCheck(userId!!) }
        binding.exportConsolidate.setOnClickListener { exportAttendanceWithPermissionCheck(PreferenceUtils.getInstance().userId!!) }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun pickDate(onPicked: (String) -> Unit) {
        val picker = MyDatePicker()
        picker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(dateSelected: String) {
                super.onDateSelect(dateSelected)
                onPicked(dateSelected)
            }
        })
        picker.show(supportFragmentManager, "DATE_PICKER")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /** The consolidated export (the signed-in admin's id) or one employee's attendance. */
    fun exportAttendance(userId: String) {
        if (!datesChosen()) return
        if (intent.getStringExtra(USER_ID) == null) {
            APIService.getEmployeeApi().exportConsolidate(userId, start, end, M.userType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ download(it, DownloadTask.DownloadType.CONSOLIDATE_ATTENDANCE) },
                            { Toast.makeText(this, "" + it.localizedMessage, Toast.LENGTH_SHORT).show() })
        } else {
            download(APIService.getEmployeeApi().exportAttendance(userId, start, end), DownloadTask.DownloadType.ATTENDANCE)
        }
    }

    fun exportStatus(userId: String) {
        if (datesChosen()) download(APIService.getEmployeeApi().exportAppointment(userId, start, end), DownloadTask.DownloadType.DAILY_RECORD)
    }

    fun exportLocationHistory(userId: String) {
        if (datesChosen()) download(APIService.getEmployeeApi().exportLocationHistory(userId, start, end), DownloadTask.DownloadType.LOCATION_HISTORY)
    }

    private fun datesChosen(): Boolean {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            Toast.makeText(this, "Please select date.", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    private fun download(call: Call<ExportResponse>, type: DownloadTask.DownloadType) {
        call.enqueue(object : Callback<ExportResponse> {
            override fun onResponse(call: Call<ExportResponse>, response: retrofit2.Response<ExportResponse>) = download(response.body(), type)

            override fun onFailure(call: Call<ExportResponse>, error: Throwable) =
                    Toast.makeText(this@ExportActivity, "" + error.localizedMessage, Toast.LENGTH_SHORT).show()
        })
    }

    /** A reply naming a file starts its download; any other shows the server's message. */
    private fun download(reply: ExportResponse?, type: DownloadTask.DownloadType) {
        if (reply != null && "1".equals(reply.success, ignoreCase = true)) {
            DownloadTask(listener, this, type).execute(reply.file)
        } else {
            Toast.makeText(this, reply?.message ?: "Unable to export.", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val USER_ID = "userId"

        fun startConsolidateReport(context: Context) {
            context.startActivity(Intent(context, ExportActivity::class.java))
        }

        fun startLocation(context: Context, userId: String?) {
            context.startActivity(Intent(context, ExportActivity::class.java).putExtra(USER_ID, userId))
        }
    }
}
