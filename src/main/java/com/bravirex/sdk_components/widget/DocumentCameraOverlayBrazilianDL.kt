/*
 * Draws a camera overlay that dims everything outside a rounded document frame, then draws a
 * border vector and an optional preview image inside that frame. All sizes are lazily computed
 * from the view's width and height the first time they are read, and then stay fixed. Because of
 * this, they must not be read before layout has given the view a size.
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
import kotlin.math.roundToInt

class DocumentCameraOverlayBrazilianDL : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Height-to-width ratio of the document frame.
     */
    private val rectAspectRatio = 1.2570533f

    private var previewAspectRatio: Float = rectAspectRatio

    /**
     * The stroke is 2000 px wide and centred on the path, so it reaches 1000 px inward. Inflating
     * the frame by 999 puts the stroke's inner edge 1 px inside the real frame, and the rest of
     * the stroke covers the screen outside it.
     */
    private val getRectInset = 999f

    private val margin by lazy {
        Util.dpToPx(context, 32f)
    }
    private val rectWidth by lazy {
        width - 2 * margin
    }
    private val rectHeight by lazy {
        (rectWidth * rectAspectRatio).roundToInt()
    }
    /**
     * Example: with margin 84 in a 1080x2000 view, rectWidth is 912 and rectHeight is 1146. This
     * gives max(427 - 168, 42) = 259.
     */
    private val marginTop by lazy {
        maxOf((height - rectHeight) / 2f - 2 * margin, margin / 2f)
    }
    private val cornerRadius by lazy {
        // The stroke covers the first 1000 px of the radius. The visible inner corner is therefore
        // about 4 * rectWidth / 401 px.
        1000f + 4f * rectWidth / 401
    }

    private val documentPreviewImageWidth by lazy {
        rectWidth - 2 * margin
    }
    private val documentPreviewImageHeight by lazy {
        (documentPreviewImageWidth * previewAspectRatio)
    }
    private val documentPreviewImageMarginTop by lazy {
        ((rectHeight - documentPreviewImageHeight) / 2f + marginTop).roundToInt()
    }

    private val rect by lazy {
        RectF(
            margin.toFloat() - getRectInset,
            marginTop - getRectInset,
            margin.toFloat() + rectWidth + getRectInset,
            marginTop + rectHeight + getRectInset
        )
    }
    private val brDrivingLicenceCornerVector by lazy {
        VectorDrawableCompat.create(
            context.resources,
            R.drawable.metamap_ic_bg_br_dl_borders,
            null
        )?.apply {
            setBounds(margin, marginTop.roundToInt(), margin + rectWidth, marginTop.roundToInt() + rectHeight)
        }
    }
    private val paint by lazy {
        Paint().apply {
            color = Color.argb(192, 0, 0, 0)
            style = Paint.Style.STROKE
            strokeWidth = 2000f
        }
    }
    var documentPreviewImage: Drawable? = null
        set(value) {
            field = value
            // Returning here keeps the lazy sizes from being cached while the width is still 0.
            // onLayout applies the bounds once the view is sized.
            if (width == 0) return
            // The left and right insets of 2 * margin make the image width equal
            // documentPreviewImageWidth. Its top offset centres it vertically inside the frame.
            field?.setBounds(
                margin * 2, documentPreviewImageMarginTop, width - margin * 2, documentPreviewImageMarginTop
                        + documentPreviewImageHeight.roundToInt()
            )
            invalidate()
        }

    /**
     * The dim mask is drawn first, so the border and the preview image are painted on top of it.
     */
    override fun dispatchDraw(canvas: Canvas) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        brDrivingLicenceCornerVector?.draw(canvas)
        documentPreviewImage?.draw(canvas)
        super.dispatchDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // This sets the preview bounds once layout has run, covering an image that was assigned
        // while the width was still 0.
        documentPreviewImage?.setBounds(
            margin * 2, documentPreviewImageMarginTop, width - margin * 2, documentPreviewImageMarginTop
                    + documentPreviewImageHeight.roundToInt()
        )
    }
}
