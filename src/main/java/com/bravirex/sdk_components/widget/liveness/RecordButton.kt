/*
 * Draws a circular record control with three layers: a translucent white ring, a white progress
 * arc, and a red rounded stop square in the middle. start() drives it. The call fires ArmTimer,
 * which sets stopActive after one second and redraws. It also runs an animator that feeds
 * sweepAngle from 0 to 360 over 20 seconds, invalidating on each step.
 */
package com.bravirex.sdk_components.widget.liveness

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.bravirex.metamap_sdk.R

class RecordButton(context: Context, attrs: AttributeSet?) : View(context, attrs) {

	/**
	 * These lazy values read width and height on first access. They keep that size even if the
	 * view is later resized.
	 */
	private val cx by lazy { this.width / 2f }
	private val cy by lazy { this.height / 2f }

	private val strokeThickness by lazy { resources.getDimension(R.dimen._4sdp) }
	private val stopRectCornerRadius by lazy { resources.getDimension(R.dimen._3sdp) }
	private val halfThickness by lazy { strokeThickness / 2 }
	private val stopRectSize by lazy { this.height / 2.5f }
	private val stopRectInactiveSize by lazy { this.height / 3f }
	private val stopButtonColor by lazy { ContextCompat.getColor(context, R.color.metamap_color_red) }

	private val stopRect = RectF()

	private val trackPaint =
		Paint().apply {
			style = Paint.Style.STROKE
			isAntiAlias = true
			strokeWidth = strokeThickness
			color = ColorUtils.setAlphaComponent(Color.WHITE, 100)
		}
	private val stopPaint =
		Paint().apply {
			style = Paint.Style.FILL
			isAntiAlias = true
		}
	private val progressPaint =
		Paint().apply {
			style = Paint.Style.STROKE
			isAntiAlias = true
			strokeWidth = strokeThickness
			color = Color.WHITE
		}
	/**
	 * The arc bounds are inset by half the stroke width because a stroke is centred on its path.
	 * Without the inset, the outer half of the stroke would be clipped at the view edge.
	 */
	private val rect by lazy {
		RectF(
				halfThickness,
				halfThickness,
				this.width - halfThickness,
				this.height - halfThickness
		)
	}
	internal var sweepAngle = 0
	internal var stopActive = false

	/**
	 * The animator runs at 18 degrees per second. Each call starts a new timer and animator
	 * without stopping earlier ones.
	 */
	fun start() {
		ArmTimer(this).start()
		// Sweeps the progress arc a full circle over 20 seconds
		val animator = ValueAnimator.ofInt(0, 360)
		animator.duration = 20000L
		animator.addUpdateListener { animation ->
			sweepAngle = animation.animatedValue as Int
			invalidate()
		}
		animator.start()
	}

	override fun dispatchDraw(canvas: Canvas) {
		canvas.drawCircle(cx, cy, (this.height / 2f) - halfThickness, trackPaint)

		// 270 degrees is the top of the circle. A positive sweep runs clockwise from there.
		canvas.drawArc(rect, 270f, sweepAngle.toFloat(), false, progressPaint)

		// Example: with a height of 100, the half-side is 20 when active and about 16.7 when
		// inactive. While inactive, the square is also drawn at alpha 100 out of 255.
		val rectSize = (if (stopActive) stopRectSize else stopRectInactiveSize).div(2)
		stopRect.set(cx - rectSize, cy - rectSize, cx + rectSize, cy + rectSize)
		val paintColor = if (stopActive) stopButtonColor else ColorUtils.setAlphaComponent(stopButtonColor, 100)
		stopPaint.color = paintColor
		canvas.drawRoundRect(stopRect, stopRectCornerRadius, stopRectCornerRadius, stopPaint)
		super.dispatchDraw(canvas)
	}

	companion object {
		const val ZERO = 0
	}

}
