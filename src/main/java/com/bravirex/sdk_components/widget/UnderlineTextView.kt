/*
 * Underlines the view's text by setting the paint flag once, at construction.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text link: its text is underlined. */
class UnderlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    /**
     * The OR keeps flags already set on the paint, such as antialiasing.
     */
    init {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
