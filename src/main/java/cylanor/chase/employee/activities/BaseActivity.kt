/*
 * Base activity that keeps a subscription to the shared EventBus update stream for its lifetime.
 * It also closes the soft keyboard when the user taps or drags outside the focused EditText. The
 * subscription is added in onCreate and cleared in onDestroy.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.MotionEvent
import android.widget.EditText
import android.view.inputmethod.InputMethodManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import cylanor.chase.employee.utils.EventBus

open class BaseActivity : AppCompatActivity() {
    companion object {
        private const val TAG = "BaseActivity"
    }

    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposable.add(
                EventBus.getInstance().checkUpdateObserver
                        .subscribe(Consumer { }, Consumer {
                            Log.e(TAG, "onCreate: ", it)
                        })
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    // Hides the soft keyboard when a touch lands outside the focused EditText
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (currentFocus != null && (ev.action == MotionEvent.ACTION_UP
                        || ev.action == MotionEvent.ACTION_MOVE) && (currentFocus is EditText)) {
            val v = currentFocus as EditText

            val scrCoords = IntArray(2)
            v.getLocationOnScreen(scrCoords)
            // Converts screen coordinates into the view's parent space. With the view at screen x
            // 100, left 20 and a touch at rawX 50, x is 50 + 20 - 100 = -30, which is below left,
            // so the touch counts as outside.
            val x = ev.rawX + v.left - scrCoords[0]
            val y = ev.rawY + v.top - scrCoords[1]

            val tree = v.javaClass.name
            if (!tree.startsWith("android.webkit.")
                    && (x < v.left || x > v.right || y < v.top || y > v.bottom))
                (this.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager).hideSoftInputFromWindow(this.window.decorView
                                .applicationWindowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }
}
