package co.lanrevan.mobile.android.ui.dashboard.balances.deposit

import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.FeeResponse
import timber.log.Timber

/**
 * Observer for fees calculation API response.
 * 
 * Handles:
 * - Success: Update fees display
 * - Error: Handle errors (401 token expiry, other errors), clear the receive amount field
 * 
 * @property fragment DepositFragment instance to update
 */
internal class FeesObserver(
    private val fragment: DepositFragment
) : (Any?) -> Unit {

    /**
     * Observes the AppState and updates fees UI based on the response.
     * 
     * @param response The AppState&lt;*&gt; from the API call
     */
    override fun invoke(response: Any?) {
        // Any emitted value that is not an AppState throws ClassCastException.
        val appState = response as AppState<*>

        // Handle success - update fees display
        if (appState is AppState.Success<*>) {
            // A success payload of any type other than FeeResponse throws here.
            val data = appState.response.data as FeeResponse
            fragment.updateFees(data)
        }

        // This runs for every state and throws if the fragment is detached.
        val requireActivity = fragment.requireActivity()

        // Handle error - reset fees display
        if (appState is AppState.Error<*>) {
            val errorResponse = appState.response
            Timber.d("Error is ${errorResponse.code}")
            // On a 401 the receive field keeps its old value. There is no Loading branch, so
            // nothing changes while fees are loading.
            if (errorResponse.code == 401) {
                val dashboardActivity = requireActivity as MainActivity
                ToastHelper.showToast(dashboardActivity, dashboardActivity.getApplication(), "Token Expired!", true)
            } else {
                // Other errors clear the receive field, so no stale amount stays on screen.
                fragment.binding?.editText1?.setText("")
                Timber.d("${errorResponse.exception?.message}")
            }
        }
    }
}
