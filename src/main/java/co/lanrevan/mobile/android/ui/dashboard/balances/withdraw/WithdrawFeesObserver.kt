/*
 * Applies fee results to the withdraw form. A success passes the FeeResponse to updateFees, shows
 * the button row and enables the action button. A non-401 error reverses this: it clears the
 * routing field, disables the action button and shows the error message. A 401 error only raises a
 * token-expired toast and leaves the form as it is.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances.withdraw

import androidx.core.view.isVisible
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.FeeResponse
import app.navigation.ToastHelper.showToast
import timber.log.Timber

class WithdrawFeesObserver(
    private val outerInstance: WithdrawFragment,
) : Function1<Any?, Unit> {
    override operator fun invoke(value: Any?) {
        val state = value as AppState<*>
        if (state is AppState.Success) {
            outerInstance.updateFees(state.response.data as FeeResponse)
            outerInstance.binding?.buttonRow?.isVisible = true
            outerInstance.binding?.run {
                actionButton.isEnabled = true
            }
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

                else -> {
                    // Clearing the routing entry and disabling the action button leave the form
                    // unsubmittable until a later fee success enables the button again.
                    outerInstance.binding?.routingInput?.setText("")
                    outerInstance.binding?.run {
                        actionButton.isEnabled = false
                    }
                    outerInstance.showFragmentErrorToast(
                        networkError.message
                    )

                    // When the error has no exception this logs the text "null", because
                    // toString() is called on a null message.
                    Timber.d(
                        networkError.exception?.message.toString()
                    )
                }
            }
        }
    }
}
