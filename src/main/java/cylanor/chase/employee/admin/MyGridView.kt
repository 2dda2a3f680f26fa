/*
 * GridView whose height, when set to wrap_content, is measured against an AT_MOST limit of
 * Integer.MAX_VALUE instead of the parent's limit, so it can report a height large enough for
 * every row.
 */
package cylanor.chase.employee.admin

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.GridView

class MyGridView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GridView(context, attrs, defStyleAttr) {

    /**
     * The Range lint check is suppressed because Integer.MAX_VALUE is passed as a MeasureSpec
     * size.
     */
    @SuppressLint("Range")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mExpandSpec: Int
        if (this.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mExpandSpec = MeasureSpec.makeMeasureSpec(
                    Integer.MAX_VALUE, MeasureSpec.AT_MOST)
        } else {
            // Fixed or match_parent heights keep the spec given by the parent.
            mExpandSpec = heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, mExpandSpec)
    }

}
