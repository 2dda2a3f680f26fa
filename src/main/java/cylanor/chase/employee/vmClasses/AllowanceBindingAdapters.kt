/*
 * Data-binding adapters that style allowance buttons from an approval status string.
 * setEmojiAllowance adds an approved icon for status "1". setButtonStatesAllowance picks the
 * background and text color from the status, and falls back to the default gradient while
 * AllowancesVM.action names the update action.
 */
@file:JvmName("AllowancesVMKt")

package cylanor.chase.employee.vmClasses

import android.content.Context
import android.databinding.BindingAdapter
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.widget.Button

import cylanor.chase.employee.App
import cylanor.chase.employee.R

@BindingAdapter("app:setEmoji")
fun setEmojiAllowance(textView: Button, status: String?) {
    // Only "1", compared ignoring case, sets the icon, and it goes on the end side; any other
    // status, including null, leaves the compound drawables as they were.
    if ("1".equals(status, true)) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.approved, 0)
    }
}

@BindingAdapter("app:button_states_allowance")
fun setButtonStatesAllowance(button: Button, status: String?) {
    // Padding is read before any background change because setBackgroundResource can replace it
    // with the drawable's own padding; each branch of the when restores these values.
    val paddingBottom = button.paddingBottom
    val paddingLeft = button.paddingLeft
    val paddingRight = button.paddingRight
    val paddingTop = button.paddingTop

    if(TextUtils.isEmpty(status) ||
            AllowancesVM.action.equals("cylanor.my.employee.tracker.vmClasses.AllowancesVM.updateAllowance", true)){
        // No status, or the allowance is being updated: default style
        button.setBackgroundResource(R.drawable.btn_gradient)
        // App.instance must be set before binding runs, or the !! throws.
        button.setTextColor(ContextCompat.getColor(App.instance!!,R.color.white))
    }else{
        // Style the button by approval status
        when (status) {
            "0" -> {
                button.setBackgroundResource(R.drawable.btn_gradient_grey)
                button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                button.setTextColor(ContextCompat.getColor(App.instance!!,R.color.black))
            }
            "1" -> {
                button.setBackgroundResource(R.drawable.btn_gradient_green)
                button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                button.setTextColor(ContextCompat.getColor(App.instance!!,R.color.white))
            }
            "2" -> {
                button.setBackgroundResource(R.drawable.btn_gradient_grey)
                button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                button.setTextColor(ContextCompat.getColor(App.instance!!,R.color.colorPrimary))
            }
            else -> {
                // Any status other than "0", "1" or "2" gets the same look as the default branch
                // above, but with the saved padding restored.
                button.setBackgroundResource(R.drawable.btn_gradient)
                button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                button.setTextColor(ContextCompat.getColor(App.instance!!,R.color.white))
            }
        }
    }
}
