package cylanor.chase.employee.utils

import android.text.TextWatcher

/**
 * A TextWatcher that ignores the before and during callbacks, so a subclass gives only
 * afterTextChanged.
 */
abstract class MyTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
