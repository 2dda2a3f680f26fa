package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem

import com.learnpainless.core.utils.NetworkUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_change_password.*

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.utils.toast

/** The signed-in user's password change (change_password): current password, new one twice. */
class ChangePasswordActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "ChangePasswordActivity"

        fun start(context: Context) {
            context.startActivity(Intent(context, ChangePasswordActivity::class.java))
        }
    }

    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        btnChange.setOnClickListener {
            if (isValid() && NetworkUtils.isConnectionAvailable(this, true)) {
                disposable.add(
                    APIService.getEmployeeApi().changeAdminPassword(
                        PreferenceUtils.getInstance().getUserId(),
                        currentPassword.text.toString(), newPassword.text.toString()
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if ("1".equals(it.success, ignoreCase = true)) {
                                toast(this, it.message)
                                finish()
                            } else {
                                SnackBarUtils.show(root, it.message)
                            }
                        }, {
                            L.e(TAG, "changeAdminPassword: ", it)
                            SnackBarUtils.show(root, it.localizedMessage)
                        })
                )
            }
        }
    }

    private fun isValid(): Boolean {
        return when {
            currentPassword.length() <= 0 -> {
                SnackBarUtils.show(root, "Enter current password")
                false
            }
            newPassword.length() <= 0 -> {
                SnackBarUtils.show(root, "Enter new password")
                false
            }
            newPassword.text.toString() != confirmPassword.text.toString() -> {
                SnackBarUtils.show(root, "Passwords do not match")
                false
            }
            else -> true
        }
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
