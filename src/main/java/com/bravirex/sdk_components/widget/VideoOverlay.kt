/*
 * Dims the view outside a circular hole that is centred horizontally and placed at two fifths of
 * the height. A 2000 px stroke drawn on an enlarged circle produces the dimming.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.bravirex.sdk_components.core.utils.Util
import kotlin.math.min

class VideoOverlay : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    val cx by lazy {
        width / 2f
    }
    val cy by lazy {
        2f * height / 5f
    }
    val radius by lazy {
        // The stroke's inner edge lies 1000 px inside the radius, so the hole radius is min(cx,
        // cy) - 48dp. For example, with cx 540, cy 768 and 48dp = 126 px, the hole radius is 414.
        min(cx, cy) - Util.dpToPx(context, 48f) + 1000
    }
    private val paint = Paint().apply {
        color = Color.argb(160, 35, 41, 57)
        style = Paint.Style.STROKE
        strokeWidth = 2000f
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.drawCircle(cx, cy, radius, paint)
        super.dispatchDraw(canvas)
    }
}
