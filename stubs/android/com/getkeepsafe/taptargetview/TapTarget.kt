// Stand-in for TapTargetView (served only for AndroidX): the view a guide step points at, its text and colours.
package com.getkeepsafe.taptargetview

import android.graphics.Rect
import android.support.v7.widget.Toolbar
import android.view.View

class TapTarget private constructor(private val view: View, internal val title: CharSequence, private val overflow: Boolean) {
    internal var dimColorRes = android.R.color.black
    internal var tintTarget = true
    internal var transparentTarget = false

    /** Colour resource of the shade laid over the screen. */
    fun dimColor(colorRes: Int): TapTarget {
        dimColorRes = colorRes
        return this
    }

    /** Whether the target area is lightened. */
    fun tintTarget(tint: Boolean): TapTarget {
        tintTarget = tint
        return this
    }

    /** Whether the target shows through unchanged. */
    fun transparentTarget(transparent: Boolean): TapTarget {
        transparentTarget = transparent
        return this
    }

    /** The target's bounds in window coordinates; for a toolbar overflow, the square at the toolbar's end. */
    internal fun bounds(): Rect {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val left = if (overflow) location[0] + view.width - view.height else location[0]
        return Rect(left, location[1], location[0] + view.width, location[1] + view.height)
    }

    companion object {
        @JvmStatic
        fun forView(view: View, title: CharSequence): TapTarget = TapTarget(view, title, false)

        @JvmStatic
        fun forToolbarOverflow(toolbar: Toolbar, title: CharSequence): TapTarget = TapTarget(toolbar, title, true)
    }
}
