/*
 * Draws one code character inside a fixed-size rounded box. The style fixes the size, colours and
 * font. The owner changes the character and the focus flag through setters that each request a
 * redraw. The error flag is fixed at construction, so changing error display needs a new view.
 */
package com.bravirex.sdk_components.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.core.content.res.ResourcesCompat

/**
 * One slot of PassCodeView: a rounded box showing one entered character; its border takes the
 * focus colour on the slot to fill next and the error colour when the code was refused.
 */
@SuppressLint("ViewConstructor")
class SymbolView(
    context: Context,
    private val style: Style,
    private val showError: Boolean,
) : View(context) {

    data class Style(
        val width: Int,
        val height: Int,
        val backgroundColor: Int,
        val borderColor: Int,
        val inFocusBorderColor: Int,
        val borderWidth: Int,
        val borderCornerRadius: Float,
        val textColor: Int,
        val errorColor: Int,
        val textSize: Int,
        val fontFamily: Int,
    )

    /**
     * Readable from outside but written only through setSymbol, which also triggers a redraw.
     */
    var symbol: Char? = null
        private set

    private var inFocus = false

    private val box = RectF()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = this@SymbolView.style.backgroundColor }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.STROKE
        strokeWidth = this@SymbolView.style.borderWidth.toFloat()
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = this@SymbolView.style.textColor
        textSize = this@SymbolView.style.textSize.toFloat()
        textAlign = Paint.Align.CENTER
        // If the font id can't be loaded, the typeface stays null and the paint keeps its default
        // font.
        typeface = runCatching { ResourcesCompat.getFont(context, this@SymbolView.style.fontFamily) }.getOrNull()
    }

    fun setSymbol(symbol: Char?) {
        this.symbol = symbol
        invalidate()
    }

    fun setInFocus(inFocus: Boolean) {
        this.inFocus = inFocus
        invalidate()
    }

    /**
     * Ignores the parent's measure specs and always takes the style's pixel size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(style.width, style.height)
    }

    /**
     * The box is inset by half the stroke width so the centred border isn't clipped. With a 4 px
     * border on a 40 px view, the box runs from 2 to 38. The error colour outranks the focus
     * colour.
     */
    override fun onDraw(canvas: Canvas) {
        val half = style.borderWidth / 2f
        box.set(half, half, width - half, height - half)
        borderPaint.color = when {
            showError -> style.errorColor
            inFocus -> style.inFocusBorderColor
            else -> style.borderColor
        }
        canvas.drawRoundRect(box, style.borderCornerRadius, style.borderCornerRadius, fillPaint)
        canvas.drawRoundRect(box, style.borderCornerRadius, style.borderCornerRadius, borderPaint)
        symbol?.let {
            // Shifting the centre by half of minus (ascent plus descent) puts the glyph's middle,
            // rather than its baseline, at the view's vertical centre.
            val y = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
            canvas.drawText(it.toString(), width / 2f, y, textPaint)
        }
    }
}
