/*
 * Runs the screen where an employee records check-in or check-out attendance, with a view model
 * bound to the layout doing most of the work. It opens either for today or, when the intent
 * carries the previous-day action, for yesterday; that choice sets the toolbar subtitle and is
 * passed to the view model. Contract calls that need location go through permission-check
 * wrappers, and the view model method runs only once coarse location is held. After a photo
 * capture returns, the stored photo is compressed and uploaded as an attachment tagged check_in or
 * check_out, and the returned attachment id is handed back to the view model.
 */
package cylanor.chase.employee.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.learnpainless.core.tasks.CompressImageTask
import com.learnpainless.core.tasks.Response
import com.learnpainless.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.databinding.ActivityMarkAttendanceBinding
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.vmClasses.MarkAttendanceContract
import cylanor.chase.employee.vmClasses.MarkAttendanceVM

@RuntimePermissions
class MarkAttendanceActivity : BaseActivity(), MarkAttendanceContract, Response.Listener<CompressImageTask.CompressedModel> {
    private lateinit var markAttendanceVM: MarkAttendanceVM
    private val disposable = CompositeDisposable()
    private lateinit var viewDataBinding: ActivityMarkAttendanceBinding
    /**
     * Holds the launching intent's action, so it is null after a plain start.
     */
    var action: String? = null;

    companion object {
        private const val TAG = "MarkAttendanceActivity"

        fun start(context: Context) {
            val intent = Intent(context, MarkAttendanceActivity::class.java)
            context.startActivity(intent)
        }

        fun startToMarkPreviousDayAttendance(context: Context) {
            val intent = Intent(context, MarkAttendanceActivity::class.java)
            // This action string is the only marker of previous-day mode, and onCreate reads it
            // back from the intent.
            intent.action = PREVOUS_DAY_DATE
            context.startActivity(intent)
        }

        /**
         * Photo results are handled only when they come back with this request code, so the
         * capture must be launched with it.
         */
        const val REQUEST_TAKE_PHOTO = 333;

        const val PREVOUS_DAY_DATE = "Previous_DATE";

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_mark_attendance)
        action = intent.action
        // The view model is built after the binding so it can receive the root view, and it gets
        // the action so it knows which day it is recording.
        markAttendanceVM = MarkAttendanceVM(this, viewDataBinding.root, action)
        markAttendanceVM.init()
        viewDataBinding.mapvm = markAttendanceVM
        // The pattern gives an abbreviated month, a two-digit day and a four-digit year in the
        // device locale.
        val simpleDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        // The comparison ignores case, and a null action compares false, so a plain start shows
        // today's date.
        if (PREVOUS_DAY_DATE.equals(action, true)) {
            supportActionBar?.subtitle = M.yesterdayDateDateFormat()
        } else {
            supportActionBar?.subtitle = simpleDateFormat.format(Date())
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // The null check must come before building the File, and if the file is missing
            // nothing is uploaded and the user sees nothing.
            if (markAttendanceVM.mCurrentPhotoPath != null) {
                if (File(markAttendanceVM.mCurrentPhotoPath).exists()) {
                    // The activity is both the context and the listener, so the result arrives in
                    // onResponse or onErrorResponse.
                    CompressImageTask(this, this, markAttendanceVM.mCurrentPhotoPath).execute()
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        markAttendanceVM.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        markAttendanceVM.onDestroy()
        // Clearing disposes any upload still running, so its callback cannot reach the view model
        // after the screen is gone.
        disposable.clear()
    }

    @NeedsPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)
    fun initMapPermission() {
        markAttendanceVM.initMap()
    }

    override fun initMap() {
        // This contract call is routed through the permission check instead of going straight to
        // the view model.
        initMapPermissionWithPermissionCheck();
    }

    @NeedsPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)
    fun createLocationRequestPermission() {
        markAttendanceVM.createLocationRequest()
    }

    override fun createLocationRequest() {
        createLocationRequestPermissionWithPermissionCheck()
    }

    @NeedsPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)
    fun onFindMePermission() {
        markAttendanceVM.onFindMeClick()
    }

    override fun onFindMeClick() {
        onFindMePermissionWithPermissionCheck()
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This two-argument overload is the dispatcher extension, which reruns the pending
        // location action if it was granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onResponse(model: CompressImageTask.CompressedModel?) {
        // Only a check-in or check-out click leads to an upload; any other clickedButton value
        // makes this a no-op.
        if (markAttendanceVM.clickedButton == MarkAttendanceVM.ClickedButton.CHECK_IN) {
            disposable.add(APIService.getEmployeeApi().uploadAttendanceAttachment(M.createPart("attachment", model?.path), M.createPartFromString("check_in"))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        // Success is the string "1"; any other reply, or a null one, is dropped
                        // without a message.
                        if (it != null && it.success == "1") {
                            markAttendanceVM.checkIn(it.idOfAttachment)
                        }
                    }, {
                        L.e(TAG, "onActivityResult ", it)
                    }))
        } else if (markAttendanceVM.clickedButton == MarkAttendanceVM.ClickedButton.CHECK_OUT) {
            // The progress dialog is shown only for check-out and is hidden in both the success
            // and error callbacks, so it cannot stay on screen.
            val progress = LPLUtils.showProgress(this@MarkAttendanceActivity)
            disposable.add(APIService.getEmployeeApi().uploadAttendanceAttachment(M.createPart("attachment", model?.path), M.createPartFromString("check_out"))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        LPLUtils.hideProgress(progress)
                        if (it != null && it.success == "1") {
                            markAttendanceVM.checkOut(it.idOfAttachment)
                        }
                    }, {
                        LPLUtils.hideProgress(progress)
                        L.e(TAG, "onActivityResult ", it)
                    }))
        }
    }

    /**
     * A failed compression is only logged, so the attendance is not recorded and the user is not
     * told.
     */
    override fun onErrorResponse(error: Exception?) {
        error?.run {
            L.e(TAG, "onErrorResponse ", this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_attendance, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The history screen opens for the stored user id; super is still called for every item.
        if (item?.itemId == R.id.action_view_attendance) {
            AttendanceHistoryListActivity.start(this, PreferenceUtils.getInstance().userId)
        } else if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
