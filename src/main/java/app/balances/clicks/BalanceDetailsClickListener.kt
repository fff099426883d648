package app.balances.clicks

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.ui.dashboard.balances.BalanceDetailsFragment
import co.lanrevan.mobile.android.ui.dashboard.balances.BalanceDetailsFragmentDirections
import co.lanrevan.mobile.android.utils.extension.navigateTo

// Type 0 opens deposit, 1 withdraw, anything else swap for the shown balance.
class BalanceDetailsClickListener(
    private val fragment: BalanceDetailsFragment,
    private val type: Int
) : View.OnClickListener {
    /**
     * Every type above 1 opens swap, so an unexpected type leads there rather than failing. All
     * three routes pass the same walletBalance argument.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> fragment.findNavController()
                .navigateTo(
                    BalanceDetailsFragmentDirections.actionBalanceDetailsFragmentToDepositFragment(fragment.walletBalance)
                )

            1 -> fragment.findNavController()
                .navigateTo(
                    BalanceDetailsFragmentDirections.actionBalanceDetailsFragmentToSelectWithdrawFragment(fragment.walletBalance)
                )

            else -> fragment.findNavController()
                .navigateTo(
                    BalanceDetailsFragmentDirections.actionBalanceDetailsFragmentToSwapFragment(fragment.walletBalance)
                )
        }
    }
}
