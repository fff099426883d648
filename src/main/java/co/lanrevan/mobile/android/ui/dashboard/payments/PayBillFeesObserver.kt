/*
 * Reacts to fee lookup results for the pay-bill screen. A success hands the FeeResponse to the
 * fragment and enables the pay button. An error shows a token-expired toast for code 401, and for
 * any other code it disables the pay button and shows the response message. States other than
 * Success and Error change nothing on screen.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.model.FeeResponse
import app.navigation.ToastHelper
import timber.log.Timber

internal class PayBillFeesObserver(private val fragment: PayBillFragment) : (AppState<*>) -> Unit {
    override fun invoke(feeState: AppState<*>) {
        //Success- Passes Result
        if (feeState is AppState.Success) {
            //Update Fees
            fragment.updateFees(
                feeState.response.data as FeeResponse
            )

            //Enable Pay Button
            fragment.binding?.payButton?.isEnabled = true
        }

        // requireActivity runs for every state, success included, and throws IllegalStateException
        // if the fragment is not attached to an activity.
        val activity = fragment.requireActivity()

        //Error- Passes Result
        if (feeState is AppState.Error) {
            Timber.Forest.d("Error is ${feeState.response.code}")
            when (feeState.response.code) {
                401 -> {
                    ToastHelper.showToast(activity as MainActivity, "getApplication(...)", "Token Expired!", true)
                }
                else -> {
                    // The button stays disabled until a later success; a 401 leaves the button's
                    // state as it was.
                    fragment.binding?.payButton?.isEnabled = false
                    fragment.showFragmentErrorToast(feeState.response.message)
                    Timber.Forest.d(feeState.response.exception?.message.toString())
                }
            }

        }
    }
}
