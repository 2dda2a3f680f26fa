/*
 * Hides the consumer's progress dialog with LPLUtils.hideProgress when a location task finishes;
 * Play Services calls onComplete after both success and failure.
 */
package cylanor.chase.employee.activities

import android.location.Location
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.learnpainless.core.utils.LPLUtils

internal class CheckLocationCompleteListener(private val consumer: CheckLocationConsumer) : OnCompleteListener<Location> {
    override fun onComplete(task: Task<Location>) {
        LPLUtils.hideProgress( consumer.progress)
    }
}
