/*
 * A screen for adding, viewing or updating a service-team appointment, in which the launch action
 * decides which controls can be used. The companion starters pass the appointment as the
 * "service_list" extra and set one of four action strings. updateMeetingButtons checks that
 * action, together with the user's admin, sub-admin or employee role, and it reads the meeting-in
 * and meeting-out state from the meetingInDone and meetingOutDone holders. validate stops at the
 * first empty required field. deleteServiceAppt calls the employee API on an IO thread and closes
 * the screen when the server reports success.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.support.v7.widget.AppCompatSpinner
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import permissions.dispatcher.RuntimePermissions
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.callback.DailyReportContract
import cylanor.chase.employee.databinding.ActivityServiceTeamBinding
import cylanor.chase.employee.models.Service_list
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * The annotation lets the PermissionsDispatcher library generate permission-request helpers for
 * this activity.
 */
@RuntimePermissions
class ServiceTeamActivity : LocationAwareActivity(), DailyReportContract {

    /**
     * This is lateinit, so it must be assigned before updateMeetingButtons or validate runs.
     * Otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var serviceTeamBinding: ActivityServiceTeamBinding
    /**
     * Collects the delete request's subscription so it can be disposed as a group.
     */
    private val disposable = CompositeDisposable()
    /**
     * Every comparison uses equals(action, true), which is false for null. A null action therefore
     * takes the non-add branches, and both meeting buttons end up disabled.
     */
    private var action: String? = null
    /**
     * If this is null, deleteServiceAppt sends a null id to deleteQuotation.
     */
    private var service_list: Service_list? = null

    companion object {
        /**
         * Adds no extra, so the screen opens in add mode with no appointment.
         */
        fun start(context: Context) {
            Intent(context, ServiceTeamActivity::class.java).apply {
                action = "cylanor.my.employee.tracker.activities.ServiceTeamActivity.addService"
                context.startActivity(this)
            }
        }

        /**
         * The view action matches neither the add string nor the update string, so
         * updateMeetingButtons leaves both meeting buttons disabled.
         */
        fun startToView(context: Context, service_list: Service_list?) {
            val intent = Intent(context, ServiceTeamActivity::class.java)
            intent.putExtra("service_list", service_list)
            intent.action = "cylanor.my.employee.tracker.activities.ServiceTeamActivity.viewService"
            context.startActivity(intent)
        }

        fun startToUpdate(context: Context, service_list: Service_list?) {
            val intent = Intent(context, ServiceTeamActivity::class.java)
            intent.putExtra("service_list", service_list)
            intent.action = "cylanor.my.employee.tracker.activities.ServiceTeamActivity.updateService"
            context.startActivity(intent)
        }

        /**
         * The ".admin" suffix makes the case-insensitive match against the plain update string
         * fail. As a result, admins launched this way get disabled meeting buttons.
         */
        fun startToUpdateAdminSide(context: Context, service_list: Service_list?) {
            val intent = Intent(context, ServiceTeamActivity::class.java)
            intent.putExtra("service_list", service_list)
            intent.action = "cylanor.my.employee.tracker.activities.ServiceTeamActivity.updateService.admin"
            context.startActivity(intent)
        }
    }

