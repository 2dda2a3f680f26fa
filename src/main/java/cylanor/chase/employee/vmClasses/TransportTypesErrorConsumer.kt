/*
 * Singleton RxJava error consumer that only logs the throwable under the AllowancesVM tag.
 */
package cylanor.chase.employee.vmClasses

import android.util.Log
import io.reactivex.functions.Consumer

object  TransportTypesErrorConsumer : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        Log.e("AllowancesVM", "getTransportTypes: ", e)
    }
}
