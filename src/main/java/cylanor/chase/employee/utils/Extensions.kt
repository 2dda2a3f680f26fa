package cylanor.chase.employee.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun Context.toast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@JvmName("toastIn")
fun toast(context: Context, message: String?) = context.toast(message)

fun View.snackBar(message: String?) = SnackBarUtils.show(this, message)

fun TextView.text(value: CharSequence?) {
    text = value
}

/** Runs the request on the io scheduler and delivers its result on the main thread. */
fun <T> Maybe<T>.combine(): Maybe<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Makes a count badge square, as wide as it is high, so its round background stays a circle. */
fun setWidthAndHeight(view: View) {
    view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    val size = Math.max(view.measuredWidth, view.measuredHeight)
    view.layoutParams?.let {
        it.width = size
        it.height = size
        view.requestLayout()
    }
}
