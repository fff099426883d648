/*
 * Opens the balance picker for the swap's destination side, passing every wallet balance as an
 * array along with the select-balance title.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.swap

import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.utils.extension.navigate

internal class DestinationBalanceClickListener constructor(
    private val swapFragment: SwapFragment
) : () -> Unit {
    override fun invoke() {
        // Despite its name, this is the first balance that shares the current destination's
        // currency, or null.
        val sourceBalance = swapFragment.walletBalances?.firstOrNull { it.currency == swapFragment.destinationBalance?.currency }
        val destinationBalances = mutableListOf<WalletBalance>()
        // Flag the balance matching the current selection and tag the list for the destination slot
        swapFragment.walletBalances?.forEach {
            // Writes to the list's own elements, not copies; a null walletBalances still
            // navigates, with an empty array.
            it.pending = sourceBalance?.walletId == it.walletId
            it.note = "walletToId"
            destinationBalances.add(it)
        }

        navigate(swapFragment.findNavController(),
            SwapFragmentDirections.actionSwapFragmentToSelectBalanceBottomSheetFragment(
                destinationBalances.toTypedArray(),
                swapFragment.getString(R.string.select_balance)
            )
        )
    }
}
