/*
 * Binds each EmployeeModel's name and phone into a row and turns a tap on the row's assign view
 * into the hosting activity's result. The holder reads arrayList at click time, so it always sees
 * whatever setData last installed.
 */
package cylanor.chase.employee.admin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import cylanor.chase.employee.R
import cylanor.chase.employee.models.admin.EmployeeModel

class AssignToEmployeeAdapter(internal val context: Context, internal var arrayList: ArrayList<EmployeeModel>) : RecyclerView.Adapter<AssignToEmployeeAdapter.AsiignEmployeeHolder>() {


    /**
     * The list passed in must be an ArrayList at runtime or the cast throws. It is used as given,
     * and all rows are redrawn.
     */
    fun setData(employeeModel: List<EmployeeModel>) {
        this.arrayList = employeeModel as ArrayList<EmployeeModel>
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): AsiignEmployeeHolder {
        return AsiignEmployeeHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_item_assign_employeeto_service, parent, false))
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: AsiignEmployeeHolder, position: Int) {
        val item = arrayList[position]
        holder.empName.text = item.name
        holder.mobile.text = item.phone
    }


    inner class AsiignEmployeeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var empName: TextView = itemView.findViewById(R.id.empName)
        var mobile: TextView = itemView.findViewById(R.id.employeeMobileNo)
        var assign: TextView = itemView.findViewById(R.id.assignEmployee)

        init{
            assign.setOnClickListener {
                // A holder that is being removed or is not yet laid out reports NO_POSITION, and
                // indexing with it would fail, so the tap is ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val intent = Intent()
                // The chosen employee's id and name go back under the keys user_id and user_name.
                intent.putExtra("user_id",   arrayList[adapterPosition].id)
                intent.putExtra("user_name",arrayList[adapterPosition].name)
                // Only an Activity context can carry a result, so with any other context the tap
                // does nothing after building the Intent.
                if (context is Activity) {
                    context.setResult(Activity.RESULT_OK, intent)
                    Toast.makeText(context,"Employee assigned", Toast.LENGTH_SHORT).show()
                    context.finish()
                }
            }
        }

    }
}
