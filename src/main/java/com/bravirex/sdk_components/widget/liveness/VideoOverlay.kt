/*
 * Draws a translucent dark layer over the whole view with a head-shaped window cut out of it. A
 * translucent white outline traces the window's edge. Both paths are rebuilt on every draw from
 * the view centre and fixed sdp offsets. The cutout is then added to the full-view rectangle and
 * filled, so only the area outside the shape is shaded.
 */
package com.bravirex.sdk_components.widget.liveness

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.bravirex.metamap_sdk.R

class VideoOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

	private val cx by lazy { this.width / 2f }
	private val cy by lazy { this.height / 2f }
	private val strokeThickness by lazy { resources.getDimension(R.dimen._2sdp) }


	/**
	 * The primary text colour is used at alpha 200 of 255, so the camera image stays faintly
	 * visible beneath it.
	 */
	private val fillPaint =
		Paint().apply {
			style = Paint.Style.FILL_AND_STROKE
			isAntiAlias = true
			strokeWidth = resources.getDimension(R.dimen._2sdp)
			color = ColorUtils.setAlphaComponent(
					ContextCompat.getColor(context, R.color.metamap_primary_text),
					200
			)
		}
	private val strokePaint =
		Paint().apply {
			style = Paint.Style.STROKE
			isAntiAlias = true
			strokeWidth = strokeThickness
			color = ColorUtils.setAlphaComponent(Color.WHITE, 130)
		}
	private val overlayPath = Path()
	private val cutoutPath = Path()


	override fun dispatchDraw(canvas: Canvas) {
		// The reset matters because addPath below appends to this path on every draw. Without it,
		// cutouts would pile up. The rectangle runs left edge down, then right along the bottom,
		// then up: counter-clockwise on screen.
		overlayPath.apply {
			reset()
			moveTo(0f, 0f)
			lineTo(0f, height.toFloat())
			lineTo(width.toFloat(), height.toFloat())
			lineTo(width.toFloat(), 0f)
			lineTo(0f, 0f)
		}
		val pathStart = PointF(cx - resources.getDimension(R.dimen._95sdp), cy)
		val pathMidOne = PointF(
				cx - resources.getDimension(R.dimen._110sdp),
				cy - resources.getDimension(R.dimen._110sdp)
		)
		val pathMidTwo = PointF(
				cx - resources.getDimension(R.dimen._60sdp),
				cy - resources.getDimension(R.dimen._155sdp)
		)
		val pathTop = PointF(cx, cy - resources.getDimension(R.dimen._155sdp))
		val pathMidThree = PointF(
				cx + resources.getDimension(R.dimen._60sdp),
				cy - resources.getDimension(R.dimen._155sdp)
		)
		val pathMidFour = PointF(
				cx + resources.getDimension(R.dimen._110sdp),
				cy - resources.getDimension(R.dimen._110sdp)
		)
		val pathEnd = PointF(cx + resources.getDimension(R.dimen._95sdp), cy)
		val pathFive = PointF(cx + resources.getDimension(R.dimen._70sdp), cy + resources.getDimension(R.dimen._165sdp))
		val pathSix = PointF(cx - resources.getDimension(R.dimen._70sdp), cy + resources.getDimension(R.dimen._165sdp))

		// The outline runs clockwise on screen: left side, over the top, then the right side and
		// back along the bottom. It is 190 sdp wide at the centre line and peaks 155 sdp above
		// centre. The bottom curve's midpoint is (3·165 + 3·165)/8 ≈ 124 sdp below centre.
		cutoutPath.apply {
			reset()
			moveTo(pathStart.x, pathStart.y)
			cubicTo(
					pathMidOne.x,
					pathMidOne.y,
					pathMidTwo.x,
					pathMidTwo.y,
					pathTop.x,
					pathTop.y
			)
			cubicTo(
					pathMidThree.x,
					pathMidThree.y,
					pathMidFour.x,
					pathMidFour.y,
					pathEnd.x,
					pathEnd.y
			)

			cubicTo(
					pathFive.x,
					pathFive.y,
					pathSix.x,
					pathSix.y,
					pathStart.x,
					pathStart.y
			)
			close()
		}
		// Under the path's default nonzero winding rule, the clockwise cutout cancels the
		// counter-clockwise rectangle. That leaves the cutout unfilled. Drawing either path in the
		// other direction would shade the inside as well.
		overlayPath.addPath(cutoutPath)
		canvas.drawPath(overlayPath, fillPaint)
		canvas.drawPath(cutoutPath, strokePaint)
		super.dispatchDraw(canvas)
	}
}
