package clicks

import android.view.View
import co.lanrevan.mobile.android.ui.dashboard.invoice.CustomerOptionSheetFragment

/** Closes the customer option sheet, then runs the edit (type 0) or delete callback. */
class CustomerOptionClickListener(
    val target: CustomerOptionSheetFragment,
    val type: Int,
) : View.OnClickListener {
    /**
     * The sheet is dismissed before the callback runs. If the callback is null, only the dismissal
     * happens. Any type other than 0 runs delete.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                target.dismiss()
                target.onEditCustomerClick?.invoke()
            }
            else -> {
                target.dismiss()
                target.onDeleteCustomerClick?.invoke()
            }
        }
    }
}
