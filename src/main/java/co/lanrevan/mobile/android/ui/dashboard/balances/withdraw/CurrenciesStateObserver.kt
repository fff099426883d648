package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.model.toCurrency
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.Currency

import timber.log.Timber

/**
 * Observes the supported currencies state for a [WithdrawSavedFragment]: on success it stores
 * the mapped currencies and requests the wallet balances, on error it logs the failure or
 * reports an expired token.
 */
internal class CurrenciesStateObserver(private val fragment: WithdrawSavedFragment) :
    (AppState<*>) -> Unit  {
    override fun invoke(state: AppState<*>) {
        // currencies is assigned before fetchWalletBalances is called, so it is already set when
        // that request starts.
        if (state is AppState.Success<*>){
            fragment.also { savedFragment ->

                //Add Currencies to the list
                val supportedCurrencies =
                    (state.response.data as List<Currency>).map{
                        it.toCurrency()
                    }
                savedFragment.currencies = supportedCurrencies

                savedFragment.walletViewModel.fetchAllWallet()

            }

        }

        // requireActivity runs for every state, not only errors. It throws IllegalStateException
        // if the fragment is detached.
        val activity = fragment.requireActivity()

        if (state is AppState.Error<*>){
            Timber.d("Error is ${state.response.code}")
            // Only code 401 shows the expired-token toast. The cast to MainActivity throws if the
            // host is another activity class.
            if (state.response.code == 401){
                ToastHelper.showToast(
                    activity as MainActivity,
                    activity.application,
                    "Token Expired!",
                    true
                )
            }
            else{
                Timber.d(state.response.message)
            }
        }
    }

}
