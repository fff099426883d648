/*
 * Handles the currencies result for SwapFragment. On success it stores the mapped currencies,
 * resets both spare lists and starts the wallet fetch. On error it logs the code and shows a
 * token-expired toast for 401.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.swap

import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.model.toCurrency
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.Currency
import timber.log.Timber

class SwapFragmentCurrenciesObserver(private val swapFragment: SwapFragment) : (AppState<*>) -> Unit {

    override fun invoke(appState: AppState<*>) {
        if (appState is AppState.Success<*>) {
            // This cast is unchecked: data that is not a List fails here, and a list holding other
            // element types fails inside the map below.
            val response = appState.response.data as List<Currency>

            swapFragment.currencies = response.map { it.toCurrency() }
            swapFragment.spareObjects = arrayListOf()
            swapFragment.spareObjectsAlt = arrayListOf()
            swapFragment.walletViewModel.fetchAllWallet()
        }

        // requireActivity runs for every state, including loading, and throws if the fragment is
        // detached.
        val activity = swapFragment.requireActivity()

        if (appState is AppState.Error<*>) {
            val errorResponse = appState.response
            Timber.e("Error is ${errorResponse.code}")

            if (errorResponse.code == 401) {
                // The api token has expired
                ToastHelper.showToast(activity as MainActivity, activity.application, "Token Expired!", true)
            } else {
                Timber.e(errorResponse.message)
            }
        }
    }
}
