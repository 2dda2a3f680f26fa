/*
 * Admin sign-in screen that inflates its layout through data binding and hands LoginVM the root
 * view, the radio group and the subAdmin view, so the view model handles the form. A floating
 * button starts with a shake animation and opens a chat dialog when tapped.
 */
package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.animation.AnimationUtils

import kotlinx.android.synthetic.main.activity_admin_login.*

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.admin.vm.LoginVM
import cylanor.chase.employee.databinding.ActivityAdminLoginBinding
import cylanor.chase.employee.utils.DialogUtils

class LoginActivity : BaseActivity() {

    private lateinit var loginBinding: ActivityAdminLoginBinding

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_admin_login)

        // The view model gets the views themselves rather than only bound values, so it can read
        // the radio group and subAdmin state directly.
        loginBinding.login = LoginVM(this,
                loginBinding.root,
                loginBinding.radiogroup,
                subAdmin)

        val shake = AnimationUtils.loadAnimation(this, R.anim.shake)

        fab.startAnimation(shake)

        fab.setOnClickListener { DialogUtils.showStartChat(this) }
    }
}
