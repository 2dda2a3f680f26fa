package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem
import cylanor.chase.employee.R
import cylanor.chase.employee.adpaters.HistoryAdapter
import cylanor.chase.employee.databinding.ActivityHistoryBinding
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.vmClasses.HistoryVM

/**
 * Home tile 9: one card a day with that day's counts. model is the employee an admin picked; it is
 * null on an employee's own home screen.
 */
class HistoryActivity : BaseActivity() {

    private lateinit var binding: ActivityHistoryBinding
    private lateinit var historyVM: HistoryVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history)
        val model = intent.getParcelableExtra<EmployeeModel>("model")
        val adapter = HistoryAdapter(this)
        adapter.setId(model?.id)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.recyclerview.adapter = adapter
        historyVM = HistoryVM(this, binding.root, model?.id, adapter)
        binding.history = historyVM
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "History"
    }

    override fun onResume() {
        super.onResume()
        historyVM.getHistory()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun start(context: Context, model: EmployeeModel?) {
            val intent = Intent(context, HistoryActivity::class.java)
            intent.putExtra("model", model)
            context.startActivity(intent)
        }
    }
}
