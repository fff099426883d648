package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.BankItem
import timber.log.Timber

/**
 * Observer for banks API response.
 * 
 * Handles:
 * - Success: Store banks list, auto-select based on wallet currency
 * - Error: Handle errors (401 token expiry, other errors)
 * 
 * @property fragment DepositFragment instance to update
 */
internal class BanksObserver(
    private val fragment: DepositFragment
) : (Any?) -> Unit {

    /**
     * Observes the AppState and updates banks UI based on the response.
     * 
     * @param response The AppState&lt;*&gt; from the API call
     */
    override fun invoke(response: Any?) {
        val appState = response as AppState<*>

        // Handle success - store banks and auto-select based on currency
        if (appState is AppState.Success<*>) {
            // The cast is unchecked. Element types are only checked when an item is read as a
            // BankItem.
            val data = appState.response.data as List<BankItem>
            // Each success replaces the previous list rather than merging into it.
            fragment.banks = data.toMutableList()
            // The first bank whose currency contains the wallet currency is selected. The result
            // is null when walletBalance or its currency is null, or when no bank matches.
            fragment.selectedBank = fragment.banks.find { bank ->
                fragment.walletBalance?.currency?.let { currency ->
                    bank.currency?.contains(currency) == true
                } ?: false
            }
            // This is called even when no bank was selected.
            fragment.updateBankSelection()
        }

        val requireActivity = fragment.requireActivity()

        // Handle error - log error details
        if (appState is AppState.Error<*>) {
            val errorResponse = appState.response
            Timber.d("Error is ${errorResponse.code}")
            // Errors leave the banks and the selection at their previous values.
            if (errorResponse.code == 401) {
                val dashboardActivity = requireActivity as MainActivity
                ToastHelper.showToast(dashboardActivity, dashboardActivity.getApplication(), "Token Expired!", true)
            } else {
                Timber.d("${errorResponse.exception?.message}")
            }
        }
    }
}
