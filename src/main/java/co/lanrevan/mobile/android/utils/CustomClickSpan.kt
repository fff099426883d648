/*
 * A ClickableSpan that runs the given lambda on tap and draws its text in the given colour, with
 * no underline.
 */
package co.lanrevan.mobile.android.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class CustomClickSpan(
    val onClickListener: () -> Unit,
    val color: Int
): ClickableSpan() {
    val underlined = false
    override fun onClick(widget: View) {
        onClickListener()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = underlined
        ds.color = color
    }
}
