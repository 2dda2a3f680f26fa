package cylanor.chase.employee.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.TaskResponse
import cylanor.chase.employee.models.UpdateTaskRequest
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * One task (get_single_task) and its list of tasks. The employee marks each done or not done (with
 * a reason, update_task_status); an admin adds tasks to the list (update_task).
 */
class TaskInfoActivity : BaseActivity() {
    private val disposable = CompositeDisposable()
    private var task: TaskResponse.TaskData.TaskModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task_info)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Task"
        val employee = PreferenceUtils.getInstance().isEmployee
        findViewById<View>(R.id.addTaskLayout).visibility = if (employee) View.GONE else View.VISIBLE
        findViewById<Button>(R.id.addTask).setOnClickListener { addTask() }
        fetch()
    }

    private fun fetch() {
        disposable.add(APIService.getEmployeeApi().getSingleTask(intent.getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if ("1" == response.success && response.data != null) show(response.data)
                    else SnackBarUtils.show(findViewById(R.id.taskDetails), response.message)
                }, { SnackBarUtils.show(findViewById(R.id.taskDetails), it.localizedMessage) }))
    }

    private fun show(model: TaskResponse.TaskData.TaskModel) {
        task = model
        findViewById<TextView>(R.id.taskDates).text = "${M.getFormattedDate(model.fromDate)} - ${M.getFormattedDate(model.toDate)}"
        val container = findViewById<LinearLayout>(R.id.taskDetails)
        container.removeAllViews()
        for (detail in model.taskDetails ?: emptyList()) {
            val row = LayoutInflater.from(this).inflate(R.layout.adapter_item_task_detail, container, false)
            row.findViewById<TextView>(R.id.taskText).text = detail.task
            row.findViewById<TextView>(R.id.taskStatus).text = when (detail.status) {
                "1" -> "Done"
                "2" -> "Not done: ${detail.reason}"
                else -> "Pending"
            }
            val actions = row.findViewById<View>(R.id.taskActions)
            actions.visibility = if (PreferenceUtils.getInstance().isEmployee && "0" == detail.status) View.VISIBLE else View.GONE
            row.findViewById<Button>(R.id.done).setOnClickListener { updateStatus(detail.id, "1", null) }
            row.findViewById<Button>(R.id.notDone).setOnClickListener { askReason(detail.id) }
            container.addView(row)
        }
    }

    private fun askReason(taskId: String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_reason)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        val reason = dialog.findViewById<EditText>(R.id.reasonReject)
        dialog.findViewById<ImageView>(com.webfreaksolution.common.R.id.close).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<Button>(R.id.cancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<Button>(R.id.save).setOnClickListener {
            if (TextUtils.isEmpty(reason.text.toString())) {
                reason.error = "Please write a reason."
            } else {
                dialog.dismiss()
                updateStatus(taskId, "2", reason.text.toString())
            }
        }
        dialog.show()
    }

    private fun updateStatus(taskId: String?, status: String, reason: String?) {
        send(APIService.getEmployeeApi().updateTaskStatus(taskId, status, reason))
    }

    private fun addTask() {
        val model = task ?: return
        val text = findViewById<EditText>(R.id.newTask).text.toString().trim()
        if (text.isEmpty()) {
            SnackBarUtils.show(findViewById(R.id.taskDetails), "Please enter a task.")
            return
        }
        val details = ArrayList(model.taskDetails ?: emptyList())
        details.add(TaskResponse.TaskData.TaskModel.TaskDetailModel(text, "0"))
        findViewById<EditText>(R.id.newTask).setText("")
        send(APIService.getEmployeeApi().updateTask(UpdateTaskRequest(model.id, details)))
    }

    /** Shows the server's message and reloads the task on success. */
    private fun send(request: Observable<BaseResponse>) {
        disposable.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    SnackBarUtils.show(findViewById(R.id.taskDetails), it.message)
                    if ("1" == it.success) fetch()
                }, { SnackBarUtils.show(findViewById(R.id.taskDetails), it.localizedMessage) }))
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
        fun start(context: Context, id: String?, fromAdmin: Boolean) {
            val starter = Intent(context, TaskInfoActivity::class.java)
            starter.putExtra("id", id)
            starter.putExtra("from_admin", fromAdmin)
            context.startActivity(starter)
        }
    }
}
