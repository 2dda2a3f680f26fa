/*
 * Singleton completion listener for the last-location task; its callback does nothing with the
 * finished task.
 */
package cylanor.chase.employee.vmClasses

import android.location.Location

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

object LastLocationCompleteListener : OnCompleteListener<Location> {
    override fun onComplete(task: Task<Location>) {
    }
}
