/*
 * Feeds each animation frame into a view chosen by kind: 0 and 1 cast the view to TimerView or
 * RecordButton, write the animated value and call invalidate to redraw, and any other kind hands
 * the view and animator to BackgroundUtils.a.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import com.bravirex.sdk_components.feature.tordarex.TimerView
import com.bravirex.sdk_components.widget.liveness.RecordButton
import io.intercom.android.sdk.utilities.BackgroundUtils

class ViewAnimatorListener(
    val kind: Int,
    val view: View,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(v: ValueAnimator) {
        when (kind) {
            0 -> {
                val sweepAngle = v.animatedValue as Float
                with(view as TimerView) {
                    // The float is scaled by 360, so an animated value of 0.25 is stored as 90.
                    this.z = sweepAngle * 360
                    invalidate()
                }
            }
            1 -> {
                val value = v.animatedValue as Int
                with(view as RecordButton) {
                    this.C = value
                    invalidate()
                }
            }
            else -> {
                BackgroundUtils.a(view, v)
            }
        }
    }
}
