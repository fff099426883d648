/*
 * Declares a second text layout callback that also discards its argument.
 */
package androidx.activity

import androidx.compose.ui.text.TextLayoutResult

object IgnoreTextLayoutResultCallback : (TextLayoutResult) -> kotlin.Unit {
    override fun invoke(result: TextLayoutResult) {}
}
