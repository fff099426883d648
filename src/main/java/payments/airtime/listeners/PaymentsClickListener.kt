/*
 * Maps a fixed action code from the payments screen to one navigation action, with each instance
 * serving one button. Codes 0 to 3 open the invoice, airtime, data and bill screens through their
 * navigation ids, and any other code shows an unavailable-feature toast instead of navigating.
 */
package payments.airtime.listeners

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ui.dashboard.payments.PaymentsFragment
import co.lanrevan.mobile.android.utils.showFragmentErrorToast

class PaymentsClickListener(
    private val fragment: PaymentsFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            INVOICE_BTN -> fragment.findNavController().navigate(R.id.action_navigation_payments_to_invoiceFragment)
            BUY_AIRTIME_BTN -> fragment.findNavController().navigate(R.id.action_navigation_payments_to_buyAirtimeFragment)

            BUY_DATA_BTN -> fragment.findNavController().navigate(R.id.action_navigation_payments_to_buyDataFragment)

            PAY_BILL_BTN -> fragment.findNavController().navigate(R.id.action_navigation_payments_to_payBillFragment)

            else -> fragment.showFragmentErrorToast("This feature is unavailable")
        }
    }

    /**
     * A code outside these four, for example 4, falls through to the toast branch.
     */
    companion object {
        const val INVOICE_BTN = 0
        const val BUY_AIRTIME_BTN = 1
        const val BUY_DATA_BTN = 2
        const val PAY_BILL_BTN = 3
    }
}
