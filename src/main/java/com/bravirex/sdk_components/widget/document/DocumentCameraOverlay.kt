/*
 * Draws a camera guide for framing a document. The whole view is dimmed except for a rounded,
 * portrait-shaped window, and that window gets a white outline. An optional preview drawable is
 * drawn inset inside the window. The window edges are derived lazily from the view size, and the
 * same edges place the drawable both in onLayout and when a drawable is assigned after layout.
 * With showOnlyPreviewImage set, only the drawable and the child views are drawn.
 */
package com.bravirex.sdk_components.widget.document

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.bravirex.metamap_sdk.R

internal class DocumentCameraOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Assigning before the first layout only stores the drawable, because the edges would
     * otherwise be derived from a zero width; onLayout sets its bounds later.
     */
    var documentPreviewImage: Drawable? = null
        set(value) {
            field = value

            if (width != 0) {
                setDocumentPreviewImageBounds(field)
                invalidate()
            }
        }

    var showOnlyPreviewImage = false

    private val margin by lazy { resources.getDimension(R.dimen._20sdp).toInt() }

    private val strokeThickness by lazy { resources.getDimension(R.dimen._2sdp) }

    private val cornerRadius by lazy { resources.getDimension(R.dimen._5sdp) }

    /**
     * The frame edges are computed once, from the view size at first access, and are kept after
     * that. Example: a 1000x2000 view gives left 200, right 800, height 600*1.6=960, bottom 1540
     * and top 580.
     */
    private val leftEdge by lazy { width / 5F }

    private val topEdge by lazy { bottomEdge - rectHeight }

    private val rightEdge by lazy { width / 5F * 4 }

    private val bottomEdge by lazy { height * 0.77F }

    private val rectHeight by lazy { (rightEdge - leftEdge) * 1.6F }

    private val previewRect = RectF()

    private val overlayPaint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = true
        strokeWidth = resources.getDimension(R.dimen._2sdp)
        // Alpha 200 of 255 lets content behind the dimmed area show through faintly.
        color = ColorUtils.setAlphaComponent(
            ContextCompat.getColor(context, R.color.metamap_primary_text),
            200
        )
    }

    private val outlinePaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = this@DocumentCameraOverlay.strokeThickness
        color = Color.WHITE
    }

    private val dimPath = Path()

    private val cutoutPath = Path()

    /**
     * Insets the drawable by margin on every side of the frame; evaluates to null when there is no
     * drawable.
     */
    private fun setDocumentPreviewImageBounds(documentPreviewImage: Drawable?) = documentPreviewImage?.setBounds(
        leftEdge.toInt() + margin,
        topEdge.toInt() + margin,
        rightEdge.toInt() - margin,
        bottomEdge.toInt() - margin
    )

    override fun dispatchDraw(canvas: Canvas) {
        if (showOnlyPreviewImage) {
            documentPreviewImage?.draw(canvas)
            super.dispatchDraw(canvas)
            return
        }

        // Full-view path; the rounded document frame added below is wound the other way and leaves a hole
        dimPath.reset()
        dimPath.moveTo(0F, 0F)
        dimPath.lineTo(0F, height.toFloat())
        dimPath.lineTo(width.toFloat(), height.toFloat())
        dimPath.lineTo(width.toFloat(), 0F)
        dimPath.lineTo(0F, 0F)

        cutoutPath.reset()
        cutoutPath.moveTo(leftEdge, topEdge)
        previewRect.set(leftEdge, topEdge, rightEdge, bottomEdge)
        cutoutPath.addRoundRect(previewRect, cornerRadius, cornerRadius, Path.Direction.CW)
        cutoutPath.close()

        dimPath.addPath(cutoutPath)
        canvas.drawPath(dimPath, overlayPaint)
        // The outline strokes the same rounded frame, so the stroke sits centered on the edge of
        // the hole.
        canvas.drawPath(cutoutPath, outlinePaint)

        // Drawn after the dim and the outline, so the preview stays on top of both.
        documentPreviewImage?.draw(canvas)

        super.dispatchDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        setDocumentPreviewImageBounds(documentPreviewImage)
    }
}
