/*
 * Handles the cancel dialog's clicks by action: 0 only dismisses the inner dialog without calling
 * back, 1 reports true, and any other value reports false to cancelCallback.
 */
package app.dialog.clicks

import android.view.View
import co.lanrevan.mobile.android.dialogs.CancelTransactionDialog

class CancelTransactionClickListener(
    val owner: CancelTransactionDialog,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> CancelTransactionDialog.apply {
                // If owner.dialog is null, this click does nothing.
                owner.dialog?.dismiss()
            }
            1 -> CancelTransactionDialog.apply {
                owner.dismiss()
                owner.cancelCallback?.invoke(true)
            }
            else -> CancelTransactionDialog.apply {
                owner.dismiss()
                owner.cancelCallback?.invoke(false)
            }
        }
    }
}
