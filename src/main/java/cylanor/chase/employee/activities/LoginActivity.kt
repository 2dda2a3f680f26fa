/*
 * Shows the login screen through data binding backed by a LoginVM. On create it makes sure
 * READ_PHONE_STATE is held before M.getDeviceInfo runs. The permission check and result routing
 * come from the extension functions in LoginActivityPermissionsDispatcher, and this activity's
 * onRequestPermissionsResult forwards to them so a later grant still reaches readPhoneInfo.
 */
package cylanor.chase.employee.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import cylanor.chase.employee.R
import cylanor.chase.employee.databinding.ActivityLoginBinding
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.vmClasses.LoginVM
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class LoginActivity : BaseActivity() {

    private lateinit var activityLoginBinding: ActivityLoginBinding

    private lateinit var loginVM: LoginVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // LoginVM gets the activity and the bound root view, and it is bound as the layout's login
        // variable.
        loginVM = LoginVM(this, activityLoginBinding.root)
        activityLoginBinding.login = loginVM
        // Reads device info at once if the permission is already held. Otherwise the system prompt
        // appears and the read happens later, from onRequestPermissionsResult.
        readPhoneInfoWithPermissionCheck()
    }

    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    fun readPhoneInfo() {

        M.getDeviceInfo(this)
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This resolves to the two-argument extension, not back to this override. It calls
        // readPhoneInfo only for its own request code and only when every grant succeeded.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    companion object {
        private const val TAG = "LoginActivity"

        fun start(context: Context) {
            val starter = Intent(context, LoginActivity::class.java)
            context.startActivity(starter)
        }
    }
}
