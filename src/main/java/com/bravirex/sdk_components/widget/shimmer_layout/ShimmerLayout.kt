/*
 * Pulses the view's own alpha with one animator kept in a field. Start creates it once, and stop
 * cancels it and restores full opacity. The two ...Animation methods are plain aliases.
 */
package com.bravirex.sdk_components.widget.shimmer_layout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A placeholder block that pulses while content loads: startShimmering fades it in and out until
 * stopShimmering.
 */
class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var animator: ValueAnimator? = null

    fun startShimmering() {
        // A second start while one is running is ignored, so two animators never fight over alpha.
        if (animator != null) return
        // Alpha goes from 1 to 0.4 over 800 ms, then back again, with no end.
        animator = ValueAnimator.ofFloat(1f, 0.4f).apply {
            duration = 800
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { alpha = it.animatedValue as Float }
            start()
        }
    }

    fun startShimmerAnimation() = startShimmering()

    fun stopShimmerAnimation() = stopShimmering()

    fun stopShimmering() {
        animator?.cancel()
        animator = null
        alpha = 1f
    }
}
