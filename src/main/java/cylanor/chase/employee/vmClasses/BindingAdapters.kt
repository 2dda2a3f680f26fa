/*
 * Data-binding adapters that map status strings and flags onto views: activation state, status
 * text and colors, logged-in labels, and image loading. Status "0" reads as waiting, "1" as
 * approved and "2" as rejected; other values leave the view unchanged.
 */
package cylanor.chase.employee.vmClasses

import android.databinding.BindingAdapter
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cylanor.chase.employee.GlideApp
import cylanor.chase.employee.R

@BindingAdapter("app:active")
fun setActive(view: View, active: Boolean) {
    view.isActivated = active
}

@BindingAdapter("bind:my_color")
fun setColor(textView: TextView, status: String) {
    // status is a non-null Kotlin parameter, so a null bound value throws before the when runs; a
    // value outside "0" to "2" keeps the current color.
    when (status) {
        "0" -> textView.setTextColor(Color.rgb(255, 165, 0))
        "1" -> textView.setTextColor(Color.rgb(0, 100, 0))
        "2" -> textView.setTextColor(Color.RED)
    }
}

@BindingAdapter("bind:my_text")
fun setText(textView: TextView, status: String) {
    when (status) {
        "0" -> textView.text = "Waiting"
        "1" -> textView.text = "Approved"
        "2" -> textView.text = "Rejected"
    }
}


/**
 * Same color mapping as setColor, registered under a separate attribute for leave rows.
 */
@BindingAdapter("bind:my_color_leave")
fun setColorStatus(textView: TextView, status: String) {
    when (status) {
        "0" -> textView.setTextColor(Color.rgb(255, 165, 0))
        "1" -> textView.setTextColor(Color.rgb(0, 100, 0))
        "2" -> textView.setTextColor(Color.RED)
    }
}

@BindingAdapter("bind:my_text_leave")
fun setTextStatus(textView: TextView, status: String) {
    when (status) {
        "0" -> textView.text = "Waiting"
        "1" -> textView.text = "Approved"
        "2" -> textView.text = "Rejected"
    }
}

@BindingAdapter("userStatusView")
fun setUserStatusView(view: View, status: String) {
    // Activated only for "1", ignoring case; anything else clears the flag.
    view.isActivated = "1".equals(status, true)
}

@BindingAdapter("userStatus")
fun setUserStatus(view: TextView, status: String) {
    // Every other value, such as "0" or "", shows the logged-out text and color.
    if ("1".equals(status, true)) {
        view.text = "Logged In"
        view.setTextColor(ContextCompat.getColor(view.context, R.color.green))
    } else {
        view.text = "Logged Out"
        view.setTextColor(ContextCompat.getColor(view.context, R.color.offline_color))
    }
}

@BindingAdapter("app:active_allowance")
fun setAllowanceActive(view: View, active: Boolean) {
    view.isActivated = active
}

@BindingAdapter("app:image")
fun setImage(imageView: ImageView, url: String?) {
    // A null or empty URL hides the view entirely; otherwise Glide loads it center-cropped,
    // showing btn_employer while loading and on failure.
    if (TextUtils.isEmpty(url)) {
        imageView.visibility = View.GONE
    } else {
        imageView.visibility = View.VISIBLE
        GlideApp.with(imageView.context)
                .load(url)
                .placeholder(R.drawable.btn_employer)
                .error(R.drawable.btn_employer)
                .centerCrop()
                .into(imageView)
    }
}
