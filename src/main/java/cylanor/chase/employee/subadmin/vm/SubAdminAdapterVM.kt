package cylanor.chase.employee.subadmin.vm

import android.content.Context
import android.databinding.BaseObservable
import android.widget.Toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.callback.DeleteEmployee
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.subadmin.Sub_employee_list
import cylanor.chase.employee.subadmin.activities.AddSubAdminActivity

/** One sub-admin row: a tap edits it, the delete button deletes it (delete_sub_employee) and tells the list. */
class SubAdminAdapterVM(private val context: Context, val subAdmin: Sub_employee_list, private val deleteEmployee: DeleteEmployee) : BaseObservable() {

    fun onEdit() {
        AddSubAdminActivity.startEdit(context, subAdmin)
    }

    fun onDelete() {
        APIService.getEmployeeApi().deleteSubAdmin(subAdmin.id).enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                val body = response.body()
                Toast.makeText(context, body?.message ?: context.getString(R.string.unexpected_error), Toast.LENGTH_SHORT).show()
                if (body != null && "1" == body.success) {
                    deleteEmployee.onDelete()
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                Toast.makeText(context, "" + t.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
