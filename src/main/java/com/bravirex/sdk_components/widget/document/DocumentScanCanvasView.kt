/*
 * Draws a filled quadrilateral with a stroked outline through the positions of four plain child
 * views, which serve only as corner markers. resetCornerPositions puts all four at the origin, so
 * until something moves them the shape collapses to a single point. dispatchDraw reads each
 * corner's x and y at draw time, so moving the corners and invalidating is enough to redraw the
 * shape. animator performs that step for a reset and can be posted to mainHandler.
 */
package com.bravirex.sdk_components.widget.document

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bravirex.metamap_sdk.R

class DocumentScanCanvasView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val fillPaint = Paint()
    private val borderPaint = Paint()
    /**
     * Bound to the main looper, so runnables posted here, such as animator, run on the UI thread
     * where the corner views may be touched.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    private val topLeftCorner = View(context)
    private val topRightCorner = View(context)
    private val bottomRightCorner = View(context)
    private val bottomLeftCorner = View(context)

    init {
        fillPaint.color = ContextCompat.getColor(context, R.color.metamap_smart_capture)
        borderPaint.color = ContextCompat.getColor(context, R.color.metamap_smart_capture_border)
        borderPaint.strokeWidth = context.resources.getDimension(R.dimen._2sdp)
        borderPaint.style = Paint.Style.STROKE
        borderPaint.isAntiAlias = true
        fillPaint.isAntiAlias = true

        topLeftCorner.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        topRightCorner.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        bottomRightCorner.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        bottomLeftCorner.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        // Positions are set before the children are added, so the very first draw already sees
        // every corner at the origin.
        resetCornerPositions()
        addView(topLeftCorner)
        addView(topRightCorner)
        addView(bottomRightCorner)
        addView(bottomLeftCorner)
    }

    val animator = Runnable { resetCornerPositions(); invalidate() }

    fun resetCornerPositions() {
        // Setting x and y moves each view by translation and leaves its layout bounds unchanged;
        // dispatchDraw reads these translated positions.
        topLeftCorner.x = 0f
        topLeftCorner.y = 0f

        topRightCorner.x = 0f
        topRightCorner.y = 0f

        bottomRightCorner.x = 0f
        bottomRightCorner.y = 0f

        bottomLeftCorner.x = 0f
        bottomLeftCorner.y = 0f
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first, so the outline and the fill are painted over them.
        super.dispatchDraw(canvas)

        var startX = topLeftCorner.x
        var startY = topLeftCorner.y

        var stopX = bottomLeftCorner.x
        var stopY = bottomLeftCorner.y

        // left vertical
        canvas.drawLine(startX, startY, stopX, stopY, borderPaint)

        startX = topLeftCorner.x
        startY = topLeftCorner.y

        stopX = topRightCorner.x
        stopY = topRightCorner.y

        // top horizontal
        canvas.drawLine(startX, startY, stopX, stopY, borderPaint)

        startX = bottomRightCorner.x
        startY = bottomRightCorner.y

        stopX = bottomLeftCorner.x
        stopY = bottomLeftCorner.y

        // bottom horizontal
        canvas.drawLine(startX, startY, stopX, stopY, borderPaint)

        startX = topRightCorner.x
        startY = topRightCorner.y

        stopX = bottomRightCorner.x
        stopY = bottomRightCorner.y

        // right vertical
        canvas.drawLine(startX, startY, stopX, stopY, borderPaint)

        // A new path is built on every draw, visiting the corners in the same order around as the
        // outline, so the fill and the border share edges.
        val path = Path()

        path.moveTo(topLeftCorner.x, topLeftCorner.y)
        path.lineTo(topRightCorner.x, topRightCorner.y)
        path.lineTo(bottomRightCorner.x, bottomRightCorner.y)
        path.lineTo(bottomLeftCorner.x, bottomLeftCorner.y)

        path.close()

        // The fill is drawn after the border lines, so where its colour is opaque it covers the
        // inner half of each stroke.
        canvas.drawPath(path, fillPaint)
    }

    companion object {
        const val NONE = 0

    }
}
