/*
 * Row view model for the chat list. It holds one EmployeeModel, and onStartChat opens
 * ChatWithActivity for that employee from the stored context.
 */
package cylanor.chase.employee.mychat.vm

import android.content.Context
import android.databinding.BaseObservable
import android.view.View

import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.mychat.activity.ChatWithActivity

class ChatListAdapterVM(
    private val context: Context, private val root: View, val employeeModel: EmployeeModel
) : BaseObservable() {
    fun onStartChat() {
        ChatWithActivity.start(context, employeeModel)
    }
}
