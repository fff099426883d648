/*
 * Draws a dimmed camera overlay with a rounded document frame left clear, plus a corner-marker
 * vector over the frame and an optional preview image inside it. Every size and position is a lazy
 * value worked out from the view's width and height the first time it is read. After that it stays
 * fixed, even if the view is resized. dispatchDraw paints the dim ring first, then the corners,
 * then the preview, then the child views.
 */
package com.bravirex.sdk_components.widget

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

class DocumentCameraOverlay : View {

    /**
     * For example, a rectWidth of 264 gives a rectHeight of 374.
     */
    private val aspectRatio = 17f / 12f // height / width

    /**
     * The stroke is 2000 wide and centred on this rect, so half of it (1000) reaches inward. Its
     * inner edge therefore sits 1 px inside the frame, and the outer half covers the rest of the
     * screen.
     */
    private val rectPadding: Float = 999f

    private val previewHeightRatio = 1.7352941f // height / width

    private val margin: Int by lazy { Util.dp2px(context, 48f) }

    private val rectWidth: Int by lazy { width - margin * 2 }

    private val rectHeight: Int by lazy { (rectWidth * aspectRatio).roundToInt() }

    private val documentPreviewImageWidth: Int by lazy { rectWidth - margin * 2 }

    private val documentPreviewImageHeight: Float by lazy { documentPreviewImageWidth * previewHeightRatio }

    /**
     * The extra 1000 cancels half the stroke, so the corner radius of the clear hole is rectWidth
     * * 13 / 264, which is 13 px for a width of 264.
     */
    private val cornerRadius: Float by lazy { rectWidth * 13f / 264f + 1000f }

    /**
     * Centres the frame vertically, then lifts it by two margins, but never higher than half a
     * margin from the top. For example, with a height of 1000, rectHeight 374 and margin 48, the
     * result is 313 - 96 = 217.
     */
    private val marginTop: Float by lazy { max((height.toFloat() - rectHeight) / 2f - margin * 2, margin / 2f) }

    /**
     * Centres the preview image vertically inside the frame.
     */
    private val documentPreviewImageMarginTop: Int by lazy { ((rectHeight - documentPreviewImageHeight) / 2f + marginTop).roundToInt() }

    private val rect: RectF by lazy {
        RectF(
            margin - rectPadding,
            marginTop - rectPadding,
            margin + rectWidth + rectPadding,
            marginTop + rectHeight + rectPadding
        )
    }

    private val greenCornerVector: VectorDrawableCompat? by lazy {
        // create vector drawable to scale it manually
        val vector = VectorDrawableCompat.create(context.resources, R.drawable.metamap_bg_green_corner_large, null)
        vector?.setBounds(margin, marginTop.roundToInt(), rectWidth + margin, rectHeight + marginTop.roundToInt())
        vector
    }

    var documentPreviewImage: Drawable? = null
        set(value) {
            field = value

            // we need view width so do nothing here
            if (width == 0) return

            field?.setBounds(margin * 2, documentPreviewImageMarginTop, width - margin * 2, documentPreviewImageMarginTop + documentPreviewImageHeight.roundToInt())
            invalidate()
        }

    private val paint by lazy {
        Paint().apply {
            color = Color.argb(192, 0, 0, 0)
            style = Paint.Style.STROKE
            strokeWidth = 2000f
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // draw RoundRect with huge radius and huge stroke width
        // around a rect padded far outside the visible frame
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

        greenCornerVector?.draw(canvas)

        documentPreviewImage?.draw(canvas)

        // Children are drawn last, so they appear above the overlay.
        super.dispatchDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Sets the bounds again once the width is known, which covers an image that was assigned
        // before layout.
        documentPreviewImage?.setBounds(
            margin * 2,
            documentPreviewImageMarginTop,
            width - margin * 2,
            documentPreviewImageMarginTop + documentPreviewImageHeight.roundToInt()
        )
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

}
