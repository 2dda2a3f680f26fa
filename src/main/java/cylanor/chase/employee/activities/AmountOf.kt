/*
 * Turns a RegistrationProduct into its amount string, for use as a (RegistrationProduct) -> String
 * function.
 */
package cylanor.chase.employee.activities

import cylanor.chase.employee.models.RegistrationProduct

internal object AmountOf : (RegistrationProduct) -> String {
    override fun invoke(it: RegistrationProduct): String {
        return it.amount
    }

}
