package cylanor.chase.employee.adpaters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import cylanor.chase.employee.R
import cylanor.chase.employee.models.admin.EmployeeModel

/**
 * Employees with a check box each. In "view" mode the boxes are hidden and the list is only
 * shown. selected holds the checked employees; setting it checks the rows of the same ids.
 */
class SelectableEmployeeAdapter(private val context: Context, private val action: String?) :
    RecyclerView.Adapter<SelectableEmployeeAdapter.ViewHolder>() {

    private val list = ArrayList<EmployeeModel>()
    private val chosenIds = HashSet<String>()

    var selected: ArrayList<EmployeeModel>
        get() = ArrayList(list.filter { it.id in chosenIds })
        set(value) {
            chosenIds.clear()
            chosenIds.addAll(value.map { it.id })
            notifyDataSetChanged()
        }

    /** True checks every row, false clears them all. */
    var selectAll: Boolean = false
        set(value) {
            field = value
            selected = if (value) ArrayList(list) else ArrayList()
        }

    fun updateList(employees: ArrayList<EmployeeModel>) {
        list.clear()
        list.addAll(employees)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_selectable_employee, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val employee = list[position]
        holder.name.text = employee.name
        holder.designation.text = employee.designation
        holder.check.visibility = if (action.equals("view", true)) View.GONE else View.VISIBLE
        holder.check.setOnCheckedChangeListener(null)
        holder.check.isChecked = employee.id in chosenIds
        holder.check.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) chosenIds.add(employee.id) else chosenIds.remove(employee.id)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val check: CheckBox = itemView.findViewById(R.id.select)
        val name: TextView = itemView.findViewById(R.id.name)
        val designation: TextView = itemView.findViewById(R.id.designation)
    }
}
