/*
 * Hosts the sub-admin list by handing the RecyclerView, the FAB and the root view to a
 * SubAdminListVM bound to the layout. The activity's resume and destroy events are forwarded to
 * that view model.
 */
package cylanor.chase.employee.subadmin.activities

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.databinding.ActivitySubAdminListBinding
import cylanor.chase.employee.subadmin.vm.SubAdminListVM

class SubAdminListActivity : BaseActivity() {
    private lateinit var subAdminListBinding: ActivitySubAdminListBinding
    private lateinit var subAdminListVM: SubAdminListVM

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SubAdminListActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subAdminListBinding = DataBindingUtil.setContentView(this, R.layout.activity_sub_admin_list)
        subAdminListVM = SubAdminListVM(this, subAdminListBinding.recyclerview, subAdminListBinding.fab, subAdminListBinding.root)
        subAdminListBinding.vm = subAdminListVM

        // The progress flag is raised at creation, before the first onResume is forwarded.
        subAdminListVM.progressVisible.set(true)
        title = "SubAdmin's List"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, which consumes all menu selections without calling super.
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen.
        subAdminListVM.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        subAdminListVM.onDestroy()
    }
}
