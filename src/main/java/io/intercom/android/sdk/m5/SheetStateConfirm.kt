/*
 * Lets the activity veto bottom sheet state changes: each requested value goes to
 * confirmStateChange, whose result decides acceptance.
 */
package io.intercom.android.sdk.m5

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
class SheetStateConfirm(private val activity: IntercomRootActivity) : (ModalBottomSheetValue) -> Boolean {

    override fun invoke(value: ModalBottomSheetValue): Boolean { return activity.confirmStateChange(value) }
}
