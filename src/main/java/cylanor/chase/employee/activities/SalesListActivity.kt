package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_sales_list.*

import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.TodaysSaleAppointmentAdapter
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.Sale_list
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.vmClasses.TodayAppntmntVM

/**
 * Today's sales of an employee (the signed-in one, or the "model" extra's for admins). An employee
 * adds a sale with the button; each row checks in, checks out, updates or views its sale.
 */
class SalesListActivity : AppCompatActivity() {

    private val disposable = CompositeDisposable()
    private lateinit var adapter: TodaysSaleAppointmentAdapter
    private var userId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sales_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val model: EmployeeModel? = intent.getParcelableExtra("model")
        userId = model?.id ?: PreferenceUtils.getInstance().userId
        adapter = TodaysSaleAppointmentAdapter(this, ArrayList(), TodayAppntmntVM.ACTION_APPOINTMENT, null, disposable)
        // The list layout is shared with the quotation list; its loading placeholder is not used here.
        quotationShimmer.visibility = View.GONE
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        fab.visibility = if (PreferenceUtils.getInstance().isEmployee) View.VISIBLE else View.GONE
        fab.setOnClickListener { SalesTrackerActivity.start(this) }
        disposable.add(EventBus.getInstance().checkUpdateObserver.observeOn(AndroidSchedulers.mainThread()).subscribe { getSales() })
    }

    override fun onResume() {
        super.onResume()
        getSales()
    }

    private fun getSales() {
        progressBar.visibility = View.VISIBLE
        disposable.add(APIService.getEmployeeApi().getSalesList(userId, M.todayDate())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progressBar.visibility = View.GONE
                    adapter.setArrayList(ArrayList<Sale_list>(it.sale_list ?: emptyList()))
                    if (!"1".equals(it.success, true)) Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }, {
                    progressBar.visibility = View.GONE
                    Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()
                }))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    companion object {
        fun start(context: Context, model: EmployeeModel?) {
            val intent = Intent(context, SalesListActivity::class.java)
            intent.putExtra("model", model)
            context.startActivity(intent)
        }
    }
}
