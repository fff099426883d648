/*
 * Answers the delete sheet's click by passing true for action 0 and false for any other value to
 * onDismissCallback, then dismisses the sheet.
 */
package app.navigation

import android.view.View
import co.lanrevan.mobile.android.bottomsheet.GenericDeleteBottomSheetFragment

class GenericDeleteSheetClickListener(
    val owner: GenericDeleteBottomSheetFragment, val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> GenericDeleteBottomSheetFragment.apply {
                // The callback runs before dismiss and is skipped if it is null.
                owner.onDismissCallback?.invoke(true)
                owner.dismiss()
            }
            else -> GenericDeleteBottomSheetFragment.apply {
                owner.onDismissCallback?.invoke(false)
                owner.dismiss()
            }
        }
    }
}
