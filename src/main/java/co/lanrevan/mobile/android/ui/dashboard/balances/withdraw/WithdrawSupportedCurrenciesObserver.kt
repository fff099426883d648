/*
 * Handles supported-currency states. A success stores the SupportedCurrency, possibly null, on
 * WithdrawFragment and rebuilds the country spinner. Errors change nothing, except that code 401
 * raises a token-expired toast; every other code is logged and falls into the empty branch.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.SupportedCurrency
import app.navigation.ToastHelper.showToast
import timber.log.Timber

internal class WithdrawSupportedCurrenciesObserver(private val outerInstance: WithdrawFragment) :
    Function1<Any?, Unit> {
    override operator fun invoke(value: Any?) {
        val state = value as AppState<*>
        if (state is AppState.Success) {
            // The nullable cast accepts a success without data, so updateCountrySpinner may see a
            // null supportedCurrency.
            outerInstance.supportedCurrency = state.response.data as SupportedCurrency?
            outerInstance.updateCountrySpinner()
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

                else -> {}
            }
        }
    }
}
