package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.CardItem
import timber.log.Timber

/**
 * Observer for cards API response.
 * 
 * Handles:
 * - Success: Store cards list, add "Add New Card" option, auto-select based on wallet currency
 * - Error: Handle errors (401 token expiry, other errors)
 * 
 * @property fragment DepositFragment instance to update
 */
internal class CardsObserver(
    private val fragment: DepositFragment
) : (Any?) -> Unit {

    /**
     * Observes the AppState and updates cards UI based on the response.
     * 
     * @param response The AppState&lt;*&gt; from the API call
     */
    override fun invoke(response: Any?) {
        val appState = response as AppState<*>

        // Handle success - store cards, add "Add New Card" option, auto-select based on currency
        if (appState is AppState.Success<*>) {
            val data = appState.response.data as List<CardItem>
            // The fetched list is replaced. The "Add New Card" entry with id cardIdKey is then
            // appended, so it is always last.
            fragment.cards = data.toMutableList()
            // Add "Add New Card" option at the end
            fragment.cards.add(
                CardItem(
                    id = fragment.cardIdKey, 
                    description = fragment.getString(R.string.add_new_card)
                )
            )
            // find returns the first match in list order. A real card in the wallet currency wins,
            // and the appended entry is chosen only when none matches. With no wallet currency,
            // the selection is null even though that entry exists.
            fragment.selectedCard = fragment.cards.find { card ->
                fragment.walletBalance?.currency?.let { currency ->
                    card.currency?.contains(currency) == true || card.id == fragment.cardIdKey
                } ?: false
            }
            // This is called with null on every success.
            fragment.updateCardSelection(null)
        }

        val requireActivity = fragment.requireActivity()

        // Handle error - log error details
        if (appState is AppState.Error<*>) {
            val errorResponse = appState.response
            Timber.d("Error is ${errorResponse.code}")
            if (errorResponse.code == 401) {
                val dashboardActivity = requireActivity as MainActivity
                ToastHelper.showToast(dashboardActivity, dashboardActivity.getApplication(), "Token Expired!", true)
            } else {
                // Unlike the other observers, this logs the response message, not the exception
                // message.
                Timber.d(errorResponse.message)
            }
        }
    }
}
