/*
 * Opens the balance picker bottom sheet with every wallet balance, using each balance's pending
 * field to flag the one whose currency matches the current selection so the sheet can mark it.
 */
package co.lanrevan.mobile.android.ui.dashboard.home

import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.utils.extension.navigate

internal class HomeBalanceSheetOpener(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        // mark the currently selected balance
        val disabledBalance = fragment.walletBalances.find { it.currency == fragment.selectedWallet?.currency }
        val balances: Array<WalletBalance> = fragment.walletBalances.map {
            // Writes into the same objects held by fragment.walletBalances, so the flags stay set
            // there after navigation.
            it.pending = disabledBalance?.walletId == it.walletId
            return@map it
        }.toTypedArray()
        fragment.findNavController().navigate(
            HomeFragmentDirections.actionNavigationHomeToSelectBalanceBottomSheetFragment(
                balances,
                fragment.getString(R.string.accounts)
            )
        )
    }
}
