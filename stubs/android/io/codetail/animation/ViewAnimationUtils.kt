// Stand-in for CircularReveal (not served by any registry): circular reveal handed on to android.view.ViewAnimationUtils.
package io.codetail.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Build
import android.view.View

object ViewAnimationUtils {

    /** The framework's circular reveal from API 21; before that a fade-in over the same time. */
    @JvmStatic
    fun createCircularReveal(view: View, centerX: Int, centerY: Int, startRadius: Float, endRadius: Float): Animator =
        if (Build.VERSION.SDK_INT >= 21) {
            android.view.ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius)
        } else {
            ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        }
}
