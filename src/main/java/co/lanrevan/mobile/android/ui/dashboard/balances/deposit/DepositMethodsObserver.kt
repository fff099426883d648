package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.model.toDepositMethods
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.DepositMethod
import timber.log.Timber

/**
 * Observer for deposit methods API response.
 * 
 * Handles:
 * - Success: Parse methods, filter direct type, select based on currency
 * - Error: Handle errors (401 token expiry, other errors), show error view
 * - Loading: Show loading indicator
 * 
 * @property fragment DepositFragment instance to update
 */
internal class DepositMethodsObserver(
    private val fragment: DepositFragment
) : (Any?) -> Unit {

    /**
     * Observes the AppState and updates UI based on the response.
     * 
     * @param response The AppState&lt;*&gt; from the API call
     */
    override fun invoke(response: Any?) {
        // Any emitted value that is not an AppState, including null, throws ClassCastException
        // here.
        val appState = response as AppState<*>

        // Handle success - parse deposit methods
        if (appState is AppState.Success<*>) {
            val data = appState.response.data as List<*>
            // Child 1 is shown as soon as the call succeeds, before the methods are parsed and a
            // selection is made.
            fragment.binding?.viewFlipper?.displayedChild = 1
            // The first "direct" method that lists the wallet currency is selected. It stays null
            // when none matches, and updateDepositMethod is still called with null.
            @Suppress("UNCHECKED_CAST")
            fragment.depositMethods = (data as List<DepositMethod>).toDepositMethods()
            // currency value will determine which deposit method is selected
            fragment.selectedDepositMethod = fragment.depositMethods
                .filter { item -> item.category == "direct" }
                .find { item -> item.currencies.contains(fragment.walletBalance?.currency) }
            fragment.updateDepositMethod(fragment.selectedDepositMethod)
        }

        // requireActivity() runs for every state, so an emission while the fragment is detached
        // throws IllegalStateException.
        val requireActivity = fragment.requireActivity()

        // Handle error - show error message or token expired toast
        if (appState is AppState.Error<*>) {
            val errorResponse = appState.response
            Timber.d("Error is ${errorResponse.code}")
            // A 401 only shows a toast and leaves the flipper on its current child. The cast fails
            // if the host is not MainActivity.
            if (errorResponse.code == 401) {
                val dashboardActivity = requireActivity as MainActivity
                ToastHelper.showToast(dashboardActivity, dashboardActivity.getApplication(), "Token Expired!", true)
            } else {
                fragment.binding?.viewFlipper?.displayedChild = 3
                Timber.d("${errorResponse.exception?.message}")
            }
        }

        // Handle loading - show loading indicator
        if (appState is AppState.Loading) {
            fragment.binding?.viewFlipper?.displayedChild = 0
        }
    }
}
