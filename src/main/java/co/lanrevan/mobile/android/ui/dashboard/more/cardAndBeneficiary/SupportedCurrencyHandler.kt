/*
 * Handles the supported-currencies request. On Success it stores the currencies, refreshes the
 * country codes and switches the view animator to child 1. A non-401 Error shows child 3, and a
 * 401 shows a token-expired toast.
 */
package co.lanrevan.mobile.android.ui.dashboard.more.cardAndBeneficiary

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.SupportedCurrency
import timber.log.Timber
import app.navigation.ToastHelper.showToast

class SupportedCurrencyHandler(private val fragment: AddBeneficiary) : kotlin.jvm.functions.Function1<co.lanrevan.mobile.shared.base.AppState<*>, kotlin.Unit> {
    override fun invoke(state: AppState<*>) {

        if (state is AppState.Success) {
            fragment.supportedCurrency =
                state.response.data as SupportedCurrency
            // Country codes are refreshed before the animator changes child, so they are current
            // when child 1 becomes visible.
            fragment.updateCountryCodes()
            fragment.binding?.viewAnimator?.displayedChild = 1
        }
        val activity = fragment.requireActivity()

        if (state is AppState.Error) {
            Timber.d("Error is " + state.response.code)

            // user token expired
            if (state.response.code != 401) {
                fragment.binding?.viewAnimator?.displayedChild = 3
                Timber.d(state.response.exception?.message.toString())
            } else {
                showToast(
                    activity as MainActivity,
                    activity.application,
                    "Token Expired!",
                    true
                )
            }
        }
    }
}
