package cylanor.chase.employee.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.AddTaskActivity
import cylanor.chase.employee.activities.TargetInfoActivity
import cylanor.chase.employee.activities.TaskInfoActivity
import cylanor.chase.employee.admin.AddTargetActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.databinding.FragmentTargetListBinding
import cylanor.chase.employee.models.TaskResponse
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * One employee's tasks or targets (get_all_tasks / get_all_targets), upcoming and past. Admins and
 * sub-admins get the fab that adds one. A row opens its detail.
 */
class TargetListFragment : Fragment() {
    private lateinit var binding: FragmentTargetListBinding
    private val disposable = CompositeDisposable()
    private val employeeId: String? get() = arguments?.getString("employee_id")
    private val isTasks: Boolean get() = TASKS == arguments?.getString("type")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTargetListBinding.inflate(inflater, container, false)
        binding.comingList.layoutManager = LinearLayoutManager(context)
        binding.historyList.layoutManager = LinearLayoutManager(context)
        binding.fab.visibility = if (PreferenceUtils.getInstance().isEmployee) View.GONE else View.VISIBLE
        binding.fab.setOnClickListener {
            if (isTasks) AddTaskActivity.start(requireContext(), employeeId) else AddTargetActivity.start(requireContext(), employeeId ?: "")
        }
        binding.refreshLayout.setOnRefreshListener { load() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        val api = APIService.getEmployeeApi()
        disposable.add((if (isTasks) api.getTasks(employeeId, null, null) else api.getTargets(employeeId, null, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    binding.refreshLayout.isRefreshing = false
                    show(binding.comingList, binding.noCurrentTask, response.data?.upcoming)
                    show(binding.historyList, binding.noTaskHistory, response.data?.past)
                }, {
                    binding.refreshLayout.isRefreshing = false
                    SnackBarUtils.show(binding.root, it.localizedMessage)
                }))
    }

    private fun show(list: RecyclerView, empty: View, rows: List<TaskResponse.TaskData.TaskModel>?) {
        list.adapter = TaskAdapter(rows ?: emptyList())
        empty.visibility = if (rows.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable.clear()
    }

    private inner class TaskAdapter(val rows: List<TaskResponse.TaskData.TaskModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_task, parent, false)) {}

        override fun getItemCount(): Int = rows.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            val view = holder.itemView
            view.findViewById<TextView>(R.id.taskTitle).text = when {
                isTasks -> row.taskDetails?.joinToString(", ") { it.task ?: "" }
                row.product_name.isNullOrEmpty() -> row.targetDetails
                else -> "${row.product_name} x ${row.quantity}"
            }
            view.findViewById<TextView>(R.id.taskDates).text = "${M.getFormattedDate(row.fromDate)} - ${M.getFormattedDate(row.toDate)}"
            view.findViewById<TextView>(R.id.taskCounts).text = if (isTasks) "Done ${row.completed}, pending ${row.pending}" else ""
            view.setOnClickListener {
                if (isTasks) TaskInfoActivity.start(view.context, row.id, false) else TargetInfoActivity.start(view.context, row.id, false)
            }
        }
    }

    companion object {
        const val TASKS = "tasks"
        const val TARGETS = "targets"

        fun newInstance(employeeId: String?, type: String): TargetListFragment {
            val fragment = TargetListFragment()
            fragment.arguments = Bundle().apply {
                putString("employee_id", employeeId)
                putString("type", type)
            }
            return fragment
        }
    }
}
