/*
 * Shows a string resource in a TextView followed by a clickable info icon that runs the given
 * action.
 */
package co.lanrevan.mobile.android.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import co.lanrevan.mobile.android.R

fun showTooltip(view: TextView, context: Context, textResId: Int, onClickAction: () -> Unit) {
    // Two spaces are appended: the last is replaced by the icon and the first keeps it apart from
    // the text, so "Fee" becomes length 5 and the icon covers index 4 to 5.
    val text = context.getString(textResId) + "  "


    val spannableString = SpannableString(text)
    val drawableSpan = ImageSpan(context, R.drawable.info_icon, DynamicDrawableSpan.ALIGN_BOTTOM)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClickAction.invoke()
        }
    }

    spannableString.setSpan(drawableSpan, text.length - 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(clickableSpan, text.length - 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    view.text = spannableString

    // Without a link movement method the ClickableSpan would receive no clicks.
    view.movementMethod = LinkMovementMethod.getInstance()
}
