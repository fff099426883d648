/*
 * Handles the wallet-list result for the top-up card fragment and switches its content flipper. On
 * success it converts the wallets to balances, picks the USD balance, refreshes the balance
 * display and shows flipper child 1. A non-401 error shows child 3, and 401 shows a token-expiry
 * toast without changing the flipper.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.model.toWalletBalances
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.WalletResponse
import timber.log.Timber

internal class TopupCardWalletObserver(private val fragment: TopupCardFragment) : (AppState<*>) -> Unit {
    override fun invoke(state: AppState<*>) {

        if (state is AppState.Success) {
            fragment.walletBalances = (state.response.data as List<WalletResponse>).toWalletBalances()
            // find returns the first balance whose currency is exactly "USD", or null if there is
            // none, and updateFromBalanceUI then runs with no selected balance.
            fragment.selectedBalance = fragment.walletBalances?.find { it.currency == "USD" }
            fragment.updateFromBalanceUI()
            fragment.binding?.contentFlipper?.displayedChild = 1
        }
        val context = fragment.requireActivity()
        if (state is AppState.Error) {
            Timber.d("Error is ${state.response.code}")
            when (state.response.code) {
                401 -> ToastHelper.showToast(
                    context as MainActivity,
                    "getApplication(...)",
                    "Token Expired!",
                    true
                )

                else -> {
                    fragment.binding?.contentFlipper?.displayedChild = 3
                    Timber.d("${state.response.message}")
                }

            }
        }
    }
}
