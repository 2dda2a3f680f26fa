/*
 * Gives a RegistrationProduct's quantity, with "0" in its place when TextUtils.isEmpty finds it
 * null or empty, so "" becomes "0".
 */
package cylanor.chase.employee.activities

import android.text.TextUtils

import cylanor.chase.employee.models.RegistrationProduct

internal object QuantityOrZero : (RegistrationProduct) -> CharSequence {
    override fun invoke(it: RegistrationProduct): CharSequence {
        return if (TextUtils.isEmpty(it.quantity)) "0" else it.quantity
    }

}
