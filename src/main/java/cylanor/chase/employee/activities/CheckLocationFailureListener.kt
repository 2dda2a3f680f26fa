/*
 * Handles a failed location task by logging the exception under LocationAwareActivity.TAG and
 * showing a short toast on the consumer's activity.
 */
package cylanor.chase.employee.activities

import android.util.Log
import android.widget.Toast
import com.google.android.gms.tasks.OnFailureListener

internal class CheckLocationFailureListener(private val consumer: CheckLocationConsumer) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.e(LocationAwareActivity.TAG, "onFailure: ", e)
        Toast.makeText(consumer.activity, "Unable to locate your position", Toast.LENGTH_SHORT).show()
    }
}
