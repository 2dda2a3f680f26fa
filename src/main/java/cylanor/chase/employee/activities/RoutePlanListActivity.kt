package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.RouteListResponse
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.vmClasses.setText
import cylanor.chase.employee.vmClasses.setColor

/**
 * The route plans of one user (get_route_plans with the user's id and the signed-in side's type).
 * A row opens the plan, where an admin approves or rejects it; the options icon of a waiting plan
 * opens it for update; the fab adds one.
 */
class RoutePlanListActivity : BaseActivity() {
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_route_plan_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Route Plans"
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener { AddRoutePlanActivity.start(this) }
    }

    override fun onResume() {
        super.onResume()
        disposable.add(APIService.getEmployeeApi().getRoutePlans(intent.getStringExtra("user_id"), M.getUserType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if ("1" != response.success) SnackBarUtils.show(findViewById(R.id.recyclerview), response.message)
                    findViewById<RecyclerView>(R.id.recyclerview).adapter = RouteAdapter(response.data ?: emptyList())
                }, { SnackBarUtils.show(findViewById(R.id.recyclerview), it.localizedMessage) }))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    private class RouteAdapter(val rows: List<RouteListResponse.RouteListModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_route_plan, parent, false)) {}

        override fun getItemCount(): Int = rows.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            val view = holder.itemView
            val employee = PreferenceUtils.getInstance().isEmployee
            view.findViewById<View>(R.id.linearEmpName).visibility = if (employee) View.GONE else View.VISIBLE
            view.findViewById<View>(R.id.linearEmpId).visibility = if (employee) View.GONE else View.VISIBLE
            view.findViewById<TextView>(R.id.empName).text = row.user_name
            view.findViewById<TextView>(R.id.empId).text = row.getCustomEmpId()
            view.findViewById<TextView>(R.id.route_type).text = row.route_plan
            view.findViewById<TextView>(R.id.date).text = "${M.getFormattedDate(row.start_date)} - ${M.getFormattedDate(row.end_date)}"
            view.findViewById<TextView>(R.id.message).text = row.message
            view.findViewById<TextView>(R.id.location).text = row.location
            val status = view.findViewById<TextView>(R.id.status)
            setText(status, row.plan_status ?: "")
            setColor(status, row.plan_status ?: "")
            val options = view.findViewById<View>(R.id.options)
            options.visibility = if (employee && "0" == row.plan_status) View.VISIBLE else View.GONE
            options.setOnClickListener { AddRoutePlanActivity.startUpdate(view.context, row) }
            view.setOnClickListener { AddRoutePlanActivity.startView(view.context, row) }
        }
    }

    companion object {
        fun start(context: Context, userId: String?) {
            val starter = Intent(context, RoutePlanListActivity::class.java)
            starter.putExtra("user_id", userId)
            context.startActivity(starter)
        }
    }
}
