package cylanor.chase.employee.admin.vm

import android.app.Dialog
import android.content.Context
import android.databinding.BaseObservable
import android.widget.PopupMenu
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.AddGeofencingActivity
import cylanor.chase.employee.activities.HomeNewActivity
import cylanor.chase.employee.admin.AddEmployeeDetailActivity
import cylanor.chase.employee.admin.LocationHistoryListActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.callback.DeleteEmployee
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * One row of the employee list (view_employeelist). A tap opens the employee's home as the admin
 * sees it; the options button offers edit, delete, location history and geofencing.
 */
class EmployeeListAdapterVM(
    private val context: Context,
    private val view: View,
    val employeeModel: EmployeeModel,
    private val deleteEmployee: DeleteEmployee,
    private val action: String?
) : BaseObservable() {

    fun onItemClick(v: View) {
        HomeNewActivity.startAdmin(context, employeeModel, action)
    }

    fun onOptionsClick(v: View) {
        val popup = PopupMenu(context, v)
        popup.menuInflater.inflate(R.menu.menu_employee_options, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.edit -> AddEmployeeDetailActivity.startFromEdit(context, employeeModel)
                R.id.delete -> confirmDelete()
                R.id.locationHistory -> LocationHistoryListActivity.start(context, employeeModel.id)
                R.id.geofencing -> AddGeofencingActivity.start(context, employeeModel.id, employeeModel.name)
                else -> return@setOnMenuItemClickListener false
            }
            true
        }
        popup.show()
    }

    private fun confirmDelete() {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_delete)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.findViewById<Button>(R.id.cancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<ImageView>(R.id.close).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<Button>(R.id.delete).setOnClickListener {
            dialog.dismiss()
            delete()
        }
        dialog.show()
    }

    /** delete_user with the signed-in admin or sub-admin; the list reloads through onDelete. */
    private fun delete() {
        APIService.getEmployeeApi().deleteEmployee(employeeModel.id, PreferenceUtils.getInstance().userId, M.userType)
            .enqueue(object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    val reply = response.body()
                    if (reply != null && "1".equals(reply.success, true)) {
                        deleteEmployee.onDelete()
                    } else {
                        SnackBarUtils.show(view, reply?.message ?: context.getString(R.string.unexpected_error))
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    SnackBarUtils.show(view, t.localizedMessage)
                }
            })
    }
}
