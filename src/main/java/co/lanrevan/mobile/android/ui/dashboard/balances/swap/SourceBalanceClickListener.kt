/*
 * Opens the balance picker for the swap's source side, passing every wallet balance as an array
 * along with the select-balance title.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.swap

import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.utils.extension.navigate

internal class SourceBalanceClickListener constructor(
    private val swapFragment: SwapFragment
) : () -> Unit {
    override fun invoke() {
        // Despite its name, this is the first balance that shares the current source's currency,
        // or null.
        val destinationBalance = swapFragment.walletBalances?.firstOrNull { it.currency == swapFragment.sourceBalance?.currency }
        val sourceBalances = mutableListOf<WalletBalance>()
        // Flag the balance matching the current selection and tag the list for the source slot
        swapFragment.walletBalances?.forEach {
            // Writes to the list's own elements, not copies; a null walletBalances still
            // navigates, with an empty array.
            it.pending = destinationBalance?.walletId == it.walletId
            it.note = "walletId"
            sourceBalances.add(it)
        }

        navigate(swapFragment.findNavController(),
            SwapFragmentDirections.actionSwapFragmentToSelectBalanceBottomSheetFragment(
                    sourceBalances.toTypedArray(),
                    swapFragment.getString(R.string.select_balance)
                )
        )
    }
}
