package co.lanrevan.mobile.android.ui.dashboard.balances.swap

import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.model.toWalletBalanceList
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.WalletResponse
import timber.log.Timber

class SwapFragmentWalletBalancesObserver(private val swapFragment: SwapFragment) : (AppState<*>) -> Unit {

    override fun invoke(appState: AppState<*>) {
        if (appState is AppState.Success<*>) {
            val response = appState.response.data as List<WalletResponse>
            val sessionManager = swapFragment.sessionManager
            
            swapFragment.walletBalances = response.toWalletBalanceList()
            val defaultCurrency = sessionManager.getDefaultCurrency()
            // Falls back to "USD" when no destination currency has been saved.
            val destinationCurrency = sessionManager.settings.getString(sessionManager.destinationCurrencyKey, "USD")
            
            // Each side falls back to the first balance; an empty or null list leaves both null.
            swapFragment.sourceBalance = swapFragment.walletBalances?.find { it.currency == defaultCurrency }
                ?: swapFragment.walletBalances?.firstOrNull()
            swapFragment.destinationBalance = swapFragment.walletBalances?.find { it.currency == destinationCurrency }
                ?: swapFragment.walletBalances?.firstOrNull()
            // Source and destination must differ. Example: balances [NGN, USD], default USD, saved
            // USD gives source USD, destination NGN. With only one balance the remaining list is
            // empty and the destination is left null.
            if (swapFragment.destinationBalance == swapFragment.sourceBalance)
                swapFragment.destinationBalance = swapFragment.walletBalances?.minus(swapFragment.sourceBalance)?.firstOrNull()

            // Both balances are chosen before either side of the UI is drawn.
            swapFragment.updateSourceBalanceUI()
            swapFragment.updateDestinationBalanceUI()
            
            swapFragment.binding?.let {
                // Page index follows the order of children in the root ViewFlipper; 1 is the
                // loaded state.
                it.pages.displayedChild = 1
            }
        }

        val activity = swapFragment.requireActivity()

        if (appState is AppState.Error<*>) {
            val errorResponse = appState.response
            Timber.e("Error is ${errorResponse.code}")

            if (errorResponse.code == 401) {
                // The api token has expired
                ToastHelper.showToast(activity as MainActivity, activity.application, "Token Expired!", true)
            } else {
                swapFragment.binding?.let {
                    // Non-401 errors switch to page 3; a 401 leaves the current page as it is.
                    it.pages.displayedChild = 3
                }

                Timber.e(errorResponse.exception?.message.toString())
            }
        }
    }
}
