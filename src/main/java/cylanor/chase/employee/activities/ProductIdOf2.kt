/*
 * Like ProductIdOf, turns a RegistrationProduct into its productId string as a function.
 */
package cylanor.chase.employee.activities

import cylanor.chase.employee.models.RegistrationProduct

internal object ProductIdOf2 : (RegistrationProduct) -> String {
    override fun invoke(it: RegistrationProduct): String {
        return it.productId
    }

}
