/*
 * Start screen where the user picks a role. The admin card stores user type "employee" and opens
 * the admin login. The employee card first goes through the fine location check, then stores
 * "user" and opens the employee login. The system's answer to a location request comes back
 * through onRequestPermissionsResult and is forwarded to the dispatcher extension. That extension
 * either calls gotoEmployee or shows the denial toast.
 */
package cylanor.chase.employee.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.CardView
import android.widget.Toast
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import cylanor.chase.employee.R
import cylanor.chase.employee.admin.LoginActivity as AdminLoginActivity
import cylanor.chase.employee.utils.PreferenceUtils

@RuntimePermissions
class SelectUserActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SelectUserActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_start_screen)

        findViewById<CardView>(R.id.admin).setOnClickListener {
            PreferenceUtils.instance.userType = "employee"
            AdminLoginActivity.start(this)
        }

        findViewById<CardView>(R.id.employee).setOnClickListener {
            gotoEmployeeWithPermissionCheck()
        }

    }

    /**
     * Reached only when fine location is granted, either already held or granted in the system
     * dialog; the denial handler below is bound to the same permission.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun gotoEmployee() {
        PreferenceUtils.instance.userType = "user"
        LoginActivity.start(this)
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationPermissionDenied() {
        Toast.makeText(this, "You have denied Location permissions.", Toast.LENGTH_SHORT).show()
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Resolves to the two-argument dispatcher extension, which checks the request code before
        // calling gotoEmployee or onLocationPermissionDenied.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
