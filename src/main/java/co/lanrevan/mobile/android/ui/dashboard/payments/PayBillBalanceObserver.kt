package co.lanrevan.mobile.android.ui.dashboard.payments

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.model.toWalletBalances
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.WalletResponse
import app.navigation.ToastHelper
import timber.log.Timber

internal class PayBillBalanceObserver(private val fragment: PayBillFragment): (AppState<*>) -> Unit {
    override fun invoke(walletState: AppState<*>) {
        if (walletState is AppState.Success) {
            fragment.walletBalances = (walletState.response.data as List<WalletResponse>).toWalletBalances().toMutableList()
            // Matches the wallet whose currency equals the first product of selectedOperator. It
            // is null when there is no operator, no products, an empty product list or no
            // matching wallet.
            fragment.walletBalance = fragment.walletBalances?.find { it.currency == fragment.selectedOperator?.products?.firstOrNull()?.currency}

            //Update Balance Text
            fragment.updateBalanceText()
            Timber.Forest.d(fragment.walletBalance.toString())
        }

        // Evaluated for every state, so a detached fragment throws here even on Success.
        val activity = fragment.requireActivity()

        if (walletState is AppState.Error) {
            Timber.Forest.d("Error is ${walletState.response.code}")
            when (walletState.response.code) {
                401 -> {
                    ToastHelper.showToast(activity as MainActivity, "getApplication(...)", "Token Expired!", true)
                }
                else -> {
                    Timber.Forest.d(walletState.response.exception?.message.toString())
                }
            }
        }
    }
}
