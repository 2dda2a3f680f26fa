/*
 * Keeps a shared travel-amount flag in step with a checkbox and shows inrLayout only while the box
 * is checked.
 */
package cylanor.chase.employee.vmClasses

import android.support.design.widget.TextInputLayout
import android.view.View
import android.widget.CompoundButton
import kotlin.jvm.internal.Ref

/**
 * The BooleanRef is a mutable box, so anyone holding the same ref sees each change.
 */
class TravelCheckedChangeListener(private val isCheckedTravelAmount: Ref.BooleanRef,private val inrLayout:TextInputLayout) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            isCheckedTravelAmount.element = true
            inrLayout.visibility = View.VISIBLE
        } else {
            isCheckedTravelAmount.element = false
            inrLayout.visibility = View.GONE
        }
    }
}
