package cylanor.chase.employee.activities

import cylanor.chase.employee.utils.L
import io.reactivex.functions.Consumer

/**
 * A failed permission request only logs.
 */
internal object OpenRouteMapErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        L.e("GetAttendanceActivity", "openRouteMap ", t)
    }
}
