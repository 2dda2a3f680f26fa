package cylanor.chase.employee.vmClasses

import android.app.Dialog
import android.app.ProgressDialog
import android.view.View
import android.widget.Toast
import com.learnpainless.core.utils.LPLUtils
import io.reactivex.functions.Consumer

import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.utils.EventBus

/** Reply of a row's check-in: shows the server's message; a success makes the lists reload. */
class CheckInResponseConsumer(private val vm: TodayAdapterVM, private val dialog: ProgressDialog) : Consumer<BaseResponse> {
    override fun accept(response: BaseResponse) {
        LPLUtils.hideProgress(dialog)
        Toast.makeText(vm.context, response.message, Toast.LENGTH_SHORT).show()
        if ("1".equals(response.success, true)) EventBus.getInstance().sendCheckInStatus()
    }
}

/** Reply of a row's check-out, handled like a check-in. */
class CheckOutResponseConsumer(private val vm: TodayAdapterVM, private val dialog: ProgressDialog) : Consumer<BaseResponse> {
    override fun accept(response: BaseResponse) {
        LPLUtils.hideProgress(dialog)
        Toast.makeText(vm.context, response.message, Toast.LENGTH_SHORT).show()
        if ("1".equals(response.success, true)) EventBus.getInstance().sendCheckInStatus()
    }
}

/** The location permission request failed; it is only logged. */
object LocationErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}

/** Close icon of a row's status popup. */
class StatusCloseListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
