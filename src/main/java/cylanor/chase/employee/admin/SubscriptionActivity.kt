package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.admin.vm.SubscriptionVM
import cylanor.chase.employee.databinding.ActivitySubscriptionBinding

/**
 * The admin's plan (get_payment_detail through SubscriptionVM), fetched again on every resume.
 */
class SubscriptionActivity : BaseActivity() {

    private lateinit var subscriptionBinding: ActivitySubscriptionBinding
    private lateinit var subscriptionVM: SubscriptionVM

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SubscriptionActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptionBinding = DataBindingUtil.setContentView(this, R.layout.activity_subscription)
        subscriptionVM = SubscriptionVM(this, subscriptionBinding.root, subscriptionBinding.pay)
        subscriptionBinding.vm = subscriptionVM
        title = getString(R.string.subscription_title)
    }

    override fun onResume() {
        super.onResume()
        subscriptionVM.onResume()
    }
}
