// Stand-in for TapTargetView (served only for AndroidX): an overlay that shades the screen around one view, shows a text and reports taps to its listener.
package com.getkeepsafe.taptargetview

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.support.v4.content.ContextCompat
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/**
 * A tap on the target calls onTargetClick, a long press there onTargetLongClick, a tap near it
 * onOuterCircleClick, and a tap elsewhere or Back onTargetCancel. The default Listener dismisses
 * the overlay on click and cancel.
 */
@SuppressLint("ViewConstructor")
class TapTargetView private constructor(activity: Activity, private val target: TapTarget, private val listener: Listener) : View(activity) {

    open class Listener {
        open fun onTargetClick(view: TapTargetView?) {
            view?.dismiss(true)
        }

        open fun onTargetLongClick(view: TapTargetView?) {
            onTargetClick(view)
        }

        open fun onTargetCancel(view: TapTargetView?) {
            view?.dismiss(false)
        }

        open fun onOuterCircleClick(view: TapTargetView?) {
        }

        open fun onTargetDismissed(view: TapTargetView?, userInitiated: Boolean) {
        }
    }

    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val dim = (ContextCompat.getColor(activity, target.dimColorRes) and 0x00FFFFFF) or 0xC0000000.toInt()
    private val gestures = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val distance = distanceToTarget(e)
            when {
                distance <= targetRadius() -> listener.onTargetClick(this@TapTargetView)
                distance <= targetRadius() * 3 -> listener.onOuterCircleClick(this@TapTargetView)
                else -> listener.onTargetCancel(this@TapTargetView)
            }
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            if (distanceToTarget(e) <= targetRadius()) listener.onTargetLongClick(this@TapTargetView)
        }
    })

    init {
        isFocusableInTouchMode = true
        textPaint.color = Color.WHITE
        textPaint.textSize = 18 * density
    }

    private fun targetRadius(): Float {
        val bounds = target.bounds()
        return Math.max(bounds.width(), bounds.height()) / 2f + 8 * density
    }

    private fun distanceToTarget(e: MotionEvent): Double {
        val bounds = target.bounds()
        val location = IntArray(2)
        getLocationInWindow(location)
        return Math.hypot((e.x + location[0] - bounds.exactCenterX()).toDouble(), (e.y + location[1] - bounds.exactCenterY()).toDouble())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = gestures.onTouchEvent(event)

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            listener.onTargetCancel(this)
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onDraw(canvas: Canvas) {
        val location = IntArray(2)
        getLocationInWindow(location)
        val bounds = target.bounds()
        val x = bounds.exactCenterX() - location[0]
        val y = bounds.exactCenterY() - location[1]
        val radius = targetRadius()
        val shade = Path()
        shade.fillType = Path.FillType.EVEN_ODD
        shade.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        shade.addCircle(x, y, radius, Path.Direction.CW)
        paint.color = dim
        canvas.drawPath(shade, paint)
        if (!target.transparentTarget) {
            paint.color = if (target.tintTarget) 0x60FFFFFF else Color.WHITE
            canvas.drawCircle(x, y, radius, paint)
        }
        val margin = (24 * density).toInt()
        val text = StaticLayout(target.title, textPaint, width - 2 * margin, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        val textTop = if (y + radius + margin + text.height < height) y + radius + margin else y - radius - margin - text.height
        canvas.save()
        canvas.translate(margin.toFloat(), textTop)
        text.draw(canvas)
        canvas.restore()
    }

    /** Takes the overlay off the screen and tells the listener; a second call does nothing. */
    fun dismiss(userInitiated: Boolean) {
        val parent = parent as? ViewGroup ?: return
        parent.removeView(this)
        listener.onTargetDismissed(this, userInitiated)
    }

    companion object {
        @JvmStatic
        fun showFor(activity: Activity, target: TapTarget, listener: Listener): TapTargetView {
            val view = TapTargetView(activity, target, listener)
            (activity.window.decorView as ViewGroup).addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.requestFocus()
            return view
        }
    }
}
