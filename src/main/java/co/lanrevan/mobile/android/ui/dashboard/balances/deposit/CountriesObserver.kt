package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.SupportedCountry
import timber.log.Timber

/**
 * Observer for countries API response.
 * 
 * Handles:
 * - Loading: Show loading indicator
 * - Success: Store supported countries
 * - Error: Show error view
 * 
 * @property fragment DepositFragment instance to update
 */
internal class CountriesObserver(
    private val fragment: DepositFragment
) : (Any?) -> Unit {

    /**
     * Observes the AppState and updates countries UI based on the response.
     * 
     * @param response The AppState&lt;*&gt; from the API call
     */
    override fun invoke(response: Any?) {
        // Any emitted value that is not an AppState throws ClassCastException.
        val appState = response as AppState<*>

        // Handle loading - show loading indicator
        if (appState is AppState.Loading) {
            // Success does not move the flipper, so it stays on child 0 until another observer
            // changes it.
            fragment.binding?.viewFlipper?.displayedChild = 0
        }

        // Handle success - store supported countries
        if (appState is AppState.Success<*>) {
            val data = appState.response.data as List<*>
            // The list is stored as List<*> without checking its element types.
            @Suppress("UNCHECKED_CAST")
            fragment.supportedCountries = data as List<SupportedCountry>
        }

        // Handle error - log error details and show error view
        if (appState is AppState.Error<*>) {
            val errorResponse = appState.response
            Timber.d("Error is ${errorResponse.code}")
            // Every error, 401 included, shows child 3. There is no token-expired toast here.
            fragment.binding?.viewFlipper?.displayedChild = 3
        }
    }
}
