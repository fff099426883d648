/*
 * Declares a text layout callback whose body does nothing with its result.
 */
package androidx.activity

import androidx.compose.ui.text.TextLayoutResult

object IgnoreTextLayoutResult : (TextLayoutResult) -> Unit {
    override fun invoke(textLayoutResult: TextLayoutResult) {}
}
