/*
 * Declares a callback for a radio choice, given the view and an integer id.
 */
package cylanor.chase.employee.vmClasses

import android.view.View

interface onCustomCheckChanged{


    fun onRadioChecked(view:View,id:Int)
}
