/*
 * Handles errors from getting products by passing the throwable to L.e with a fixed tag and
 * message, without rethrowing it.
 */
package cylanor.chase.employee.activities

import io.reactivex.functions.Consumer

import cylanor.chase.employee.utils.L

internal object ProductsErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        L.e("DailyRportVM", "getProducts: ", e)
    }

}
