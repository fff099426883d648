/*
 * Applies fee results to the top-up card fragment and gates the submit button on them. Success
 * passes the FeeResponse to updateFees and enables the button. A non-401 error disables the button
 * and shows the message, 401 shows a token-expiry toast, and Loading leaves the button unchanged.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.FeeResponse
import timber.log.Timber

internal class TopupCardFeesObserver(private val fragment: TopupCardFragment) : (AppState<*>) -> Unit {
    override fun invoke(state: AppState<*>) {
        if (state is AppState.Success) {
            fragment.updateFees(state.response.data as FeeResponse)
            // Enabled only after updateFees has run, so the button never turns on before the fees
            // are applied.
            fragment.binding?.submitButton?.isEnabled = true
        }
        val context = fragment.requireActivity()
        if (state is AppState.Error) {
            Timber.d("Error is ${state.response.code}")
            when (state.response.code) {
                401 -> ToastHelper.showToast(
                    context as MainActivity,
                    "getApplication(...)",
                    "Token Expired!",
                    true
                )

                else -> {
                    fragment.binding?.submitButton?.isEnabled = false
                    fragment.showFragmentErrorToast(state.response.message)
                    Timber.d("${state.response.exception?.message}")
                }
            }
        }

    }
}
