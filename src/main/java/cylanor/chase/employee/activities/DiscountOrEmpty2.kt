/*
 * Like DiscountOrEmpty, gives the discount, or an empty string when it is null.
 */
package cylanor.chase.employee.activities

import cylanor.chase.employee.models.RegistrationProduct

internal object DiscountOrEmpty2 : (RegistrationProduct) -> CharSequence {
    override fun invoke(it: RegistrationProduct): CharSequence {
        return it.discount ?: ""
    }

}
