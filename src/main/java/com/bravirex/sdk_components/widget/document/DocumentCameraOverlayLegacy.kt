/*
 * Draws a document-capture overlay: a translucent black mask outside a rounded frame, a green
 * corner drawable on the frame, and an optional preview drawable centred inside it, all beneath
 * any child views. The frame geometry lives in lazy properties that are computed from width and
 * height on first read. They must not be read before layout has given the view a size. onLayout
 * and the documentPreviewImage setter both place the preview from these same values.
 */
package com.bravirex.sdk_components.widget.document

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.core.utils.Util
import kotlin.math.max
import kotlin.math.roundToInt

class DocumentCameraOverlayLegacy : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // The frame rect is grown by this inset and stroked very wide, so the stroke darkens everything outside the frame.
    private val rectInset = 999f
    private val margin by lazy { Util.dpToPx(48f, context) }
    /**
     * Like the other size-based lazy values, this is fixed at first read, so reading it while
     * width is still 0 would freeze -2 * margin for the view's lifetime.
     */
    private val rectWidth by lazy { width - 2 * margin }
    private val cornerRadius by lazy {
        // The added 1000 cancels half of the 2000 px stroke, so the mask's inner corners are
        // rounded by rectWidth * 13 / 264, for example 13 px when rectWidth is 264.
        rectWidth * 13f / 264f + 1000f
    }
    private val rectHeight by lazy { height - Util.dpToPx(232f, context) }
    private val marginTop by lazy {
        // Centres the frame, lifts it by twice the margin and floors it at half the margin; with
        // margin 144, height 2000 and rectHeight 1304, (2000 - 1304) / 2 - 288 = 60 loses to 72.
        max((height.toFloat() - rectHeight) / 2f - 2 * margin, margin / 2f)
    }
    private val rect by lazy {
        // Growing each side by 999 while the stroke reaches 1000 inward puts the mask's inner edge
        // one pixel inside the frame bounds.
        RectF(
            margin - rectInset,
            marginTop - rectInset,
            margin.toFloat() + rectWidth + rectInset,
            marginTop + rectHeight + rectInset
        )
    }
    private val aspectRatio: Float = 1.7352941f
    private val documentPreviewImageWidth by lazy { rectWidth - 2 * margin }
    private val documentPreviewImageHeight by lazy {
        documentPreviewImageWidth * aspectRatio
    }
    private val documentPreviewImageMarginTop by lazy {
        ((rectHeight - documentPreviewImageHeight) / 2f + marginTop).roundToInt()
    }
    private val greenCornerVector by lazy {
        VectorDrawableCompat.create(
            context.resources,
            R.drawable.metamap_bg_green_corner_large,
            null
        )?.apply {
            // Uses the frame bounds before the inset, so the corner art lines up with the visible
            // frame edge.
            setBounds(margin, marginTop.roundToInt(), rectWidth + margin, rectHeight + marginTop.roundToInt())
        }
    }
    var documentPreviewImage: Drawable? = null
        set(value) {
            field = value
            // Before the first layout, width is 0 and the lazy sizes would freeze wrong, so bounds
            // are then left to onLayout.
            if (width != 0) {
                field?.setBounds(
                    2 * margin,
                    documentPreviewImageMarginTop,
                    width - 2 * margin,
                    documentPreviewImageHeight.roundToInt() + documentPreviewImageMarginTop
                )
                invalidate()
            }
        }

    private val paint by lazy {
        Paint().apply {
            color = Color.argb(192, 0, 0, 0)
            this.style = Paint.Style.STROKE
            strokeWidth = 2000f
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Reapplies the preview bounds on each layout, which covers a drawable that was assigned
        // before the view had a size.
        documentPreviewImage?.setBounds(
            2 * margin,
            documentPreviewImageMarginTop,
            width - 2 * margin,
            documentPreviewImageHeight.roundToInt() + documentPreviewImageMarginTop
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The mask is drawn first, then the corners and preview over it, then the children on top.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        greenCornerVector?.draw(canvas)
        documentPreviewImage?.draw(canvas)
        super.dispatchDraw(canvas)
    }
}