    private fun deleteServiceAppt() {
        disposable.add(
                APIService.getEmployeeApi()
                        .deleteQuotation(service_list?.id, "services")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            if (it != null) {
                                when {
                                    "1".equals(it.success, true) -> {
                                        Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                                        finish()
                                    }
                                    else -> Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(this, R.string.unexpected_error, Toast.LENGTH_SHORT).show()
                            }
                        }, {
                            // Network or parsing errors land here and only show their message.
                            Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()
                        })
        )
    }

    override fun updateMeetingButtons() {
        // The !! throws NullPointerException if either holder still contains null.
        serviceTeamBinding.meetingI.isActivated = meetingInDone.get()!!
        serviceTeamBinding.meetingOut.isActivated = meetingOutDone.get()!!

        if (meetingInDone.get() == true) {
            serviceTeamBinding.viewCheckContainer.visibility = View.VISIBLE
            serviceTeamBinding.viewMeetingIn.visibility = View.VISIBLE
            serviceTeamBinding.meetingI.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked_green, 0)
            // Enabling meetingOut here is not final, because the action check at the end of the
            // method can turn it off again.
            serviceTeamBinding.meetingOut.isEnabled = true
        }
        if (meetingOutDone.get() == true) {
            serviceTeamBinding.viewMeetingOut.visibility = View.VISIBLE
            serviceTeamBinding.meetingOut.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checked_green, 0)
        }
        // In add mode, admins can choose between an existing and a new customer, and the meeting
        // controls are hidden. In every other mode, the customer choice is locked.
        if (PreferenceUtils.getInstance().isAdmin) {
            if ("cylanor.my.employee.tracker.activities.ServiceTeamActivity.addService".equals(action, true)) {
                findViewById<AppCompatSpinner>(R.id.existing_lists).isEnabled = true
                findViewById<RadioButton>(R.id.existing_customer).isEnabled = true
                findViewById<RadioButton>(R.id.new_customer).isEnabled = true
                findViewById<TextView>(R.id.reachedMeetingplace).visibility = View.GONE
                serviceTeamBinding.meetingI.isEnabled = false
                serviceTeamBinding.meetingI.visibility = View.GONE
                serviceTeamBinding.meetingOut.isEnabled = false
                serviceTeamBinding.meetingOut.visibility = View.GONE
            } else {
                findViewById<AppCompatSpinner>(R.id.existing_lists).isEnabled = false
                findViewById<RadioButton>(R.id.existing_customer).isEnabled = false
                findViewById<RadioButton>(R.id.new_customer).isEnabled = false
            }
        } else {
            // This is checked independently of the sub-admin block below, which may re-enable the
            // spinner.
            findViewById<AppCompatSpinner>(R.id.existing_lists).isEnabled = false

        }
        // Runs after the admin block. A user flagged as both admin and sub-admin gets the
        // sub-admin settings, and only this branch shows reachedMeetingplace outside add mode.
        if (PreferenceUtils.getInstance().isSubAdmin) {
            if ("cylanor.my.employee.tracker.activities.ServiceTeamActivity.addService".equals(action, true)) {
                findViewById<TextView>(R.id.reachedMeetingplace).visibility = View.GONE
                serviceTeamBinding.meetingI.isEnabled = false
                serviceTeamBinding.meetingI.visibility = View.GONE
                serviceTeamBinding.meetingOut.isEnabled = false
                serviceTeamBinding.meetingOut.visibility = View.GONE
                findViewById<TextView>(R.id.reachedMeetingplace).visibility = View.GONE
                findViewById<AppCompatSpinner>(R.id.existing_lists).isEnabled = true
                findViewById<RadioButton>(R.id.existing_customer).isEnabled = true
                findViewById<RadioButton>(R.id.new_customer).isEnabled = true
            } else {
                findViewById<TextView>(R.id.reachedMeetingplace).visibility = View.VISIBLE
                findViewById<AppCompatSpinner>(R.id.existing_lists).isEnabled = false
                findViewById<RadioButton>(R.id.existing_customer).isEnabled = false
                findViewById<RadioButton>(R.id.new_customer).isEnabled = false
            }
        }

        if ("cylanor.my.employee.tracker.activities.ServiceTeamActivity.updateService".equals(action, true)) {
            if (PreferenceUtils.getInstance().isEmployee) {
                serviceTeamBinding.meetingI.isEnabled = true
                serviceTeamBinding.meetingOut.isEnabled = true
            } else {
                serviceTeamBinding.meetingI.isEnabled = false
                serviceTeamBinding.meetingOut.isEnabled = false
            }
        } else {
            serviceTeamBinding.meetingI.isEnabled = false
            serviceTeamBinding.meetingOut.isEnabled = false
        }
    }

    /**
     * Checks the fields in order: company name, concerned person, then mobile number. Only the
     * first empty field is reported.
     */
    override fun validate(): Boolean {
        // TextUtils.isEmpty only tests for zero length, so a value made only of spaces passes.
        if (TextUtils.isEmpty(serviceTeamBinding.companyName.text.toString())) {
            Toast.makeText(this, "Enter company name", Toast.LENGTH_SHORT).show()
            return false
        } else if (TextUtils.isEmpty(serviceTeamBinding.concernedPersonName.text.toString())) {
            Toast.makeText(this, "Please enter concerned person name", Toast.LENGTH_SHORT).show()
            return false
        } else if (TextUtils.isEmpty(serviceTeamBinding.mobileNumber.text.toString())) {
            Toast.makeText(this, "Please enter mobile number", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
}
