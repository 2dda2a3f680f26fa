/*
 * Shows a form that adds a new shift, or edits one passed in as a ShiftModel under the "data"
 * extra, and sends it to the employee API. The four time buttons use click listeners that are
 * given this activity. Their result listeners write the picked times into sTime, eTime, s2Time and
 * e2Time, and those fields, not the button labels, are what gets checked and sent. Ticking
 * isBreaking shows the second time pair and makes it required. Ticking isGrace shows the minutes
 * spinner. Pressing btnAdd runs isValid first, then addShift, which closes the screen when the
 * server replies with success.
 */
package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast

import com.learnpainless.core.utils.LPLUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_add_shift.*

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.utils.hide
import cylanor.chase.employee.utils.show

class AddShiftActivity : AppCompatActivity() {
    /**
     * Holds the addShift subscription so onDestroy can dispose it if the screen closes before the
     * reply arrives.
     */
    private val disposable = CompositeDisposable()

    private var model: ShiftModel? = null

    /**
     * Set only by handleView in edit mode, so it stays null when adding a new shift.
     */
    private var shiftId: String? = null

    /**
     * Filled by handleView or the time picker result listeners; isValid and addShift read these
     * rather than the button text.
     */
    var sTime: String? = null
    var eTime: String? = null
    var s2Time: String? = null
    var e2Time: String? = null

    /**
     * Spinner entries "1" through "60"; the picked entry is sent as its string.
     */
    private val minuteList = (1..60).map { it.toString() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when opened through start(), which puts handleView in add mode.
        model = intent?.getParcelableExtra("data")

        setContentView(R.layout.activity_add_shift)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        isGrace.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                graceTime.show()
                txtMinutes.show()
            } else {
                graceTime.hide()
                txtMinutes.hide()
            }

        }

        graceTime.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, minuteList)

        btnAdd.setOnClickListener {
            if (isValid()) {
                addShift()
            }
        }



        startTime.setOnClickListener(StartTimeClickListener(this))
        endTime.setOnClickListener(EndTimeClickListener(this))
        startTime2.setOnClickListener(StartTime2ClickListener(this))
        endTime2.setOnClickListener(EndTime2ClickListener(this))

        isBreaking.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                breakingShift.visibility = View.VISIBLE
            } else {
                breakingShift.visibility = View.GONE
            }
        }

        // Runs after the listeners are attached, so checking isGrace here fires its listener and
        // shows the grace spinner.
        handleView()
    }

    private fun handleView() {
        if (model != null) {
            shiftId = model?.id
            shiftName.setText(model?.shiftName)
            startTime.text = model?.startTime
            endTime.text = model?.endTime
            // Flags arrive as the strings "1" or "0"; any other value, including null, leaves the
            // box unchecked.
            isBreaking.isChecked = model?.breakingShift == "1"

            // The button labels are changed only for non-null second times; otherwise they keep
            // their layout text.
            model?.startTime2?.let {
                startTime2.text = it
            }
            model?.endTime2?.let {
                endTime2.text = it
            }

            // Copying the stored times lets an unchanged edit pass isValid and resend the same
            // times.
            sTime = model?.startTime
            eTime = model?.endTime
            s2Time = model?.startTime2
            e2Time = model?.endTime2


            // Set directly because the listener fires only when the checked state changes, for
            // example a "0" model on a box that is already unchecked.
            if (isBreaking.isChecked) {
                breakingShift.visibility = View.VISIBLE
            } else {
                breakingShift.visibility = View.GONE
            }

            isGrace.isChecked = model?.isGrace == "1"

            LPLUtils.setSpinnerText(graceTime, model?.graceTime)

            btnAdd.text = "Update Shift"
            title = "Update Shift"
        } else {
            title = "Add Shift"
        }

    }

    /**
     * Stops at the first empty value and shows one snackbar; for example a break shift with s2Time
     * set but e2Time null fails with "Enter shift 2 end time.". TextUtils.isEmpty treats null and
     * "" the same.
     */
    private fun isValid(): Boolean {
        if (shiftName.length() <= 0) {
            SnackBarUtils.show(root, "Enter shift name.")
            return false
        }

        if (TextUtils.isEmpty(sTime)) {
            SnackBarUtils.show(root, "Enter shift start time.")
            return false
        }

        if (TextUtils.isEmpty(eTime)) {
            SnackBarUtils.show(root, "Enter shift end time.")
            return false
        }

        if (isBreaking.isChecked) {
            if (TextUtils.isEmpty(s2Time)) {
                SnackBarUtils.show(root, "Enter shift 2 start time.")
                return false
            }

            if (TextUtils.isEmpty(e2Time)) {
                SnackBarUtils.show(root, "Enter shift 2 end time.")
                return false
            }
        }

        return true
    }

    private fun addShift() {
        // An admin sends their own userId; any other user sends their adminId.
        val id = if (PreferenceUtils.getInstance().isAdmin) PreferenceUtils.getInstance().userId else PreferenceUtils.getInstance().adminId

        // s2Time, e2Time and the spinner selection are sent even when their boxes are unchecked;
        // only the two flags carry the "1" or "0" state.
        disposable.add(
                APIService.getEmployeeApi().addShift(shiftId, id,
                        shiftName.text?.toString(),
                        sTime,
                        eTime,
                        if (isBreaking.isChecked) "1" else "0",
                        s2Time,
                        e2Time,
                        if (isGrace.isChecked) "1" else "0",
                        graceTime.selectedItem.toString())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            // A success of "1" shows the message as a toast and leaves the screen;
                            // any other value shows the server message in a snackbar.
                            if (it != null) {
                                if (it.success == "1") {
                                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                                    onBackPressed()
                                } else {
                                    SnackBarUtils.show(root, it.message)
                                }
                            } else {
                                SnackBarUtils.show(root, "An unknown error.")
                            }
                        }, {
                            // Request errors are only logged here, so no message appears on
                            // screen.
                            Log.e(TAG, "addShift: ", it)
                        })
        )
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        // Makes the toolbar up arrow behave like Back.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the pending request stops its callback from reaching views of a destroyed
        // activity.
        disposable.clear()
    }

    companion object {
        private const val TAG = "AddShiftActivity"

        fun start(context: Context) {
            context.startActivity(Intent(context, AddShiftActivity::class.java))
        }

        /**
         * Opens in edit mode; onCreate reads the model back from the "data" extra.
         */
        fun update(context: Context, model: ShiftModel) {
            val intent = Intent(context, AddShiftActivity::class.java)
            intent.putExtra("data", model)
            context.startActivity(intent)
        }
    }
}
