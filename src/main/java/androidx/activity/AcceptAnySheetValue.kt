/*
 * Declares a predicate that accepts every bottom sheet value.
 */
package androidx.activity

import androidx.compose.material.ModalBottomSheetValue

object AcceptAnySheetValue : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(v: ModalBottomSheetValue) = true
}
