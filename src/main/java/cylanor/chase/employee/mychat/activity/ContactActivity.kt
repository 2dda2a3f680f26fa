/*
 * Shows a data-bound screen titled "Your Employees" whose behaviour lives in ContactVM. onCreate
 * inflates the layout, builds the view model from the activity, the layout root and its recycler
 * view, and hands it to the binding. onResume and onPause pass through to the view model. Callers
 * open the screen through the companion start function.
 */
package cylanor.chase.employee.mychat.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.databinding.ActivityContactBinding
import cylanor.chase.employee.mychat.vm.ContactVM

class ContactActivity : BaseActivity() {
    private lateinit var contactBinding: ActivityContactBinding
    private lateinit var contactVM: ContactVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contactBinding = DataBindingUtil.setContentView(this@ContactActivity, R.layout.activity_contact)
        // ContactVM needs views from the binding, so it can only be built after setContentView has
        // inflated the layout.
        contactVM = ContactVM(this@ContactActivity, contactBinding.root, contactBinding.recyclerview)
        contactBinding.vm = contactVM
        title = "Your Employees"
        if (supportActionBar != null)
            // Shows the up arrow, which arrives in onOptionsItemSelected as android.R.id.home.
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        contactVM.onResume()
    }

    override fun onPause() {
        super.onPause()
        contactVM.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so any menu item is reported as handled even when only the
        // home item acts.
        return true
    }

    companion object {
        fun start(context: Context) {
            // No intent flags are added, so the new activity joins the task of the given context.
            val starter = Intent(context, ContactActivity::class.java)
            context.startActivity(starter)
        }
    }
}
