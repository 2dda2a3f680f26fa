package cylanor.chase.employee.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout

/**
 * A search field that stays hidden until showSearch(). Each change of its text goes to the
 * listeners' onQueryTextChange, and the keyboard's search action to onQueryTextSubmit.
 */
class MaterialSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnQueryTextListener {
        fun onQueryTextSubmit(query: String): Boolean
        fun onQueryTextChange(newText: String): Boolean
    }

    private val listeners = ArrayList<OnQueryTextListener>()
    private val searchText = EditText(context)

    init {
        searchText.hint = "Search"
        searchText.setSingleLine()
        searchText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        addView(searchText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                listeners.forEach { it.onQueryTextChange(s?.toString() ?: "") }
            }
        })
        searchText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                listeners.forEach { it.onQueryTextSubmit(searchText.text.toString()) }
                true
            } else false
        }
        visibility = View.GONE
    }

    fun addQueryTextListener(listener: OnQueryTextListener) {
        listeners.add(listener)
    }

    fun showSearch() {
        visibility = View.VISIBLE
        searchText.requestFocus()
    }
}
