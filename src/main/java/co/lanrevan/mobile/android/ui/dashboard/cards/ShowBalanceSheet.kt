/*
 * Opens a bottom sheet listing every wallet balance as a selectable item, with the current choice
 * marked. It navigates with the item array and a localized title.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.utils.extension.navigateSafely
import androidx.navigation.fragment.findNavController

internal class ShowBalanceSheet(private val fragment: TopupCardFragment) : () -> Unit {
    override fun invoke() {
        // The lookup matches by currency, not walletId. If several wallets share the selected
        // currency, only the first one found is marked selected.
        val selectedBalance = fragment.walletBalances?.find { it.currency == fragment.selectedBalance?.currency }
        val items = arrayListOf<CustomBSData>()
        // A null walletBalances leaves items empty, so the sheet still opens but has no entries.
        fragment.walletBalances?.forEach {
                        items.add(
                            CustomBSData(
                                id = it.walletId,
                                key = "walletId",
                                title = it.accountHolder,
                                image = it.walletType,
                                selected = selectedBalance?.walletId == it.walletId
                            )
                        )


                    }
        val action = TopupCardFragmentDirections.actionTopupCardFragmentToSelectPaymentMethodsBottomSheetFragment(items.toTypedArray(), fragment.getString(R.string.select_balance))
        fragment.findNavController().navigateSafely(action)
    }
}
