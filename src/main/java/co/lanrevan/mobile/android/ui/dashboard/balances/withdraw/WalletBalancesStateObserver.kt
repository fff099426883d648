package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import android.view.View

import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.model.toWalletBalanceList
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.cache.SessionManager

import timber.log.Timber

/**
 * Observes the wallet balances state for a [WithdrawSavedFragment]. On success it picks the
 * source and destination balances, updates the UI and triggers the dependent requests; while
 * loading, or on an error other than an expired token, it hides the container view.
 *
 * @property fragment The [WithdrawSavedFragment] instance which this observer interacts with,
 * allowing it to update UI components and trigger data loading.
 */
internal class WalletBalancesStateObserver(private val fragment: WithdrawSavedFragment) :
    (AppState<*>) -> Unit   {
    override fun invoke(state: AppState<*>) {
        if (state is AppState.Success<*>){
            fragment.also { savedFragment ->

                //add the List of User Wallet Balances and load UI
                savedFragment.walletBalances =
                    (state.response.data as List<co.lanrevan.mobile.shared.domain.model.WalletResponse>).toWalletBalanceList()

                val walletBalances = savedFragment.walletBalances

                // If no balance matches the default currency, the first balance is used, or null
                // when the list is empty. If walletBalances is null,
                // fromBalance becomes null.
                savedFragment.fromBalance =
                    walletBalances?.find { it.currency == SessionManager().getDefaultCurrency() } ?: walletBalances?.firstOrNull(
                    )
                // Destination balance defaults to the stored currency, or USD when none is stored
                savedFragment.toBalance = walletBalances?.find {
                    // A new SessionManager is created for each balance checked. With three
                    // balances and no match, the preference is read three times.
                    val sessionManager = SessionManager()
                    it.currency == sessionManager.settings.getString(sessionManager.destinationCurrencyKey, "USD")
                } ?: walletBalances?.firstOrNull()
                // The container is shown before the UI is updated. A later Loading state hides it
                // again.
                savedFragment.binding?.container?.setVisibility(View.VISIBLE)
                savedFragment.updateFromBalanceUi()
                savedFragment.updateToBalanceUI()

                // These requests start only after fromBalance and toBalance are set, so anything
                // they update can read both balances.
                savedFragment.mAccountViewModel.getUserBankList()

                savedFragment.transactionViewModel.getWithdrawalMethods()

                savedFragment.mSupportedCurrenciesViewModel.loadSupportedCurrencies()

                savedFragment.transactionViewModel.getSupportedBanks()
                savedFragment.updateFromBalanceUi()
            }
        }

        if (state is AppState.Loading<*>) {
            fragment.binding?.container?.setVisibility(View.GONE)
        }

        // requireActivity runs for Success and Loading too. A detached fragment throws here even
        // when no error is reported.
        val activity = fragment.requireActivity()

        if (state is AppState.Error<*>){
            Timber.d("Error is ${state.response.code}")
            // On 401 the container keeps its current visibility. Every other error hides it.
            if (state.response.code == 401) {
                ToastHelper.showToast(
                    activity as MainActivity,
                    activity.application,
                    "Token Expired!",
                    true
                )
            }
            else{
                // Handle errors and display appropriate UI
                fragment.binding?.container?.setVisibility(View.GONE)
                Timber.tag("WithdrawFragment").d(
                    state.response.exception?.message.toString()
                )

            }
        }
    }

}
