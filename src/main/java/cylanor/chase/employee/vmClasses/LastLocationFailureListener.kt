/*
 * Logs a failed last-location lookup under the view model's class name and shows a short "unable
 * to locate" toast through the view model's context.
 */
package cylanor.chase.employee.vmClasses

import android.util.Log
import android.widget.Toast

import com.google.android.gms.tasks.OnFailureListener

class LastLocationFailureListener(private val vm: TodayAdapterVM) : OnFailureListener {

    override fun onFailure(e: Exception) {
        Log.e(TodayAdapterVM::class.java.simpleName, "onFailure: ", e)
        Toast.makeText(vm.context, "Unable to locate you", Toast.LENGTH_SHORT).show();
    }
}
