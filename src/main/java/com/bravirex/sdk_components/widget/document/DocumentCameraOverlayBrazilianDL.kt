/*
 * Draws a camera overlay that darkens everything outside a portrait frame, draws a corner vector
 * over that frame, and can show a preview image centred inside it. All geometry is lazily derived
 * from the view's width and height on first access, so it stays fixed at the size the view had
 * then. onLayout and the documentPreviewImage setter both position the preview, and dispatchDraw
 * paints the mask, corners, preview and then children, in that order.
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
import kotlin.math.roundToInt

internal class DocumentCameraOverlayBrazilianDL : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val margin by lazy { Util.dpToPx(32f, context) }
    /**
     * The stroke is centred on rect, which is outset by 999, so its inner edge sits 1px inside the
     * frame with radius cornerRadius minus 1000; e.g. rectWidth 802 gives 1008, an inner corner of
     * about 8px.
     */
    private val cornerRadius by lazy { 1000f + 4f * rectWidth / 401f }
    private val brDrivingLicenceCornerVector by lazy {
        VectorDrawableCompat.create(
            context.resources,
            R.drawable.metamap_ic_bg_br_dl_borders,
            null
        )
            ?.apply {
                // Places the corner artwork exactly over the frame, so it must match rectWidth,
                // rectHeight and marginTop.
                setBounds(
                    margin,
                    marginTop.roundToInt(),
                    margin + rectWidth,
                    marginTop.roundToInt() + rectHeight
                )
            }
    }

    private var documentPreviewDrawable: Drawable? = null

    // A very wide stroke around the outset rect darkens everything outside the document frame.
    private val paint by lazy {
        Paint().apply {
            color = Color.argb(192, 0, 0, 0)
            style = Paint.Style.STROKE
            strokeWidth = 2000f
        }
    }

    private val rectAspectRatio = 1.2570533f

    private val rectOutset = 999f

    var documentPreviewImage
        get() = documentPreviewDrawable
        set(image) {
            documentPreviewDrawable = image
            // Returning early keeps the lazy sizes from being frozen while width is still 0;
            // onLayout applies the bounds later.
            if (width == 0) return
            documentPreviewDrawable?.setBounds(
                margin * 2,
                documentPreviewImageMarginTop,
                width - margin * 2,
                documentPreviewImageHeight.roundToInt() + documentPreviewImageMarginTop
            )
            invalidate()
        }

    private val rectWidth by lazy {
        width - margin * 2
    }

    /**
     * Frame height follows the fixed ratio, e.g. 800px wide gives 1006px tall.
     */
    private val rectHeight by lazy {
        (rectWidth * rectAspectRatio).roundToInt()
    }

    private val marginTop by lazy {
        // Centres the frame but lifts it by half a margin, never closer than half a margin to the
        // top.
        maxOf((height - rectHeight) / 2f - margin / 2, margin / 2f)
    }

    private val rect by lazy {
        RectF(
            margin.toFloat() - rectOutset,
            marginTop - rectOutset,
            margin.toFloat() + rectWidth + rectOutset,
            marginTop + rectHeight + rectOutset
        )
    }

    private val documentPreviewAspectRatioHorizontal = 1.2570533f

    private val documentPreviewImageWidth by lazy {
        // The preview spans from 2*margin to width-2*margin, which equals this value, leaving one
        // margin of inset on each side inside the frame.
        rectWidth - margin * 2
    }

    private val documentPreviewImageHeight by lazy {
        documentPreviewImageWidth * documentPreviewAspectRatioHorizontal
    }

    /**
     * Centres the preview vertically within the frame.
     */
    private val documentPreviewImageMarginTop by lazy {
        ((rectHeight - documentPreviewImageHeight) / 2f + marginTop).roundToInt()
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.apply {
            drawRoundRect(rect, cornerRadius, cornerRadius, paint)
            brDrivingLicenceCornerVector?.draw(canvas)
            documentPreviewDrawable?.draw(this)
        }
        super.dispatchDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Runs after every layout, so a preview set before the view had a size still gets its
        // bounds.
        documentPreviewDrawable?.setBounds(
            margin * 2,
            documentPreviewImageMarginTop,
            width - margin * 2,
            documentPreviewImageHeight.roundToInt() + documentPreviewImageMarginTop
        )
    }
}
