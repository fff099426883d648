/*
 * Handles wallet-balance states and starts the rest of the withdraw setup. A success turns the
 * wallets into walletBalances, picks the source and destination balances and shows the container.
 * Only then does it request withdrawal methods, supported currencies and supported banks.
 * WithdrawMethodsObserver reads the destinationBalance chosen here. Loading and non-401 errors
 * hide the container, while a 401 error only raises a token-expired toast.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.core.view.isVisible
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.model.toWalletBalanceList
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.WalletResponse
import com.russhwolf.settings.get
import app.navigation.ToastHelper.showToast
import timber.log.Timber

class WithdrawWalletBalancesObserver(private val outerInstance: WithdrawFragment) :
    Function1<Any?, Unit> {
    override operator fun invoke(value: Any?) {
        val state = value as AppState<*>
        if (state is AppState.Success) {
            outerInstance.walletBalances = (state.response.data as List<WalletResponse>).toWalletBalanceList().toMutableList()
            // Source is the balance in the session's default currency, or the first entry if none
            // matches. An empty or null list gives null.
            outerInstance.sourceBalance =
                outerInstance.walletBalances?.firstOrNull { balance ->
                    balance.currency == SessionManager().getDefaultCurrency()
                } ?: outerInstance.walletBalances?.firstOrNull()
            // The destination uses the currency stored under destinationCurrencyKey, or "USD" when
            // that key is unset, and otherwise falls back to the first entry. With [NGN, USD] and
            // nothing stored it picks USD; with only [NGN] it picks NGN. Source and destination
            // can be the same entry.
            outerInstance.destinationBalance =
                outerInstance.walletBalances?.firstOrNull { balance ->
                    balance.currency ==
                    SessionManager().run { settings[destinationCurrencyKey, "USD"] }
                } ?: outerInstance.walletBalances?.firstOrNull()
            outerInstance.binding?.container?.isVisible = true
            // These three loads start only after both balances are set, so WithdrawMethodsObserver
            // finds destinationBalance when it matches a direct method.
            outerInstance.transactionViewModel.getWithdrawalMethods()
            outerInstance.mSupportedCurrenciesViewModel.loadSupportedCurrencies()
            outerInstance.transactionViewModel.getSupportedBanks()
            outerInstance.updateBalanceUi()
        }
        if (state is AppState.Loading) {
            outerInstance.binding?.container?.isVisible = false
        }
        val context = outerInstance.requireActivity()
        if (state is AppState.Error) {
            val networkError = state.response
            Timber.d("Error is ${networkError.code}")
            when (networkError.code) {
                401 -> {
                    showToast(
                        context as MainActivity, context.application, "Token Expired!", true
                    )
                }

                else -> {
                    outerInstance.binding?.container?.isVisible = false
                    Timber.d("WithdrawFragment: %s", networkError.exception?.message.toString())
                }
            }
        }
    }
}
