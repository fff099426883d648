/*
 * Draws a circular or rounded-rectangle avatar whose image is clipped to the shape and outlined
 * with a white stroke. The image is either a remote picture loaded by Glide or a drawable of two
 * initials on a colored fill. The constructors that take attributes read the shape from XML and
 * then create the paints and geometry in init. onMeasure sizes rectF, which both onDraw and the
 * initials drawable use. loadAvatar sets the fill color and the initials, builds the drawable, and
 * then either shows it directly or hands it to Glide as the placeholder.
 */
package co.lanrevan.mobile.android.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import co.lanrevan.mobile.android.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.Locale
import kotlin.math.roundToInt

open class AvatarView : AppCompatImageView {
    constructor (context: Context) : super(context) {
        this.mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mContext = context
        readAttributes(attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.mContext = context
        readAttributes(attrs)
        init()
    }

    lateinit var mContext: Context
    var rectF: RectF? = null
    private var path: Path? = null
    var paint: Paint? = null
    private var strokePaint: Paint? = null
    var textPaint: TextPaint? = null
    var cornerRadius = 0
    private var avatarSize = 0
    var text: String? = null
    private var drawable: Drawable? = null
    /**
     * 0 means circle and 1 means rectangle; onDraw and the initials drawable both test for the
     * literal 1.
     */
    var shape = SHAPE_CIRCLE

    companion object {
        const val SHAPE_CIRCLE = 0
    }

    fun init() {
        rectF = RectF()
        path = Path()
        avatarSize = resources.getDimensionPixelSize(R.dimen.avatar_size)
        // The scale is the horizontal physical dpi divided by 160, so on a 320 xdpi screen the
        // 2-unit radius becomes 4 pixels.
        val scale = context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT
        val cornerRadiusDp = 2f
        cornerRadius = (cornerRadiusDp * scale).roundToInt()

        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            // 16 scaled pixels, so the initials follow the user's font-size setting.
            textSize = 16f * resources.displayMetrics.scaledDensity
        }
        textPaint?.color = Color.WHITE
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        strokePaint?.run {
            style = Paint.Style.STROKE
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
            color = ContextCompat.getColor(mContext, R.color.colorWhite)
        }
    }

    @SuppressLint("ResourceType")
    fun readAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, co.lanrevan.mobile.android.R.styleable.AvatarView, 0, 0)
        try {
            val shape = typedArray.getString(0)
            // Only an attribute value equal to the rectangle string resource selects 1; a missing
            // or any other value keeps the circle.
            this.shape = if (context.getString(co.lanrevan.mobile.android.R.string.rectangle) == shape) 1 else SHAPE_CIRCLE
        } finally {
            typedArray.recycle()
        }
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The bounds come from the measure-spec sizes rather than the measured dimensions; a 48 by
        // 48 spec gives a rectangle from 0,0 to 48,48.
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        rectF?.set(0f, 0f, width.toFloat(), height.toFloat())
    }

    final override fun onDraw(canvas: Canvas) {
        // The outline is stroked first, then the shape is added to path and clipped, so the image
        // drawn by super stays inside the shape.
        if (shape == 1 /* rectangle */) {
            rectF?.let { strokePaint?.let { stroke -> canvas.drawRoundRect(it, cornerRadius.toFloat(), cornerRadius.toFloat(), stroke) } }
            rectF?.let { path?.addRoundRect(it, cornerRadius.toFloat(), cornerRadius.toFloat(), Path.Direction.CW) }
        } else {
            // The radius is half the height whatever the width; at height 48 the stroke circle has
            // radius 23 and the clip circle 24, which keeps the stroke one pixel inside the clip
            // edge.
            rectF?.centerX()?.let { strokePaint?.let { stroke -> canvas.drawCircle(it, rectF?.centerY()!!, rectF?.height()!! / 2 - 1f, stroke) } }
            rectF?.centerX()?.let { path?.addCircle(it, rectF?.centerY()!!, rectF!!.height() / 2, Path.Direction.CW) }
        }
        path?.let { canvas.clipPath(it) }
        super.onDraw(canvas)
    }

    /**
     * The drawable reads text, shape, the paints and rectF at draw time, so later changes show on
     * the next draw; only textColor is fixed when it is built.
     */
    private fun setDrawable(textColor: Int) {
        drawable = object : Drawable() {
            override fun draw(canvas: Canvas) {
                val cx = (bounds.width() * 0.5f).roundToInt()
                val cy = (bounds.height() * 0.5f).roundToInt()
                if (text != null) {
                    // textCalc is half the text width, so drawing at cx minus textCalc centers the
                    // text horizontally; offsetY is 0.4 of the negated ascent (ascent is
                    // negative), which lowers the baseline so the letters sit near the vertical
                    // center.
                    val textCalc = textPaint?.measureText(text)?.times(0.5f)
                    val offsetY = textPaint?.fontMetrics?.ascent?.times(-0.4f)
                    if (shape == 1 /* rectangle */) {
                        // The rectangle fill uses the view's rectF rather than the drawable's
                        // bounds.
                        rectF?.let { paint?.let { fill -> canvas.drawRoundRect(it, cornerRadius.toFloat(), cornerRadius.toFloat(), fill) } }
                    } else {
                        paint?.let {
                            if (textCalc != null) {
                                // The radius is half the bounds height unless that is less than a
                                // quarter of the text width; at height 48 with text 40 wide,
                                // textCalc is 20 and the radius stays 24.
                                val radius = (bounds.height() / 2).toFloat()
                                canvas.drawCircle(cx.toFloat(), cy.toFloat(), if (radius < textCalc / 2) textCalc / 2 else radius, it)
                            }
                        }
                    }
                    val type = Typeface.createFromAsset(context.assets, "font/aeonik_medium.otf")
                    textPaint?.typeface = type
                    textPaint?.color = ContextCompat.getColor(mContext, textColor)
                    textPaint?.let { canvas.drawText(text ?: "", cx - textCalc!!, offsetY!! + cy, it) }
                }
            }

            override fun setAlpha(alpha: Int) {

            }

            override fun setColorFilter(colorFilter: ColorFilter?) {

            }

            override fun getOpacity(): Int {
                return PixelFormat.UNKNOWN
            }
        }
    }

    /**
     * textColor and backgroundColor are color resource IDs and are resolved through ContextCompat,
     * not used as color ints.
     */
    fun loadAvatar(firstName: String?, lastName: String?, imageUrl: String?, textColor: Int, backgroundColor: Int) {
        paint?.color = ContextCompat.getColor(mContext, backgroundColor)
        // Null or empty names fall back to J and D. Root locale keeps the
        // upper-casing independent of the device language.
        text = ("" + (firstName?.firstOrNull() ?: 'J') + (lastName?.firstOrNull() ?: 'D')).uppercase(Locale.ROOT)
        // For firstName "anna" and lastName "", text becomes "AD" before the drawable is built.
        setDrawable(textColor)
        // With a URL, the initials drawable serves as Glide's placeholder while the image loads;
        // the image is center-cropped to an avatarSize square, and the disk cache keeps the
        // transformed result.
        if (imageUrl != null) {
            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(drawable)
                    .centerCrop()
                    .override(avatarSize, avatarSize)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(this)
        } else {
            // Without a URL, the initials drawable becomes the image itself and a redraw is
            // requested.
            setImageDrawable(drawable)
            invalidate()
        }
    }
}
