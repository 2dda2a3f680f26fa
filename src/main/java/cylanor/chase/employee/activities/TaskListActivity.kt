package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.MenuItem

import cylanor.chase.employee.R
import cylanor.chase.employee.fragments.TargetListFragment

/**
 * An employee's tasks and targets, one tab each. The employee id travels under "employee_id".
 */
class TaskListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val employeeId = intent.getStringExtra("employee_id")
        val pager = findViewById<ViewPager>(R.id.pager)
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment =
                    TargetListFragment.newInstance(employeeId, if (position == 0) TargetListFragment.TASKS else TargetListFragment.TARGETS)

            override fun getCount(): Int = 2

            override fun getPageTitle(position: Int): CharSequence = if (position == 0) "Tasks" else "Targets"
        }
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(pager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun start(context: Context, employeeId: String?) {
            val starter = Intent(context, TaskListActivity::class.java)
            starter.putExtra("employee_id", employeeId)
            context.startActivity(starter)
        }
    }
}
