package cylanor.chase.employee.activities

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.databinding.ActivityAddTaskBinding
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils
import cylanor.chase.employee.widgets.MyDatePicker

/**
 * The admin gives an employee tasks for a date range (post_task): each typed task is added to the
 * list with the add button, and the list is sent as a JSON array of texts.
 */
class AddTaskActivity : BaseActivity() {
    private lateinit var binding: ActivityAddTaskBinding
    private val disposable = CompositeDisposable()
    private val tasks = ArrayList<String>()
    private var startDate: String? = null
    private var endDate: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_task)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Add Task"
        binding.taskList.layoutManager = LinearLayoutManager(this)
        binding.taskList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                    object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

            override fun getItemCount(): Int = tasks.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = tasks[position]
            }
        }
        binding.startTime.setOnClickListener { pickDate { startDate = it; binding.startTime.text = M.getFormattedDate(it) } }
        binding.endDate.setOnClickListener { pickDate { endDate = it; binding.endDate.text = M.getFormattedDate(it) } }
        binding.fabAdd.setOnClickListener {
            val text = binding.etTask.text.toString().trim()
            if (text.isNotEmpty()) {
                tasks.add(text)
                binding.taskList.adapter?.notifyItemInserted(tasks.size - 1)
                binding.etTask.setText("")
            }
        }
        binding.submit.setOnClickListener { submit() }
    }

    private fun pickDate(onDate: (String) -> Unit) {
        val picker = MyDatePicker()
        picker.setDatePickerResultListener(object : MyDatePicker.DatePickerResultListener() {
            override fun onDateSelect(date: String) {
                onDate(date)
            }
        })
        picker.show(supportFragmentManager, "DATE_PICKER")
    }

    private fun submit() {
        when {
            startDate.isNullOrEmpty() -> SnackBarUtils.show(binding.root, "Please select Start Date")
            endDate.isNullOrEmpty() -> SnackBarUtils.show(binding.root, "Please select End Date")
            tasks.isEmpty() -> SnackBarUtils.show(binding.root, "Please add a task.")
            else -> disposable.add(APIService.getEmployeeApi().postTask(PreferenceUtils.getInstance().adminId,
                    intent.getStringExtra("employee_id"), startDate, endDate, Gson().toJson(tasks), M.getUserType(),
                    PreferenceUtils.getInstance().userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if ("1" == it.success) {
                            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                            finish()
                        } else {
                            SnackBarUtils.show(binding.root, it.message)
                        }
                    }, { SnackBarUtils.show(binding.root, it.localizedMessage) }))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    companion object {
        fun start(context: Context, employeeId: String?) {
            val starter = Intent(context, AddTaskActivity::class.java)
            starter.putExtra("employee_id", employeeId)
            context.startActivity(starter)
        }
    }
}
