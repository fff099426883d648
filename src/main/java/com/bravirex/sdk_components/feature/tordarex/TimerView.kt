/*
 * Draws a circular countdown ring: an indicator arc grows clockwise from the top over a track arc,
 * while a ValueAnimator drives the sweep angle from 0 to 360 degrees. start creates and runs the
 * animator, and each update stores the angle and invalidates. onDraw paints into an off-screen
 * bitmap sized in onSizeChanged, then copies it onto the view's canvas. Nothing is drawn until
 * onSizeChanged has created that bitmap and its canvas.
 */
package com.bravirex.sdk_components.feature.tordarex

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.bravirex.metamap_sdk.R

internal class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * An off-screen canvas and bitmap, so the CLEAR paint punches the ring's hole only in this
     * bitmap and not in whatever is drawn beneath the view.
     */
    private var canvas: Canvas? = null
    private var bitmap: Bitmap? = null

    private val indicatorPaint: Paint
    private val clearPaint: Paint
    private val trackPaint: Paint
    private lateinit var mCircleInnerBounds: RectF
    private var valueAnimator: ValueAnimator? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var sweepAngle: Float = DEFAULT_VALUE * 360f

    private lateinit var mCircleOuterBounds: RectF

    /**
     * Resets only while the animator is running. Once it has finished, the full indicator ring
     * stays drawn and valueAnimator is kept.
     */
    fun cancelAnimation() {
        valueAnimator?.let {
            if (it.isRunning) {
                it.cancel()
                valueAnimator = null
                sweepAngle = DEFAULT_VALUE * 360f
                invalidate()
            }
        }
    }

    /**
     * Runs the indicator once round the ring over [durationMillis] (ViewAnimatorListener kind 0:
     * a Float from 0 to 1 becomes the sweep angle).
     */
    fun start(durationMillis: Long) {
        valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis
            addUpdateListener {
                // For example, an animated value of 0.25 gives a 90-degree sweep, a quarter of the
                // ring.
                sweepAngle = it.animatedValue as Float * 360
                invalidate()
            }
            start()
        }
    }

    init {
        // Colours come from the TimerView styleable attributes. The indicator defaults to red and
        // the track to gray when an attribute, or the whole attribute set, is absent.
        val (attrIndicatorColor, attrTrackColor) = if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimerView)
            val indicatorColor =
                typedArray.getColor(R.styleable.TimerView_indicatorColor, Color.RED)
            val trackColor =
                typedArray.getColor(R.styleable.TimerView_trackColor, Color.GRAY)
            typedArray.recycle()
            Pair(indicatorColor, trackColor)
        } else {
            Pair(Color.RED, Color.GRAY)
        }
        indicatorPaint = Paint().apply {
            isAntiAlias = true
            color = attrIndicatorColor
        }
        clearPaint = Paint().apply {
            isAntiAlias = true
            color = Color.TRANSPARENT
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        trackPaint = Paint().apply {
            isAntiAlias = true
            color = attrTrackColor
        }
    }

    override fun onDraw(argCanvas: Canvas) {
        canvas?.let {
            it.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            // With a sweep of 90, the indicator runs clockwise from the top (270 degrees) to three
            // o'clock. The track sweeps -270 from the same start, counter-clockwise, to cover the
            // rest. Clearing the inner oval then leaves only a ring.
            if (sweepAngle > 0) {
                it.drawArc(mCircleOuterBounds, 270f, sweepAngle, true, indicatorPaint)
                it.drawArc(mCircleOuterBounds, 270f, sweepAngle - 360, true, trackPaint)
                it.drawOval(mCircleInnerBounds, clearPaint)
            } else {
                it.drawArc(mCircleOuterBounds, 270f, (sweepAngle - 360f), true, trackPaint)
                it.drawOval(mCircleInnerBounds, clearPaint)
            }
            bitmap?.let { argCanvas.drawBitmap(it, 0f, 0f, null) }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed for both dimensions, so the view is measured square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w != oldw || h != oldh) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            bitmap?.let { it.eraseColor(Color.TRANSPARENT) }
            canvas = bitmap?.let { Canvas(it) }
        }
        super.onSizeChanged(w, h, oldw, oldh)

        // The ring is a tenth of the width thick: a 200-pixel view gives inner bounds from 20 to
        // 180.
        val margin = width * 0.1f
        mCircleOuterBounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
        mCircleInnerBounds = RectF(
            mCircleOuterBounds.left + margin,
            mCircleOuterBounds.top + margin,
            mCircleOuterBounds.right - margin,
            mCircleOuterBounds.bottom - margin
        )
        invalidate()
    }
}
