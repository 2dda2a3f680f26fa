/*
 * Backs a single inbox row by holding one chat entry. On click, it opens ChatWithActivity with
 * whatever M.getEmployeeFromId returns for that entry's baseId.
 */
package cylanor.chase.employee.mychat.vm

import android.content.Context
import android.databinding.BaseObservable
import android.view.View

import cylanor.chase.employee.models.ChatResponse
import cylanor.chase.employee.mychat.activity.ChatWithActivity
import cylanor.chase.employee.utils.M

class InboxAdapterListVM(
    context: Context,
    private val root: View,
    val employeesList: ChatResponse.ChatModel
) : BaseObservable() {
    internal var context: Context = context;
    fun onClick() {
        ChatWithActivity.start(context, M.getEmployeeFromId(employeesList.baseId))
    }
}
