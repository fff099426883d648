/*
 * Handles the currencies result for the top-up card fragment. On success it stores the converted
 * currencies, resets two currency lists to empty and starts the wallet fetch, so wallets are
 * requested only after currencies arrive. On error it shows a token-expiry toast for 401 and only
 * logs other codes.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.model.toCurrency
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.Currency
import timber.log.Timber

internal class TopupCardCurrenciesObserver(private val fragment: TopupCardFragment) : (AppState<*>) -> Unit {
    override fun invoke(state: AppState<*>) {
        if (state is AppState.Success) {
            // Only the List type is checked here; element types are erased, so a wrong element
            // type fails inside the map call.
            val currencies = state.response.data as List<Currency>
            fragment.currencies = currencies.map { it.toCurrency() }

            val fromCurrencyIntent: MutableList<Currency> = mutableListOf()
            val toCurrencyIntent: MutableList<Currency> = mutableListOf()
            fragment.extraItems = fromCurrencyIntent
            fragment.extraOptions = toCurrencyIntent
            fragment.mWalletViewModel.fetchAllWallet()
            Timber.d("from: $fromCurrencyIntent to $toCurrencyIntent")
            Timber.d("${fragment.currencies}")
        }
        // Runs for every state, Success and Loading included, and throws IllegalStateException if
        // the fragment is detached.
        val context = fragment.requireActivity()
        if (state is AppState.Error) {
            Timber.d("Error is ${state.response.code}")
            when (state.response.code) {
                401 -> ToastHelper.showToast(context as MainActivity, "getApplication(...)", "Token Expired!", true)
                else -> {
                    Timber.d(state.response.message)
                }
            }
        }
    }
}
