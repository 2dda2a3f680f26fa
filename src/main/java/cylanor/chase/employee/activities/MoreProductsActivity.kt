/*
 * Shows a grid of extra tiles for an employee record passed in the intent and opens the matching
 * screen when a tile is tapped. getItems builds the tiles, and each tile's first number is the
 * code the click listener switches on. The record arrives as a Parcelable extra in start and is
 * read once in onCreate. Route Plan chooses whose plan to open from the stored user type.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import kotlinx.android.synthetic.main.activity_more_products.*
import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.DashboardAdapter
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.PreferenceUtils

class MoreProductsActivity : AppCompatActivity() {

    private fun getItems(): ArrayList<DashboardAdapter.DashboardModel> {
        val list = ArrayList<DashboardAdapter.DashboardModel>()

        // The Service Team (4) and Liaison Status (5) tiles appear only when salesEnable is set;
        // Route Plan (15) and Leaves (11) are always added.
        if (PreferenceUtils.instance.salesEnable) {
            list.add(DashboardAdapter.DashboardModel(4, R.drawable.servicr_team, "Service Team"))
            list.add(DashboardAdapter.DashboardModel(5, R.drawable.liaisoning, "Liaison Status"))
        }

        list.add(DashboardAdapter.DashboardModel(15, R.drawable.new_route_plan, "Route Plan"))
        list.add(DashboardAdapter.DashboardModel(11, R.drawable.new_leaves, "Leaves"))

        return list
    }

    companion object {
        fun start(context: Context, employeeModel: EmployeeModel?) {
            val intent = Intent(context, MoreProductsActivity::class.java)
            intent.putExtra("model", employeeModel)
            context.startActivity(intent)
        }
    }

    /**
     * Null when no "model" extra was given, which is why the launches below use model?.id.
     */
    private var model: EmployeeModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = intent.getParcelableExtra("model")

        setContentView(R.layout.activity_more_products)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        gridView.adapter = DashboardAdapter(this, getItems())
        gridView.setOnItemClickListener { _, _, _, id ->
            when (id.toInt()) {
                3 -> SalesListActivity.start(this, model)
                4 -> ServiceListActivity.startFromHome(this, model?.id)
                5 -> LiaisonListActivity.startFromHome(this, model)
                15 -> {
                    // An employee always opens their own route plan from the stored userId; other
                    // users open the plan of the passed employee.
                    if (PreferenceUtils.instance.isEmployee) {
                        RoutePlanListActivity.start(this, PreferenceUtils.instance.userId)
                    } else {
                        RoutePlanListActivity.start(this, model?.id)
                    }
                }
                11 -> GetLeavesActivity.start(this, model)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // Returns true for every item, so all menu selections are consumed here.
        return true
    }
}
