/*
 * Handles the wallet-balances request, which starts the rest of the screen's loading. On Success
 * it stores the balances, selects the one in the session's default currency, refreshes the wallet
 * view and then requests withdrawal methods and supported banks. A non-401 Error is only logged,
 * and a 401 shows a token-expired toast.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.model.toWalletBalanceList
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.WalletResponse
import timber.log.Timber
import app.navigation.ToastHelper.showToast

class WalletBalanceHandler(private val fragment: AddBeneficiary) : kotlin.jvm.functions.Function1<co.lanrevan.mobile.shared.base.AppState<*>, kotlin.Unit> {
    override fun invoke(state: AppState<*>) {

        if (state is AppState.Success) {

            fragment.walletBalances =
                (state.response.data as List<WalletResponse>).toWalletBalanceList()

            val toGetCurrency = SessionManager().getDefaultCurrency()
            // Set the wallet balance with the default currency
            fragment.walletBalance =
                fragment.walletBalances?.firstOrNull { it.currency == toGetCurrency }
            fragment.refreshWalletView()
            // Both requests are issued after walletBalance is set, since DepositMethodHandler
            // picks its method by that currency.
            fragment.transactionViewModel.getWithdrawalMethods()
            fragment.transactionViewModel.getSupportedBanks()
        }

        val activity = fragment.requireActivity()

        if (state is AppState.Error) {
            Timber.d("Error is " + state.response.code)

            // user token expired
            if (state.response.code != 401) {
                Timber.tag("WithdrawFragment").d(state.response.exception?.message.toString())
            } else {

                showToast(
                    activity as MainActivity,
                    activity.application,
                    "Token Expired!",
                    true
                )
            }
        }
    }
}
